/*
 * Binds the activity_preference_sounds layout. inflate builds the tree, and bind looks up an app
 * bar, a toolbar and a FrameLayout called psParent under the ConstraintLayout root. The binding is
 * built only when all three exist; otherwise bind throws a NullPointerException with the missing
 * view's resource name.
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

public final class ActivityPreferenceSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apsAppBar;

  @NonNull
  public final Toolbar apsToolbar;

  /**
   * psParent is typed only as FrameLayout, so whatever is placed inside it has no field in this
   * binding.
   */
  @NonNull
  public final FrameLayout psParent;

  private ActivityPreferenceSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apsAppBar, @NonNull Toolbar apsToolbar, @NonNull FrameLayout psParent) {
    this.rootView = rootView;
    this.apsAppBar = apsAppBar;
    this.apsToolbar = apsToolbar;
    this.psParent = psParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout attributes; adding to it is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preference_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceSoundsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it naming the view not found;
    // e.g. with apsAppBar present and apsToolbar absent, psParent is never searched and the error
    // names apsToolbar.
    missingId: {
      id = R.id.apsAppBar;
      AppBarLayout apsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (apsAppBar == null) {
        break missingId;
      }

      id = R.id.apsToolbar;
      Toolbar apsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apsToolbar == null) {
        break missingId;
      }

      id = R.id.psParent;
      FrameLayout psParent = ViewBindings.findChildViewById(rootView, id);
      if (psParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after the three lookups succeed.
      return new ActivityPreferenceSoundsBinding((ConstraintLayout) rootView, apsAppBar, apsToolbar,
          psParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
