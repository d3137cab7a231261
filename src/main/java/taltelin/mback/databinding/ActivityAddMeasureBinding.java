/*
 * Binds the views of activity_add_measure to typed public fields. inflate builds the layout and
 * hands its root to bind. bind looks up each id among the root's descendants in declared order
 * and, at the first one absent, throws with that id's resource name; otherwise it passes all the
 * views to the private constructor.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for activity_add_measure. Every public field is non-null after bind returns, because a missing view
 * throws instead.
 */
public final class ActivityAddMeasureBinding implements ViewBinding {
  /**
   * bind casts rootView to LinearLayout, so a layout root of another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amAcideIcon;

  @NonNull
  public final FrameLayout amAds;

  @NonNull
  public final LinearLayout amAdsL;

  @NonNull
  public final TextView amAside;

  @NonNull
  public final LinearLayout amAsideL;

  @NonNull
  public final TextView amDate;

  @NonNull
  public final TextView amForward;

  @NonNull
  public final ImageView amForwardIcon;

  @NonNull
  public final LinearLayout amForwardL;

  @NonNull
  public final Toolbar amToolbar;

  @NonNull
  public final TextView amWeight;

  @NonNull
  public final LinearLayout amWeightL;

  /**
   * Private, so an instance can only come from bind, which calls this just after every lookup has
   * returned a view.
   */
  private ActivityAddMeasureBinding(@NonNull LinearLayout rootView, @NonNull ImageView amAcideIcon, @NonNull FrameLayout amAds, @NonNull LinearLayout amAdsL, @NonNull TextView amAside, @NonNull LinearLayout amAsideL, @NonNull TextView amDate, @NonNull TextView amForward, @NonNull ImageView amForwardIcon, @NonNull LinearLayout amForwardL, @NonNull Toolbar amToolbar, @NonNull TextView amWeight, @NonNull LinearLayout amWeightL) {
    this.rootView = rootView;
    this.amAcideIcon = amAcideIcon;
    this.amAds = amAds;
    this.amAdsL = amAdsL;
    this.amAside = amAside;
    this.amAsideL = amAsideL;
    this.amDate = amDate;
    this.amForward = amForward;
    this.amForwardIcon = amForwardIcon;
    this.amForwardL = amForwardL;
    this.amToolbar = amToolbar;
    this.amWeight = amWeight;
    this.amWeightL = amWeightL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, so layout_ attributes on the
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself rather than
    // the parent; the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.activity_add_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMeasureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // missing. The label shares its name with the String below, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.amAcideIcon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match. The assignment casts the result to ImageView, so a
      // view of another class with this id throws ClassCastException.
      ImageView amAcideIcon = ViewBindings.findChildViewById(rootView, id);
      if (amAcideIcon == null) {
        break missingId;
      }

      id = R.id.amAds;
      FrameLayout amAds = ViewBindings.findChildViewById(rootView, id);
      if (amAds == null) {
        break missingId;
      }

      id = R.id.amAdsL;
      LinearLayout amAdsL = ViewBindings.findChildViewById(rootView, id);
      if (amAdsL == null) {
        break missingId;
      }

      id = R.id.amAside;
      TextView amAside = ViewBindings.findChildViewById(rootView, id);
      if (amAside == null) {
        break missingId;
      }

      id = R.id.amAsideL;
      LinearLayout amAsideL = ViewBindings.findChildViewById(rootView, id);
      if (amAsideL == null) {
        break missingId;
      }

      id = R.id.amDate;
      TextView amDate = ViewBindings.findChildViewById(rootView, id);
      if (amDate == null) {
        break missingId;
      }

      id = R.id.amForward;
      TextView amForward = ViewBindings.findChildViewById(rootView, id);
      if (amForward == null) {
        break missingId;
      }

      id = R.id.amForwardIcon;
      ImageView amForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (amForwardIcon == null) {
        break missingId;
      }

      id = R.id.amForwardL;
      LinearLayout amForwardL = ViewBindings.findChildViewById(rootView, id);
      if (amForwardL == null) {
        break missingId;
      }

      id = R.id.amToolbar;
      Toolbar amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }

      id = R.id.amWeight;
      TextView amWeight = ViewBindings.findChildViewById(rootView, id);
      if (amWeight == null) {
        break missingId;
      }

      id = R.id.amWeightL;
      LinearLayout amWeightL = ViewBindings.findChildViewById(rootView, id);
      if (amWeightL == null) {
        break missingId;
      }

      return new ActivityAddMeasureBinding((LinearLayout) rootView, amAcideIcon, amAds, amAdsL, amAside, amAsideL, amDate, amForward, amForwardIcon, amForwardL, amToolbar, amWeight, amWeightL);
    }
    // If amWeightL is missing, getResourceName gives a name of the form package:id/amWeightL,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
