/*
 * Wraps the views of the fragment_weight_list layout in typed fields. Both inflate overloads
 * inflate the tree and pass its root to bind. bind finds the four required children by ID and
 * throws on the first one that is missing. fwlParent is not looked up at all: it is the root
 * itself, so it and getRoot return the same FrameLayout.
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

public final class FragmentWeightListBinding implements ViewBinding {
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

  /**
   * The same object as rootView, so layout changes made through either reference act on one view.
   */
  @NonNull
  public final FrameLayout fwlParent;

  private FragmentWeightListBinding(@NonNull FrameLayout rootView, @NonNull TextView fwlAdd,
      @NonNull ListView fwlList, @NonNull ImageView fwlNdI, @NonNull LinearLayout fwlNdL,
      @NonNull FrameLayout fwlParent) {
    this.rootView = rootView;
    this.fwlAdd = fwlAdd;
    this.fwlList = fwlList;
    this.fwlNdI = fwlNdI;
    this.fwlNdL = fwlNdL;
    this.fwlParent = fwlParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params. Attaching happens below, and only
    // when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fwlAdd;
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

      // No lookup is done here because the root cannot be found among its own children. The cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout fwlParent = (FrameLayout) rootView;

      return new FragmentWeightListBinding((FrameLayout) rootView, fwlAdd, fwlList, fwlNdI, fwlNdL,
          fwlParent);
    }
    // Lookup order sets which ID is reported. With fwlAdd and fwlNdL both absent, the message
    // names fwlAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
