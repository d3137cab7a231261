/*
 * Builds a statistics screen with three line charts: daily workout time, a lean forward or aside
 * measurement, and body weight. It also fills summary counters, all read through raw SQL queries
 * on the tmeasures and tdcomplex tables. Each time the fragment starts, showCharts reads the chart
 * type, sets the visible-window size and the date bound dateFrom, then calls the workout chart,
 * measurement charts, weight summary and usage table fillers in that order. The database and
 * helper are opened in onViewCreated and closed in onDestroy. A single cursor field is reused by
 * every query and closed after each one.
 */
package taltelin.mback

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.Calendar
import java.util.Locale
import taltelin.mback.classes.ads.AdsMain
import taltelin.mback.classes.measure.Converter
import taltelin.mback.databinding.FragmentStatsChartsBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.Utils
import taltelin.mback.helpers.charts.ChartsHelper

/**
 * A Fragment whose view is rebuilt from the database each time it starts. It also rebuilds when
 * the chart settings dialog or a lean-type chip triggers a redraw.
 */
class StatsCharts : Fragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Any chart or summary
     * method called outside that span throws through the binding getter.
     */
    private var _binding: FragmentStatsChartsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily in onViewCreated and reused if already set. It is closed, together with
     * sqlDB, in onDestroy.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
        get() {
            return field
        }
    /**
     * The one cursor shared by every query in this class. Each method overwrites it and closes it
     * before the next query, so the methods must run one after another.
     */
    var c: Cursor? = null
    /**
     * 0 selects the forward series (the talia column), and 1 selects the aside series (the bedra
     * column). setMeasurementsChart may flip it when only the other series has data.
     */
    var leanChartType = 0
    var converter: Converter? = null
    var daysOfUse = 0
    /**
     * Width of the visible x-window in every chart. showCharts sets it to 7 or 30 depending on the
     * chart type; any other type keeps the previous value.
     */
    var chartDataCount= 7

    var showComment = false

    /**
     * Chart type read from ChartsHelper in showCharts. It is passed to Utils.getChartDate for
     * every x-axis date label.
     */
    var typeOfCharts = 0
    /**
     * Set by setWorkoutsChart only when at least one workout day exists. onResume and the settings
     * callback check it before animating the workouts chart.
     */
    var hasWorkoutData =false

    /**
     * Fills three counters: the measurement count, the days since the earliest measurement or
     * workout, and the workout count since dateFrom. It must run after dateFrom is set.
     */
    private fun tableDataFiller() {
        //main Data If We have measures
        var dateMeasureMin:String? = null
        var dateWorkoutMin:String? = null

        // An aggregate query without GROUP BY returns exactly one row. On an empty table,
        // min(mdate) is NULL, which leaves dateMeasureMin null while the count shows 0.
        c = sqlDB!!.rawQuery(
            "select count(*) as cn, min(mdate) as dmin from tmeasures",
            null
        )
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                binding.fssMeasurements.text = c!!.getInt(c!!.getColumnIndex("cn")).toString()
                dateMeasureMin = c!!.getString(c!!.getColumnIndex("dmin"))
            }
        }
        c?.close()
        // This gives the earliest workout date. The result is NULL, and dateWorkoutMin stays null,
        // when tdcomplex has no rows.
        c = sqlDB!!.rawQuery(
            "select min(mdate) as cn from tdcomplex",
            null
        )
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                dateWorkoutMin = c!!.getString(c!!.getColumnIndex("cn"))
            }
        }
        c?.close()

        // dateMin takes the earlier of the two dates when both exist, otherwise whichever one
        // exists. It stays null only when neither table has a date, and then days shows "0".
        var dateMin:Calendar? = null
        if (dateMeasureMin!= null && dateWorkoutMin!= null){
            dateMin = if (Utils.getCalendar(dateMeasureMin).before(Utils.getCalendar(dateWorkoutMin))){
                Utils.getCalendar(dateMeasureMin)
            }else{
                Utils.getCalendar(dateWorkoutMin)
            }
        }else if (dateMeasureMin== null && dateWorkoutMin!= null){
            dateMin = Utils.getCalendar(dateWorkoutMin)
        }else if (dateMeasureMin!= null){
            dateMin = Utils.getCalendar(dateMeasureMin)
        }
        if (dateMin == null){
            binding.fssDays.text = "0"
        }else {

            // The millisecond gap is measured from dateMin to the calendar returned by
            // Utils.getCalendar(""), the same call used for the reference date elsewhere in this
            // class.
            val diff =
                Utils.getCalendar("").timeInMillis - dateMin.timeInMillis
            // Whole days via Long integer division by 86,400,000, plus 1 so the start day counts.
            // For example, a gap of 2.5 days is 216,000,000 ms, which gives 2 + 1 = 3.
            daysOfUse = (diff / (1000 * 60 * 60 * 24) + 1).toInt()
            // A negative gap of a day or more would produce a negative count, so it is clamped to
            // 0.
            if (daysOfUse < 0) daysOfUse = 0
            binding.fssDays.text = daysOfUse.toString()
        }

        //Workouts count
        c = sqlDB!!.rawQuery(
            "select    count (*) as csumm from tdcomplex  where mdate >='" + dateFrom + "'",
            null
        )
        // The count query above compares mdate as text against dateFrom, so only rows whose stored
        // date sorts at or after that string are counted.
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                binding.fssWorkouts.text = String.format(
                    Locale.US,
                    "%d",
                    c!!.getInt(c!!.getColumnIndex("csumm"))
                )
            }
        }
        c?.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is kept until onDestroyView, where it is cleared.
        _binding = FragmentStatsChartsBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis operator keeps an existing helper and database when the view is recreated on
        // the same fragment instance, so they are not reopened.
        helper = helper ?: PDBHelper(this.requireContext())
        sqlDB = sqlDB ?: helper!!.readableDatabase
        converter = Converter(this.requireContext())
        requireActivity().setTitle(R.string.menustat)

        // The three charts get their common styling here, before any data is set by showCharts in
        // onStart.
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWorkouts)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWeight)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsLeanForward)


        binding.fscAddMeas2.setOnClickListener {
            AddMeasure.Start(requireActivity(), -1)
        }
        binding.fscAddMeas1.setOnClickListener{
            AddMeasure.Start(requireActivity(), -1)
        }

        binding.fsChartsSettings.setOnClickListener {
            // After the settings dialog returns, all charts and summaries are rebuilt with the new
            // chart type. The view then scrolls to the top and replays the workouts animation only
            // if that chart has data.
            ChartsHelper.dialogConfigurateCharts(requireActivity()) {
                showCharts();
                binding.fsSV.smoothScrollTo(0, 0)
                if (hasWorkoutData) {

                    binding.stChartsWorkouts.animateXY(500, 500, Easing.EaseInCubic)
                }
            }
        }
        // The ad container is shown only when AdsMain reports that a native ad was placed into
        // stAds.
        if (AdsMain.showNativeAds(requireContext(), binding.stAds)) {
            binding.stAdsL.visibility = View.VISIBLE
        } else {
            binding.stAdsL.visibility = View.GONE
        }
        // The chips switch the lean chart between forward (0) and aside (1) and redraw only the
        // measurement and weight charts.
        binding.stChartsLeanForwardChipGroup1.setOnClickListener {
            leanChartType = 0
            setMeasurementsChart();
        }
        binding.stChartsLeanForwardChipGroup2.setOnClickListener {
            leanChartType = 1
            setMeasurementsChart();
        }
        binding.fscL3.setOnClickListener {
            // post defers the scroll until after the pending layout pass, so the target section's
            // top value is measured.
            binding.fsSV.post {
                binding.fsSV.smoothScrollTo(
                    0,
                    binding.stChartsLeanForwardL.top
                )
            }
        }
        binding.fscL2.setOnClickListener {
            binding.fsSV.post {
                binding.fsSV.smoothScrollTo(
                    0,
                    binding.stChartsWorkoutsL.top
                )
            }
        }

    }

    /**
     * Every start rebuilds all charts and counters from the database. This also sets
     * hasWorkoutData before onResume reads it.
     */
    override fun onStart() {
        super.onStart()
        showCharts()
    }

    override fun onResume() {
        super.onResume()
        // Only the workouts chart is animated here. The lean chart animates itself inside
        // setMeasurementsChart.
        if (hasWorkoutData) {
            binding.stChartsWorkouts.animateXY(500, 500, Easing.EaseInCubic)
        }

    }

    /**
     * Plots the summed ldoing per day as one line, with x as the day's position (0, 1, 2…) and a
     * parallel list of date labels. It then fills the workout summary fields since dateFrom, or
     * shows a "no data" placeholder and zeroed summaries when no day has ldoing > 0.
     */
    fun setWorkoutsChart() {
        //dcomplex
        val yVals: ArrayList<Entry> = ArrayList()
        val dates: ArrayList<String> = ArrayList()
        // Grouped by day; the inner query keeps the latest 200 days and the outer one orders them
        // ascending. Unlike the summary below, this query does not filter by dateFrom.
        c = sqlDB!!.rawQuery(
            "select * from (select " +
                    "   max(_id) as _id, " +
                    "   strftime('%Y-%m-%d',mdate) as m_date, " +
                    "   sum(case when ldoing is null then 0 else ldoing end) as last " +
                    "from tdcomplex where ldoing > 0 " +
                    "group by strftime('%Y-%m-%d', mdate) " +
                    "order by m_date desc limit 200) order by m_date asc", null
        )
        // minRest starts high and maxRest starts at -1, so the first row's value replaces both.
        var minRest = 10000;
        var i = 0
        var maxRest = -1
        if (c != null && c!!.count > 0) {
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    val value = c!!.getInt(c!!.getColumnIndex("last"))
                    if (value > maxRest) maxRest = value
                    maxRest = Math.max(value, maxRest)
                    minRest = Math.min(value, minRest)
                    // The x value is the row index, so dates[i] is the label for entry i. The
                    // x-axis formatter below relies on this pairing.
                    yVals.add(Entry(i.toFloat(), value.toFloat()))
                    val m_date = c!!.getString(c!!.getColumnIndex("m_date"))
                    dates.add(Utils.getChartDate(Utils.getCalendar(m_date),typeOfCharts))

                    c!!.moveToNext()
                    i++
                }
                // Switches the workouts chart from its placeholder to data mode. The chart is
                // cleared at the start of showCharts.
                ChartsHelper.setDataOnChartEnabled(
                    activity,
                    binding.stChartsWorkouts,
                    binding.stChartsWorkoutsL,
                    true, "", -1, 1
                )
                // The row count is taken before the cursor is closed, because the cursor field is
                // reused for the summary query further down.
                val arrCount = c!!.count
                c?.close()
                val set1 = ChartsHelper.prepareDataSet(context, LineDataSet(yVals, ""), R.color.colorPrimary)
                val data = LineData(set1)
                // Point labels: values below 1 are hidden, and others are formatted by
                // Utils.getTimeWrite from the whole-number sum.
                data.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String? {
                        return if (value < 1) "" else Utils.getTimeWrite(value.toInt())
                    }
                })
                // Left axis shows whole minutes
                binding.stChartsWorkouts.axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String? {
                            // For example, a value of 330 becomes 330 / 60 = 5.5, which is
                            // truncated to "5" followed by the short-minutes suffix.
                            return if (value < 1) "" else (((value / 60).toInt()).toString() + getString(
                                R.string.minShort2
                            ))
                        }
                    }
                binding.stChartsWorkouts.xAxis.valueFormatter =
                    object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase): String {
                            // Maps an x position back to its date label. Positions outside the
                            // list, which appear while panning past either end, get an empty
                            // label.
                            return if (value.toInt() < 0 || value.toInt() >= dates.size) "" else dates[value.toInt()]
                        }
                    }
                // The top of the axis is 20% headroom above the largest day, rounded up to a
                // multiple of 120. For example, maxRest 950 gives about 1140, and 1140 % 120 = 60,
                // so the top becomes 1140 − 60 + 120 = 1200.
                var forY = 1.20f * maxRest

                val modulo =
                    120.toFloat()
                val chartTopOffset = forY % modulo
                if (chartTopOffset > 0f) {
                    forY = forY - chartTopOffset + modulo
                }

                // The bottom of the axis is 90% of the smallest day, rounded down to a multiple of
                // 120. For example, minRest 300 gives 270, and 270 − 270 % 120 = 240.
                minRest = (0.9f * minRest).toInt()
                val minYNorm: Int = (minRest - minRest % modulo.toInt())


                binding.stChartsWorkouts.axisLeft.axisMaximum = forY.toFloat()
                binding.stChartsWorkouts.axisRight.axisMaximum = forY.toFloat()
                binding.stChartsWorkouts.axisLeft.axisMinimum = minYNorm.toFloat()
                binding.stChartsWorkouts.axisRight.axisMinimum = minYNorm.toFloat()
                binding.stChartsWorkouts.axisLeft.granularity = modulo
                binding.stChartsWorkouts.axisRight.granularity = modulo
                binding.stChartsWorkouts.axisLeft.isGranularityEnabled = true
                binding.stChartsWorkouts.axisRight.isGranularityEnabled = true

                // Gridlines step by 120 and are capped at seven labels. For example, a top of 1200
                // would give 1200 / 120 + 1 = 11 labels, which the cap reduces to 7.
                binding.stChartsWorkouts.axisLeft.setLabelCount(
                    Math.min(
                        forY.toInt() / modulo.toInt() + 1, 7
                    ), true
                )

                binding.stChartsWorkouts.data = data
                // Setting both the maximum and the minimum visible range to the same width fixes
                // the window at chartDataCount − 1 x-units, or at the number of days when there
                // are fewer.
                binding.stChartsWorkouts.setVisibleXRangeMaximum(
                    Math.min(
                        arrCount,
                        chartDataCount - 1
                    ).toFloat())
                binding.stChartsWorkouts.setVisibleXRangeMinimum(
                    Math.min(
                        arrCount,
                        chartDataCount - 1
                    ).toFloat())
                // Scrolls the window to the right end so the most recent days are shown first.
                binding.stChartsWorkouts.moveViewToX(arrCount.toFloat())
                binding.stChartsWorkouts.xAxis.setLabelCount(
                    Math.min(
                        arrCount,
                        chartDataCount
                    ), true)

                binding.stChartsWorkouts.invalidate()
                // This replaces the maximum set above, letting pinch-zoom widen the view up to 28
                // x-units while the minimum width stays in place.
                binding.stChartsWorkouts.setVisibleXRangeMaximum(28f)
                hasWorkoutData = true
                binding.fssWorkoutsData1L.visibility = View.VISIBLE

                //find all data for workouts!!!
                c = sqlDB!!.rawQuery(
                    "select " +
                            "   max(ldoing)/60 as tmax, " +
                            "   min(ldoing)/60 as tmin, " +
                            "   avg(ldoing)/60 as tavg, " +
                            "   sum(ldoing)/60 as tsum, " +
                            "   count(*) as tcnt " +
                            "from tdcomplex where ldoing > 0 and ldoing is not null and strftime('%Y-%m-%d',mdate) >= '" +
                            dateFrom + "'", null
                )
                // The summary fields show count, total, average and min/max of ldoing divided by
                // 60. getInt truncates each value to a whole number.
                if (c != null && c!!.count > 0) {
                        c!!.moveToFirst()
                        binding.stChartsWorkoutsCount.text = c!!.getInt(c!!.getColumnIndex("tcnt")).toString()
                        binding.stChartsWorkoutsTime.text = String.format(
                            Locale.US,
                            "%s %s.",
                            c!!.getInt(c!!.getColumnIndex("tsum")),
                            getString(R.string.minutesShort)
                        )
                        binding.stChartsWorkoutsAvg.text = String.format(
                            Locale.US,
                            "%s %s.",
                            c!!.getInt(c!!.getColumnIndex("tavg")),
                            getString(R.string.minutesShort)
                        )
                        binding.stChartsWorkoutsMinMax.text = String.format(
                            Locale.US,
                            "%s/%s %s.",
                            c!!.getInt(c!!.getColumnIndex("tmin")),
                            c!!.getInt(c!!.getColumnIndex("tmax")),
                            getString(R.string.minutesShort)
                        )
                }else{
                        binding.stChartsWorkoutsCount.text = "0"
                        binding.stChartsWorkoutsTime.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
                        binding.stChartsWorkoutsAvg.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
                        binding.stChartsWorkoutsMinMax.text = String.format(Locale.US, "0/0 %s.", getString(R.string.minutesShort))
                }
                c?.close()
        } else {
                // With no qualifying workout days, the chart shows the empty-state message and
                // icon, and every summary field is reset to zero.
                ChartsHelper.setDataOnChartEnabled(
                    activity, binding.stChartsWorkouts,
                    binding.stChartsWorkoutsL,
                    false, getString(R.string.fslNDNew), R.drawable.nd_workouts, 1
                )
                c?.close()
                binding.fssWorkoutsData1L.visibility = View.GONE
                binding.stChartsWorkoutsCount.text = "0"
                binding.stChartsWorkoutsTime.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
                binding.stChartsWorkoutsAvg.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
                binding.stChartsWorkoutsMinMax.text = String.format(Locale.US, "0/0 %s.", getString(R.string.minutesShort))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here because the view is gone. The database stays open until
        // onDestroy.
        _binding = null
    }

    /**
     * Closes any cursor still open, then the database, then its helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        c?.close()
        sqlDB?.close()
        helper?.close()
    }


    //dates
    var dateFrom = ""

    /**
     * Reads the latest 200 measurements in ascending date order and builds the forward and aside
     * series plus the weight series. Only the series selected by leanChartType is plotted, and the
     * weight chart is delegated to showWeightChart.
     */
    fun setMeasurementsChart() {
        c = sqlDB!!.rawQuery(
            "select * from (select strftime('%Y-%m-%d',mdate) as m_date, mdate, weight, talia, bedra from tmeasures order by mdate desc limit 200) order by mdate asc",
            null
        )
        var minWeight = 10000.0f
        var maxWeight = 0.0f
        var maxBalance = 0.0f
        val yValForward: ArrayList<Entry> = ArrayList()
        val yValAside: ArrayList<Entry> = ArrayList()
        val dates: ArrayList<String> = ArrayList()
        val datesW: ArrayList<String> = ArrayList()

        val yValWeight: ArrayList<Entry> = ArrayList()
        val stretchIcon = R.drawable.nd2_stretch
        val weightIcon = R.drawable.nd2_weigh
        if (c != null && c!!.count > 0) {
                var i = 0
                var j = 0
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    // Values are kept only when Converter.getClearedValueOfInt returns 0 or more.
                    // Negative results are left out of both the series and maxBalance.
                    val forward = Converter.getClearedValueOfInt(c!!.getString(c!!.getColumnIndex("talia")))
                    if (forward >= 0) {
                        if (forward > maxBalance) maxBalance = forward.toFloat()
                        // Forward and aside entries both use x = i, but i only advances for rows
                        // that have a value of the selected type. That keeps the selected series
                        // aligned one-to-one with the dates list.
                        yValForward.add(Entry(i.toFloat(), forward.toFloat()))
                    }

                    val aside = Converter.getClearedValueOfInt(c!!.getString(c!!.getColumnIndex("bedra")))
                    if (aside >= 0) {
                        if (aside > maxBalance) maxBalance = aside.toFloat()
                        yValAside.add(Entry(i.toFloat(), aside.toFloat()))
                    }
                    // A date label is added, and i advanced, only when the row has a value for the
                    // currently selected lean type.
                    if (forward >= 0 && leanChartType == 0 || aside >= 0 && leanChartType == 1) {
                        val i_date = c!!.getString(c!!.getColumnIndex("m_date"))
                        dates.add(Utils.getChartDate(Utils.getCalendar(i_date),typeOfCharts))
                        ++i
                    }
                    // Weight has its own index j and its own label list datesW, so rows without a
                    // positive weight leave no gap in the weight chart.
                    val weight = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                    if (weight > 0) {
                        if (weight > maxWeight) maxWeight = weight
                        if (weight < minWeight) minWeight = weight
                        yValWeight.add(Entry(j.toFloat(), weight))
                        val i_date = c!!.getString(c!!.getColumnIndex("m_date"))
                        datesW.add(
                            Utils.getChartDate(Utils.getCalendar(i_date),typeOfCharts)
                        )
                        j++
                    }
                    c!!.moveToNext()
                }
                c?.close()

                // When the selected type has no values but the other type does, the type is
                // flipped and the method runs again. The second run finds i > 0, so this recursion
                // happens at most once per call.
                if (i == 0 && (if (leanChartType == 0) yValAside.size else yValForward.size) > 0) {
                    leanChartType = 1 - leanChartType
                    setMeasurementsChart()
                    return
                }

                binding.stChartsLeanForwardChipGroup.visibility = View.VISIBLE

                // Neither lean series has values, so the lean chart shows its placeholder and the
                // chips are hidden.
                if (i == 0) {
                    ChartsHelper.setDataOnChartEnabled(
                        activity,
                        binding.stChartsLeanForward,
                        binding.stChartsLeanForwardL,
                        false,
                        getString(R.string.fsNoStretchM),
                        stretchIcon, 2
                    )
                    binding.stChartsLeanForwardChipGroup.visibility = View.GONE

                } else {
                    // The type is forced to whichever series exists. The chips are shown only when
                    // both series exist, since only then is there a choice.
                    if (yValAside.size > 0 && yValForward.size == 0) leanChartType = 1
                    if (yValForward.size > 0 && yValAside.size == 0) leanChartType = 0
                    if (yValAside.size > 0 && yValForward.size > 0) binding.stChartsLeanForwardChipGroup.visibility =
                        View.VISIBLE
                    else
                        binding.stChartsLeanForwardChipGroup.visibility = View.GONE

                    ChartsHelper.setDataOnChartEnabled(
                        activity,
                        binding.stChartsLeanForward,
                        binding.stChartsLeanForwardL,
                        true,
                        "",
                        -1, 2
                    )

                    //Draw chart

                    val sets: ArrayList<ILineDataSet> =
                        ArrayList<ILineDataSet>()
                    if (yValAside.size > 0) {
                        val dataSetAside =
                            LineDataSet(
                                yValAside,
                                String.format(
                                    "%s, %s", getString(R.string.leanAside),
                                    converter!!.getSufL()
                                )
                            )
                        ChartsHelper.prepareDataSet(context, dataSetAside, R.color.colorPrimary)
                        // Each series is built if it has entries, but only the one matching
                        // leanChartType is added to the chart data.
                        if (leanChartType == 1) sets.add(dataSetAside)
                    }


                    if (yValForward.size > 0) {
                        val dataSetForward =
                            LineDataSet(
                                yValForward,
                                String.format(
                                    "%s, %s", getString(R.string.leanForward),
                                    converter!!.getSufL()
                                )
                            )
                        ChartsHelper.prepareDataSet(context, dataSetForward, R.color.colorPrimary)
                        if (leanChartType == 0) sets.add(dataSetForward)
                    }
                    val dataScore = LineData(sets)

                    // Zero is shown as "0". Any other value goes through converter.getValueEmpty,
                    // the same as the axis labels below.
                    dataScore.setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String? {
                            if (value == 0f) return "0"
                            return converter!!.getValueEmpty(value.toInt(), false)
                        }
                    })
                    binding.stChartsLeanForward.axisLeft.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String? {
                                if (value == 0f) return "0"
                                return converter!!.getValueEmpty(value.toInt(), false)
                            }
                        }
                    binding.stChartsLeanForward.xAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                                return if (value.toInt() < 0 || value.toInt() >= dates.size) "" else dates[value.toInt()]
                            }
                        }
                    // With both series available, the chips identify the series, so the legend is
                    // turned off. Otherwise the legend is styled to name the single series.
                    if (yValAside.size > 0 && yValForward.size > 0) {
                        binding.stChartsLeanForward.legend.isEnabled = false
                    } else {
                        ChartsHelper.prepareChartLegend(context, binding.stChartsLeanForward)
                    }
                    binding.stChartsLeanForward.axisLeft.axisMinimum = 0f
                    // The y-axis runs from 0 to 5 units above the largest value in either series,
                    // even though only one series is drawn.
                    binding.stChartsLeanForward.axisLeft.axisMaximum = 5 + maxBalance
                    binding.stChartsLeanForward.data = dataScore
                    // The visible window and label count use the size of the plotted series, not
                    // the other one.
                    val arrCount = if (leanChartType == 0) yValForward.size else yValAside.size
                    binding.stChartsLeanForward.setVisibleXRangeMaximum(
                        Math.min(
                            arrCount,
                            chartDataCount - 1
                        ).toFloat())
                    binding.stChartsLeanForward.setVisibleXRangeMinimum(
                        Math.min(
                            arrCount,
                            chartDataCount - 1
                        ).toFloat())
                    binding.stChartsLeanForward.moveViewToX(arrCount.toFloat())
                    binding.stChartsLeanForward.xAxis.setLabelCount(
                        Math.min(
                            arrCount,
                            chartDataCount
                        ), true)
                    binding.stChartsLeanForward.animateXY(500, 500, Easing.EaseInCubic)
                    binding.stChartsLeanForward.setVisibleXRangeMaximum(28f)

                }
                // datesW and yValWeight grow together, so an empty label list means no positive
                // weights were found.
                if (datesW.size == 0) {
                    binding.fscWeightL1.visibility = View.GONE
                    ChartsHelper.setDataOnChartEnabled(
                        activity,
                        binding.stChartsWeight,
                        binding.stChartsWeightL,
                        false,
                        getString(R.string.fsNoWeightM),
                        weightIcon, 2
                    )
                } else {
                    binding.fscWeightL1.visibility = View.VISIBLE
                    ChartsHelper.setDataOnChartEnabled(
                        activity,
                        binding.stChartsWeight,
                        binding.stChartsWeightL,
                        true,
                        "",
                        -1, 2
                    )

                    showWeightChart(yValWeight, datesW, minWeight, maxWeight)

                }
        } else {
                // The query returned no measurements at all, so both the lean and weight charts
                // show placeholders.
                ChartsHelper.setDataOnChartEnabled(
                    activity, binding.stChartsLeanForward,
                    binding.stChartsLeanForwardL,
                    false, getString(R.string.fsNoStretchM), stretchIcon, 2
                )
                ChartsHelper.setDataOnChartEnabled(
                    activity, binding.stChartsWeight,
                    binding.stChartsWeightL,
                    false, getString(R.string.fsNoWeightM), weightIcon, 2
                )
                binding.fscWeightL1.visibility = View.GONE
                binding.stChartsLeanForwardChipGroup.visibility = View.GONE
                c?.close()
        }
    }

    /**
     * Draws the weight series with labels from the matching dates list. It expects minWeight ≤
     * maxWeight for the axis bounds, which holds whenever data has at least one entry.
     */
    fun showWeightChart(data: ArrayList<Entry>, dates: ArrayList<String>, minWeight: Float, maxWeight: Float) {
        val sets: ArrayList<ILineDataSet> =
            ArrayList<ILineDataSet>()
        val dataSetWeight =
            LineDataSet(
                data,
                String.format("%s, %s", getString(R.string.weight), converter!!.getSufW())
            )
        sets.add(
            ChartsHelper.prepareDataSet(
                context,
                dataSetWeight,
                R.color.colorPrimary
            )
        )
        val dataScoreWeight = LineData(sets)
        // Point labels use converter.getValWe. The axis formatter below does the same but also
        // removes ".0", so "72.0" becomes "72", and it blanks values of 0 or less.
        dataScoreWeight.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return     converter!!.getValWe(value, false)
                       }
        })
        binding.stChartsWeight.axisLeft.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String? {
                    return if (value > 0) converter!!.getValWe(
                        value,
                        false
                    ).replace(".0", "") else ""
                }
            }

        binding.stChartsWeight.xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return if (value.toInt() < 0 || value.toInt() >= dates.size) "" else dates[value.toInt()]
                }
            }
        // The axis gets 10% padding on each side. For example, weights from 70 to 80 give an axis
        // from 63 to 88.
        if (minWeight <= maxWeight){
            binding.stChartsWeight.axisLeft.axisMinimum =  0.90f * minWeight
            binding.stChartsWeight.axisLeft.axisMaximum = 1.10f * maxWeight
        }

        binding.stChartsWeight.data = dataScoreWeight
        val arrCount = data.size
        binding.stChartsWeight.setVisibleXRangeMaximum(
            Math.min(
                arrCount,
                chartDataCount - 1
            ).toFloat()
        )
        binding.stChartsWeight.setVisibleXRangeMinimum(
            Math.min(
                arrCount,
                chartDataCount - 1
            ).toFloat()
        )
        // As in the other charts, the window is fixed to the smaller of the data count and
        // chartDataCount − 1, then scrolled to the newest point.
        binding.stChartsWeight.moveViewToX(arrCount.toFloat())
        binding.stChartsWeight.xAxis.setLabelCount(
            Math.min(
                arrCount,
                chartDataCount
            ), true
        )
        binding.stChartsWeight.invalidate()
        // This widens the zoom-out limit to 28 x-units after the view has been positioned.
        binding.stChartsWeight.setVisibleXRangeMaximum(28f)

    }

    /**
     * Fills the weight summary since dateFrom: the count of positive weights, their average,
     * min/max, and the change from the first row to the last positive weight.
     */
    fun weightDataFiller() {
        // Rows that are null or stored as the text '-1.0' are excluded in SQL. Other non-positive
        // values are skipped in the loop below.
        c = sqlDB!!.rawQuery(
            "select   weight from tmeasures where " +
                    "weight is not null and weight != '-1.0' and strftime('%Y-%m-%d',mdate) >= '" +
                    dateFrom + "' order by mdate asc", null
        )
        if (c != null && c!!.count > 0) {
                c!!.moveToFirst()
                var minW = 9999.0f
                var maxW = 1.0f
                var i = 0
                var currentW = 0.0f
                var v: Float
                // The baseline for the change is the first row's weight. If that weight is not
                // positive, the baseline becomes 0, and the change then equals the latest weight.
                v = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                if (!(v > 0)) {
                    v = 0.0f
                }
                var lastW = v
                var sumW = 0.0f
                while (!c!!.isAfterLast) {
                    val weight = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))

                    // currentW ends as the last positive weight in date order, and i counts only
                    // positive weights.
                    if (weight > 0) {
                        ++i
                        if (minW > weight) minW = weight
                        if (maxW < weight) maxW = weight
                        currentW = weight
                        sumW += weight
                    }
                    c!!.moveToNext()
                }
                // Division only happens when at least one weight was counted, so there is no
                // division by zero.
                if (i > 0) sumW /= i
                binding.stChartsWeightCount.text = i.toString()
                binding.stChartsWeightAvg.text = converter!!.getValWe(sumW, true)
                binding.stChartsWeightMinMax.text =
                    String.format(Locale.US, "%s/%s %s", converter!!.getValWe(minW, false), converter!!.getValWe(maxW, false), converter!!.getSufW())
                // For example, a first weight of 80 and a latest weight of 77.5 give "-" followed
                // by getValWe(2.5, true).
                if (currentW == lastW) {
                    binding.stChartsWeightChanges.text = String.format("0.0 %s", converter!!.getSufW())
                } else {
                    binding.stChartsWeightChanges.text = String.format(
                        "%s%s", if (currentW > lastW) "+" else "-",
                            converter!!.getValWe(Math.abs(lastW - currentW),true)
                    )
                }
        }else{
                // No rows matched, so dashes are shown instead of numbers.
                binding.stChartsWeightCount.text = "0"
                binding.stChartsWeightAvg.text = "-"
                binding.stChartsWeightMinMax.text = "-/-"
                binding.stChartsWeightChanges.text = "-"
        }
        c?.close()
    }

    /**
     * Rebuilds the whole screen. The flags are reset, the workouts chart is cleared, and
     * typeOfCharts, dateFrom and chartDataCount are set before the four fillers that read them.
     */
    fun showCharts() {
        // The flag is reset so the workouts animation is skipped unless setWorkoutsChart finds
        // data again.
        hasWorkoutData = false
        showComment = false
        ChartsHelper.clearChart(binding.stChartsWorkouts)
        typeOfCharts = ChartsHelper.getChartType(requireContext()).toInt();
        dateFrom = "2016-01-01"
        // Chart type 0 gives a 7-point window and type 1 a 30-point window. Any other value leaves
        // chartDataCount unchanged.
        when (typeOfCharts){
            0 -> {
                Utils.getCalendar("").add(Calendar.DATE, -30);
                chartDataCount = 7;
            }
            1 -> {
                val dt = Utils.getCalendar("");
                dt.add(Calendar.DATE, -7);
                chartDataCount = 30;
            }
        }
        // Each of these four calls opens and closes the shared cursor itself, so they can run in
        // sequence without interfering.
        setWorkoutsChart()
        setMeasurementsChart()
        weightDataFiller()
        tableDataFiller()
    }

    companion object {
        /**
         * Returns a new fragment instance with default field values. The database is opened later,
         * in onViewCreated.
         */
        fun init(): StatsCharts {
            return StatsCharts()
        }
    }
}
