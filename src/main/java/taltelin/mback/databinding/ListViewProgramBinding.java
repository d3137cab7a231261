/*
 * Wraps one inflated list_view_program row and exposes its ten child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind, which resolves each child by id and is the only caller of the private constructor. A
 * binding keeps references to the exact view objects it was built from.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.mback.R;

public final class ListViewProgramBinding implements ViewBinding {
  /**
   * Top-level view of the row; getRoot returns it, and bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup lvpChips;

  @NonNull
  public final Chip lvpDate;

  @NonNull
  public final TextView lvpDay;

  @NonNull
  public final Chip lvpExer;

  @NonNull
  public final ImageView lvpHard;

  @NonNull
  public final Chip lvpKcal;

  @NonNull
  public final ImageView lvpLock;

  @NonNull
  public final TextView lvpStatus;

  @NonNull
  public final Chip lvpTime;

  @NonNull
  public final ImageView lvpView;

  private ListViewProgramBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup lvpChips,
      @NonNull Chip lvpDate, @NonNull TextView lvpDay, @NonNull Chip lvpExer,
      @NonNull ImageView lvpHard, @NonNull Chip lvpKcal, @NonNull ImageView lvpLock,
      @NonNull TextView lvpStatus, @NonNull Chip lvpTime, @NonNull ImageView lvpView) {
    this.rootView = rootView;
    this.lvpChips = lvpChips;
    this.lvpDate = lvpDate;
    this.lvpDay = lvpDay;
    this.lvpExer = lvpExer;
    this.lvpHard = lvpHard;
    this.lvpKcal = lvpKcal;
    this.lvpLock = lvpLock;
    this.lvpStatus = lvpStatus;
    this.lvpTime = lvpTime;
    this.lvpView = lvpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row's root gets no layout params from a container; use the
   * three-argument form when the target parent is known.
   */
  @NonNull
  public static ListViewProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here and done below by addView, so the returned root is the row itself. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.list_view_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgramBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the labeled block is left
    // early, it still names the missing view; lookups run in field order and only the first
    // missing one is reported.
    int id;
    missingId: {
      id = R.id.lvpChips;
      ChipGroup lvpChips = ViewBindings.findChildViewById(rootView, id);
      if (lvpChips == null) {
        break missingId;
      }

      id = R.id.lvpDate;
      Chip lvpDate = ViewBindings.findChildViewById(rootView, id);
      if (lvpDate == null) {
        break missingId;
      }

      id = R.id.lvpDay;
      TextView lvpDay = ViewBindings.findChildViewById(rootView, id);
      if (lvpDay == null) {
        break missingId;
      }

      id = R.id.lvpExer;
      Chip lvpExer = ViewBindings.findChildViewById(rootView, id);
      if (lvpExer == null) {
        break missingId;
      }

      id = R.id.lvpHard;
      ImageView lvpHard = ViewBindings.findChildViewById(rootView, id);
      if (lvpHard == null) {
        break missingId;
      }

      id = R.id.lvpKcal;
      Chip lvpKcal = ViewBindings.findChildViewById(rootView, id);
      if (lvpKcal == null) {
        break missingId;
      }

      id = R.id.lvpLock;
      ImageView lvpLock = ViewBindings.findChildViewById(rootView, id);
      if (lvpLock == null) {
        break missingId;
      }

      id = R.id.lvpStatus;
      TextView lvpStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvpStatus == null) {
        break missingId;
      }

      id = R.id.lvpTime;
      Chip lvpTime = ViewBindings.findChildViewById(rootView, id);
      if (lvpTime == null) {
        break missingId;
      }

      id = R.id.lvpView;
      ImageView lvpView = ViewBindings.findChildViewById(rootView, id);
      if (lvpView == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ListViewProgramBinding((ConstraintLayout) rootView, lvpChips, lvpDate, lvpDay,
          lvpExer, lvpHard, lvpKcal, lvpLock, lvpStatus, lvpTime, lvpView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a row
    // lacking only lvpTime passes the eight earlier checks and reports lvpTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
