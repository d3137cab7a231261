/*
 * Wraps the views of the home_calendar2 layout, which has a ConstraintLayout root, in typed
 * fields. One of those fields is a MaterialCalendarView from the prolificinteractive calendar
 * library. Both inflate overloads inflate the tree and pass its root to bind. bind looks up seven
 * required children in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.mback.R;

public final class HomeCalendar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Third-party calendar widget, found and typed through the same generic lookup as the framework
   * views.
   */
  @NonNull
  public final MaterialCalendarView fhCal;

  @NonNull
  public final ImageView fhCalendar;

  @NonNull
  public final TextView fhWorkoutsComment;

  @NonNull
  public final TextView fhWorkoutsWeek;

  @NonNull
  public final TextView fhWorkoutsWeekText;

  @NonNull
  public final ImageView hcHistory;

  @NonNull
  public final TextView hcTitle;

  /**
   * Private, so bind is the only way to get an instance and no field can hold null.
   */
  private HomeCalendar2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView fhCal, @NonNull ImageView fhCalendar,
      @NonNull TextView fhWorkoutsComment, @NonNull TextView fhWorkoutsWeek,
      @NonNull TextView fhWorkoutsWeekText, @NonNull ImageView hcHistory,
      @NonNull TextView hcTitle) {
    this.rootView = rootView;
    this.fhCal = fhCal;
    this.fhCalendar = fhCalendar;
    this.fhWorkoutsComment = fhWorkoutsComment;
    this.fhWorkoutsWeek = fhWorkoutsWeek;
    this.fhWorkoutsWeekText = fhWorkoutsWeekText;
    this.hcHistory = hcHistory;
    this.hcTitle = hcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params, and the root
    // stays detached until the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_calendar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalendar2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fhCal;
      // findChildViewById returns a generic type. If the view with this ID is not a
      // MaterialCalendarView, the assignment throws ClassCastException rather than returning null.
      MaterialCalendarView fhCal = ViewBindings.findChildViewById(rootView, id);
      if (fhCal == null) {
        break missingId;
      }

      id = R.id.fhCalendar;
      ImageView fhCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fhCalendar == null) {
        break missingId;
      }

      id = R.id.fhWorkoutsComment;
      TextView fhWorkoutsComment = ViewBindings.findChildViewById(rootView, id);
      if (fhWorkoutsComment == null) {
        break missingId;
      }

      id = R.id.fhWorkoutsWeek;
      TextView fhWorkoutsWeek = ViewBindings.findChildViewById(rootView, id);
      if (fhWorkoutsWeek == null) {
        break missingId;
      }

      id = R.id.fhWorkoutsWeekText;
      TextView fhWorkoutsWeekText = ViewBindings.findChildViewById(rootView, id);
      if (fhWorkoutsWeekText == null) {
        break missingId;
      }

      id = R.id.hcHistory;
      ImageView hcHistory = ViewBindings.findChildViewById(rootView, id);
      if (hcHistory == null) {
        break missingId;
      }

      id = R.id.hcTitle;
      TextView hcTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new HomeCalendar2Binding((ConstraintLayout) rootView, fhCal, fhCalendar,
          fhWorkoutsComment, fhWorkoutsWeek, fhWorkoutsWeekText, hcHistory, hcTitle);
    }
    // With fhWorkoutsWeek and hcTitle both missing, id still holds R.id.fhWorkoutsWeek at the
    // break. The exception reports only that one, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
