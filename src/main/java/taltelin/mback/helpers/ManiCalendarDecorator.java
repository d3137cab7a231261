/*
 * Gives a fixed set of calendar days one background drawable: shouldDecorate reports whether a day
 * is in the set and decorate applies the drawable. The ids and types maps are stored and public,
 * but neither of these methods reads them.
 */
package taltelin.mback.helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashMap;
import java.util.HashSet;

public class ManiCalendarDecorator implements DayViewDecorator {

    private Context context;
    private Integer doneWorkout;
    public final HashSet<CalendarDay> dates;
    public HashMap<CalendarDay, Integer> ids;
    public HashMap<CalendarDay, Integer> types;

    public ManiCalendarDecorator(Context context, Integer drawableResId, HashSet<CalendarDay> dates, HashMap<CalendarDay, Integer> ids, HashMap<CalendarDay, Integer> types) {
        this.context = context;
        doneWorkout = drawableResId;
        // The set is copied, so later changes to the caller's set don't alter which days match.
        // The two maps are kept by reference.
        this.dates = new HashSet<>(dates);
        this.ids = ids;
        this.types = types;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // doneWorkout must be a valid drawable resource id; it is resolved through the stored
        // context on every call.
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, doneWorkout));
    }
}
