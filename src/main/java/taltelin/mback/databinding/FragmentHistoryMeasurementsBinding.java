/*
 * Binds the fragment_history_measurements tree, rooted in a FrameLayout, to four children: a
 * TextView, a ListView, an ImageView and a LinearLayout. Callers get an instance from an inflate
 * overload, which routes through bind, or call bind directly on a tree they already hold. bind
 * searches the four IDs in field order.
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
 * Binding for fragment_history_measurements. Every public field is non-null after bind returns, because a missing view
 * throws instead.
 */
public final class FragmentHistoryMeasurementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fwlAdd;

  @NonNull
  public final ListView fwlList;

  @NonNull
  public final ImageView fwlNdI;

  @NonNull
  public final LinearLayout fwlNdL;

  private FragmentHistoryMeasurementsBinding(@NonNull FrameLayout rootView, @NonNull TextView fwlAdd, @NonNull ListView fwlList, @NonNull ImageView fwlNdI, @NonNull LinearLayout fwlNdL) {
    this.rootView = rootView;
    this.fwlAdd = fwlAdd;
    this.fwlList = fwlList;
    this.fwlNdI = fwlNdI;
    this.fwlNdL = fwlNdL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is not in any container and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_measurements, parent, false);
    if (attachToParent) {
      // This is reached only when attaching was requested, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fwlAdd;
      // findChildViewById searches the children of rootView and returns null when none matches.
      // The null checks rely on that.
      TextView fwlAdd = ViewBindings.findChildViewById(rootView, id);
      if (fwlAdd == null) {
        break missingId;
      }

      id = R.id.fwlList;
      ListView fwlList = ViewBindings.findChildViewById(rootView, id);
      if (fwlList == null) {
        break missingId;
      }

      id = R.id.fwlNdI;
      ImageView fwlNdI = ViewBindings.findChildViewById(rootView, id);
      if (fwlNdI == null) {
        break missingId;
      }

      id = R.id.fwlNdL;
      LinearLayout fwlNdL = ViewBindings.findChildViewById(rootView, id);
      if (fwlNdL == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked, so any other root type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentHistoryMeasurementsBinding((FrameLayout) rootView, fwlAdd, fwlList, fwlNdI, fwlNdL);
    }
    // Example: a layout lacking only fwlNdL passes three lookups, leaves the block with id set to
    // R.id.fwlNdL, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
