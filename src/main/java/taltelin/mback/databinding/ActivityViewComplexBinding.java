/*
 * Gives typed access to the views of the activity_view_complex layout. Either inflate overload
 * creates the root and hands it to bind. bind looks up fourteen child ids in a fixed order and
 * builds the instance only if all of them are found. A missing id ends the bind with a
 * NullPointerException naming it, so a returned binding holds no null views. The root must be a
 * ConstraintLayout.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Instances cannot be changed after creation, and only bind can create one, so every public field
 * refers to a view that was found under the root.
 */
public final class ActivityViewComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alcDays1;

  @NonNull
  public final TextView alcDays2;

  @NonNull
  public final ImageView alcHard;

  @NonNull
  public final ImageView alcIcon;

  @NonNull
  public final TextView alcName;

  @NonNull
  public final TextView alcPercent;

  /**
   * Stored as the framework ProgressBar. The binding sets no progress, maximum or visibility on
   * it.
   */
  @NonNull
  public final ProgressBar alcProgress;

  @NonNull
  public final Button avcNew;

  @NonNull
  public final LinearLayout avcNoTrain;

  @NonNull
  public final ImageView avcNoTrainI;

  /**
   * Held without an adapter or layout manager, so it shows no items until its user supplies them.
   */
  @NonNull
  public final RecyclerView avcRV;

  @NonNull
  public final ImageView avcoClose;

  @NonNull
  public final ImageView avcoInfo;

  /**
   * Unlike the root, this ConstraintLayout is found by id among the root's descendants, so it is a
   * separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout avcoProgramData;

  /**
   * Parameter order mirrors the field order and the argument list in bind. Several neighbouring
   * parameters share a type, so a swap would compile and bind the wrong views.
   */
  private ActivityViewComplexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alcDays1, @NonNull TextView alcDays2, @NonNull ImageView alcHard, @NonNull ImageView alcIcon, @NonNull TextView alcName, @NonNull TextView alcPercent, @NonNull ProgressBar alcProgress, @NonNull Button avcNew, @NonNull LinearLayout avcNoTrain, @NonNull ImageView avcNoTrainI, @NonNull RecyclerView avcRV, @NonNull ImageView avcoClose, @NonNull ImageView avcoInfo, @NonNull ConstraintLayout avcoProgramData) {
    this.rootView = rootView;
    this.alcDays1 = alcDays1;
    this.alcDays2 = alcDays2;
    this.alcHard = alcHard;
    this.alcIcon = alcIcon;
    this.alcName = alcName;
    this.alcPercent = alcPercent;
    this.alcProgress = alcProgress;
    this.avcNew = avcNew;
    this.avcNoTrain = avcNoTrain;
    this.avcNoTrainI = avcNoTrainI;
    this.avcRV = avcRV;
    this.avcoClose = avcoClose;
    this.avcoInfo = avcoInfo;
    this.avcoProgramData = avcoProgramData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not parent.
    // Passing a non-null parent only supplies layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_view_complex, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComplexBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first id that was not found.
    int id;
    missingId: {
      id = R.id.alcDays1;
      TextView alcDays1 = ViewBindings.findChildViewById(rootView, id);
      if (alcDays1 == null) {
        break missingId;
      }

      id = R.id.alcDays2;
      TextView alcDays2 = ViewBindings.findChildViewById(rootView, id);
      if (alcDays2 == null) {
        break missingId;
      }

      id = R.id.alcHard;
      ImageView alcHard = ViewBindings.findChildViewById(rootView, id);
      if (alcHard == null) {
        break missingId;
      }

      id = R.id.alcIcon;
      ImageView alcIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcIcon == null) {
        break missingId;
      }

      id = R.id.alcName;
      TextView alcName = ViewBindings.findChildViewById(rootView, id);
      if (alcName == null) {
        break missingId;
      }

      id = R.id.alcPercent;
      TextView alcPercent = ViewBindings.findChildViewById(rootView, id);
      if (alcPercent == null) {
        break missingId;
      }

      id = R.id.alcProgress;
      // The generic lookup casts on assignment, so a view with this id that is not a ProgressBar
      // throws ClassCastException rather than the missing-view error.
      ProgressBar alcProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcProgress == null) {
        break missingId;
      }

      id = R.id.avcNew;
      Button avcNew = ViewBindings.findChildViewById(rootView, id);
      if (avcNew == null) {
        break missingId;
      }

      id = R.id.avcNoTrain;
      LinearLayout avcNoTrain = ViewBindings.findChildViewById(rootView, id);
      if (avcNoTrain == null) {
        break missingId;
      }

      id = R.id.avcNoTrainI;
      ImageView avcNoTrainI = ViewBindings.findChildViewById(rootView, id);
      if (avcNoTrainI == null) {
        break missingId;
      }

      id = R.id.avcRV;
      RecyclerView avcRV = ViewBindings.findChildViewById(rootView, id);
      if (avcRV == null) {
        break missingId;
      }

      id = R.id.avcoClose;
      ImageView avcoClose = ViewBindings.findChildViewById(rootView, id);
      if (avcoClose == null) {
        break missingId;
      }

      id = R.id.avcoInfo;
      ImageView avcoInfo = ViewBindings.findChildViewById(rootView, id);
      if (avcoInfo == null) {
        break missingId;
      }

      id = R.id.avcoProgramData;
      ConstraintLayout avcoProgramData = ViewBindings.findChildViewById(rootView, id);
      if (avcoProgramData == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException once every child has been found.
      return new ActivityViewComplexBinding((ConstraintLayout) rootView, alcDays1, alcDays2, alcHard, alcIcon, alcName, alcPercent, alcProgress, avcNew, avcNoTrain, avcNoTrainI, avcRV, avcoClose, avcoInfo, avcoProgramData);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

