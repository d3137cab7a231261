/*
 * Binds the exercise swipe layout to typed fields: its root ConstraintLayout plus an app bar, a
 * toolbar and a ViewPager. Views come from either inflate overload, both of which finish in bind,
 * or from a direct bind call. bind fills the fields only after all three lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivitySwipeViewOfExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aswAppBar;

  @NonNull
  public final Toolbar aswToolbar;

  @NonNull
  public final ViewPager svPager;

  private ActivitySwipeViewOfExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aswAppBar, @NonNull Toolbar aswToolbar, @NonNull ViewPager svPager) {
    this.rootView = rootView;
    this.aswAppBar = aswAppBar;
    this.aswToolbar = aswToolbar;
    this.svPager = svPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below does it, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swipe_view_of_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run app bar, toolbar, then pager; the first null breaks out with id still set to
    // that view's ID.
    missingId: {
      id = R.id.aswAppBar;
      AppBarLayout aswAppBar = ViewBindings.findChildViewById(rootView, id);
      if (aswAppBar == null) {
        break missingId;
      }

      id = R.id.aswToolbar;
      Toolbar aswToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aswToolbar == null) {
        break missingId;
      }

      id = R.id.svPager;
      ViewPager svPager = ViewBindings.findChildViewById(rootView, id);
      if (svPager == null) {
        break missingId;
      }

      // Built only after all three views were found, so each public field is non-null; the cast
      // fails if the root is not a ConstraintLayout.
      return new ActivitySwipeViewOfExercisesBinding((ConstraintLayout) rootView, aswAppBar,
          aswToolbar, svPager);
    }
    // For example, if the pager is absent, the two earlier checks pass, id holds svPager's ID, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
