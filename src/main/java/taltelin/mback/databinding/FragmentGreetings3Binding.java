/*
 * Wraps the fragment_greetings3 layout, a ScrollView root holding fifteen views in three groups
 * named fs7T1 to fs7T3. Each group is a ConstraintLayout, ImageViews with suffixes i and i2, and
 * TextViews with suffixes t and tt. bind searches for them from the root in that order and builds
 * the binding through the private constructor only once every one is found. Both inflate overloads
 * end in bind, so any instance holds all fifteen views.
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
 * Binding for R.layout.fragment_greetings3, written by hand like the generated ones.
 */
public final class FragmentGreetings3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout fs7T1;

  @NonNull
  public final ImageView fs7T1i;

  @NonNull
  public final ImageView fs7T1i2;

  /**
   * fs7T1t and fs7T1tt are both TextViews, and the same pairing repeats in the other two groups,
   * so their ids in the layout and their positions in bind must stay distinct.
   */
  @NonNull
  public final TextView fs7T1t;

  @NonNull
  public final TextView fs7T1tt;

  @NonNull
  public final ConstraintLayout fs7T2;

  @NonNull
  public final ImageView fs7T2i;

  @NonNull
  public final ImageView fs7T2i2;

  @NonNull
  public final TextView fs7T2t;

  @NonNull
  public final TextView fs7T2tt;

  @NonNull
  public final ConstraintLayout fs7T3;

  @NonNull
  public final ImageView fs7T3i;

  @NonNull
  public final ImageView fs7T3i2;

  @NonNull
  public final TextView fs7T3t;

  @NonNull
  public final TextView fs7T3tt;

  /**
   * Constructor parameters follow bind's lookup order exactly; since each group has two ImageViews
   * and two TextViews, a swapped argument compiles and wires a field to its neighbour's view.
   */
  private FragmentGreetings3Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout fs7T1, @NonNull ImageView fs7T1i, @NonNull ImageView fs7T1i2, @NonNull TextView fs7T1t, @NonNull TextView fs7T1tt, @NonNull ConstraintLayout fs7T2, @NonNull ImageView fs7T2i, @NonNull ImageView fs7T2i2, @NonNull TextView fs7T2t, @NonNull TextView fs7T2tt, @NonNull ConstraintLayout fs7T3, @NonNull ImageView fs7T3i, @NonNull ImageView fs7T3i2, @NonNull TextView fs7T3t, @NonNull TextView fs7T3tt) {
    this.rootView = rootView;
    this.fs7T1 = fs7T1;
    this.fs7T1i = fs7T1i;
    this.fs7T1i2 = fs7T1i2;
    this.fs7T1t = fs7T1t;
    this.fs7T1tt = fs7T1tt;
    this.fs7T2 = fs7T2;
    this.fs7T2i = fs7T2i;
    this.fs7T2i2 = fs7T2i2;
    this.fs7T2t = fs7T2t;
    this.fs7T2tt = fs7T2tt;
    this.fs7T3 = fs7T3;
    this.fs7T3i = fs7T3i;
    this.fs7T3i2 = fs7T3i2;
    this.fs7T3t = fs7T3t;
    this.fs7T3tt = fs7T3tt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; when attachToParent is true
    // the root is added before bind runs, so a failing bind leaves it in the parent.
    View root = inflater.inflate(R.layout.fragment_greetings3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings3Binding bind(@NonNull View rootView) {
    // Storing each id before its lookup lets one shared failure path report which view was absent,
    // without a separate message per view.
    int id;
    missingId: {
      id = R.id.fs7T1;
      ConstraintLayout fs7T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1 == null) {
        break missingId;
      }

      id = R.id.fs7T1i;
      ImageView fs7T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1i == null) {
        break missingId;
      }

      id = R.id.fs7T1i2;
      ImageView fs7T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1i2 == null) {
        break missingId;
      }

      id = R.id.fs7T1t;
      TextView fs7T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1t == null) {
        break missingId;
      }

      id = R.id.fs7T1tt;
      TextView fs7T1tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1tt == null) {
        break missingId;
      }

      id = R.id.fs7T2;
      ConstraintLayout fs7T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2 == null) {
        break missingId;
      }

      id = R.id.fs7T2i;
      ImageView fs7T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2i == null) {
        break missingId;
      }

      id = R.id.fs7T2i2;
      ImageView fs7T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2i2 == null) {
        break missingId;
      }

      id = R.id.fs7T2t;
      TextView fs7T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2t == null) {
        break missingId;
      }

      id = R.id.fs7T2tt;
      TextView fs7T2tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2tt == null) {
        break missingId;
      }

      // The third group is searched only after the first ten views are found; for example, a
      // layout without fs7T2tt exits at the tenth lookup, so fs7T3 and its four children are never
      // looked up.
      id = R.id.fs7T3;
      ConstraintLayout fs7T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3 == null) {
        break missingId;
      }

      id = R.id.fs7T3i;
      ImageView fs7T3i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3i == null) {
        break missingId;
      }

      id = R.id.fs7T3i2;
      ImageView fs7T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3i2 == null) {
        break missingId;
      }

      id = R.id.fs7T3t;
      TextView fs7T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3t == null) {
        break missingId;
      }

      id = R.id.fs7T3tt;
      TextView fs7T3tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3tt == null) {
        break missingId;
      }

      // All fifteen checks passed to get here; the ScrollView cast still throws a
      // ClassCastException if the layout root is another type.
      return new FragmentGreetings3Binding((ScrollView) rootView, fs7T1, fs7T1i, fs7T1i2, fs7T1t, fs7T1tt, fs7T2, fs7T2i, fs7T2i2, fs7T2t, fs7T2tt, fs7T3, fs7T3i, fs7T3i2, fs7T3t, fs7T3tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a caller sees which id is missing
    // instead of receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
