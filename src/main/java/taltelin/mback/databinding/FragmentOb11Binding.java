/*
 * Binds the fragment_ob11 tree, rooted in a ScrollView, to three repeated groups, each a
 * ConstraintLayout with two ImageViews and a TextView, for twelve typed fields. The inflate
 * overloads inflate the layout, attach it if asked, and pass the root to bind. bind performs the
 * twelve lookups group by group in field order and stops at the first null, so the exception names
 * the earliest missing view in that order. The private constructor is called only when all twelve
 * lookups succeed.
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
 * Binding for R.layout.fragment_ob11, written by hand like the generated ones.
 */
public final class FragmentOb11Binding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which narrows the View return type of the
   * interface to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout ob11Feature1;

  @NonNull
  public final ImageView ob11Feature1i;

  @NonNull
  public final ImageView ob11Feature1i2;

  @NonNull
  public final TextView ob11Feature1t;

  @NonNull
  public final ConstraintLayout ob11Feature2;

  @NonNull
  public final ImageView ob11Feature2i;

  @NonNull
  public final ImageView ob11Feature2i2;

  @NonNull
  public final TextView ob11Feature2t;

  @NonNull
  public final ConstraintLayout ob11Feature3;

  @NonNull
  public final ImageView ob11Feature3i;

  @NonNull
  public final ImageView ob11Feature3i2;

  @NonNull
  public final TextView ob11Feature3t;

  /**
   * Arguments arrive in the same order as the lookups in bind. The constructor only copies them
   * and does no checking of its own.
   */
  private FragmentOb11Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout ob11Feature1, @NonNull ImageView ob11Feature1i, @NonNull ImageView ob11Feature1i2, @NonNull TextView ob11Feature1t, @NonNull ConstraintLayout ob11Feature2, @NonNull ImageView ob11Feature2i, @NonNull ImageView ob11Feature2i2, @NonNull TextView ob11Feature2t, @NonNull ConstraintLayout ob11Feature3, @NonNull ImageView ob11Feature3i, @NonNull ImageView ob11Feature3i2, @NonNull TextView ob11Feature3t) {
    this.rootView = rootView;
    this.ob11Feature1 = ob11Feature1;
    this.ob11Feature1i = ob11Feature1i;
    this.ob11Feature1i2 = ob11Feature1i2;
    this.ob11Feature1t = ob11Feature1t;
    this.ob11Feature2 = ob11Feature2;
    this.ob11Feature2i = ob11Feature2i;
    this.ob11Feature2i2 = ob11Feature2i2;
    this.ob11Feature2t = ob11Feature2t;
    this.ob11Feature3 = ob11Feature3;
    this.ob11Feature3i = ob11Feature3i;
    this.ob11Feature3i2 = ob11Feature3i2;
    this.ob11Feature3t = ob11Feature3t;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb11Binding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, leaving the addView below
    // as the only attach.
    View root = inflater.inflate(R.layout.fragment_ob11, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb11Binding bind(@NonNull View rootView) {
    int id;
    // Each group is searched container first, then its two images, then its text, matching field
    // order.
    missingId: {
      id = R.id.ob11Feature1;
      ConstraintLayout ob11Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature1 == null) {
        break missingId;
      }

      id = R.id.ob11Feature1i;
      ImageView ob11Feature1i = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature1i == null) {
        break missingId;
      }

      id = R.id.ob11Feature1i2;
      ImageView ob11Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature1i2 == null) {
        break missingId;
      }

      id = R.id.ob11Feature1t;
      TextView ob11Feature1t = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature1t == null) {
        break missingId;
      }

      // Reached only after all four views of the first group were found.
      id = R.id.ob11Feature2;
      ConstraintLayout ob11Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature2 == null) {
        break missingId;
      }

      id = R.id.ob11Feature2i;
      ImageView ob11Feature2i = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature2i == null) {
        break missingId;
      }

      id = R.id.ob11Feature2i2;
      ImageView ob11Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature2i2 == null) {
        break missingId;
      }

      id = R.id.ob11Feature2t;
      TextView ob11Feature2t = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature2t == null) {
        break missingId;
      }

      // Reached only when the first two groups, eight views in all, were found.
      id = R.id.ob11Feature3;
      ConstraintLayout ob11Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature3 == null) {
        break missingId;
      }

      id = R.id.ob11Feature3i;
      ImageView ob11Feature3i = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature3i == null) {
        break missingId;
      }

      id = R.id.ob11Feature3i2;
      ImageView ob11Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature3i2 == null) {
        break missingId;
      }

      id = R.id.ob11Feature3t;
      TextView ob11Feature3t = ViewBindings.findChildViewById(rootView, id);
      if (ob11Feature3t == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when all twelve children
      // were found.
      return new FragmentOb11Binding((ScrollView) rootView, ob11Feature1, ob11Feature1i, ob11Feature1i2, ob11Feature1t, ob11Feature2, ob11Feature2i, ob11Feature2i2, ob11Feature2t, ob11Feature3, ob11Feature3i, ob11Feature3i2, ob11Feature3t);
    }
    // Example: a tree missing only ob11Feature2i2 stops after seven lookups with id set to
    // R.id.ob11Feature2i2, and that resource name goes into the message. The third group is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
