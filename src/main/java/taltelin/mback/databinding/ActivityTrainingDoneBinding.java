/*
 * Binds the fifteen child views of activity_training_done to public fields under a
 * CoordinatorLayout root. bind looks up each id among the root's descendants in declared order and
 * throws a NullPointerException naming the first one absent. Only when all are found does it call
 * the private constructor. inflate inflates unattached, optionally adds the root to a parent, then
 * binds.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.activity_training_done.
 */
public final class ActivityTrainingDoneBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind fills it by casting the view it was given, so
   * the layout root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView atdActNum;

  @NonNull
  public final TextView atdCalories;

  /**
   * atdFinish is typed as android.widget.Button; an appcompat or material button in the layout
   * still casts, since those extend Button.
   */
  @NonNull
  public final Button atdFinish;

  @NonNull
  public final TextView atdL1Comment;

  @NonNull
  public final LinearLayout atdL1L;

  @NonNull
  public final LinearLayout atdL2L;

  @NonNull
  public final TextView atdL3Comment;

  /**
   * atdL3I1 to atdL3I3 are three separate ImageView fields with distinct ids; bind checks them in
   * that numeric order.
   */
  @NonNull
  public final ImageView atdL3I1;

  @NonNull
  public final ImageView atdL3I2;

  @NonNull
  public final ImageView atdL3I3;

  @NonNull
  public final LinearLayout atdL3L;

  @NonNull
  public final LinearLayout atdL4;

  @NonNull
  public final LinearLayout atdL5;

  @NonNull
  public final TextView atdLength;

  @NonNull
  public final Toolbar atdToolbar;

  /**
   * Private; called only from bind, once every view is in hand, in the declared field order.
   */
  private ActivityTrainingDoneBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView atdActNum, @NonNull TextView atdCalories, @NonNull Button atdFinish, @NonNull TextView atdL1Comment, @NonNull LinearLayout atdL1L, @NonNull LinearLayout atdL2L, @NonNull TextView atdL3Comment, @NonNull ImageView atdL3I1, @NonNull ImageView atdL3I2, @NonNull ImageView atdL3I3, @NonNull LinearLayout atdL3L, @NonNull LinearLayout atdL4, @NonNull LinearLayout atdL5, @NonNull TextView atdLength, @NonNull Toolbar atdToolbar) {
    this.rootView = rootView;
    this.atdActNum = atdActNum;
    this.atdCalories = atdCalories;
    this.atdFinish = atdFinish;
    this.atdL1Comment = atdL1Comment;
    this.atdL1L = atdL1L;
    this.atdL2L = atdL2L;
    this.atdL3Comment = atdL3Comment;
    this.atdL3I1 = atdL3I1;
    this.atdL3I2 = atdL3I2;
    this.atdL3I3 = atdL3I3;
    this.atdL3L = atdL3L;
    this.atdL4 = atdL4;
    this.atdL5 = atdL5;
    this.atdLength = atdLength;
    this.atdToolbar = atdToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent, so layout_ attributes on the
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it build LayoutParams for the root from the root's
    // layout_ attributes, without adding the root.
    View root = inflater.inflate(R.layout.activity_training_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingDoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, the code below knows which view was
    // not found.
    missingId: {
      id = R.id.atdActNum;
      TextView atdActNum = ViewBindings.findChildViewById(rootView, id);
      if (atdActNum == null) {
        break missingId;
      }

      id = R.id.atdCalories;
      TextView atdCalories = ViewBindings.findChildViewById(rootView, id);
      if (atdCalories == null) {
        break missingId;
      }

      id = R.id.atdFinish;
      // The cast to Button happens at this assignment, so a view with this id of a non-Button
      // class throws ClassCastException rather than reaching the null check.
      Button atdFinish = ViewBindings.findChildViewById(rootView, id);
      if (atdFinish == null) {
        break missingId;
      }

      id = R.id.atdL1Comment;
      TextView atdL1Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL1Comment == null) {
        break missingId;
      }

      id = R.id.atdL1L;
      LinearLayout atdL1L = ViewBindings.findChildViewById(rootView, id);
      if (atdL1L == null) {
        break missingId;
      }

      id = R.id.atdL2L;
      LinearLayout atdL2L = ViewBindings.findChildViewById(rootView, id);
      if (atdL2L == null) {
        break missingId;
      }

      id = R.id.atdL3Comment;
      TextView atdL3Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL3Comment == null) {
        break missingId;
      }

      id = R.id.atdL3I1;
      ImageView atdL3I1 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3I1 == null) {
        break missingId;
      }

      id = R.id.atdL3I2;
      ImageView atdL3I2 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3I2 == null) {
        break missingId;
      }

      id = R.id.atdL3I3;
      ImageView atdL3I3 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3I3 == null) {
        break missingId;
      }

      id = R.id.atdL3L;
      LinearLayout atdL3L = ViewBindings.findChildViewById(rootView, id);
      if (atdL3L == null) {
        break missingId;
      }

      // atdL4 and atdL5 are checked after atdL3L and before atdLength, so a missing atdL4 hides
      // whether atdL5 or any later view exists.
      id = R.id.atdL4;
      LinearLayout atdL4 = ViewBindings.findChildViewById(rootView, id);
      if (atdL4 == null) {
        break missingId;
      }

      id = R.id.atdL5;
      LinearLayout atdL5 = ViewBindings.findChildViewById(rootView, id);
      if (atdL5 == null) {
        break missingId;
      }

      id = R.id.atdLength;
      TextView atdLength = ViewBindings.findChildViewById(rootView, id);
      if (atdLength == null) {
        break missingId;
      }

      id = R.id.atdToolbar;
      Toolbar atdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atdToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityTrainingDoneBinding((CoordinatorLayout) rootView, atdActNum, atdCalories, atdFinish, atdL1Comment, atdL1L, atdL2L, atdL3Comment, atdL3I1, atdL3I2, atdL3I3, atdL3L, atdL4, atdL5, atdLength, atdToolbar);
    }
    // getResourceName turns the stored id into a name of the form package:id/atdToolbar when
    // atdToolbar is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
