/*
 * Holds typed references to the six required child views of the share_results layout and its
 * LinearLayout root. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first id that was not found.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.share_results; srView is the card drawn into the shared picture.
 */
public final class ShareResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sCalories;

  @NonNull
  public final TextView sExercises;

  @NonNull
  public final TextView sProgress;

  @NonNull
  public final Button sShare;

  @NonNull
  public final TextView sTime;

  @NonNull
  public final LinearLayout srView;

  private ShareResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView sCalories, @NonNull TextView sExercises, @NonNull TextView sProgress, @NonNull Button sShare, @NonNull TextView sTime, @NonNull LinearLayout srView) {
    this.rootView = rootView;
    this.sCalories = sCalories;
    this.sExercises = sExercises;
    this.sProgress = sProgress;
    this.sShare = sShare;
    this.sTime = sTime;
    this.srView = srView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is added by hand below. This way bind always
    // receives the layout's own root, not the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.share_results, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareResultsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id of
    // the view that was missing. getResourceName turns that id into the exception message.
    int id;
    missingId: {
      id = R.id.sCalories;
      TextView sCalories = ViewBindings.findChildViewById(rootView, id);
      if (sCalories == null) {
        break missingId;
      }

      id = R.id.sExercises;
      TextView sExercises = ViewBindings.findChildViewById(rootView, id);
      if (sExercises == null) {
        break missingId;
      }

      id = R.id.sProgress;
      TextView sProgress = ViewBindings.findChildViewById(rootView, id);
      if (sProgress == null) {
        break missingId;
      }

      id = R.id.sShare;
      Button sShare = ViewBindings.findChildViewById(rootView, id);
      if (sShare == null) {
        break missingId;
      }

      id = R.id.sTime;
      TextView sTime = ViewBindings.findChildViewById(rootView, id);
      if (sTime == null) {
        break missingId;
      }

      id = R.id.srView;
      LinearLayout srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      // The cast means bind works only when the given root is a LinearLayout; any other root
      // throws ClassCastException even when every child is found.
      return new ShareResultsBinding((LinearLayout) rootView, sCalories, sExercises, sProgress, sShare, sTime, srView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
