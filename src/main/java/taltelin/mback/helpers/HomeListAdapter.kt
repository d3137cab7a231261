/*
 * Builds the home screen as a fixed list of eight cards. Each card's position is also its view
 * type, so every slot inflates its own layout and holder. onBindViewHolder fills each card from
 * the hosting activity, the SQLite database and static helpers. Card 0 creates the MainSliderClass
 * that card 1 later reads to decide whether its pro bar appears, and card 1 stays hidden until
 * that object exists. The calendar card queries the tdcomplex table and marks finished and planned
 * days with decorators. updateCalendar and updatePrograms rebind cards by position after a dialog
 * or a tap changes the data behind them.
 */
package taltelin.mback.helpers

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Locale
import taltelin.mback.AddMeasureActivity
import taltelin.mback.Breathing
import taltelin.mback.MainActivity
import taltelin.mback.R
import taltelin.mback.TrainingDoneInfoActivity
import taltelin.mback.TrainingStartActivity
import taltelin.mback.classes.MParameters
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.measure.Converter
import taltelin.mback.classes.measure.MeasureStatistics
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexInfo
import taltelin.mback.classes.workouts.DialogWorkoutsWeek

/**
 * sqlDB is nullable, yet binding card 0 and running setCalendar both dereference it with !!, so it
 * must be non-null whenever those cards are bound.
 */
