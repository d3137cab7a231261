/*
 * Turns the activity_splash_screen layout into a binding that holds three required image views and
 * its root. bind looks up the images in a fixed order and throws if one is absent. The root is
 * exposed twice: once through getRoot and once as the relativeLayout3 field, and both refer to the
 * same object.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asfLogo;

  @NonNull
  public final ImageView asfPeople;

  @NonNull
  public final ImageView asfText;

  /**
   * Never looked up; bind sets it to the root itself, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView asfLogo, @NonNull ImageView asfPeople, @NonNull ImageView asfText,
      @NonNull ConstraintLayout relativeLayout3) {
    this.rootView = rootView;
    this.asfLogo = asfLogo;
    this.asfPeople = asfPeople;
    this.asfText = asfText;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; the manual addView below means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order asfLogo, asfPeople, asfText, and id is set before each one, so a
    // failure reports the first absent image.
    missingId: {
      id = R.id.asfLogo;
      ImageView asfLogo = ViewBindings.findChildViewById(rootView, id);
      if (asfLogo == null) {
        break missingId;
      }

      id = R.id.asfPeople;
      ImageView asfPeople = ViewBindings.findChildViewById(rootView, id);
      if (asfPeople == null) {
        break missingId;
      }

      id = R.id.asfText;
      ImageView asfText = ViewBindings.findChildViewById(rootView, id);
      if (asfText == null) {
        break missingId;
      }

      // No search is made here. The field is just the root cast again, so a root that is not a
      // ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, asfLogo, asfPeople,
          asfText, relativeLayout3);
    }
    // The id is turned into its package:id/entry name, so the error names the layout id of the
    // missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
