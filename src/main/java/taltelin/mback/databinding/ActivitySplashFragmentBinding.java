/*
 * Binds the splash layout to typed fields: its root ConstraintLayout and three ImageViews. The
 * images are found by ID in a fixed order, while relativeLayout3 is simply the root itself. Both
 * inflate overloads finish in bind, which either builds the object or throws on the first image
 * that is missing.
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

public final class ActivitySplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asfLogo;

  @NonNull
  public final ImageView asfPeople;

  @NonNull
  public final ImageView asfText;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  private ActivitySplashFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // No lookup is needed here: this field is the root view itself. So relativeLayout3 and
      // getRoot() return the same object, and it can never be reported as missing.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashFragmentBinding((ConstraintLayout) rootView, asfLogo, asfPeople,
          asfText, relativeLayout3);
    }
    // Only a break leads here, with id set to the image whose lookup returned null. If asfLogo and
    // asfText are both absent, only asfLogo is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
