/*
 * Binds the list_weight layout, whose root is a LinearLayout holding a ConstraintLayout field
 * named linearLayout, a guideline, seven text views and three image views. The inflate overloads
 * inflate the layout and funnel into bind, the single place that looks up all twelve children and
 * calls the private constructor. Each field is assigned once there and keeps pointing at the same
 * view.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListWeightBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind casts the passed view to that type and getRoot returns it
   * as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline only positions constraints inside its ConstraintLayout and draws nothing, but bind
   * still requires it, so the layout must keep this id.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Holds a ConstraintLayout; if the view with this id were of another type, the assignment in
   * bind would throw ClassCastException rather than reach the missing-id path.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView lsAside;

  @NonNull
  public final ImageView lsAsideIcon;

  @NonNull
  public final TextView lsDate;

  @NonNull
  public final TextView lsForward;

  @NonNull
  public final ImageView lsForwardIcon;

  @NonNull
  public final TextView lsSeparator;

  @NonNull
  public final TextView lsWeight;

  @NonNull
  public final ImageView lsWeightIcon;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ListWeightBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView lsAside,
      @NonNull ImageView lsAsideIcon, @NonNull TextView lsDate, @NonNull TextView lsForward,
      @NonNull ImageView lsForwardIcon, @NonNull TextView lsSeparator, @NonNull TextView lsWeight,
      @NonNull ImageView lsWeightIcon, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.lsAside = lsAside;
    this.lsAsideIcon = lsAsideIcon;
    this.lsDate = lsDate;
    this.lsForward = lsForward;
    this.lsForwardIcon = lsForwardIcon;
    this.lsSeparator = lsSeparator;
    this.lsWeight = lsWeight;
    this.lsWeightIcon = lsWeightIcon;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachment happens through addView
    // when attachToParent is true, which then requires a non-null parent, and bind receives the
    // row root either way.
    View root = inflater.inflate(R.layout.list_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWeightBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup and breaks out on null, so id names the missing view
    // when the block ends early; with lookups in field order, a layout lacking only textView4
    // passes eleven checks and reports textView4.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lsAside;
      TextView lsAside = ViewBindings.findChildViewById(rootView, id);
      if (lsAside == null) {
        break missingId;
      }

      id = R.id.lsAsideIcon;
      ImageView lsAsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (lsAsideIcon == null) {
        break missingId;
      }

      id = R.id.lsDate;
      TextView lsDate = ViewBindings.findChildViewById(rootView, id);
      if (lsDate == null) {
        break missingId;
      }

      id = R.id.lsForward;
      TextView lsForward = ViewBindings.findChildViewById(rootView, id);
      if (lsForward == null) {
        break missingId;
      }

      id = R.id.lsForwardIcon;
      ImageView lsForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (lsForwardIcon == null) {
        break missingId;
      }

      id = R.id.lsSeparator;
      TextView lsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lsSeparator == null) {
        break missingId;
      }

      id = R.id.lsWeight;
      TextView lsWeight = ViewBindings.findChildViewById(rootView, id);
      if (lsWeight == null) {
        break missingId;
      }

      id = R.id.lsWeightIcon;
      ImageView lsWeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lsWeightIcon == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast to LinearLayout happens only now, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ListWeightBinding((LinearLayout) rootView, guideline2, linearLayout, lsAside,
          lsAsideIcon, lsDate, lsForward, lsForwardIcon, lsSeparator, lsWeight, lsWeightIcon,
          textView3, textView4);
    }
    // Every missing child ends here as a NullPointerException whose message is built from that
    // child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
