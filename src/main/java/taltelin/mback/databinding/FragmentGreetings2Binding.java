/*
 * Wraps the fragment_greetings2 layout, a ScrollView root with sixteen views in four groups named
 * fs6T1 to fs6T4. Each group is a ConstraintLayout, two ImageViews with suffixes i and i2, and a
 * TextView with suffix t. bind looks them up group by group and member by member in that order.
 * Only when all sixteen exist does it call the private constructor. The inflate overloads inflate
 * the layout and route it through bind, so they share its failure behavior.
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
 * Binding for R.layout.fragment_greetings2, written by hand like the generated ones.
 */
public final class FragmentGreetings2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The ConstraintLayout of each group is bound alongside its children; all of them are found from
   * the root, not from inside the group.
   */
  @NonNull
  public final ConstraintLayout fs6T1;

  @NonNull
  public final ImageView fs6T1i;

  @NonNull
  public final ImageView fs6T1i2;

  @NonNull
  public final TextView fs6T1t;

  @NonNull
  public final ConstraintLayout fs6T2;

  @NonNull
  public final ImageView fs6T2i;

  @NonNull
  public final ImageView fs6T2i2;

  @NonNull
  public final TextView fs6T2t;

  @NonNull
  public final ConstraintLayout fs6T3;

  @NonNull
  public final ImageView fs6T3i;

  @NonNull
  public final ImageView fs6T3i2;

  @NonNull
  public final TextView fs6T3t;

  @NonNull
  public final ConstraintLayout fs6T4;

  @NonNull
  public final ImageView fs6T4i;

  @NonNull
  public final ImageView fs6T4i2;

  @NonNull
  public final TextView fs6T4t;

  /**
   * The sixteen parameters arrive in the same order bind finds them; many share a type, so
   * reordering either list would still compile but bind fields to the wrong views.
   */
  private FragmentGreetings2Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout fs6T1, @NonNull ImageView fs6T1i, @NonNull ImageView fs6T1i2, @NonNull TextView fs6T1t, @NonNull ConstraintLayout fs6T2, @NonNull ImageView fs6T2i, @NonNull ImageView fs6T2i2, @NonNull TextView fs6T2t, @NonNull ConstraintLayout fs6T3, @NonNull ImageView fs6T3i, @NonNull ImageView fs6T3i2, @NonNull TextView fs6T3t, @NonNull ConstraintLayout fs6T4, @NonNull ImageView fs6T4i, @NonNull ImageView fs6T4i2, @NonNull TextView fs6T4t) {
    this.rootView = rootView;
    this.fs6T1 = fs6T1;
    this.fs6T1i = fs6T1i;
    this.fs6T1i2 = fs6T1i2;
    this.fs6T1t = fs6T1t;
    this.fs6T2 = fs6T2;
    this.fs6T2i = fs6T2i;
    this.fs6T2i2 = fs6T2i2;
    this.fs6T2t = fs6T2t;
    this.fs6T3 = fs6T3;
    this.fs6T3i = fs6T3i;
    this.fs6T3i2 = fs6T3i2;
    this.fs6T3t = fs6T3t;
    this.fs6T4 = fs6T4;
    this.fs6T4i = fs6T4i;
    this.fs6T4i2 = fs6T4i2;
    this.fs6T4t = fs6T4t;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; parent only shapes its layout params, and when
    // attachToParent is true the next step adds the tree, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_greetings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings2Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it still
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.fs6T1;
      ConstraintLayout fs6T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1 == null) {
        break missingId;
      }

      id = R.id.fs6T1i;
      ImageView fs6T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1i == null) {
        break missingId;
      }

      id = R.id.fs6T1i2;
      ImageView fs6T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1i2 == null) {
        break missingId;
      }

      id = R.id.fs6T1t;
      TextView fs6T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1t == null) {
        break missingId;
      }

      id = R.id.fs6T2;
      ConstraintLayout fs6T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2 == null) {
        break missingId;
      }

      id = R.id.fs6T2i;
      ImageView fs6T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2i == null) {
        break missingId;
      }

      id = R.id.fs6T2i2;
      ImageView fs6T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2i2 == null) {
        break missingId;
      }

      id = R.id.fs6T2t;
      TextView fs6T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2t == null) {
        break missingId;
      }

      id = R.id.fs6T3;
      ConstraintLayout fs6T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3 == null) {
        break missingId;
      }

      id = R.id.fs6T3i;
      ImageView fs6T3i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3i == null) {
        break missingId;
      }

      id = R.id.fs6T3i2;
      ImageView fs6T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3i2 == null) {
        break missingId;
      }

      id = R.id.fs6T3t;
      TextView fs6T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3t == null) {
        break missingId;
      }

      // Reaching fs6T4 means the first twelve lookups succeeded; for example, if only fs6T4i2 is
      // absent, the lookups for fs6T4 and fs6T4i succeed, the fifteenth breaks, and fs6T4t is
      // never searched.
      id = R.id.fs6T4;
      ConstraintLayout fs6T4 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4 == null) {
        break missingId;
      }

      id = R.id.fs6T4i;
      ImageView fs6T4i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4i == null) {
        break missingId;
      }

      id = R.id.fs6T4i2;
      ImageView fs6T4i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4i2 == null) {
        break missingId;
      }

      id = R.id.fs6T4t;
      TextView fs6T4t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4t == null) {
        break missingId;
      }

      // Reached only after all sixteen non-null checks; the ScrollView cast throws a
      // ClassCastException when the root is another type.
      return new FragmentGreetings2Binding((ScrollView) rootView, fs6T1, fs6T1i, fs6T1i2, fs6T1t, fs6T2, fs6T2i, fs6T2i2, fs6T2t, fs6T3, fs6T3i, fs6T3i2, fs6T3t, fs6T4, fs6T4i, fs6T4i2, fs6T4t);
    }
    // getResourceName gives a name like package:id/fs6T4i2, matching the id attribute in the
    // layout, so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
