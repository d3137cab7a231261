/*
 * Binds the fragment_notifications layout, whose root is a ConstraintLayout, to typed fields: a
 * floating action button, a ListView, an ImageView and a LinearLayout. The inflate overloads
 * inflate the layout and pass it to bind, which finds the four children by ID in order. It stops
 * at the first that is missing and throws with its resource name, and otherwise builds the
 * binding. The root view is stored twice, as rootView and as fnlParent.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.mback.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fnlFab;

  @NonNull
  public final ListView fnlList;

  @NonNull
  public final ImageView fnlNdI;

  @NonNull
  public final LinearLayout fnlNdL;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here rather than
   * searching children for it.
   */
  @NonNull
  public final ConstraintLayout fnlParent;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fnlFab, @NonNull ListView fnlList, @NonNull ImageView fnlNdI,
      @NonNull LinearLayout fnlNdL, @NonNull ConstraintLayout fnlParent) {
    this.rootView = rootView;
    this.fnlFab = fnlFab;
    this.fnlList = fnlList;
    this.fnlNdI = fnlNdI;
    this.fnlNdL = fnlNdL;
    this.fnlParent = fnlParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // As in each lookup below, id is assigned before the search so a break leaves it holding the
    // ID of the view that was not found, such as R.id.fnlNdI when the first two lookups succeed
    // and the third returns null.
    missingId: {
      id = R.id.fnlFab;
      FloatingActionButton fnlFab = ViewBindings.findChildViewById(rootView, id);
      if (fnlFab == null) {
        break missingId;
      }

      id = R.id.fnlList;
      ListView fnlList = ViewBindings.findChildViewById(rootView, id);
      if (fnlList == null) {
        break missingId;
      }

      id = R.id.fnlNdI;
      ImageView fnlNdI = ViewBindings.findChildViewById(rootView, id);
      if (fnlNdI == null) {
        break missingId;
      }

      id = R.id.fnlNdL;
      LinearLayout fnlNdL = ViewBindings.findChildViewById(rootView, id);
      if (fnlNdL == null) {
        break missingId;
      }

      // No lookup is made for fnlParent: the root is taken as this view, so it cannot be missing,
      // and the cast requires the layout root to be a ConstraintLayout.
      ConstraintLayout fnlParent = (ConstraintLayout) rootView;

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, fnlFab, fnlList, fnlNdI,
          fnlNdL, fnlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
