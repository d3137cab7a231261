/*
 * Turns the activity_pref_tts layout into typed view references. inflate builds the view tree and
 * hands it to bind, which finds the app bar, the toolbar and the frame container by id, or throws
 * if any of them is absent. The result keeps those three views and the root in final fields, so
 * one binding always describes one inflated tree.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mback.R;

public final class ActivityPrefTtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout astAppBar;

  @NonNull
  public final MaterialToolbar astToolbar;

  @NonNull
  public final FrameLayout stParent;

  private ActivityPrefTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout astAppBar, @NonNull MaterialToolbar astToolbar,
      @NonNull FrameLayout stParent) {
    this.rootView = rootView;
    this.astAppBar = astAppBar;
    this.astToolbar = astToolbar;
    this.stParent = stParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrefTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params and
    // attaching happens below; a true flag with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_pref_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefTtsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view, checked in the order astAppBar, astToolbar, stParent.
    missingId: {
      id = R.id.astAppBar;
      AppBarLayout astAppBar = ViewBindings.findChildViewById(rootView, id);
      if (astAppBar == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      MaterialToolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      id = R.id.stParent;
      FrameLayout stParent = ViewBindings.findChildViewById(rootView, id);
      if (stParent == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all three lookups succeed.
      return new ActivityPrefTtsBinding((ConstraintLayout) rootView, astAppBar, astToolbar,
          stParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
