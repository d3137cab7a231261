/*
 * Marks calendar days with a drawable background and white text. The calendar calls shouldDecorate
 * for each day and applies decorate only to days whose CalendarDay is in the copied set.
 */
package taltelin.mback.helpers;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashMap;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {

    private Context context;
    /**
     * Drawable resource id, resolved against context each time a day is decorated.
     */
    private final Integer drawable;
    /**
     * Days to decorate with the background
     */
    public final HashSet<CalendarDay> dates;
    public final HashMap<CalendarDay,Integer> mhash;

    public EventDecorator(Context c, Integer drawable, HashSet<CalendarDay> dates, HashMap<CalendarDay,Integer> mhash) {
        context = c;
        this.drawable = drawable;
        // Copied so that later edits to the caller's set do not change which days get decorated.
        this.dates = new HashSet<>(dates);
        this.mhash = mhash;
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        return dates.contains(calendarDay);
    }

    @Override
    public void decorate(DayViewFacade facade) {

        facade.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));

        facade.addSpan(new ForegroundColorSpan(Color.WHITE));
    }
}
