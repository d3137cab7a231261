/*
 * Binds the ViewPager and Toolbar of activity_advice to public fields under a LinearLayout root.
 * bind checks ahHolder, then ahToolbar, and throws naming the first one not found. inflate
 * inflates without attaching, adds the root to the parent only when asked, and then binds.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import taltelin.mback.R;

public final class ActivityAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ahHolder;

  @NonNull
  public final Toolbar ahToolbar;

  private ActivityAdviceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager ahHolder, @NonNull Toolbar ahToolbar) {
    this.rootView = rootView;
    this.ahHolder = ahHolder;
    this.ahToolbar = ahToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind needs; with attach
    // set to true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ahHolder;
      ViewPager ahHolder = ViewBindings.findChildViewById(rootView, id);
      if (ahHolder == null) {
        break missingId;
      }

      id = R.id.ahToolbar;
      Toolbar ahToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ahToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches rootView itself;
      // a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAdviceBinding((LinearLayout) rootView, ahHolder, ahToolbar);
    }
    // If both views are absent, only ahHolder is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
