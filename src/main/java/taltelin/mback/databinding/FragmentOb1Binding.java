/*
 * Binds the fragment_ob1 tree, a ScrollView root, to six repeated groups, each a ConstraintLayout
 * with one ImageView and one TextView, eighteen typed fields in all. The inflate overloads inflate
 * the layout without letting the inflater attach it, add it to the parent only on request, and
 * hand the root to bind. bind walks the eighteen IDs group by group in field order and returns an
 * instance only when every lookup succeeds. The first miss ends the walk with a
 * NullPointerException that names that ID.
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
 * Binding for R.layout.fragment_ob1, written by hand like the generated ones.
 */
public final class FragmentOb1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as ScrollView rather than the View the interface
   * declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout ob1Feature1;

  @NonNull
  public final ImageView ob1Feature1i2;

  @NonNull
  public final TextView ob1Feature1t;

  @NonNull
  public final ConstraintLayout ob1Feature2;

  @NonNull
  public final ImageView ob1Feature2i2;

  @NonNull
  public final TextView ob1Feature2t;

  @NonNull
  public final ConstraintLayout ob1Feature3;

  @NonNull
  public final ImageView ob1Feature3i2;

  @NonNull
  public final TextView ob1Feature3t;

  @NonNull
  public final ConstraintLayout ob1Feature4;

  @NonNull
  public final ImageView ob1Feature4i2;

  @NonNull
  public final TextView ob1Feature4t;

  @NonNull
  public final ConstraintLayout ob1Feature5;

  @NonNull
  public final ImageView ob1Feature5i2;

  @NonNull
  public final TextView ob1Feature5t;

  @NonNull
  public final ConstraintLayout ob1Feature6;

  @NonNull
  public final ImageView ob1Feature6i2;

  @NonNull
  public final TextView ob1Feature6t;

  /**
   * Parameter order follows the lookup order in bind: container, image, text, repeated for groups
   * one to six.
   */
  private FragmentOb1Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout ob1Feature1, @NonNull ImageView ob1Feature1i2, @NonNull TextView ob1Feature1t, @NonNull ConstraintLayout ob1Feature2, @NonNull ImageView ob1Feature2i2, @NonNull TextView ob1Feature2t, @NonNull ConstraintLayout ob1Feature3, @NonNull ImageView ob1Feature3i2, @NonNull TextView ob1Feature3t, @NonNull ConstraintLayout ob1Feature4, @NonNull ImageView ob1Feature4i2, @NonNull TextView ob1Feature4t, @NonNull ConstraintLayout ob1Feature5, @NonNull ImageView ob1Feature5i2, @NonNull TextView ob1Feature5t, @NonNull ConstraintLayout ob1Feature6, @NonNull ImageView ob1Feature6i2, @NonNull TextView ob1Feature6t) {
    this.rootView = rootView;
    this.ob1Feature1 = ob1Feature1;
    this.ob1Feature1i2 = ob1Feature1i2;
    this.ob1Feature1t = ob1Feature1t;
    this.ob1Feature2 = ob1Feature2;
    this.ob1Feature2i2 = ob1Feature2i2;
    this.ob1Feature2t = ob1Feature2t;
    this.ob1Feature3 = ob1Feature3;
    this.ob1Feature3i2 = ob1Feature3i2;
    this.ob1Feature3t = ob1Feature3t;
    this.ob1Feature4 = ob1Feature4;
    this.ob1Feature4i2 = ob1Feature4i2;
    this.ob1Feature4t = ob1Feature4t;
    this.ob1Feature5 = ob1Feature5;
    this.ob1Feature5i2 = ob1Feature5i2;
    this.ob1Feature5t = ob1Feature5t;
    this.ob1Feature6 = ob1Feature6;
    this.ob1Feature6i2 = ob1Feature6i2;
    this.ob1Feature6t = ob1Feature6t;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. The parent, when given, only shapes the
    // layout params of the root.
    View root = inflater.inflate(R.layout.fragment_ob1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so no binding is
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control leaves it only through the
    // constructor call or the throw below.
    missingId: {
      id = R.id.ob1Feature1;
      // findChildViewById looks among the children of rootView for this ID and yields null when
      // none matches.
      ConstraintLayout ob1Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature1 == null) {
        break missingId;
      }

      id = R.id.ob1Feature1i2;
      ImageView ob1Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature1i2 == null) {
        break missingId;
      }

      id = R.id.ob1Feature1t;
      TextView ob1Feature1t = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature1t == null) {
        break missingId;
      }

      // Group two starts only after all three views of group one were found.
      id = R.id.ob1Feature2;
      ConstraintLayout ob1Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature2 == null) {
        break missingId;
      }

      id = R.id.ob1Feature2i2;
      ImageView ob1Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature2i2 == null) {
        break missingId;
      }

      id = R.id.ob1Feature2t;
      TextView ob1Feature2t = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature2t == null) {
        break missingId;
      }

      id = R.id.ob1Feature3;
      ConstraintLayout ob1Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature3 == null) {
        break missingId;
      }

      id = R.id.ob1Feature3i2;
      ImageView ob1Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature3i2 == null) {
        break missingId;
      }

      id = R.id.ob1Feature3t;
      TextView ob1Feature3t = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature3t == null) {
        break missingId;
      }

      // By this point nine views, three full groups, have been found.
      id = R.id.ob1Feature4;
      ConstraintLayout ob1Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature4 == null) {
        break missingId;
      }

      id = R.id.ob1Feature4i2;
      ImageView ob1Feature4i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature4i2 == null) {
        break missingId;
      }

      id = R.id.ob1Feature4t;
      TextView ob1Feature4t = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature4t == null) {
        break missingId;
      }

      // Reaching here means groups one to four, twelve views, all succeeded.
      id = R.id.ob1Feature5;
      ConstraintLayout ob1Feature5 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature5 == null) {
        break missingId;
      }

      id = R.id.ob1Feature5i2;
      ImageView ob1Feature5i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature5i2 == null) {
        break missingId;
      }

      id = R.id.ob1Feature5t;
      TextView ob1Feature5t = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature5t == null) {
        break missingId;
      }

      id = R.id.ob1Feature6;
      ConstraintLayout ob1Feature6 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature6 == null) {
        break missingId;
      }

      id = R.id.ob1Feature6i2;
      ImageView ob1Feature6i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature6i2 == null) {
        break missingId;
      }

      // This is the last lookup, and success here means all eighteen views are present.
      id = R.id.ob1Feature6t;
      TextView ob1Feature6t = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature6t == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even with all eighteen views
      // found.
      return new FragmentOb1Binding((ScrollView) rootView, ob1Feature1, ob1Feature1i2, ob1Feature1t, ob1Feature2, ob1Feature2i2, ob1Feature2t, ob1Feature3, ob1Feature3i2, ob1Feature3t, ob1Feature4, ob1Feature4i2, ob1Feature4t, ob1Feature5, ob1Feature5i2, ob1Feature5t, ob1Feature6, ob1Feature6i2, ob1Feature6t);
    }
    // Example: if ob1Feature4 is the first absent view, ten lookups run and id holds
    // R.id.ob1Feature4. The rest of group four and groups five and six are never searched, and the
    // resource name of that ID fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
