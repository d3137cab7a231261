/*
 * Binds the fragment_history_workouts tree, rooted in a FrameLayout, to a TextView, a ListView, an
 * ImageView and a LinearLayout. inflate hands the inflated root to bind. bind looks the four IDs
 * up in order and stops at the first miss by throwing, so a partly filled instance is never
 * returned.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for fragment_history_workouts. Every public field is non-null after bind returns, because a missing view
 * throws instead.
 */
public final class FragmentHistoryWorkoutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fslAdd;

  @NonNull
  public final ListView fslList;

  @NonNull
  public final ImageView fslNdI;

  @NonNull
  public final LinearLayout fslNdL;

  private FragmentHistoryWorkoutsBinding(@NonNull FrameLayout rootView, @NonNull TextView fslAdd, @NonNull ListView fslList, @NonNull ImageView fslNdI, @NonNull LinearLayout fslNdL) {
    this.rootView = rootView;
    this.fslAdd = fslAdd;
    this.fslList = fslList;
    this.fslNdI = fslNdI;
    this.fslNdL = fslNdL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It is only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryWorkoutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fslAdd;
      // Lookups follow field order, so a miss here means the three later IDs are never searched.
      TextView fslAdd = ViewBindings.findChildViewById(rootView, id);
      if (fslAdd == null) {
        break missingId;
      }

      id = R.id.fslList;
      ListView fslList = ViewBindings.findChildViewById(rootView, id);
      if (fslList == null) {
        break missingId;
      }

      id = R.id.fslNdI;
      ImageView fslNdI = ViewBindings.findChildViewById(rootView, id);
      if (fslNdI == null) {
        break missingId;
      }

      id = R.id.fslNdL;
      LinearLayout fslNdL = ViewBindings.findChildViewById(rootView, id);
      if (fslNdL == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a FrameLayout ends in ClassCastException.
      return new FragmentHistoryWorkoutsBinding((FrameLayout) rootView, fslAdd, fslList, fslNdI, fslNdL);
    }
    // getResourceName turns the numeric ID into its package-qualified id/fslList style name, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
