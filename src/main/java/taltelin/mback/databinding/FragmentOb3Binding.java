/*
 * Inflates or wraps the fragment_ob3 layout and exposes its twenty-four required descendant views
 * as final fields under a ScrollView root. Both inflate overloads end in bind. bind looks up every
 * view by id in field order, then passes the views to the private constructor. The views form six
 * groups of four: a ConstraintLayout, an ImageView and two TextViews. If any id is absent, bind
 * throws NullPointerException naming the first missing one, so a binding object exists only when
 * all twenty-four views were found.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.fragment_ob3, written by hand like the generated ones.
 */
public final class FragmentOb3Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is ScrollView because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Six groups, ob3Feature1 to ob3Feature6, share one shape: a ConstraintLayout, then an ImageView
   * suffixed i2, then TextViews suffixed t and t1. bind looks them up in this same order.
   */
  @NonNull
  public final ConstraintLayout ob3Feature1;

  @NonNull
  public final ImageView ob3Feature1i2;

  @NonNull
  public final TextView ob3Feature1t;

  @NonNull
  public final TextView ob3Feature1t1;

  @NonNull
  public final ConstraintLayout ob3Feature2;

  @NonNull
  public final ImageView ob3Feature2i2;

  @NonNull
  public final TextView ob3Feature2t;

  @NonNull
  public final TextView ob3Feature2t1;

  @NonNull
  public final ConstraintLayout ob3Feature3;

  @NonNull
  public final ImageView ob3Feature3i2;

  @NonNull
  public final TextView ob3Feature3t;

  @NonNull
  public final TextView ob3Feature3t1;

  @NonNull
  public final ConstraintLayout ob3Feature4;

  @NonNull
  public final ImageView ob3Feature4i2;

  @NonNull
  public final TextView ob3Feature4t;

  @NonNull
  public final TextView ob3Feature4t1;

  @NonNull
  public final ConstraintLayout ob3Feature5;

  @NonNull
  public final ImageView ob3Feature5i2;

  @NonNull
  public final TextView ob3Feature5t;

  @NonNull
  public final TextView ob3Feature5t1;

  @NonNull
  public final ConstraintLayout ob3Feature6;

  @NonNull
  public final ImageView ob3Feature6i2;

  @NonNull
  public final TextView ob3Feature6t;

  @NonNull
  public final TextView ob3Feature6t1;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * and is never null.
   */
  private FragmentOb3Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout ob3Feature1, @NonNull ImageView ob3Feature1i2, @NonNull TextView ob3Feature1t, @NonNull TextView ob3Feature1t1, @NonNull ConstraintLayout ob3Feature2, @NonNull ImageView ob3Feature2i2, @NonNull TextView ob3Feature2t, @NonNull TextView ob3Feature2t1, @NonNull ConstraintLayout ob3Feature3, @NonNull ImageView ob3Feature3i2, @NonNull TextView ob3Feature3t, @NonNull TextView ob3Feature3t1, @NonNull ConstraintLayout ob3Feature4, @NonNull ImageView ob3Feature4i2, @NonNull TextView ob3Feature4t, @NonNull TextView ob3Feature4t1, @NonNull ConstraintLayout ob3Feature5, @NonNull ImageView ob3Feature5i2, @NonNull TextView ob3Feature5t, @NonNull TextView ob3Feature5t1, @NonNull ConstraintLayout ob3Feature6, @NonNull ImageView ob3Feature6i2, @NonNull TextView ob3Feature6t, @NonNull TextView ob3Feature6t1) {
    this.rootView = rootView;
    this.ob3Feature1 = ob3Feature1;
    this.ob3Feature1i2 = ob3Feature1i2;
    this.ob3Feature1t = ob3Feature1t;
    this.ob3Feature1t1 = ob3Feature1t1;
    this.ob3Feature2 = ob3Feature2;
    this.ob3Feature2i2 = ob3Feature2i2;
    this.ob3Feature2t = ob3Feature2t;
    this.ob3Feature2t1 = ob3Feature2t1;
    this.ob3Feature3 = ob3Feature3;
    this.ob3Feature3i2 = ob3Feature3i2;
    this.ob3Feature3t = ob3Feature3t;
    this.ob3Feature3t1 = ob3Feature3t1;
    this.ob3Feature4 = ob3Feature4;
    this.ob3Feature4i2 = ob3Feature4i2;
    this.ob3Feature4t = ob3Feature4t;
    this.ob3Feature4t1 = ob3Feature4t1;
    this.ob3Feature5 = ob3Feature5;
    this.ob3Feature5i2 = ob3Feature5i2;
    this.ob3Feature5t = ob3Feature5t;
    this.ob3Feature5t1 = ob3Feature5t1;
    this.ob3Feature6 = ob3Feature6;
    this.ob3Feature6i2 = ob3Feature6i2;
    this.ob3Feature6t = ob3Feature6t;
    this.ob3Feature6t1 = ob3Feature6t1;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers need no cast; this is
   * the same object that was handed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation.
   */
  @NonNull
  public static FragmentOb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attachment is always
    // false here. Inflating with attachment true would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_ob3, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a view turns out to be missing the exception still comes,
      // but the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere, provided its root is a ScrollView and all twenty-four
   * ids exist below it.
   */
  @NonNull
  public static FragmentOb3Binding bind(@NonNull View rootView) {
    // id is set before each search, so after a failed search jumps out of the block it still names
    // the view that was not found.
    int id;
    // A break skips the remaining lookups and the constructor and lands on the error path after
    // the block. The normal path ends in return, so code after the block runs only on a break.
    missingId: {
      id = R.id.ob3Feature1;
      // Returns null when no descendant has this id. The result is assigned to ConstraintLayout,
      // so a view of an unrelated class with this id throws ClassCastException instead.
      ConstraintLayout ob3Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature1 == null) {
        break missingId;
      }

      // Searches stop at the first failure: if both ob3Feature1i2 and ob3Feature2 are absent, only
      // ob3Feature1i2 is reported.
      id = R.id.ob3Feature1i2;
      ImageView ob3Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature1i2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature1t;
      TextView ob3Feature1t = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature1t == null) {
        break missingId;
      }

      id = R.id.ob3Feature1t1;
      TextView ob3Feature1t1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature1t1 == null) {
        break missingId;
      }

      id = R.id.ob3Feature2;
      ConstraintLayout ob3Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature2i2;
      ImageView ob3Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature2i2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature2t;
      TextView ob3Feature2t = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature2t == null) {
        break missingId;
      }

      id = R.id.ob3Feature2t1;
      TextView ob3Feature2t1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature2t1 == null) {
        break missingId;
      }

      id = R.id.ob3Feature3;
      ConstraintLayout ob3Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature3 == null) {
        break missingId;
      }

      id = R.id.ob3Feature3i2;
      ImageView ob3Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature3i2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature3t;
      TextView ob3Feature3t = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature3t == null) {
        break missingId;
      }

      id = R.id.ob3Feature3t1;
      TextView ob3Feature3t1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature3t1 == null) {
        break missingId;
      }

      id = R.id.ob3Feature4;
      ConstraintLayout ob3Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature4 == null) {
        break missingId;
      }

      id = R.id.ob3Feature4i2;
      ImageView ob3Feature4i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature4i2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature4t;
      TextView ob3Feature4t = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature4t == null) {
        break missingId;
      }

      id = R.id.ob3Feature4t1;
      TextView ob3Feature4t1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature4t1 == null) {
        break missingId;
      }

      id = R.id.ob3Feature5;
      ConstraintLayout ob3Feature5 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature5 == null) {
        break missingId;
      }

      id = R.id.ob3Feature5i2;
      ImageView ob3Feature5i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature5i2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature5t;
      TextView ob3Feature5t = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature5t == null) {
        break missingId;
      }

      id = R.id.ob3Feature5t1;
      TextView ob3Feature5t1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature5t1 == null) {
        break missingId;
      }

      id = R.id.ob3Feature6;
      ConstraintLayout ob3Feature6 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature6 == null) {
        break missingId;
      }

      id = R.id.ob3Feature6i2;
      ImageView ob3Feature6i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature6i2 == null) {
        break missingId;
      }

      id = R.id.ob3Feature6t;
      TextView ob3Feature6t = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature6t == null) {
        break missingId;
      }

      id = R.id.ob3Feature6t1;
      TextView ob3Feature6t1 = ViewBindings.findChildViewById(rootView, id);
      if (ob3Feature6t1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when every child
      // lookup succeeded.
      return new FragmentOb3Binding((ScrollView) rootView, ob3Feature1, ob3Feature1i2, ob3Feature1t, ob3Feature1t1, ob3Feature2, ob3Feature2i2, ob3Feature2t, ob3Feature2t1, ob3Feature3, ob3Feature3i2, ob3Feature3t, ob3Feature3t1, ob3Feature4, ob3Feature4i2, ob3Feature4t, ob3Feature4t1, ob3Feature5, ob3Feature5i2, ob3Feature5t, ob3Feature5t1, ob3Feature6, ob3Feature6i2, ob3Feature6t, ob3Feature6t1);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
