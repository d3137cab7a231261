/*
 * Binds the views of the activity_advice_holder layout to typed fields. inflate creates the view
 * tree and hands it to bind, which looks up the app bar, ViewPager and toolbar below the root. The
 * binding is built only once all three are found. A missing view stops binding with a
 * NullPointerException naming the absent resource, so a caller never gets a binding with an empty
 * field.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.mback.R;

public final class ActivityAdviceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ahAppBar;

  @NonNull
  public final ViewPager ahHolder;

  @NonNull
  public final Toolbar ahToolbar;

  private ActivityAdviceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ahAppBar, @NonNull ViewPager ahHolder, @NonNull Toolbar ahToolbar) {
    this.rootView = rootView;
    this.ahAppBar = ahAppBar;
    this.ahHolder = ahHolder;
    this.ahToolbar = ahToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attaching is always done by hand below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_advice_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view;
    // e.g. if ahAppBar and ahHolder are found but ahToolbar is not, the message names ahToolbar.
    missingId: {
      id = R.id.ahAppBar;
      AppBarLayout ahAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ahAppBar == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout; binding any other root throws
      // ClassCastException here.
      return new ActivityAdviceHolderBinding((ConstraintLayout) rootView, ahAppBar, ahHolder,
          ahToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
