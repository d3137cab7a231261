/*
 * Inflates or wraps fragment_ob7 under a ScrollView root and exposes twelve required views as
 * final fields. Both inflate overloads hand the inflated root to bind. bind looks up the twelve
 * views by id in field order and passes them to the private constructor. Any absent id stops the
 * search and throws NullPointerException carrying that id's resource name, so a returned binding
 * always has every field filled.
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
 * Binding for R.layout.fragment_ob7, written by hand like the generated ones.
 */
public final class FragmentOb7Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to ScrollView, so that is its required
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Four groups, ob7Feature1 to ob7Feature4, each with a ConstraintLayout, an ImageView suffixed
   * i2 and a single TextView suffixed t.
   */
  @NonNull
  public final ConstraintLayout ob7Feature1;

  @NonNull
  public final ImageView ob7Feature1i2;

  @NonNull
  public final TextView ob7Feature1t;

  @NonNull
  public final ConstraintLayout ob7Feature2;

  @NonNull
  public final ImageView ob7Feature2i2;

  @NonNull
  public final TextView ob7Feature2t;

  @NonNull
  public final ConstraintLayout ob7Feature3;

  @NonNull
  public final ImageView ob7Feature3i2;

  @NonNull
  public final TextView ob7Feature3t;

  @NonNull
  public final ConstraintLayout ob7Feature4;

  @NonNull
  public final ImageView ob7Feature4i2;

  @NonNull
  public final TextView ob7Feature4t;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all twelve
   * lookups succeeded.
   */
  private FragmentOb7Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout ob7Feature1, @NonNull ImageView ob7Feature1i2, @NonNull TextView ob7Feature1t, @NonNull ConstraintLayout ob7Feature2, @NonNull ImageView ob7Feature2i2, @NonNull TextView ob7Feature2t, @NonNull ConstraintLayout ob7Feature3, @NonNull ImageView ob7Feature3i2, @NonNull TextView ob7Feature3t, @NonNull ConstraintLayout ob7Feature4, @NonNull ImageView ob7Feature4i2, @NonNull TextView ob7Feature4t) {
    this.rootView = rootView;
    this.ob7Feature1 = ob7Feature1;
    this.ob7Feature1i2 = ob7Feature1i2;
    this.ob7Feature1t = ob7Feature1t;
    this.ob7Feature2 = ob7Feature2;
    this.ob7Feature2i2 = ob7Feature2i2;
    this.ob7Feature2t = ob7Feature2t;
    this.ob7Feature3 = ob7Feature3;
    this.ob7Feature3i2 = ob7Feature3i2;
    this.ob7Feature3t = ob7Feature3t;
    this.ob7Feature4 = ob7Feature4;
    this.ob7Feature4i2 = ob7Feature4i2;
    this.ob7Feature4t = ob7Feature4t;
  }

  /**
   * Returns the ScrollView type instead of plain View, sparing callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the return value is the layout root rather than
    // parent; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_ob7, parent, false);
    if (attachToParent) {
      // parent must be non-null here; adding happens before bind, so a later missing-view error
      // leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb7Binding bind(@NonNull View rootView) {
    // Updated before every search so that, on a break, it holds the id whose lookup returned null.
    int id;
    // Any break skips the rest of the lookups and the constructor call and jumps to the error path
    // below; success leaves the block only by return.
    missingId: {
      id = R.id.ob7Feature1;
      // Returns null when no descendant has this id; a view of an unrelated class with this id
      // throws ClassCastException at the assignment instead.
      ConstraintLayout ob7Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature1 == null) {
        break missingId;
      }

      id = R.id.ob7Feature1i2;
      ImageView ob7Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature1i2 == null) {
        break missingId;
      }

      id = R.id.ob7Feature1t;
      TextView ob7Feature1t = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature1t == null) {
        break missingId;
      }

      id = R.id.ob7Feature2;
      ConstraintLayout ob7Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature2 == null) {
        break missingId;
      }

      id = R.id.ob7Feature2i2;
      ImageView ob7Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature2i2 == null) {
        break missingId;
      }

      id = R.id.ob7Feature2t;
      TextView ob7Feature2t = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature2t == null) {
        break missingId;
      }

      id = R.id.ob7Feature3;
      ConstraintLayout ob7Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature3 == null) {
        break missingId;
      }

      id = R.id.ob7Feature3i2;
      ImageView ob7Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature3i2 == null) {
        break missingId;
      }

      id = R.id.ob7Feature3t;
      TextView ob7Feature3t = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature3t == null) {
        break missingId;
      }

      id = R.id.ob7Feature4;
      ConstraintLayout ob7Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature4 == null) {
        break missingId;
      }

      id = R.id.ob7Feature4i2;
      ImageView ob7Feature4i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature4i2 == null) {
        break missingId;
      }

      // Twelfth and last lookup, three per group across four groups; reaching the return below
      // means all twelve were found.
      id = R.id.ob7Feature4t;
      TextView ob7Feature4t = ViewBindings.findChildViewById(rootView, id);
      if (ob7Feature4t == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a tree whose root is not a
      // ScrollView.
      return new FragmentOb7Binding((ScrollView) rootView, ob7Feature1, ob7Feature1i2, ob7Feature1t, ob7Feature2, ob7Feature2i2, ob7Feature2t, ob7Feature3, ob7Feature3i2, ob7Feature3t, ob7Feature4, ob7Feature4i2, ob7Feature4t);
    }
    // Turns the failing integer id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
