/*
 * Turns the activity_program_view layout into typed references to sixteen required child views of
 * mixed types, including text, image, card, progress bar, app bar, toolbar, button, list and
 * nested layout views. inflate builds the tree and passes it to bind, which resolves every child
 * by id in a fixed order. bind either returns a binding holding all of them or throws an error
 * naming the first one it could not find. Every field is final, so a binding never follows a tree
 * inflated later; a new tree needs a new bind call.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mback.R;

public final class ActivityProgramViewBinding implements ViewBinding {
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
  public final CardView alcIconL;

  @NonNull
  public final TextView alcName;

  @NonNull
  public final TextView alcPercent;

  @NonNull
  public final ProgressBar alcProgress;

  @NonNull
  public final AppBarLayout apvAppBar;

  @NonNull
  public final MaterialToolbar apvToolbar;

  @NonNull
  public final Button avcNew;

  @NonNull
  public final LinearLayout avcNoTrain;

  @NonNull
  public final ImageView avcNoTrainI;

  /**
   * Only the reference is held; nothing in this class sets an adapter or a layout manager on it,
   * so the caller attaches those.
   */
  @NonNull
  public final RecyclerView avcRV;

  @NonNull
  public final ImageView avcoBg;

  /**
   * A ConstraintLayout nested inside the root, a separate object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout avcoProgramData;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private ActivityProgramViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alcDays1, @NonNull TextView alcDays2, @NonNull ImageView alcHard,
      @NonNull ImageView alcIcon, @NonNull CardView alcIconL, @NonNull TextView alcName,
      @NonNull TextView alcPercent, @NonNull ProgressBar alcProgress,
      @NonNull AppBarLayout apvAppBar, @NonNull MaterialToolbar apvToolbar, @NonNull Button avcNew,
      @NonNull LinearLayout avcNoTrain, @NonNull ImageView avcNoTrainI,
      @NonNull RecyclerView avcRV, @NonNull ImageView avcoBg,
      @NonNull ConstraintLayout avcoProgramData) {
    this.rootView = rootView;
    this.alcDays1 = alcDays1;
    this.alcDays2 = alcDays2;
    this.alcHard = alcHard;
    this.alcIcon = alcIcon;
    this.alcIconL = alcIconL;
    this.alcName = alcName;
    this.alcPercent = alcPercent;
    this.alcProgress = alcProgress;
    this.apvAppBar = apvAppBar;
    this.apvToolbar = apvToolbar;
    this.avcNew = avcNew;
    this.avcNoTrain = avcNoTrain;
    this.avcNoTrainI = avcNoTrainI;
    this.avcRV = avcRV;
    this.avcoBg = avcoBg;
    this.avcoProgramData = avcoProgramData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below, so the parent only shapes layout
    // params; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_program_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramViewBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup writes its id first, and a break jumps straight to the error, so only
    // the first absent view is reported. For example, if alcIcon and avcRV are both missing, the
    // break at alcIcon fires first and avcRV is never searched.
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

      id = R.id.alcIconL;
      CardView alcIconL = ViewBindings.findChildViewById(rootView, id);
      if (alcIconL == null) {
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
      ProgressBar alcProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcProgress == null) {
        break missingId;
      }

      id = R.id.apvAppBar;
      AppBarLayout apvAppBar = ViewBindings.findChildViewById(rootView, id);
      if (apvAppBar == null) {
        break missingId;
      }

      id = R.id.apvToolbar;
      MaterialToolbar apvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apvToolbar == null) {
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

      id = R.id.avcoBg;
      ImageView avcoBg = ViewBindings.findChildViewById(rootView, id);
      if (avcoBg == null) {
        break missingId;
      }

      id = R.id.avcoProgramData;
      ConstraintLayout avcoProgramData = ViewBindings.findChildViewById(rootView, id);
      if (avcoProgramData == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here. Arguments go to the constructor by position, in field
      // order.
      return new ActivityProgramViewBinding((ConstraintLayout) rootView, alcDays1, alcDays2,
          alcHard, alcIcon, alcIconL, alcName, alcPercent, alcProgress, apvAppBar, apvToolbar,
          avcNew, avcNoTrain, avcNoTrainI, avcRV, avcoBg, avcoProgramData);
    }
    // getResourceName gives the package-qualified form package:id/entry, so the message shows the
    // layout id of the missing view instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
