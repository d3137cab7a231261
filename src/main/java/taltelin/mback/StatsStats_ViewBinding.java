/*
 * Links the fragment's ten @BindView fields to views in the inflated layout when ButterKnife.bind
 * constructs it, and nulls them again in unbind so the fragment keeps no views after
 * onDestroyView.
 */
package taltelin.mback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class StatsStats_ViewBinding implements Unbinder {
  private StatsStats target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or has another view type, so the
   * layout must hold all ten views.
   */
  public StatsStats_ViewBinding(StatsStats target, View source) {
    this.target = target;

    target.fssMeasurements = Utils.findRequiredViewAsType(source, R.id.fssMeasurements, "field 'fssMeasurements'", TextView.class);
    target.fssDays = Utils.findRequiredViewAsType(source, R.id.fssDays, "field 'fssDays'", TextView.class);
    target.fssCalory = Utils.findRequiredViewAsType(source, R.id.fssCalory, "field 'fssCalory'", TextView.class);
    target.fssWeekW = Utils.findRequiredViewAsType(source, R.id.fssWeekW, "field 'fssWeekW'", TextView.class);
    target.fssWeekT = Utils.findRequiredViewAsType(source, R.id.fssWeekT, "field 'fssWeekT'", TextView.class);
    target.fssMonthW = Utils.findRequiredViewAsType(source, R.id.fssMonthW, "field 'fssMonthW'", TextView.class);
    target.fssMonthT = Utils.findRequiredViewAsType(source, R.id.fssMonthT, "field 'fssMonthT'", TextView.class);
    target.fssAllW = Utils.findRequiredViewAsType(source, R.id.fssAllW, "field 'fssAllW'", TextView.class);
    target.fssAllT = Utils.findRequiredViewAsType(source, R.id.fssAllT, "field 'fssAllT'", TextView.class);
    target.fsCal = Utils.findRequiredViewAsType(source, R.id.fsCal, "field 'fsCal'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    StatsStats target = this.target;
    // target is nulled before the fields, so any second unbind call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, StatsStats must not touch its view fields until a new bind.
    target.fssMeasurements = null;
    target.fssDays = null;
    target.fssCalory = null;
    target.fssWeekW = null;
    target.fssWeekT = null;
    target.fssMonthW = null;
    target.fssMonthT = null;
    target.fssAllW = null;
    target.fssAllT = null;
    target.fsCal = null;
  }
}
