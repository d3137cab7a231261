/*
 * Wraps the views of the list_notif layout, which has a RelativeLayout root, in typed fields. Both
 * inflate overloads inflate the tree and pass its root to bind. bind finds four required children
 * by ID and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lnIcon;

  @NonNull
  public final TextView lnName;

  @NonNull
  public final TextView lnRepeat;

  @NonNull
  public final TextView lnTime;

  /**
   * Private, so bind is the only way to get an instance and no field can hold null.
   */
  private ListNotifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lnIcon,
      @NonNull TextView lnName, @NonNull TextView lnRepeat, @NonNull TextView lnTime) {
    this.rootView = rootView;
    this.lnIcon = lnIcon;
    this.lnName = lnName;
    this.lnRepeat = lnRepeat;
    this.lnTime = lnTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, and attaching is left to the
    // addView below. Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotifBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.lnIcon;
      ImageView lnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnIcon == null) {
        break missingId;
      }

      id = R.id.lnName;
      TextView lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.lnRepeat;
      TextView lnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lnRepeat == null) {
        break missingId;
      }

      id = R.id.lnTime;
      TextView lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ListNotifBinding((RelativeLayout) rootView, lnIcon, lnName, lnRepeat, lnTime);
    }
    // If lnName and lnTime are both missing, id holds R.id.lnName when the block is left, so the
    // message names lnName only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
