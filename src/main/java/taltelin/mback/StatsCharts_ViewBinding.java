/*
 * Fills StatsCharts with its three line charts, their layouts, a scroll view and the text views
 * for the summary figures. It also wires three clickable views to target.onViewClicked. The
 * constructor looks each view up by id in source, and unbind reverses it. unbind nulls every field
 * and removes the three listeners through the view references this binding keeps. unbind can run
 * only once, because the target is cleared on the first call. It carries @CallSuper, so any
 * override of it must call this version.
 */
package taltelin.mback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class StatsCharts_ViewBinding implements Unbinder {
  private StatsCharts target;

  /**
   * Keeps the fscAddMeas2 view so unbind can remove its click listener after the target's field is
   * nulled.
   */
  private View view7f0901eb;

  /**
   * Same role for fscAddMeas1.
   */
  private View view7f0901ea;

  /**
   * Same role for fsChartsSettings.
   */
  private View view7f0901de;

  @UiThread
  public StatsCharts_ViewBinding(StatsCharts target, View source) {
    this.target = target;

    // Reused for each of the three clickable views, so it holds the plain View that gets the
    // listener before the cast copy goes into the target field.
    View view;
    target.stChartsWorkouts = Utils.findRequiredViewAsType(source, R.id.stChartsWorkouts, "field 'stChartsWorkouts'", LineChart.class);
    target.stChartsWorkoutsL = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsL, "field 'stChartsWorkoutsL'", LinearLayout.class);
    target.stChartsLeanForward = Utils.findRequiredViewAsType(source, R.id.stChartsLeanForward, "field 'stChartsLeanForward'", LineChart.class);
    target.stChartsLeanForwardL = Utils.findRequiredViewAsType(source, R.id.stChartsLeanForwardL, "field 'stChartsLeanForwardL'", LinearLayout.class);
    target.stChartsWeight = Utils.findRequiredViewAsType(source, R.id.stChartsWeight, "field 'stChartsWeight'", LineChart.class);
    target.stChartsWeightL = Utils.findRequiredViewAsType(source, R.id.stChartsWeightL, "field 'stChartsWeightL'", LinearLayout.class);
    target.fsSV = Utils.findRequiredViewAsType(source, R.id.fsSV, "field 'fsSV'", ScrollView.class);
    target.fscComment = Utils.findRequiredViewAsType(source, R.id.fscComment, "field 'fscComment'", TextView.class);
    target.stChartsWorkoutsCount = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsCount, "field 'stChartsWorkoutsCount'", TextView.class);
    target.stChartsWorkoutsTime = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsTime, "field 'stChartsWorkoutsTime'", TextView.class);
    target.stChartsWorkoutsAvg = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsAvg, "field 'stChartsWorkoutsAvg'", TextView.class);
    target.stChartsWorkoutsMinMax = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsMinMax, "field 'stChartsWorkoutsMinMax'", TextView.class);
    // Finding and casting are split so one View object is both stored in the target and given the
    // listener; the description string names the method too, for the error text.
    view = Utils.findRequiredView(source, R.id.fscAddMeas2, "field 'fscAddMeas2' and method 'onViewClicked'");
    target.fscAddMeas2 = Utils.castView(view, R.id.fscAddMeas2, "field 'fscAddMeas2'", ImageView.class);
    view7f0901eb = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, and the passed view is the only thing that
        // tells the three sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fscAddMeas1, "field 'fscAddMeas1' and method 'onViewClicked'");
    target.fscAddMeas1 = Utils.castView(view, R.id.fscAddMeas1, "field 'fscAddMeas1'", ImageView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsChartsSettings, "field 'fsChartsSettings' and method 'onViewClicked'");
    target.fsChartsSettings = Utils.castView(view, R.id.fsChartsSettings, "field 'fsChartsSettings'", TextView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining text fields have no listeners, so the order of the lookups does not matter.
    target.stChartsWeightCount = Utils.findRequiredViewAsType(source, R.id.stChartsWeightCount, "field 'stChartsWeightCount'", TextView.class);
    target.stChartsWeightAvg = Utils.findRequiredViewAsType(source, R.id.stChartsWeightAvg, "field 'stChartsWeightAvg'", TextView.class);
    target.stChartsWeightMinMax = Utils.findRequiredViewAsType(source, R.id.stChartsWeightMinMax, "field 'stChartsWeightMinMax'", TextView.class);
    target.stChartsWeightChanges = Utils.findRequiredViewAsType(source, R.id.stChartsWeightChanges, "field 'stChartsWeightChanges'", TextView.class);
    target.fssDays = Utils.findRequiredViewAsType(source, R.id.fssDays, "field 'fssDays'", TextView.class);
    target.fssMeasurements = Utils.findRequiredViewAsType(source, R.id.fssMeasurements, "field 'fssMeasurements'", TextView.class);
    target.fssWorkouts = Utils.findRequiredViewAsType(source, R.id.fssWorkouts, "field 'fssWorkouts'", TextView.class);
  }

  /**
   * Subclasses overriding this must call it, or the listeners and fields stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatsCharts target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the StatsCharts object drop its view references once its view is
    // torn down.
    target.stChartsWorkouts = null;
    target.stChartsWorkoutsL = null;
    target.stChartsLeanForward = null;
    target.stChartsLeanForwardL = null;
    target.stChartsWeight = null;
    target.stChartsWeightL = null;
    target.fsSV = null;
    target.fscComment = null;
    target.stChartsWorkoutsCount = null;
    target.stChartsWorkoutsTime = null;
    target.stChartsWorkoutsAvg = null;
    target.stChartsWorkoutsMinMax = null;
    target.fscAddMeas2 = null;
    target.fscAddMeas1 = null;
    target.fsChartsSettings = null;
    target.stChartsWeightCount = null;
    target.stChartsWeightAvg = null;
    target.stChartsWeightMinMax = null;
    target.stChartsWeightChanges = null;
    target.fssDays = null;
    target.fssMeasurements = null;
    target.fssWorkouts = null;

    // Listeners are removed through the stored references, since the target fields were nulled
    // just above.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
  }
}
