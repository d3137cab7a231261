/*
 * Wires the views of a Home layout into the matching fields of a Home object and sends clicks from
 * eight of them to its onViewClicked method. The constructor looks up each view by id in the given
 * source view, casts it to the declared type and stores it on the target. Clickable views are also
 * kept in private fields here so their listeners can be removed later. unbind must run once after
 * the constructor: it drops every reference on the target and detaches the listeners, and a second
 * call throws.
 */
package taltelin.mback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class Home_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private Home target;

  /**
   * Kept apart from the target's own field so unbind can still reach the view to remove its
   * listener after that field has been nulled.
   */
  private View fhAvhLView;

  private View fhWorkoutsWeekView;

  private View fhCalendarView;

  private View fhAddMeasurementView;

  private View fhHistoryView;

  private View fhFastWorkoutView;

  private View fhBreathingView;

  /**
   * Home has no field for fhWorkoutsWeekText, so this reference is the only handle on that view,
   * and it exists just to detach the view's click listener.
   */
  private View fhWorkoutsWeekTextView;

  @UiThread
  public Home_ViewBinding(Home target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup so the same instance can be cast
    // onto the target, cached here and given a listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has another type. A layout that drops or retypes one of these views
    // therefore fails at bind time rather than leaving a null for later.
    target.fsStretchAsideIcon = Utils.findRequiredViewAsType(source, R.id.fsStretchAsideIcon, "field 'fsStretchAsideIcon'", ImageView.class);
    target.fsStretchAsideFrom = Utils.findRequiredViewAsType(source, R.id.fsStretchAsideFrom, "field 'fsStretchAsideFrom'", TextView.class);
    target.fsStretchAsideTo = Utils.findRequiredViewAsType(source, R.id.fsStretchAsideTo, "field 'fsStretchAsideTo'", TextView.class);
    target.fsStretchAsideText = Utils.findRequiredViewAsType(source, R.id.fsStretchAsideText, "field 'fsStretchAsideText'", TextView.class);
    target.fsStretchForwardIcon = Utils.findRequiredViewAsType(source, R.id.fsStretchForwardIcon, "field 'fsStretchForwardIcon'", ImageView.class);
    target.fsStretchForwardFrom = Utils.findRequiredViewAsType(source, R.id.fsStretchForwardFrom, "field 'fsStretchForwardFrom'", TextView.class);
    target.fsStretchForwardTo = Utils.findRequiredViewAsType(source, R.id.fsStretchForwardTo, "field 'fsStretchForwardTo'", TextView.class);
    target.fsStretchForwardText = Utils.findRequiredViewAsType(source, R.id.fsStretchForwardText, "field 'fsStretchForwardText'", TextView.class);
    target.fhAvhName = Utils.findRequiredViewAsType(source, R.id.fhAvhName, "field 'fhAvhName'", TextView.class);
    target.fhAvhDescr = Utils.findRequiredViewAsType(source, R.id.fhAvhDescr, "field 'fhAvhDescr'", TextView.class);
    target.fhAchMedla = Utils.findRequiredViewAsType(source, R.id.fhAchMedla, "field 'fhAchMedla'", ImageView.class);
    target.fhAchIcon = Utils.findRequiredViewAsType(source, R.id.fhAchIcon, "field 'fhAchIcon'", ImageView.class);
    // The description names both the field and the method, so a failed lookup points at both uses
    // of fhAvhL.
    view = Utils.findRequiredView(source, R.id.fhAvhL, "field 'fhAvhL' and method 'onViewClicked'");
    target.fhAvhL = Utils.castView(view, R.id.fhAvhL, "field 'fhAvhL'", RelativeLayout.class);
    fhAvhLView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still being handled, across all such listeners, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter, not this.target, so clearing the field
        // in unbind does not release Home; removing the listener does. The clicked view is passed
        // through, so one handler serves all eight views and has to tell them apart itself.
        target.onViewClicked(p0);
      }
    });
    target.fhStatck = Utils.findRequiredViewAsType(source, R.id.fhStatck, "field 'fhStatck'", LinearLayout.class);
    target.fhCal = Utils.findRequiredViewAsType(source, R.id.fhCal, "field 'fhCal'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.fhWorkoutsWeek, "field 'fhWorkoutsWeek' and method 'onViewClicked'");
    target.fhWorkoutsWeek = Utils.castView(view, R.id.fhWorkoutsWeek, "field 'fhWorkoutsWeek'", TextView.class);
    fhWorkoutsWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhWorkoutsComment = Utils.findRequiredViewAsType(source, R.id.fhWorkoutsComment, "field 'fhWorkoutsComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fhCalendar, "field 'fhCalendar' and method 'onViewClicked'");
    target.fhCalendar = Utils.castView(view, R.id.fhCalendar, "field 'fhCalendar'", ImageView.class);
    fhCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhProgramsSlider = Utils.findRequiredViewAsType(source, R.id.fhProgramsSlider, "field 'fhProgramsSlider'", ViewPager.class);
    target.fsStretchAsideL1 = Utils.findRequiredViewAsType(source, R.id.fsStretchAsideL1, "field 'fsStretchAsideL1'", LinearLayout.class);
    target.fsStretchForwardL1 = Utils.findRequiredViewAsType(source, R.id.fsStretchForwardL1, "field 'fsStretchForwardL1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhAddMeasurement, "field 'fhAddMeasurement' and method 'onViewClicked'");
    target.fhAddMeasurement = Utils.castView(view, R.id.fhAddMeasurement, "field 'fhAddMeasurement'", LinearLayout.class);
    fhAddMeasurementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhHistory, "field 'fhHistory' and method 'onViewClicked'");
    target.fhHistory = Utils.castView(view, R.id.fhHistory, "field 'fhHistory'", TextView.class);
    fhHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhCustomTitle = Utils.findRequiredViewAsType(source, R.id.fhCustomTitle, "field 'fhCustomTitle'", TextView.class);
    target.fhCustomArrow = Utils.findRequiredViewAsType(source, R.id.fhCustomArrow, "field 'fhCustomArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fhFastWorkout, "field 'fhFastWorkout' and method 'onViewClicked'");
    target.fhFastWorkout = Utils.castView(view, R.id.fhFastWorkout, "field 'fhFastWorkout'", ConstraintLayout.class);
    fhFastWorkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhMedalView = Utils.findRequiredViewAsType(source, R.id.fhMedalView, "field 'fhMedalView'", FrameLayout.class);
    target.fhBreW = Utils.findRequiredViewAsType(source, R.id.fhBreW, "field 'fhBreW'", ImageView.class);
    target.fhBreatheTitle = Utils.findRequiredViewAsType(source, R.id.fhBreatheTitle, "field 'fhBreatheTitle'", TextView.class);
    target.fhCustomWomen = Utils.findRequiredViewAsType(source, R.id.fhCustomWomen, "field 'fhCustomWomen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fhBreathing, "field 'fhBreathing' and method 'onViewClicked'");
    target.fhBreathing = Utils.castView(view, R.id.fhBreathing, "field 'fhBreathing'", ConstraintLayout.class);
    fhBreathingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here: the lookup text mentions just the method, and the view is
    // assigned to no Home field.
    view = Utils.findRequiredView(source, R.id.fhWorkoutsWeekText, "method 'onViewClicked'");
    fhWorkoutsWeekTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else is cleared, so
    // a second unbind fails at once with IllegalStateException instead of working on half-cleared
    // state.
    Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views and their layout be collected while Home stays
    // alive; code in Home that reads these fields after unbind gets null.
    target.fsStretchAsideIcon = null;
    target.fsStretchAsideFrom = null;
    target.fsStretchAsideTo = null;
    target.fsStretchAsideText = null;
    target.fsStretchForwardIcon = null;
    target.fsStretchForwardFrom = null;
    target.fsStretchForwardTo = null;
    target.fsStretchForwardText = null;
    target.fhAvhName = null;
    target.fhAvhDescr = null;
    target.fhAchMedla = null;
    target.fhAchIcon = null;
    target.fhAvhL = null;
    target.fhStatck = null;
    target.fhCal = null;
    target.fhWorkoutsWeek = null;
    target.fhWorkoutsComment = null;
    target.fhCalendar = null;
    target.fhProgramsSlider = null;
    target.fsStretchAsideL1 = null;
    target.fsStretchForwardL1 = null;
    target.fhAddMeasurement = null;
    target.fhHistory = null;
    target.fhCustomTitle = null;
    target.fhCustomArrow = null;
    target.fhFastWorkout = null;
    target.fhMedalView = null;
    target.fhBreW = null;
    target.fhBreatheTitle = null;
    target.fhCustomWomen = null;
    target.fhBreathing = null;

    // Each listener holds Home through its captured reference, so detaching it cuts the path from
    // a still-attached view back to Home. These fields are non-null here only if the constructor
    // finished.
    fhAvhLView.setOnClickListener(null);
    fhAvhLView = null;
    fhWorkoutsWeekView.setOnClickListener(null);
    fhWorkoutsWeekView = null;
    fhCalendarView.setOnClickListener(null);
    fhCalendarView = null;
    fhAddMeasurementView.setOnClickListener(null);
    fhAddMeasurementView = null;
    fhHistoryView.setOnClickListener(null);
    fhHistoryView = null;
    fhFastWorkoutView.setOnClickListener(null);
    fhFastWorkoutView = null;
    fhBreathingView.setOnClickListener(null);
    fhBreathingView = null;
    fhWorkoutsWeekTextView.setOnClickListener(null);
    fhWorkoutsWeekTextView = null;
  }
}
