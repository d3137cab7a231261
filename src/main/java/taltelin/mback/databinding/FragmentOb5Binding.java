/*
 * Inflates or wraps fragment_ob5 under a LinearLayout root and exposes its eight required views as
 * final fields. Both inflate overloads end in bind. bind finds each view by id in field order and
 * builds the binding only when all eight exist; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.fragment_ob5, written by hand like the generated ones.
 */
public final class FragmentOb5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two parallel groups follow, ob5Female and then ob5Male. Each is one ConstraintLayout plus
   * three ImageViews suffixed Frame, Icon and Icon2, in the order bind searches for them.
   */
  @NonNull
  public final ConstraintLayout ob5Female;

  @NonNull
  public final ImageView ob5FemaleFrame;

  @NonNull
  public final ImageView ob5FemaleIcon;

  @NonNull
  public final ImageView ob5FemaleIcon2;

  @NonNull
  public final ConstraintLayout ob5Male;

  @NonNull
  public final ImageView ob5MaleFrame;

  @NonNull
  public final ImageView ob5MaleIcon;

  @NonNull
  public final ImageView ob5MaleIcon2;

  /**
   * Reached only from bind, with every argument already checked non-null, so no field can hold
   * null.
   */
  private FragmentOb5Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ob5Female, @NonNull ImageView ob5FemaleFrame, @NonNull ImageView ob5FemaleIcon, @NonNull ImageView ob5FemaleIcon2, @NonNull ConstraintLayout ob5Male, @NonNull ImageView ob5MaleFrame, @NonNull ImageView ob5MaleIcon, @NonNull ImageView ob5MaleIcon2) {
    this.rootView = rootView;
    this.ob5Female = ob5Female;
    this.ob5FemaleFrame = ob5FemaleFrame;
    this.ob5FemaleIcon = ob5FemaleIcon;
    this.ob5FemaleIcon2 = ob5FemaleIcon2;
    this.ob5Male = ob5Male;
    this.ob5MaleFrame = ob5MaleFrame;
    this.ob5MaleIcon = ob5MaleIcon;
    this.ob5MaleIcon2 = ob5MaleIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own LinearLayout,
    // which is the type bind casts to.
    View root = inflater.inflate(R.layout.fragment_ob5, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb5Binding bind(@NonNull View rootView) {
    // Records the id currently being searched, so the error path after the labeled block can
    // report which view was absent.
    int id;
    missingId: {
      id = R.id.ob5Female;
      ConstraintLayout ob5Female = ViewBindings.findChildViewById(rootView, id);
      if (ob5Female == null) {
        break missingId;
      }

      id = R.id.ob5FemaleFrame;
      ImageView ob5FemaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ob5FemaleFrame == null) {
        break missingId;
      }

      id = R.id.ob5FemaleIcon;
      ImageView ob5FemaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ob5FemaleIcon == null) {
        break missingId;
      }

      id = R.id.ob5FemaleIcon2;
      ImageView ob5FemaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ob5FemaleIcon2 == null) {
        break missingId;
      }

      // If all four female views are found but ob5Male is not, id equals R.id.ob5Male at the
      // break. The message then names that id, and the three male ImageViews are never searched.
      id = R.id.ob5Male;
      ConstraintLayout ob5Male = ViewBindings.findChildViewById(rootView, id);
      if (ob5Male == null) {
        break missingId;
      }

      id = R.id.ob5MaleFrame;
      ImageView ob5MaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ob5MaleFrame == null) {
        break missingId;
      }

      id = R.id.ob5MaleIcon;
      ImageView ob5MaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ob5MaleIcon == null) {
        break missingId;
      }

      id = R.id.ob5MaleIcon2;
      ImageView ob5MaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ob5MaleIcon2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind has a root of another class than
      // LinearLayout.
      return new FragmentOb5Binding((LinearLayout) rootView, ob5Female, ob5FemaleFrame, ob5FemaleIcon, ob5FemaleIcon2, ob5Male, ob5MaleFrame, ob5MaleIcon, ob5MaleIcon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
