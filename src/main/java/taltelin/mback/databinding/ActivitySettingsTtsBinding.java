/*
 * Binds the TTS settings layout to typed fields: its root ConstraintLayout plus an app bar, a
 * toolbar and a frame. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. bind either builds the object or throws, naming the first ID it could not find.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.mback.R;

public final class ActivitySettingsTtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout astAppBar;

  @NonNull
  public final Toolbar astToolbar;

  @NonNull
  public final FrameLayout stParent;

  private ActivitySettingsTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout astAppBar, @NonNull Toolbar astToolbar, @NonNull FrameLayout stParent) {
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
  public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below. So parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTtsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.astAppBar;
      AppBarLayout astAppBar = ViewBindings.findChildViewById(rootView, id);
      if (astAppBar == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      Toolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      id = R.id.stParent;
      FrameLayout stParent = ViewBindings.findChildViewById(rootView, id);
      if (stParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivitySettingsTtsBinding((ConstraintLayout) rootView, astAppBar, astToolbar,
          stParent);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. For
    // example, if only the toolbar is absent, the app bar check passes and the message names the
    // astToolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
