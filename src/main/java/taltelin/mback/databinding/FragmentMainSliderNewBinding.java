/*
 * Wraps the inflated fragment_main_slider_new layout, a CardView root holding one required button.
 * It can be created through inflate() or bind(); bind throws with the button's resource name if
 * the button is missing.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class FragmentMainSliderNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button msnCreate;

  /**
   * Only bind calls this, after the button has been checked for null.
   */
  private FragmentMainSliderNewBinding(@NonNull CardView rootView, @NonNull Button msnCreate) {
    this.rootView = rootView;
    this.msnCreate = msnCreate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSliderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_slider_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSliderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the missing view.
    int id;
    // The single break jumps straight to the throw below.
    missingId: {
      id = R.id.msnCreate;
      Button msnCreate = ViewBindings.findChildViewById(rootView, id);
      if (msnCreate == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails.
      return new FragmentMainSliderNewBinding((CardView) rootView, msnCreate);
    }
    // Only reached when the button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