class HomeListAdapter(private val context: Activity, val sqlDB: SQLiteDatabase?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every bind of card 0. Card 1 checks it for null and hides its bar while it is
     * unset.
     */
    var mainSliderClass: MainSliderClass?=null
    /**
     * Returning the position gives each of the eight slots a distinct view type, so a holder
     * inflated for one card is only reused at that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The count is fixed. Cards that should not show are collapsed to zero size in
     * onBindViewHolder rather than removed from the list.
     */
    override fun getItemCount(): Int {
        return 8
    }

    /**
     * Each view type maps to one layout. The else branch would need a type above 7, which
     * getItemViewType never returns while getItemCount is 8.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_programs, parent, false)
                HomePrograms(v)
            }
            1 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_completed_free, parent, false)
                HomePro(v)
            }
            2 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_calendar, parent, false)
                HomeProgress(v)
            }
            3 -> {
                // Slot 3 inflates a layout here, but onBindViewHolder always collapses it and
                // binds nothing into AdsVH.
                val v = LayoutInflater.from(context).inflate(R.layout.native_ad, parent, false)
                AdsVH(v)
            }
            4 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_stretch, parent, false)
                HomeStretch(v)
            }
            5 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_personal_program, parent, false)
                HomePersonal(v)
            }
            6 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_ach, parent, false)
                HomeAch(v)
            }
            7 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_breathing, parent, false)
                HomeBreathing(v)
            }
            else -> {
                val v = LayoutInflater.from(context).inflate(R.layout.home_programs, parent, false)
                HomePrograms(v)
            }
        }
    }

    /**
     * Built once from the activity. The stretch card uses it to format measured values and to get
     * the unit suffix shown after each number.
     */
    private val converter = Converter(context)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType equals the adapter position, so each branch handles exactly one card.
        when (holder.itemViewType) {
            0 -> {
                holder as HomePrograms
                // A fresh MainSliderClass is built on every bind of this card, so updatePrograms
                // rebuilds the slider state from the context and database.
                mainSliderClass = MainSliderClass(context, sqlDB!!)
                holder.fhPrograms.adapter = HomeProgramsListAdapter(context, mainSliderClass!!)
                // Opens the inner list at the active complex's position. The null test is always
                // true here because the field was assigned two lines above.
                holder.fhPrograms.scrollToPosition(if (mainSliderClass != null) mainSliderClass!!.activeCOmplexPos else 0)
                val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                val dividerDrawable = ContextCompat.getDrawable(
                    context, R.drawable.list_divider_vertical)
                if (dividerDrawable != null) {
                    itemDecoration.setDrawable(dividerDrawable)
                }
                // This holder can be bound again by updatePrograms, so old dividers are removed
                // first. Without this, each rebind would add another divider.
                while (holder.fhPrograms.itemDecorationCount > 0) {
                    holder.fhPrograms.removeItemDecorationAt(0)
                }
                holder.fhPrograms.addItemDecoration(itemDecoration)
                // Clears any fling listener left from an earlier bind before a new snap helper is
                // attached to the same inner list.
                holder.fhPrograms.onFlingListener = null
                val pagerSnapHelper = RecyclerViewFullPage()
                pagerSnapHelper.attachToRecyclerView(holder.fhPrograms)
            }
            1 -> {
                holder as HomePro
                // The bar shows only when card 0 has already built mainSliderClass and that object
                // reports needShowProBar. Otherwise the card collapses.
                if (mainSliderClass!=null && mainSliderClass!!.needShowProBar) {
                    holder.itemView.visibility = View.VISIBLE
                    // Layout params are set in both branches because a recycled holder may still
                    // carry the 0x0 params from an earlier hidden bind.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    // Repeats the active program, then rebinds cards 0 and 1 so the slider and
                    // this bar are rebuilt from the changed state.
                    holder.mvProb2.setOnClickListener {
                        val complexPos = Complex.getActiveComplex(context)
                        Complex.repeatProgram(context, complexPos)
                        updatePrograms()
                    }
                    Glide.with(context).load(ComplexInfo.getProgramIcon(context, 3)).into(holder.mvProButt)
                    holder.mvProb1.setOnClickListener {
                        Money.showProDialogue(context)
                    }
                } else {
                    holder.itemView.visibility = View.GONE
                    // Zero-size params collapse the card so it leaves no gap in the list.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            2 -> {
                holder as HomeProgress
                setCalendar(holder)
                // The icon, the counter and its label all open the same weekly-target dialog. The
                // dialog's result callback rebinds card 2 through updateCalendar.
                holder.fhCalendar.setOnClickListener {
                    DialogWorkoutsWeek(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                        override fun result() {
                            updateCalendar()
                        }
                    })
                }
                holder.fhWorkoutsWeek.setOnClickListener {
                    DialogWorkoutsWeek(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                        override fun result() {
                            updateCalendar()
                        }
                    })
                }
                // History opens only when the adapter is hosted by MainActivity. In any other
                // activity the tap does nothing.
                holder.hcHistory.setOnClickListener {
                    if (context is MainActivity) {
                        (context as MainActivity).showHistory(true)
                    }
                }
                holder.fhWorkoutsWeekText.setOnClickListener {
                    DialogWorkoutsWeek(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                        override fun result() {
                            updateCalendar()
                        }
                    })
                }
            }
            3 -> {
                // The ad slot is always collapsed, whatever it holds.
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            4 -> {
                holder as HomeStretch
                holder.fhHistory.setOnClickListener {
                    if (context is MainActivity) {
                        (context as MainActivity).showHistory(true)
                    }
                }
                holder.fhAddMeasurement.setOnClickListener {
                    AddMeasureActivity.start(context, -1)
                }
                // The forward-lean card picks one of three cases. With min 12 and max 20, the
                // first test passes: "from" shows 20, "to" shows 12 and the text adds the
                // difference 8. If the values are equal, the card shows one value and a "?".
                // Otherwise both fields show "?".
                val forwardMin = MeasureStatistics.getValue(context, MeasureStatistics.PARAM.FORWARD_MIN)
                val forwardMax = MeasureStatistics.getValue(context, MeasureStatistics.PARAM.FORWARD_MAX)
                if (forwardMin >= 0 && forwardMax != forwardMin) {
                    holder.fsStretchForwardFrom.text = MUtils2.setSpan(context, converter.getValueEmpty2(forwardMax, false) + " ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                    holder.fsStretchForwardTo.text = MUtils2.setSpan(context, converter.getValueEmpty2(forwardMin, false) + " ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                    // The difference is max minus min, passed to getValueEmpty2 with true, while
                    // the single values above pass false.
                    holder.fsStretchForwardText.text = String.format("%s %s", context.getString(R.string.fsStretchForwardText), converter.getValueEmpty2(forwardMax - forwardMin, true))
                } else {
                    // Reached only when min is negative or the two values are equal. Equal values
                    // take this branch even if both are negative.
                    if (forwardMin == forwardMax) {
                        holder.fsStretchForwardFrom.text = MUtils2.setSpan(context, converter.getValueEmpty2(forwardMax, false) + " ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchForwardTo.text = MUtils2.setSpan(context, "?  ", R.style.Number, converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchForwardText.setText(R.string.fhOneLean)
                    } else {
                        holder.fsStretchForwardFrom.text = MUtils2.setSpan(context, "?  ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchForwardTo.text = MUtils2.setSpan(context, "?  ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchForwardText.setText(R.string.fsNoLean)
                    }
                }
                // Same three-case logic as the forward block, applied to the sideways
                // measurements.
                val asideMax = MeasureStatistics.getValue(context, MeasureStatistics.PARAM.ASIDE_MAX)
                val asideMin = MeasureStatistics.getValue(context, MeasureStatistics.PARAM.ASIDE_MIN)
                if (asideMin >= 0 && asideMax != asideMin) {
                    holder.fsStretchAsideFrom.text = MUtils2.setSpan(context, converter.getValueEmpty2(asideMax, false) + " ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                    holder.fsStretchAsideTo.text = MUtils2.setSpan(context, converter.getValueEmpty2(asideMin, false) + " ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                    holder.fsStretchAsideText.text = String.format("%s %s", context.getString(R.string.fsStretchForwardText), converter.getValueEmpty2(asideMax - asideMin, true))
                } else {
                    if (asideMin == asideMax) {
                        holder.fsStretchAsideFrom.text = MUtils2.setSpan(context, converter.getValueEmpty2(asideMax, false) + " ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchAsideTo.text = MUtils2.setSpan(context, "?  ", R.style.Number, converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchAsideText.setText(R.string.fhOneLean)
                    } else {
                        holder.fsStretchAsideFrom.text = MUtils2.setSpan(context, "?  ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchAsideTo.text = MUtils2.setSpan(context, "?  ", R.style.Number,  converter.getSufL(), R.style.SubTitle)
                        holder.fsStretchAsideText.setText(R.string.fsNoLean)
                    }
                }
            }
            5 -> {
                holder as HomePersonal
                holder.fhCustomTitle.text = String.format("%s 🔥", context.getString(R.string.customProgram))
                // MParameters.getSex returning true selects the _m drawable; false selects the _w
                // drawable.
                Glide.with(context).load(if (MParameters.getSex(context)) R.drawable.home_custom_m else R.drawable.home_custom_w).into(holder.fhCustomWomen)
                holder.hppParent.setOnClickListener {
                    if (context is MainActivity) {
                        (context as MainActivity).showExercises(true)
                    }
                }
            }
            6 -> {
                holder as HomeAch
                val achCode = Ach.getLastAch(context)
                // Only codes 1 through 38 show the card. Code 0 or 39, for example, collapses it.
                if (achCode < 1 || achCode > 38) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    // Visibility and params are restored explicitly because this holder may have
                    // been collapsed on an earlier bind.
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    holder.fhAvhName.text = Ach.getName(context, achCode)
                    holder.fhAvhDescr.text = Ach.getDescr(context, achCode)
                    holder.fhAchIcon.setImageResource(Ach.getIcon(context, achCode))
                    holder.fhAchL.setOnClickListener {
                        if (context is MainActivity) {
                            (context as MainActivity).showAchievements(true)
                        }
                    }
                }
            }
            7 -> {
                holder as HomeBreathing
                holder.fhBreatheTitle.text = String.format("%s 👍", context.getString(R.string.breathInfoLabel))
                // Same true/false image choice as the personal-program card, here with the
                // breathing drawables.
                Glide.with(context).load(if (MParameters.getSex(context)) R.drawable.home_brm else R.drawable.home_brw).into(holder.fhBreW)
                holder.fhBreathing.setOnClickListener {
                    Breathing.start(context)
                }
            }
        }
    }

    inner class HomePrograms(view: View) : RecyclerView.ViewHolder(view) {
        var fhPrograms: RecyclerView = view.findViewById(R.id.fhPrograms)
    }

    inner class HomeProgress(view: View) : RecyclerView.ViewHolder(view) {
        var fhCalendar: ImageView = view.findViewById(R.id.fhCalendar)
        var fhWorkoutsWeek: TextView = view.findViewById(R.id.fhWorkoutsWeek)
        var fhCal: MaterialCalendarView = view.findViewById(R.id.fhCal)
        var fhWorkoutsComment: TextView = view.findViewById(R.id.fhWorkoutsComment)
        var fhWorkoutsWeekText: TextView = view.findViewById(R.id.fhWorkoutsWeekText)
        var hcHistory: ImageView = view.findViewById(R.id.hcHistory)
    }

    inner class HomeBreathing(view: View) : RecyclerView.ViewHolder(view) {
        var fhBreathing: ConstraintLayout = view.findViewById(R.id.fhBreathing)
        var fhBreatheTitle: TextView = view.findViewById(R.id.fhBreatheTitle)
        var fhBreW: ImageView = view.findViewById(R.id.fhBreW)
    }

    inner class HomeAch(view: View) : RecyclerView.ViewHolder(view) {
        var fhAchL: ConstraintLayout = view.findViewById(R.id.fhAchL)
        var fhAvhName: TextView = view.findViewById(R.id.fhAvhName)
        var fhAvhDescr: TextView = view.findViewById(R.id.fhAvhDescr)
        var fhAchIcon: ImageView = view.findViewById(R.id.fhAchIcon)
    }

    inner class AdsVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class HomePro(view: View) : RecyclerView.ViewHolder(view) {
        var mvProb1: Button = view.findViewById(R.id.mvProb1)
        var mvProButt: ImageView = view.findViewById(R.id.mvProButt)
        var mvProb2: TextView = view.findViewById(R.id.mvProb2)
    }

    inner class HomePersonal(view: View) : RecyclerView.ViewHolder(view) {
        var hppParent: LinearLayout = view.findViewById(R.id.hppParent)
        var fhCustomTitle: TextView = view.findViewById(R.id.fhCustomTitle)
        var fhCustomWomen: ImageView = view.findViewById(R.id.fhCustomWomen)
    }

    inner class HomeStretch(view: View) : RecyclerView.ViewHolder(view) {
        var fsStretchAsideFrom: TextView = view.findViewById(R.id.fsStretchAsideFrom)
        var fsStretchAsideTo: TextView = view.findViewById(R.id.fsStretchAsideTo)
        var fsStretchAsideText: TextView = view.findViewById(R.id.fsStretchAsideText)
        var fsStretchForwardFrom: TextView = view.findViewById(R.id.fsStretchForwardFrom)
        var fsStretchForwardTo: TextView = view.findViewById(R.id.fsStretchForwardTo)
        var fsStretchForwardText: TextView = view.findViewById(R.id.fsStretchForwardText)
        var fhAddMeasurement: TextView = view.findViewById(R.id.fhAddMeasurement)
        var fhHistory: TextView = view.findViewById(R.id.fhHistory)
    }

    /**
     * Fills the week counter, the three-week calendar, the comment line and the planned days.
     * Old decorators are removed first, then new ones added.
     */
    fun setCalendar(binding: HomeProgress) {
        // setCalendar runs on every bind of card 2, so decorators from the previous bind are
        // dropped before new ones are added.
        binding.fhCal.removeDecorators()
        // c is moved to the first day of its week. For example, if that day is the 10th, from is
        // the 10th, to is the 16th (after +6) and to2 is the 3rd (after -13), the start of the
        // previous week.
        var c = Utils.getCalendar("")
        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek
        val from = Utils.getDateLine(c, "-")
        c.add(Calendar.DATE, 6)
        val to = Utils.getDateLine(c, "-")
        c.add(Calendar.DATE, -13)
        val to2 = Utils.getDateLine(c, "-")
        // workouts starts as the weekly target and is lowered by this week's finished count,
        // leaving the number still due. With a target of 3 and 2 done, it becomes 1.
        var workouts = DialogWorkoutsWeek.getWorkoutsWeek(context)
        val addedWorkouts = run {
            // The between test compares text, so from and to must use the same year-month-day form
            // that strftime produces for mdate. Only rows with ldoing above 1 are counted.
            val c2 = sqlDB!!.rawQuery("select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '$from' and '$to'", null)
            var addedWorkouts = 0
            if (c2 != null && c2.count > 0) {
                c2.moveToFirst()
                addedWorkouts = c2.getInt(c2.getColumnIndex("cn"))
                workouts -= c2.getInt(c2.getColumnIndex("cn"))
            }
            c2?.close()
            addedWorkouts
        }
        // The remaining count can go negative when more workouts are done than planned. With a
        // target of 3 and 4 done it is -1, which clamps to 0 and shows the check icon.
        if (Math.max(workouts, 0) == 0) binding.fhCalendar.setImageResource(R.drawable.ic_home_yes) else binding.fhCalendar.setImageResource(R.drawable.ic_cal)
        // Shows done over target, for example "2/3". Locale.US keeps the digits ASCII in every
        // locale.
        binding.fhWorkoutsWeek.text = String.format(Locale.US, "%d/%d", addedWorkouts, DialogWorkoutsWeek.getWorkoutsWeek(context))

        // c is reset to the first day of the previous week. With maxDate at 20 days later, the
        // calendar spans exactly three weeks.
        c = Utils.getCalendar("")
        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek
        c.add(Calendar.DATE, -7)

        val maxDate = c.clone() as Calendar
        maxDate.add(Calendar.DATE, 20)
        binding.fhCal.state().edit()
                .setMinimumDate(CalendarDay.from(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DATE]))
                .setMaximumDate(CalendarDay.from(maxDate[Calendar.YEAR], maxDate[Calendar.MONTH], maxDate[Calendar.DATE]))
                .commit()
        binding.fhCal.setDateTextAppearance(R.style.CalendarText)
        binding.fhCal.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.fhCal.setWeekDayTextAppearance(R.style.CalendarWeekday)
        binding.fhCal.rightArrowMask = ContextCompat.getDrawable(context, R.drawable.cal_next)
        binding.fhCal.leftArrowMask = ContextCompat.getDrawable(context, R.drawable.cal_prev)
        val dates: HashSet<CalendarDay> = HashSet()

        val dateIds = HashMap<CalendarDay, Int>()
        val types = HashMap<CalendarDay, Int>()

        var lastDate = 0
        // Loads finished workouts from the previous week's first day onward. Each day maps to a
        // row id with type 0, and when two rows share a day, the id of the row read last is kept.
        val cursor = sqlDB!!.rawQuery("select _id, mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) >= '$to2'", null)
        var calendar: Calendar? = null
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val date = cursor.getString(cursor.getColumnIndex("mdate"))
                calendar = Utils.getCalendar(date)
                val datec = CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
                dates.add(datec)
                dateIds[datec] = cursor.getInt(cursor.getColumnIndex("_id"))
                types[datec] = 0
                cursor.moveToNext()
            }
            // lastDate is the day count between the last row read and the reference calendar. It
            // stays 0 when no rows come back.
            if (calendar != null) lastDate = Utils.daysBetweenDates(calendar, Utils.getCalendar(""))
        }
        cursor?.close()
        val decorator = ManiCalendarDecorator(context, R.drawable.calendar_week_bg, dates, dateIds, types)
        binding.fhCal.addDecorator(decorator)
        // nextModifier is the offset in days from the reference date to the first planned day.
        var nextModifier = 2
        binding.fhWorkoutsComment.visibility = View.VISIBLE
        // If lastDate is 1, the comment reads "tomorrow" and the offset is 1. If it is 2, the
        // comment reads "today" and the offset is 0. Above 2, the comment shows the "missed" text
        // and the offset is 0. At 0 or below, the comment is hidden and the offset is 2.
        when (lastDate) {
            1 -> {
                binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentTommorow)
                nextModifier = 1
            }
            2 -> {
                binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentToday)
                nextModifier = 0
            }
            else -> {
                if (lastDate > 2) {
                    binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentMissed)
                    nextModifier = 0
                } else {
                    binding.fhWorkoutsComment.visibility = View.GONE
                    nextModifier = 2
                }
            }
        }
        // If nothing has been finished this week, the remaining count equals the target, so
        // planning starts at offset 0. For example, a target of 3 with 0 done starts today.
        if (workouts.coerceAtLeast(0) == DialogWorkoutsWeek.getWorkoutsWeek(context)) nextModifier = 0

        // planned days: every second day from the next workout up to the maximum date
        val startDate = Utils.getCalendar("")
        startDate.add(Calendar.DATE, nextModifier)
        // maxDate moves forward one day so the before() test still includes the last visible day.
        maxDate.add(Calendar.DATE, 1)
        val dates2: HashSet<CalendarDay> = HashSet()
        c = startDate.clone() as Calendar
        var counter = 0
        while (c.before(maxDate)) {
            val day = CalendarDay.from(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
            dates2.add(day)
            // Planned days get increasing counters as ids and type 1. dateIds and types are the
            // same map instances already passed to the first decorator, and a planned day that
            // falls on a finished day overwrites its entry.
            dateIds[day] = counter++
            types[day] = 1
            c.add(Calendar.DATE, 2)
        }

        binding.fhCal.addDecorator(ManiCalendarDecorator(context,  R.drawable.calendar_planned_bg, dates2, dateIds, types))

        // A tap looks up the day in the first decorator's maps. Type 0 opens the finished-workout
        // info with the row id. Any other type starts the next workout with the planned counter.
        // Days with no entry are ignored.
        binding.fhCal.setOnDateChangedListener{_, date, _ ->
            if (decorator.ids[date]!=null && decorator.types[date]!=null) {
                if (decorator.types[date]==0){
                    TrainingDoneInfoActivity.start(context, decorator.ids[date]?: 1)
                } else {
                    TrainingStartActivity.startNextWorkout(context, decorator.ids[date]?: 1)
                }
            }
        }
    }

    /**
     * Card 2 is the calendar, so rebinding it reruns setCalendar with fresh database counts.
     */
    fun updateCalendar() {
        notifyItemChanged(2)
    }
    /**
     * Both cards are refreshed because card 1 reads the mainSliderClass that is rebuilt when card
     * 0 binds.
     */
    fun updatePrograms() {
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

}
