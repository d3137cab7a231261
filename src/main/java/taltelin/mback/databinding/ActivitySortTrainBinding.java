/*
 * Binds the sort-train layout to typed fields: its root CoordinatorLayout plus an app bar, a
 * button, a RecyclerView and a toolbar. Callers can use either inflate overload, both of which end
 * in bind, or call bind directly on a view inflated elsewhere. bind checks the four IDs in order
 * and stops at the first missing one, so an error reports a single ID even when several are
 * absent.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.mback.R;

public final class ActivitySortTrainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout astAppBar;

  @NonNull
  public final Button astButton;

  @NonNull
  public final RecyclerView astRList;

  @NonNull
  public final Toolbar astToolbar;

  private ActivitySortTrainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout astAppBar, @NonNull Button astButton, @NonNull RecyclerView astRList,
      @NonNull Toolbar astToolbar) {
    this.rootView = rootView;
    this.astAppBar = astAppBar;
    this.astButton = astButton;
    this.astRList = astRList;
    this.astToolbar = astToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root stands alone, with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; it is added to the
    // parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortTrainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping construction and falling through to
    // the error path.
    missingId: {
      id = R.id.astAppBar;
      AppBarLayout astAppBar = ViewBindings.findChildViewById(rootView, id);
      if (astAppBar == null) {
        break missingId;
      }

      id = R.id.astButton;
      Button astButton = ViewBindings.findChildViewById(rootView, id);
      if (astButton == null) {
        break missingId;
      }

      id = R.id.astRList;
      RecyclerView astRList = ViewBindings.findChildViewById(rootView, id);
      if (astRList == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      Toolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      // Construction is reached only when all four lookups returned non-null, which keeps every
      // public field non-null as annotated.
      return new ActivitySortTrainBinding((CoordinatorLayout) rootView, astAppBar, astButton,
          astRList, astToolbar);
    }
    // getResourceName turns the numeric ID left by the failed step into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
