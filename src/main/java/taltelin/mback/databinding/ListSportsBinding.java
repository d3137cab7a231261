/*
 * Wraps the views of the list_sports layout, which has a LinearLayout root, in eleven typed
 * fields. Both inflate overloads inflate the tree and pass its root to bind. bind looks up each
 * child in declaration order and builds the binding only when all eleven are found. Otherwise it
 * throws a NullPointerException that names the first missing ID. A binding that exists therefore
 * never holds a null view.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Declared and looked up as a ConstraintLayout, so the view with this ID must be one or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView lspCalory;

  @NonNull
  public final TextView lspDate;

  @NonNull
  public final TextView lspExer;

  @NonNull
  public final ImageView lspIcon;

  @NonNull
  public final TextView lspName;

  @NonNull
  public final TextView lspSeparator;

  @NonNull
  public final TextView lspTime;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ListSportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView lspCalory,
      @NonNull TextView lspDate, @NonNull TextView lspExer, @NonNull ImageView lspIcon,
      @NonNull TextView lspName, @NonNull TextView lspSeparator, @NonNull TextView lspTime) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout2 = linearLayout2;
    this.lspCalory = lspCalory;
    this.lspDate = lspDate;
    this.lspExer = lspExer;
    this.lspIcon = lspIcon;
    this.lspName = lspName;
    this.lspSeparator = lspSeparator;
    this.lspTime = lspTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that suit it. Attaching
    // happens below, and only when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.list_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSportsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which ID is reported. With
      // imageView9 and lspTime both missing, the loop stops at imageView9, and lspTime is never
      // checked.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // findChildViewById is generic. A view of another class under this ID is not treated as
      // missing: the assignment throws ClassCastException instead.
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lspCalory;
      TextView lspCalory = ViewBindings.findChildViewById(rootView, id);
      if (lspCalory == null) {
        break missingId;
      }

      id = R.id.lspDate;
      TextView lspDate = ViewBindings.findChildViewById(rootView, id);
      if (lspDate == null) {
        break missingId;
      }

      id = R.id.lspExer;
      TextView lspExer = ViewBindings.findChildViewById(rootView, id);
      if (lspExer == null) {
        break missingId;
      }

      id = R.id.lspIcon;
      ImageView lspIcon = ViewBindings.findChildViewById(rootView, id);
      if (lspIcon == null) {
        break missingId;
      }

      id = R.id.lspName;
      TextView lspName = ViewBindings.findChildViewById(rootView, id);
      if (lspName == null) {
        break missingId;
      }

      id = R.id.lspSeparator;
      TextView lspSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lspSeparator == null) {
        break missingId;
      }

      id = R.id.lspTime;
      TextView lspTime = ViewBindings.findChildViewById(rootView, id);
      if (lspTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListSportsBinding((LinearLayout) rootView, imageView7, imageView8, imageView9,
          linearLayout2, lspCalory, lspDate, lspExer, lspIcon, lspName, lspSeparator, lspTime);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
