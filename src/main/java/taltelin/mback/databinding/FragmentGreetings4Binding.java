/*
 * Wraps a view tree inflated from fragment_greetings4, whose root is a ScrollView, in six typed
 * fields: two ConstraintLayout groups, each with an ImageView and a TextView. Both inflate
 * overloads end in bind. bind finds the children by ID in a fixed order, then either builds an
 * instance or throws on the first one missing.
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
 * Binding for R.layout.fragment_greetings4, written by hand like the generated ones.
 */
public final class FragmentGreetings4Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout fs8T1;

  @NonNull
  public final ImageView fs8T1i;

  @NonNull
  public final TextView fs8T1t;

  @NonNull
  public final ConstraintLayout fs8T2;

  @NonNull
  public final ImageView fs8T2i;

  @NonNull
  public final TextView fs8T2t;

  private FragmentGreetings4Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout fs8T1, @NonNull ImageView fs8T1i, @NonNull TextView fs8T1t, @NonNull ConstraintLayout fs8T2, @NonNull ImageView fs8T2i, @NonNull TextView fs8T2t) {
    this.rootView = rootView;
    this.fs8T1 = fs8T1;
    this.fs8T1i = fs8T1i;
    this.fs8T1t = fs8T1t;
    this.fs8T2 = fs8T2;
    this.fs8T2i = fs8T2i;
    this.fs8T2t = fs8T2t;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing false keeps the inflater from attaching,
    // so the step below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_greetings4, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID of that lookup.
    missingId: {
      id = R.id.fs8T1;
      ConstraintLayout fs8T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs8T1 == null) {
        break missingId;
      }

      id = R.id.fs8T1i;
      ImageView fs8T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs8T1i == null) {
        break missingId;
      }

      id = R.id.fs8T1t;
      TextView fs8T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs8T1t == null) {
        break missingId;
      }

      id = R.id.fs8T2;
      ConstraintLayout fs8T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs8T2 == null) {
        break missingId;
      }

      id = R.id.fs8T2i;
      ImageView fs8T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs8T2i == null) {
        break missingId;
      }

      id = R.id.fs8T2t;
      TextView fs8T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs8T2t == null) {
        break missingId;
      }

      // The cast is unchecked and throws ClassCastException if the root is not a ScrollView.
      return new FragmentGreetings4Binding((ScrollView) rootView, fs8T1, fs8T1i, fs8T1t, fs8T2, fs8T2i, fs8T2t);
    }
    // Example: if fs8T1 and fs8T1i are found but fs8T1t is not, three lookups run and id holds
    // R.id.fs8T1t, whose resource name goes into the message. fs8T2 and the views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
