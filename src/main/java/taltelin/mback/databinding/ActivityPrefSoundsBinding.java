/*
 * Gives typed access to the views of the activity_pref_sounds layout: an app bar, a toolbar and a
 * FrameLayout below a ConstraintLayout root. The inflate overloads build the tree and pass its
 * root to bind. Bind finds the three children by id and throws on the first one missing, so a
 * returned binding never holds null.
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

public final class ActivityPrefSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apsAppBar;

  @NonNull
  public final MaterialToolbar apsToolbar;

  /**
   * Found by id like the others; a view under psParent that is not a FrameLayout throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout psParent;

  private ActivityPrefSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apsAppBar, @NonNull MaterialToolbar apsToolbar,
      @NonNull FrameLayout psParent) {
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
  public static ActivityPrefSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed on, so attaching happens after
    // inflation; a true value with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pref_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefSoundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apsAppBar;
      AppBarLayout apsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (apsAppBar == null) {
        break missingId;
      }

      id = R.id.apsToolbar;
      MaterialToolbar apsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apsToolbar == null) {
        break missingId;
      }

      id = R.id.psParent;
      FrameLayout psParent = ViewBindings.findChildViewById(rootView, id);
      if (psParent == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout.
      return new ActivityPrefSoundsBinding((ConstraintLayout) rootView, apsAppBar, apsToolbar,
          psParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
