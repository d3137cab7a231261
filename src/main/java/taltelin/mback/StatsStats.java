/*
 * Shows usage statistics from the SQLite tables tmeasures and tdcomplex: a measurement count, days
 * since the earliest record, a calorie total, done-count and time rows for all time, this week and
 * this month, and a calendar marking days that have tdcomplex rows with ldoing above 1.
 * onCreateView binds the views, opens the database, then runs setIconsData, setTableData (three
 * setTableLine calls) and setCalendarData. Each of these queries reuses the shared cursor field c,
 * and onDestroy closes cursor, database and helper.
 */
package taltelin.mback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.EventDecorator;
import taltelin.mback.helpers.Utils;

public class StatsStats extends Fragment {
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    /**
     * Single cursor shared by every query method here; each one reassigns it for its own query,
     * and onDestroy closes whatever it last held.
     */
    Cursor c;
    //TextView's
    @BindView(R.id.fssMeasurements) TextView fssMeasurements;
    @BindView(R.id.fssDays) TextView fssDays;
    @BindView(R.id.fssCalory) TextView fssCalory;
    @BindView(R.id.fssWeekW) TextView fssWeekW;
    @BindView(R.id.fssWeekT) TextView fssWeekT;
    @BindView(R.id.fssMonthW) TextView fssMonthW;
    @BindView(R.id.fssMonthT) TextView fssMonthT;
    @BindView(R.id.fssAllW) TextView fssAllW;
    @BindView(R.id.fssAllT) TextView fssAllT;

    @BindView(R.id.fsCal) MaterialCalendarView fsCal;

    Unbinder unbinder;
    int daysOfUse = 0;
    public static StatsStats init(){
        StatsStats stats = new StatsStats();

        return stats;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stats_stat, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The view can be created again while the fragment lives on, so these checks keep one
        // helper and one database per instance.
        if (helper == null) helper = new PDBHelper(getContext());
        if (sqlDB == null) sqlDB = helper.getReadableDatabase();
        setIconsData();
        setTableData();
        setCalendarData();
        return v;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(c!=null)c.close();
            if (sqlDB != null) sqlDB.close();
            if (helper != null) helper.close();
        }catch (Exception e){
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void setCalendarData(){
        HashSet<CalendarDay> WOKdates = new HashSet<>();
        HashMap<CalendarDay, Integer> mHash = new HashMap<>();//хэш тренировок
        c = sqlDB.rawQuery("select _id, mdate from tdcomplex where ldoing > 1",  null);
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    Calendar calendar = Utils.getCalendar(c.getString(c.getColumnIndex("mdate")));
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so a March date gives 2 here and is passed on
                    // as 3.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    CalendarDay date = CalendarDay.from(year, month, day);

                    WOKdates.add(date);
                    // Several rows on one date share a single set entry, and the map keeps the _id
                    // of the last of them in cursor order.
                    mHash.put(date, c.getInt(c.getColumnIndex("_id")));

                    c.moveToNext();
                }
            }
        }
        if (c != null) c.close();

        final EventDecorator oneOfWorkDayDecorator =
                new EventDecorator(getContext(), R.drawable.calendar_week_bg, WOKdates, mHash);
        fsCal.setDateTextAppearance(R.style.CalendarText);
        fsCal.setHeaderTextAppearance(R.style.CalendarHeader);
        fsCal.setWeekDayTextAppearance(R.style.CalendarWeekday);

        fsCal.addDecorator(oneOfWorkDayDecorator);
        // Only marked dates react; the listener reads the decorator's own set and map to find the
        // row id for the tapped day.
        fsCal.setOnDateChangedListener((widget, date, selected) -> {
            if (oneOfWorkDayDecorator.dates.contains(date)){
                ViewTrainDone.Start(getActivity(), oneOfWorkDayDecorator.mhash.get(date));
            }
        });
    }
    void setIconsData() {
        String firstDayMeasures = null;
        String firstDayCompact = null;
         //measures
        c = sqlDB.rawQuery("select count(*) as cn, min(mdate) as dmin from tmeasures",  null);
        // An aggregate without GROUP BY returns one row even on an empty table, with cn 0 and dmin
        // null, so firstDayMeasures stays null then.
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                fssMeasurements.setText(String.valueOf(c.getInt(c.getColumnIndex("cn"))));
                firstDayMeasures = c.getString(c.getColumnIndex("dmin"));
                c.close();
            }
        }
        //complex
        c = sqlDB.rawQuery("select min(mdate) as cn from tdcomplex",  null);
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                firstDayCompact = c.getString(c.getColumnIndex("cn"));
                c.close();
            }
        }
        //daysOfUse
        Calendar firstDay = null;
        // Takes the earlier of the two first dates; an empty table leaves its value null, and if
        // both are null the count shows 0.
        if (firstDayMeasures != null && firstDayCompact != null){
            if(Utils.getCalendar(firstDayMeasures).before(Utils.getCalendar(firstDayCompact))){
                firstDay = Utils.getCalendar(firstDayMeasures);
            }else firstDay = Utils.getCalendar(firstDayCompact);
        }else if (firstDayMeasures == null && firstDayCompact != null){
            firstDay = Utils.getCalendar(firstDayCompact);
        }else if (firstDayMeasures != null){
            firstDay = Utils.getCalendar(firstDayMeasures);
        }
        if (firstDay == null){
            fssDays.setText("0");
        }else{
            // Whole days between Utils.getCalendar("") and firstDay, plus one so the first day
            // counts: a gap of 172800000 ms gives 2 + 1 = 3.
            long days = (Utils.getCalendar("").getTimeInMillis() - firstDay.getTimeInMillis()) / 86400000L + 1L;
            // A firstDay two or more days later than that point gives a negative count, which is
            // clamped to 0.
            if (days < 0) days = 0;
            daysOfUse = (int)days;
            fssDays.setText(String.valueOf((int)days));
        }
    }
    void  setTableData(){
        // All-time row; its from-date is also the marker setTableLine checks before writing the
        // calorie total, so both literals must match.
        setTableLine("2015-01-01", fssAllW, fssAllT);
        Calendar calendar = Utils.getCalendar("");
        // Moves back to the locale's first weekday within the current week, so the week row counts
        // from that day.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        setTableLine(Utils.getDateLine(calendar, "-"), fssWeekW, fssWeekT);
        calendar = Utils.getCalendar("");
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setTableLine(Utils.getDateLine(calendar, "-"), fssMonthW, fssMonthT);
    }
    /**
     * Fills one row from tdcomplex rows with mdate >= fromDate: t gets the ldoing sum via
     * Utils.getTimeWriteH, w the count of rows with ldoing above 1.
     */
    void setTableLine(String fromDate, TextView w, TextView t){
        c = sqlDB.rawQuery("select " +
                "   sum(ldoing) as ssm, " +
                "   sum(case when ldoing>1 then 1 else 0 end) as cnt," +
                "   sum (lcalory) as csumm" +
                " from tdcomplex " +
                " where mdate >=?", new String[]{fromDate});
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                t.setText(Utils.getTimeWriteH(c.getInt(c.getColumnIndex("ssm"))));
                w.setText(String.valueOf(c.getInt(c.getColumnIndex("cnt"))));
                if (fromDate.equals("2015-01-01")) {
                    // Locale.US keeps a dot as decimal separator whatever the device locale, e.g.
                    // 1234.56 prints as 1234.6.
                    fssCalory.setText(String.format(Locale.US, "%.1f", c.getFloat(c.getColumnIndex("csumm"))));
                }
            }
        }
        if (c != null) c.close();
    }
}
