/*
 * Binds a fragment_greetings5 tree with a ConstraintLayout root to three typed children: a
 * TextView, an ImageView and a CircleProgressView from the app's helpers package. The inflate
 * overloads inflate the layout, attach it if asked, and hand the root to bind. bind checks the
 * three IDs in order and throws on the first one absent.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;
import taltelin.mback.helpers.prograssbar.CircleProgressView;

/**
 * Binding for R.layout.fragment_greetings5, written by hand like the generated ones.
 */
public final class FragmentGreetings5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ag5Title;

  @NonNull
  public final ImageView fs5Check;

  @NonNull
  public final CircleProgressView fs5Progress;

  private FragmentGreetings5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView ag5Title, @NonNull ImageView fs5Check, @NonNull CircleProgressView fs5Progress) {
    this.rootView = rootView;
    this.ag5Title = ag5Title;
    this.fs5Check = fs5Check;
    this.fs5Progress = fs5Progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false along with the parent gives the root its layout params and leaves the addView
    // below as the only attach.
    View root = inflater.inflate(R.layout.fragment_greetings5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ag5Title;
      TextView ag5Title = ViewBindings.findChildViewById(rootView, id);
      if (ag5Title == null) {
        break missingId;
      }

      id = R.id.fs5Check;
      ImageView fs5Check = ViewBindings.findChildViewById(rootView, id);
      if (fs5Check == null) {
        break missingId;
      }

      id = R.id.fs5Progress;
      // findChildViewById is generic, so the result is typed as CircleProgressView with no
      // explicit cast. A view of another class under this ID would fail with ClassCastException at
      // this assignment.
      CircleProgressView fs5Progress = ViewBindings.findChildViewById(rootView, id);
      if (fs5Progress == null) {
        break missingId;
      }

      return new FragmentGreetings5Binding((ConstraintLayout) rootView, ag5Title, fs5Check, fs5Progress);
    }
    // Example: if fs5Check is the first view absent, id is R.id.fs5Check here and fs5Progress is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
