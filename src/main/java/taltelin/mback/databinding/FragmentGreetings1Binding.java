/*
 * Wraps the fragment_greetings1 layout: a ConstraintLayout root with two TextViews, fs1Female and
 * fs1Male, and two ImageViews, fs1FemaleI and fs1MaleI. bind is the single way an instance is
 * built, and both inflate overloads end there. The four lookups run in field order and stop at the
 * first id not found, so every returned binding holds all four views.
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

/**
 * Binding for R.layout.fragment_greetings1, written by hand like the generated ones.
 */
public final class FragmentGreetings1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fs1Female;

  @NonNull
  public final ImageView fs1FemaleI;

  @NonNull
  public final TextView fs1Male;

  @NonNull
  public final ImageView fs1MaleI;

  /**
   * Parameter order must follow bind's call; fs1Female and fs1Male share a type, as do the two
   * images, so a swap would compile and silently cross the fields.
   */
  private FragmentGreetings1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView fs1Female, @NonNull ImageView fs1FemaleI, @NonNull TextView fs1Male, @NonNull ImageView fs1MaleI) {
    this.rootView = rootView;
    this.fs1Female = fs1Female;
    this.fs1FemaleI = fs1FemaleI;
    this.fs1Male = fs1Male;
    this.fs1MaleI = fs1MaleI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_greetings1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings1Binding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking fs1MaleI passes the first three lookups and breaks with id
    // equal to R.id.fs1MaleI, and the message then names that id.
    missingId: {
      id = R.id.fs1Female;
      TextView fs1Female = ViewBindings.findChildViewById(rootView, id);
      if (fs1Female == null) {
        break missingId;
      }

      id = R.id.fs1FemaleI;
      ImageView fs1FemaleI = ViewBindings.findChildViewById(rootView, id);
      if (fs1FemaleI == null) {
        break missingId;
      }

      id = R.id.fs1Male;
      TextView fs1Male = ViewBindings.findChildViewById(rootView, id);
      if (fs1Male == null) {
        break missingId;
      }

      id = R.id.fs1MaleI;
      ImageView fs1MaleI = ViewBindings.findChildViewById(rootView, id);
      if (fs1MaleI == null) {
        break missingId;
      }

      return new FragmentGreetings1Binding((ConstraintLayout) rootView, fs1Female, fs1FemaleI, fs1Male, fs1MaleI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
