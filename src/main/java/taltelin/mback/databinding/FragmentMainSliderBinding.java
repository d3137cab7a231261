/*
 * Wraps the inflated fragment_main_slider layout: a CardView root and eleven child views found by
 * ID, exposed as final fields. Callers either use inflate(), which inflates the layout and then
 * optionally adds it to a parent, or pass an existing root to bind(). bind() looks up the children
 * in a fixed order and stops at the first one it cannot find, throwing with that view's resource
 * name. As a result, a binding object exists only when every child view is present.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class FragmentMainSliderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to CardView, so the layout's root must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fhDay;

  @NonNull
  public final TextView fhProgramActive;

  @NonNull
  public final TextView fhProgramDays;

  @NonNull
  public final ImageView fhProgramEdit;

  @NonNull
  public final ImageView fhProgramHard;

  @NonNull
  public final ImageView fhProgramIcon;

  @NonNull
  public final ConstraintLayout fhProgramL;

  @NonNull
  public final TextView fhProgramName;

  @NonNull
  public final ProgressBar fhProgramProgress;

  @NonNull
  public final Button fhProgramStart;

  @NonNull
  public final TextView fhProgramView;

  private FragmentMainSliderBinding(@NonNull CardView rootView, @NonNull TextView fhDay,
      @NonNull TextView fhProgramActive, @NonNull TextView fhProgramDays,
      @NonNull ImageView fhProgramEdit, @NonNull ImageView fhProgramHard,
      @NonNull ImageView fhProgramIcon, @NonNull ConstraintLayout fhProgramL,
      @NonNull TextView fhProgramName, @NonNull ProgressBar fhProgramProgress,
      @NonNull Button fhProgramStart, @NonNull TextView fhProgramView) {
    this.rootView = rootView;
    this.fhDay = fhDay;
    this.fhProgramActive = fhProgramActive;
    this.fhProgramDays = fhProgramDays;
    this.fhProgramEdit = fhProgramEdit;
    this.fhProgramHard = fhProgramHard;
    this.fhProgramIcon = fhProgramIcon;
    this.fhProgramL = fhProgramL;
    this.fhProgramName = fhProgramName;
    this.fhProgramProgress = fhProgramProgress;
    this.fhProgramStart = fhProgramStart;
    this.fhProgramView = fhProgramView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent's layout params still apply; the view is added
    // afterwards only if asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the ID of
    // the view that was not found.
    missingId: {
      id = R.id.fhDay;
      // The search covers the views below the root, not the root itself.
      TextView fhDay = ViewBindings.findChildViewById(rootView, id);
      if (fhDay == null) {
        break missingId;
      }

      id = R.id.fhProgramActive;
      TextView fhProgramActive = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramActive == null) {
        break missingId;
      }

      id = R.id.fhProgramDays;
      TextView fhProgramDays = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramDays == null) {
        break missingId;
      }

      id = R.id.fhProgramEdit;
      ImageView fhProgramEdit = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramEdit == null) {
        break missingId;
      }

      id = R.id.fhProgramHard;
      ImageView fhProgramHard = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramHard == null) {
        break missingId;
      }

      id = R.id.fhProgramIcon;
      ImageView fhProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramIcon == null) {
        break missingId;
      }

      id = R.id.fhProgramL;
      ConstraintLayout fhProgramL = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramL == null) {
        break missingId;
      }

      id = R.id.fhProgramName;
      TextView fhProgramName = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramName == null) {
        break missingId;
      }

      id = R.id.fhProgramProgress;
      ProgressBar fhProgramProgress = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramProgress == null) {
        break missingId;
      }

      id = R.id.fhProgramStart;
      Button fhProgramStart = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramStart == null) {
        break missingId;
      }

      id = R.id.fhProgramView;
      TextView fhProgramView = ViewBindings.findChildViewById(rootView, id);
      if (fhProgramView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails for a root that is not a
      // CardView.
      return new FragmentMainSliderBinding((CardView) rootView, fhDay, fhProgramActive,
          fhProgramDays, fhProgramEdit, fhProgramHard, fhProgramIcon, fhProgramL, fhProgramName,
          fhProgramProgress, fhProgramStart, fhProgramView);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
