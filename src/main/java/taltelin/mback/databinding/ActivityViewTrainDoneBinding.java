/*
 * Binds the views of the activity_view_train_done layout into one object, so callers reach each of
 * its seventeen required children through a typed final field instead of repeated id lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up every
 * child by id in a fixed order and builds the object only once all of them are found. The first id
 * that cannot be found ends the search and surfaces as a NullPointerException naming that id, so a
 * caller never holds an instance with a null field.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.mback.R;

public final class ActivityViewTrainDoneBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return it without a cast. It is the
   * same reference bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avtdActNum;

  @NonNull
  public final ImageView avtdActNumI;

  @NonNull
  public final ImageView avtdActNumIC;

  @NonNull
  public final TextView avtdActNumT;

  @NonNull
  public final AppBarLayout avtdAppBar;

  @NonNull
  public final TextView avtdCalories;

  @NonNull
  public final ImageView avtdCaloriesI;

  @NonNull
  public final ImageView avtdCaloriesIC;

  @NonNull
  public final TextView avtdCaloriesT;

  @NonNull
  public final TextView avtdLength;

  @NonNull
  public final ImageView avtdLengthI;

  @NonNull
  public final ImageView avtdLengthIC;

  @NonNull
  public final TextView avtdLengthT;

  @NonNull
  public final Toolbar avtdToolbar;

  @NonNull
  public final TextView vtdDate;

  @NonNull
  public final TextView vtdName;

  /**
   * Typed as a RecyclerView whatever its name suggests, so code that fills it must use
   * RecyclerView calls and adapters.
   */
  @NonNull
  public final RecyclerView vtdSpinner;

  private ActivityViewTrainDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avtdActNum, @NonNull ImageView avtdActNumI,
      @NonNull ImageView avtdActNumIC, @NonNull TextView avtdActNumT,
      @NonNull AppBarLayout avtdAppBar, @NonNull TextView avtdCalories,
      @NonNull ImageView avtdCaloriesI, @NonNull ImageView avtdCaloriesIC,
      @NonNull TextView avtdCaloriesT, @NonNull TextView avtdLength,
      @NonNull ImageView avtdLengthI, @NonNull ImageView avtdLengthIC, @NonNull TextView avtdLengthT,
      @NonNull Toolbar avtdToolbar, @NonNull TextView vtdDate, @NonNull TextView vtdName,
      @NonNull RecyclerView vtdSpinner) {
    this.rootView = rootView;
    this.avtdActNum = avtdActNum;
    this.avtdActNumI = avtdActNumI;
    this.avtdActNumIC = avtdActNumIC;
    this.avtdActNumT = avtdActNumT;
    this.avtdAppBar = avtdAppBar;
    this.avtdCalories = avtdCalories;
    this.avtdCaloriesI = avtdCaloriesI;
    this.avtdCaloriesIC = avtdCaloriesIC;
    this.avtdCaloriesT = avtdCaloriesT;
    this.avtdLength = avtdLength;
    this.avtdLengthI = avtdLengthI;
    this.avtdLengthIC = avtdLengthIC;
    this.avtdLengthT = avtdLengthT;
    this.avtdToolbar = avtdToolbar;
    this.vtdDate = vtdDate;
    this.vtdName = vtdName;
    this.vtdSpinner = vtdSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from any
   * container and is left detached.
   */
  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container. The
    // false keeps the root detached, so attaching stays with the check below.
    View root = inflater.inflate(R.layout.activity_view_train_done, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the lookup that
    // failed. For example, if the first eight views exist but avtdCaloriesT does not, the ninth
    // lookup breaks out with id equal to R.id.avtdCaloriesT, and the last eight ids are never
    // searched.
    missingId: {
      id = R.id.avtdActNum;
      TextView avtdActNum = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNum == null) {
        break missingId;
      }

      id = R.id.avtdActNumI;
      ImageView avtdActNumI = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNumI == null) {
        break missingId;
      }

      id = R.id.avtdActNumIC;
      ImageView avtdActNumIC = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNumIC == null) {
        break missingId;
      }

      id = R.id.avtdActNumT;
      TextView avtdActNumT = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNumT == null) {
        break missingId;
      }

      id = R.id.avtdAppBar;
      AppBarLayout avtdAppBar = ViewBindings.findChildViewById(rootView, id);
      if (avtdAppBar == null) {
        break missingId;
      }

      id = R.id.avtdCalories;
      TextView avtdCalories = ViewBindings.findChildViewById(rootView, id);
      if (avtdCalories == null) {
        break missingId;
      }

      id = R.id.avtdCaloriesI;
      ImageView avtdCaloriesI = ViewBindings.findChildViewById(rootView, id);
      if (avtdCaloriesI == null) {
        break missingId;
      }

      id = R.id.avtdCaloriesIC;
      ImageView avtdCaloriesIC = ViewBindings.findChildViewById(rootView, id);
      if (avtdCaloriesIC == null) {
        break missingId;
      }

      id = R.id.avtdCaloriesT;
      TextView avtdCaloriesT = ViewBindings.findChildViewById(rootView, id);
      if (avtdCaloriesT == null) {
        break missingId;
      }

      id = R.id.avtdLength;
      TextView avtdLength = ViewBindings.findChildViewById(rootView, id);
      if (avtdLength == null) {
        break missingId;
      }

      id = R.id.avtdLengthI;
      ImageView avtdLengthI = ViewBindings.findChildViewById(rootView, id);
      if (avtdLengthI == null) {
        break missingId;
      }

      id = R.id.avtdLengthIC;
      ImageView avtdLengthIC = ViewBindings.findChildViewById(rootView, id);
      if (avtdLengthIC == null) {
        break missingId;
      }

      id = R.id.avtdLengthT;
      TextView avtdLengthT = ViewBindings.findChildViewById(rootView, id);
      if (avtdLengthT == null) {
        break missingId;
      }

      id = R.id.avtdToolbar;
      Toolbar avtdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avtdToolbar == null) {
        break missingId;
      }

      id = R.id.vtdDate;
      TextView vtdDate = ViewBindings.findChildViewById(rootView, id);
      if (vtdDate == null) {
        break missingId;
      }

      id = R.id.vtdName;
      TextView vtdName = ViewBindings.findChildViewById(rootView, id);
      if (vtdName == null) {
        break missingId;
      }

      id = R.id.vtdSpinner;
      RecyclerView vtdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vtdSpinner == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new ActivityViewTrainDoneBinding((ConstraintLayout) rootView, avtdActNum, avtdActNumI,
          avtdActNumIC, avtdActNumT, avtdAppBar, avtdCalories, avtdCaloriesI, avtdCaloriesIC,
          avtdCaloriesT, avtdLength, avtdLengthI, avtdLengthIC, avtdLengthT, avtdToolbar, vtdDate,
          vtdName, vtdSpinner);
    }
    // getResourceName turns the failing id into a readable name, e.g.
    // "taltelin.mback:id/avtdToolbar", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lost an id fails at bind time rather than
    // at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
