/*
 * Gives typed access to the views of the activity_faq layout through one object whose fields never
 * change after construction. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up the app bar, the list and the toolbar by id among the root's descendants. It
 * hands them, with the root, to the private constructor, and throws instead of returning a partly
 * filled object.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mback.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout afqAppBar;

  @NonNull
  public final RecyclerView afqList;

  @NonNull
  public final MaterialToolbar afqToolbar;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityFaqBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout afqAppBar,
      @NonNull RecyclerView afqList, @NonNull MaterialToolbar afqToolbar) {
    this.rootView = rootView;
    this.afqAppBar = afqAppBar;
    this.afqList = afqList;
    this.afqToolbar = afqToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params, but attaching is left to the next step;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.afqAppBar;
      AppBarLayout afqAppBar = ViewBindings.findChildViewById(rootView, id);
      if (afqAppBar == null) {
        break missingId;
      }

      id = R.id.afqList;
      RecyclerView afqList = ViewBindings.findChildViewById(rootView, id);
      if (afqList == null) {
        break missingId;
      }

      id = R.id.afqToolbar;
      MaterialToolbar afqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (afqToolbar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before a root of the wrong type, which throws ClassCastException here.
      return new ActivityFaqBinding((CoordinatorLayout) rootView, afqAppBar, afqList, afqToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
