/*
 * Builds the home screen fragment. onCreateView binds views and opens a readable database once. It
 * then fills the workout calendar, the stretching results and the latest achievement, and sets up
 * a pager of program slides from MainSliderClass. Last, it decides whether to show the completion
 * bar or the finished-program dialog. The database handle and the cursor field serve setCalendar
 * and the slider data and stay open until onDestroy, while the bound views are released earlier in
 * onDestroyView; setCalendar also serves as the refresh callback handed to DialogWorkoutsWeek.
 */
package taltelin.mback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import taltelin.mback.classes.MParameters;
import taltelin.mback.classes.Money;
import taltelin.mback.classes.ach.Ach;
import taltelin.mback.classes.measure.Converter;
import taltelin.mback.classes.measure.MeasureStatistics;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.classes.program.ComplexInfo;
import taltelin.mback.classes.workouts.DialogWorkoutsWeek;
import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.DialogChangeCompletedProgram;
import taltelin.mback.helpers.MainSliderClass;
import taltelin.mback.helpers.ManiCalendarDecorator;
import taltelin.mback.helpers.Utils;

public class Home extends Fragment {
    @BindView(R.id.fhAvhName)
    TextView fhAvhName;
    @BindView(R.id.fhCustomTitle)
    TextView fhCustomTitle;
    @BindView(R.id.fhProgramsSlider)
    ViewPager fhProgramsSlider;
    /**
     * Holds the program list and active position; it must be built before the pager adapter and
     * checkProBuffer read it.
     */
    private MainSliderClass mainSliderClass;
    //Stretching
    @BindView(R.id.fsStretchForwardFrom)
    TextView fsStretchForwardFrom;
    @BindView(R.id.fsStretchForwardTo)
    TextView fsStretchForwardTo;
    @BindView(R.id.fsStretchForwardText)
    TextView fsStretchForwardText;
    @BindView(R.id.fsStretchAsideTo)
    TextView fsStretchAsideTo;
    @BindView(R.id.fsStretchAsideFrom)
    TextView fsStretchAsideFrom;
    @BindView(R.id.fsStretchAsideText)
    TextView fsStretchAsideText;
    @BindView(R.id.fsStretchForwardIcon)
    ImageView fsStretchForwardIcon;
    @BindView(R.id.fsStretchAsideIcon)
    ImageView fsStretchAsideIcon;
    @BindView(R.id.fhCal)
    MaterialCalendarView fhCal;
    @BindView(R.id.fhWorkoutsComment)
    TextView fhWorkoutsComment;
    @BindView(R.id.fhWorkoutsWeek)
    TextView fhWorkoutsWeek;
    @BindView(R.id.fhCalendar)
    ImageView fhCalendar;
    @BindView(R.id.fhStatck)
    LinearLayout fhStatck;
    @BindView(R.id.fhCustomWomen)
    ImageView fhCustomWomen;
    @BindView(R.id.fhCustomArrow)
    ImageView fhCustomArrow;
    @BindView(R.id.fhFastWorkout)
    ConstraintLayout fhFastWorkout;
    @BindView(R.id.fhBreatheTitle)
    TextView fhBreatheTitle;
    @BindView(R.id.fhBreW)
    ImageView fhBreW;
     @BindView(R.id.fhAchMedla)
     ImageView fhAchMedla;
     @BindView(R.id.fhAchIcon)
     ImageView fhAchIcon;
     @BindView(R.id.fhAvhDescr)
     TextView fhAvhDescr;
     @BindView(R.id.fhAvhL)
     RelativeLayout fhAvhL;
     @BindView(R.id.fhBreathing)
     ConstraintLayout fhBreathing;
     @BindView(R.id.fhMedalView)
     FrameLayout fhMedalView;
     @BindView(R.id.fhHistory)
     TextView fhHistory;
    LinearLayout fsStretchAsideL1, fsStretchForwardL1, fhAddMeasurement;
    /**
     * helper, sqlDB and c are opened or reassigned on demand and closed only in onDestroy; c is
     * reused by both queries in setCalendar, which closes it after each.
     */
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    Cursor c;
    Unbinder unbinder;


   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home1, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The null check keeps one database per fragment instance when onCreateView runs again
        // after onDestroyView.
        if (helper == null) {
            helper = new PDBHelper(getContext());
            sqlDB = helper.getReadableDatabase();
        }
        // Each title gets an emoji appended, written as a UTF-16 surrogate pair escape.
        fhBreatheTitle.setText(String.format("%s \uD83D\uDC4D", getString(R.string.breathInfoLabel)));
       fhCustomTitle.setText(String.format("%s \uD83D\uDD25", getString(R.string.customProgram)));
        setCalendar();
        setStretching();
        setAchievements();
        mainSliderClass = new MainSliderClass(getContext(), sqlDB);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible slide reach the resumed
        // state, and the child fragment manager ties the slides to this fragment.
        fhProgramsSlider.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // Count and items are read from mainSliderClass on each call, so they follow
                // whatever list it currently holds.
                return mainSliderClass.getComplexesData().size();
            }

            @Override
            public Fragment getItem(int position) {
                MainSliderClass.ComplexFData data = mainSliderClass.getComplexesData().get(position);
                // An entry with id -1 becomes the slide for adding a new program; every other
                // entry becomes a MainSlider carrying its progress and name.
                if (data.getId() == -1) return MainSliderNew.Companion.init();
                return MainSlider.Companion.init(data.getId(), data.getCompleted(), data.getTotal(), data.getActiveDay(), data.getName(), data.isOpened());
            }
        });
        fhProgramsSlider.setCurrentItem(mainSliderClass.getActiveCOmplexPos());
        // A true MParameters.getSex picks the _m drawables, false the _w ones.
        Glide.with(this).load(MParameters.getSex(getContext())? R.drawable.home_brm: R.drawable.home_brw).into(fhBreW);
        Glide.with(this).load(MParameters.getSex(getContext())? R.drawable.home_custom_m: R.drawable.home_custom_w).into(fhCustomWomen);
        checkProBuffer();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cursor, database and helper are closed in that order; any exception is swallowed so
        // destruction continues.
        try {
            if (c != null) c.close();
            if (sqlDB != null) sqlDB.close();
            if (helper != null) helper.close();
        } catch (Exception e) {
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @BindView fields are cleared, so view-touching methods must not run until
        // the next onCreateView, while helper and sqlDB stay open.
        unbinder.unbind();
    }

    @OnClick({R.id.fhBreathing, R.id.fhWorkoutsWeek, R.id.fhAvhL,  R.id.fhAddMeasurement, R.id.fhFastWorkout, R.id.fhHistory, R.id.fhCalendar, R.id.fhWorkoutsWeekText})
    public void onViewClicked(View view) {
        // Every branch checks getActivity so a click arriving after detach does nothing; the
        // calendar icon and both week labels open the same weekly-goal dialog with setCalendar as
        // its callback, so the calendar redraws after a change.
        switch (view.getId()) {
            case R.id.fhBreathing:
                if(getActivity() != null) Breathing.Companion.start(getActivity());
                break;
            case R.id.fhCalendar:
                if(getActivity() != null) new DialogWorkoutsWeek(getContext(), this::setCalendar);
                break;
            case R.id.fhAvhL:
                if(getActivity() != null) ((MainActivity)getActivity()).showAchievements(true);
                break;

            case R.id.fhAddMeasurement:
                if(getActivity() != null)AddMeasure.Companion.Start(getActivity(), -1);
                break;
            case R.id.fhWorkoutsWeek:
            case R.id.fhWorkoutsWeekText:
                if(getActivity() != null)new DialogWorkoutsWeek(getContext(), this::setCalendar);
                break;
            case R.id.fhFastWorkout:
                if(getActivity() != null)((MainActivity)getActivity()).showExercises(true);
                break;
            case R.id.fhHistory:
                if(getActivity() != null)((MainActivity)getActivity()).showHistory(true);
                break;
        }
    }

    /*PRO*/
    private void clearStack(){
        for(int i = 0; i < fhStatck.getChildCount(); i++)   fhStatck.removeView(fhStatck.getChildAt(i));
        // Hiding the stack means no bar is shown unless showCompletedFreeView adds one afterwards.
        fhStatck.setVisibility(View.GONE);
    }
    private void showCompletedFreeView(){
        if(getActivity() == null) return;
        // Inflated with attachToRoot false so layout params come from fhStatck while the view is
        // added explicitly below.
        View v  = LayoutInflater.from(getContext()).inflate(R.layout.home_completed_free, fhStatck, false);
        ((TextView)v.findViewById(R.id.mvPro2)).setText(getString(R.string.mvPro2));
        // mvProb2 restarts the active program through Complex.repeatProgram and then removes the
        // bar; mvProb1 opens Money.showProDialogue.
        v.findViewById(R.id.mvProb2).setOnClickListener(view -> {
            if(getActivity() != null) {

                Complex.repeatProgram(getActivity(), Complex.getActiveComplex(getActivity()));
                clearStack();
            }
        });
        Glide.with(getActivity()).load(ComplexInfo.getProgramIcon(getContext(),3)).into((ImageView) v.findViewById(R.id.mvProButt));
        v.findViewById(R.id.mvProb1).setOnClickListener(view ->{
            if(getActivity() != null)   Money.showProDialogue(getActivity());
        });
        fhStatck.addView(v);
        fhStatck.setVisibility(View.VISIBLE);
    }

    /**
     * clearStack runs first so repeated calls never leave an old bar showing; when MainSliderClass
     * asks for the bar, it is shown and nothing else is checked.
     */
    public void checkProBuffer(){
        clearStack();
        if(mainSliderClass.getNeedShowProBar()){
            showCompletedFreeView();
            return;
        }
        // Assumes the complex list is non-empty and the active position lies inside it.
        MainSliderClass.ComplexFData active = mainSliderClass.getComplexesData().get(mainSliderClass.getActiveCOmplexPos());
        // A program counts as finished when completed reaches total; total > 0 keeps an empty
        // program (0 of 0) from triggering. Example: 12 of 12 opens DialogChangeCompletedProgram,
        // and the callback reloads the slider data and jumps to the new active page.
        if(active.getTotal() > 0 && active.getCompleted() >= active.getTotal()){
            DialogChangeCompletedProgram.init(getActivity(), sqlDB, () -> {
                mainSliderClass.setComplexCompletedData();
                fhProgramsSlider.setCurrentItem(mainSliderClass.getActiveCOmplexPos());
            });
        }
    }

    /*Achievement*/
    void setAchievements(){
        if(getContext() == null) return;
        // Only ids 1 to 38 are shown with name, description and icon; any other value from
        // Ach.getLastAch hides the block.
        int acovUnshown = Ach.getLastAch(getContext());
        if(acovUnshown >= 1 && acovUnshown <= 38){
            fhAvhL.setVisibility(View.VISIBLE);
            fhAvhName.setText(Ach.getName(getContext(), acovUnshown));
            fhAvhDescr.setText(Ach.getDescr(getContext(), acovUnshown));
            Glide.with(this).load(Ach.getIcon(getContext(), acovUnshown)).into(fhAchIcon);
            fhAchMedla.setImageResource(R.drawable.ic_medal12);
        }   else    fhAvhL.setVisibility(View.GONE);
    }
    /*CALENDAR*/
    void setCalendar() {
        if(getContext() == null) return;
        // The week range follows the calendar's first day of week: with weeks starting Monday the
        // 10th, cmonday is the 10th, ccountday (6 days on) the 16th, and dc4 (13 days back from
        // the 16th) the 3rd, the start of the previous week.
        Calendar monday = Utils.getCalendar("");
        monday.set(Calendar.DAY_OF_WEEK, monday.getFirstDayOfWeek());
        String cmonday = Utils.getDateLine(monday, "-");
        monday.add(Calendar.DATE, 6);
        String ccountday = Utils.getDateLine(monday, "-");
        monday.add(Calendar.DATE, -13);
        String dc4 = Utils.getDateLine(monday, "-");
        // weekMinusWorkouts ends as the count of workouts done this week (rows with ldoing > 1),
        // while workouts becomes the weekly goal minus that count, floored at zero. Example: goal
        // 3 and done 2 give text 2/3, workouts 1 and the caln icon; done 3 or more gives workouts
        // 0 and home_yes.
        int weekMinusWorkouts = 0;
        int workouts = DialogWorkoutsWeek.Companion.getWorkoutsWeek(getContext());
        c = sqlDB.rawQuery("select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between " + " '" + cmonday + "' and '" + ccountday + "'", null);

        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            weekMinusWorkouts = c.getInt(c.getColumnIndex("cn"));
            workouts -= c.getInt(c.getColumnIndex("cn"));
        }
        if (c != null) c.close();
        workouts = Math.max(workouts, 0);
        if (workouts == 0) {
            fhCalendar.setImageResource(R.drawable.home_yes);
        } else {
            fhCalendar.setImageResource(R.drawable.caln);
        }
        fhWorkoutsWeek.setText(String.format(Locale.US, "%d/%d", weekMinusWorkouts, DialogWorkoutsWeek.Companion.getWorkoutsWeek(getContext())));
        //Calendar
        Calendar minCal = Utils.getCalendar("");
        // minCal is the start of the previous week and maxCal 20 days later, so the widget shows
        // three weeks; CalendarDay gets month + 1 because Calendar months count from 0.
        minCal.set(Calendar.DAY_OF_WEEK, monday.getFirstDayOfWeek());
        minCal.add(Calendar.DATE, -7);
        Calendar maxCal = (Calendar) minCal.clone();
        maxCal.add(Calendar.DAY_OF_MONTH, 20);
        fhCal.state().edit()
                .setMinimumDate(CalendarDay.from(minCal.get(Calendar.YEAR), minCal.get(Calendar.MONTH) + 1, minCal.get(Calendar.DAY_OF_MONTH)))
                .setMaximumDate(CalendarDay.from(maxCal.get(Calendar.YEAR), maxCal.get(Calendar.MONTH) + 1, maxCal.get(Calendar.DAY_OF_MONTH)))
                .commit();
        fhCal.setDateTextAppearance(R.style.CalendarText);
        fhCal.setHeaderTextAppearance(R.style.CalendarHeader);
        fhCal.setWeekDayTextAppearance(R.style.CalendarWeekday);
        // dts holds done days; ids and types map each day to a row id or plan index and to 0 for
        // done or 1 for planned, are passed to both decorators, and the date listener reads them
        // back through calendarDecoratorLast.
        HashSet<CalendarDay> dts = new HashSet<>();
        HashMap<CalendarDay, Integer> ids = new HashMap<>();
        HashMap<CalendarDay, Integer> types = new HashMap<>();
        Calendar lastWorkoutCal = null;
        int prevDay = 0;
        // Loads done workouts since dc4; several on one day collapse into one CalendarDay keeping
        // the id of the later row. lastWorkoutCal ends as the last row the cursor returns, and
        // prevDay is Utils.daysBetweenDates from it to now, staying 0 when no rows come back.
        c = sqlDB.rawQuery("select _id, mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) >= '" + dc4 + "'", null);
        if (c != null && c.getCount() > 0) {
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                lastWorkoutCal = Utils.getCalendar(c.getString(c.getColumnIndex("mdate")));
                CalendarDay cd = CalendarDay.from(lastWorkoutCal.get(Calendar.YEAR), lastWorkoutCal.get(Calendar.MONTH) + 1, lastWorkoutCal.get(Calendar.DAY_OF_MONTH));
                dts.add(cd);
                ids.put(cd, c.getInt(c.getColumnIndex("_id")));
                types.put(cd, 0);
            }
            if(lastWorkoutCal != null){
                prevDay = Utils.daysBetweenDates(lastWorkoutCal, Utils.getCalendar(""));
            }
        }
        if (c != null) c.close();
        ManiCalendarDecorator calendarDecoratorLast = new ManiCalendarDecorator(getContext(), R.drawable.calendar_week_bg, dts, ids, types);
        fhCal.addDecorator(calendarDecoratorLast);
        //Comment
        int textMode = 2;
        fhWorkoutsComment.setVisibility(View.VISIBLE);
        // prevDay picks the comment and textMode: above 2 is missed (0), exactly 2 is today (0), 1
        // is tomorrow (1), otherwise the comment is hidden and textMode stays 2.
        if (prevDay > 2) {
            fhWorkoutsComment.setText(R.string.fhWorkoutsCommentMissed);
            textMode = 0;
        } else if (prevDay == 2) {
            fhWorkoutsComment.setText(R.string.fhWorkoutsCommentToday);
            textMode = 0;
        } else if (prevDay == 1) {
            fhWorkoutsComment.setText(R.string.fhWorkoutsCommentTommorow);
            textMode = 1;
        } else {
            fhWorkoutsComment.setVisibility(View.GONE);
        }
        // planIncrement is the day offset of the first planned workout: 0 when nothing was done
        // this week (workouts still equals the goal), else textMode. Example: last workout
        // yesterday and one done this week give 1, so planning starts tomorrow.
        int planIncrement = workouts == DialogWorkoutsWeek.Companion.getWorkoutsWeek(getContext()) ? 0 : textMode;
        Calendar dayCal = Utils.getCalendar("");
        dayCal.add(Calendar.DATE, planIncrement);
        // before() is strict, so maxCal moves one day on to let the last shown day be planned.
        maxCal.add(Calendar.DATE, 1);
        int index = 0;
        HashSet<CalendarDay> dtsPlanned = new HashSet<>();
        // planned workouts every other day up to the end of the shown range
        while (dayCal.before(maxCal)) {
            CalendarDay cd = CalendarDay.from(dayCal.get(Calendar.YEAR), dayCal.get(Calendar.MONTH) + 1, dayCal.get(Calendar.DAY_OF_MONTH));
            dtsPlanned.add(cd);
            // Planned days go into the same ids and types maps, so a day that is both done and
            // planned ends with type 1 and the plan index as its id.
            ids.put(cd, index);
            types.put(cd, 1);
            dayCal.add(Calendar.DATE, 2);
            index++;
        }
        ManiCalendarDecorator calendarDecoratorPlanned = new ManiCalendarDecorator(getContext(), R.drawable.calendar_planned_bg, dtsPlanned, ids, types);
        fhCal.addDecorator(calendarDecoratorPlanned);
        fhCal.setOnDateChangedListener((widget, date, selected) -> {
            // Days missing from either map are ignored; type 0 opens the finished workout by its
            // row id, any other type starts the next workout with the stored value.
            if (calendarDecoratorLast.ids.get(date) == null || calendarDecoratorLast.types.get(date) == null) return;
            if (calendarDecoratorLast.types.get(date) == 0) ViewTrainDone.Start(getActivity(), calendarDecoratorLast.ids.get(date));
            else TrainingStarter.Companion.StartNextWorkout(getActivity(), calendarDecoratorLast.ids.get(date));
        });
    }

    /*STRETCHING*/
    void setStretching() {
        if(getContext() == null) return;
        Glide.with(getContext()).load(R.drawable.lean_forward1).into(fsStretchForwardIcon);
        Glide.with(getContext()).load(R.drawable.lean_aside1).into(fsStretchAsideIcon);
        Converter cv = new Converter(getContext());
        // Forward and aside use the same rules. When min >= 0 and max differs from min, From shows
        // max, To shows min, and the text adds the difference; max 30 and min 22 show 8 after
        // conversion. Equal values mean a single measurement with To set to ?. Otherwise both show
        // ?.
        int forwardMin = MeasureStatistics.getValue(getContext(), MeasureStatistics.PARAM.FORWARD_MIN);
        int forwardMax = MeasureStatistics.getValue(getContext(), MeasureStatistics.PARAM.FORWARD_MAX);
        if(forwardMin >= 0 && forwardMax != forwardMin){
            fsStretchForwardFrom.setText(cv.getValueEmpty2(forwardMax, true));
            fsStretchForwardTo.setText(cv.getValueEmpty2(forwardMin, true));
            fsStretchForwardText.setText(String.format("%s %s", getString(R.string.fsStretchForwardText), cv.getValueEmpty2(forwardMax - forwardMin, true)));

        }   else if(forwardMin == forwardMax){
            fsStretchForwardFrom.setText(cv.getValueEmpty2(forwardMax, true));
            fsStretchForwardTo.setText("?");
            fsStretchForwardText.setText(R.string.fhOneLean);
        }
        else    {
            fsStretchForwardFrom.setText("?");
            fsStretchForwardTo.setText("?");
            fsStretchForwardText.setText(R.string.fsNoLean);
        }
        int asideMax = MeasureStatistics.getValue(getContext(), MeasureStatistics.PARAM.ASIDE_MAX);
        int asideMin = MeasureStatistics.getValue(getContext(), MeasureStatistics.PARAM.ASIDE_MIN);
        if(asideMin >= 0 && asideMax != asideMin){
            fsStretchAsideFrom.setText(cv.getValueEmpty2(asideMax, true));
            fsStretchAsideTo.setText(cv.getValueEmpty2(asideMin, true));
            fsStretchAsideText.setText(String.format("%s %s", getString(R.string.fsStretchForwardText), cv.getValueEmpty2(asideMax - asideMin, true)));
        }   else if(asideMin == asideMax){
            fsStretchAsideFrom.setText(cv.getValueEmpty2(asideMax, true));
            fsStretchAsideTo.setText("?");
            fsStretchAsideText.setText(R.string.fhOneLean);
        } else   {
            fsStretchAsideFrom.setText("?");
            fsStretchAsideTo.setText("?");
            fsStretchAsideText.setText(R.string.fsNoLean);
    }}

    /**
     * updateSliders reloads the completed-program data and re-runs checkProBuffer; updateSlidersDB
     * only reloads, leaving the bar and pager as they are.
     */
    void updateSliders(){
        mainSliderClass.setComplexCompletedData();
        checkProBuffer();
    }

    void updateSlidersDB(){
        mainSliderClass.setComplexCompletedData();
    }

}
