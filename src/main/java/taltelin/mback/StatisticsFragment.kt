/*
 * Builds a statistics screen from two SQLite tables: tmeasures, with weight, talia and bedra
 * columns, and tdcomplex, whose rows carry an ldoing value. onViewCreated opens a readable
 * database once and wires the buttons and chips. onStart calls showCharts, which reads the
 * chart-type setting, then fills the workouts chart, the lean and weight charts, the weight
 * summary and the top counters in that order. Every query goes through the shared cursor field c,
 * and each method closes it before the next query replaces it. The binding exists only between
 * onCreateView and onDestroyView, so these methods may only run while the view is alive.
 */
package taltelin.mback

import android.annotation.SuppressLint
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
import kotlin.math.max
import kotlin.math.min
import taltelin.mback.classes.measure.Converter
import taltelin.mback.databinding.FragmentStatisticsBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.Utils
import taltelin.mback.helpers.charts.ChartsHelper

class StatisticsFragment : Fragment() {

    /**
     * helper and sqlDB are created only when null, so a recreated view reuses them; they are
     * closed only in onDestroy.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * One cursor is shared by every query here; each method closes it after reading, and onDestroy
     * closes whatever is still open.
     */
    var c: Cursor? = null

    /**
     * Whole days from the earliest tmeasures or tdcomplex date to today, counting today as day 1;
     * set by tableDataFiller.
     */
    var daysOfUse = 0
    /**
     * Chart-type setting from ChartsHelper.getChartType; it picks chartDataCount in showCharts and
     * is passed to Utils.getChartDate for every axis date label.
     */
    var typeOfCharts: Int = 0
    /**
     * Width of the first visible window of each chart in points: 7 for type 0, 30 for type 1.
     */
    var chartDataCount: Int = 7
    /**
     * Lower bound for the summary queries, compared as text against mdate or its yyyy-mm-dd form;
     * set in showCharts.
     */
    var dateFrom: String = ""

    /**
     * Supplies the weight and length formatting and the suffixes sufW and sufL used by the labels
     * and charts below.
     */
    var converter: Converter? = null

    /**
     * Selects the lean series to draw: 0 plots talia, 1 plots bedra; the chips set it, and
     * setMeasurementsChart may flip it when the chosen series is empty.
     */
    var leanChartType = 0

    private var _binding: FragmentStatisticsBinding? = null
    /**
     * Throws if used after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set only once setWorkoutsChart has put data on the workouts chart, so onResume and the
     * settings callback never animate an empty chart.
     */
    var hasWorkoutData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prepare data.
        if (helper == null) helper = PDBHelper(requireContext())
        if (sqlDB == null) sqlDB = helper!!.readableDatabase
        // A new Converter is made for each view, so its formatting follows the current context.
        converter = Converter(requireContext())

        requireActivity().setTitle(R.string.menustat)

        // Prepare charts.

        ChartsHelper.prepareChart(requireContext(), binding.stChartsWorkouts)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWeight)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsLeanForward)

        // Both add-measurement buttons open the same screen with -1 as the argument.
        binding.fscAddMeas2.setOnClickListener {
            AddMeasureActivity.start(requireActivity(), -1)
        }

        binding.fscAddMeas1.setOnClickListener {
            AddMeasureActivity.start(requireActivity(), -1)
        }

        binding.fsChartsSettings.setOnClickListener {
            // After the chart-settings dialog finishes, all charts are rebuilt with the new type,
            // the page scrolls to the top and the workouts animation replays if there is data.
            ChartsHelper.dialogConfigurateCharts(requireActivity()) {
                showCharts()
                binding.fsSV.smoothScrollTo(0, 0)
                if (hasWorkoutData)
                    binding.stChartsWorkouts.animateXY(500, 500, Easing.EaseInCubic)
            }
        }

        // Ads.
        binding.stAdsL.visibility = View.GONE

        // Interface.
        binding.stChartsLeanForwardChipGroup1.setOnClickListener {
            // Picking a chip only switches the series; setMeasurementsChart then rebuilds both the
            // lean and the weight charts.
            leanChartType = 0
            setMeasurementsChart()
        }
        binding.stChartsLeanForwardChipGroup2.setOnClickListener {
            leanChartType = 1
            setMeasurementsChart()
        }
        binding.fscL3.setOnClickListener {
            // Posting defers the scroll to the view's message queue, so it uses the section's top
            // from a finished layout.
            binding.fsSV.post {
                binding.fsSV.smoothScrollTo(0, binding.stChartsLeanForwardL.top)
            }
        }
        binding.fscL2.setOnClickListener {
            binding.fsSV.post {
                binding.fsSV.smoothScrollTo(0, binding.stChartsWorkoutsL.top)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading in onStart makes data added on another screen, such as AddMeasureActivity,
        // appear when this fragment is shown again.
        showCharts()
    }

    override fun onResume() {
        super.onResume()
        if (hasWorkoutData)
            binding.stChartsWorkouts.animateXY(500, 500, Easing.EaseInCubic)
    }

    fun showCharts() {
        // Cleared first so that a workouts chart left empty by this pass is not animated later.
        hasWorkoutData = false
        ChartsHelper.clearChart(binding.stChartsWorkouts)

        typeOfCharts = ChartsHelper.getChartType(requireContext())
        dateFrom = "2016-01-01"
        when (typeOfCharts) {
            0 -> {
                val cc = Utils.getCalendar("")
                cc.add(Calendar.DAY_OF_MONTH, -30)
                chartDataCount = 7
            }
            1 -> {
                val cc = Utils.getCalendar("")
                cc.add(Calendar.DAY_OF_MONTH, -7)
                chartDataCount = 30
            }
        }

        // The chart methods and the summaries all read typeOfCharts, chartDataCount and dateFrom,
        // so these must be set before the calls below.
        setWorkoutsChart()
        setMeasurementsChart()
        weightDataFiller()
        tableDataFiller()
    }

    /**
     * Fills the top counters: the number of tmeasures rows, the days of use since the earliest
     * date in either table, and the number of tdcomplex rows from dateFrom on.
     */
    private fun tableDataFiller() {
        var dMin: String? = null
        var dMinComplex: String? = null

        // count(*) always returns one row, but min(mdate) is null on an empty table, which leaves
        // dMin null.
        c = sqlDB!!.rawQuery("select count(*) as cn, min(mdate) as dmin from tmeasures", null)
        if (c != null) if (c!!.count > 0) {
            c!!.moveToFirst()
            binding.fssMeasurements.text = c!!.getInt(c!!.getColumnIndex("cn")).toString()
            dMin = c!!.getString(c!!.getColumnIndex("dmin"))
        }
        if (c != null) c!!.close()

        c = sqlDB!!.rawQuery("select min(mdate) as cn from tdcomplex", null)
        if (c != null) if (c!!.count > 0) {
            c!!.moveToFirst()
            dMinComplex = c!!.getString(c!!.getColumnIndex("cn"))
        }
        if (c != null) c!!.close()


        var dMinC: Calendar? = null
        // Takes the earlier of the two first dates, or whichever one exists; with neither, the day
        // counter shows 0.
        if (dMin != null && dMinComplex != null) {
            if (Utils.getCalendar(dMin).before(Utils.getCalendar(dMinComplex)))
                dMinC = Utils.getCalendar(dMin)
            else
                dMinC = Utils.getCalendar(dMinComplex)
        } else if (dMin == null && dMinComplex != null)
            dMinC = Utils.getCalendar(dMinComplex)
        else if (dMin != null)
            dMinC = Utils.getCalendar(dMin)
        if (dMinC == null)
            binding.fssDays.text = "0"
        else {
            // Integer division drops a partial day before +1 is added. For example, an earliest
            // date exactly 10 days ago gives 864000000 / 86400000 + 1 = 11, and the same day gives
            // 1. A future date that yields a negative value is shown as 0.
            val diff = (Utils.getCalendar("").timeInMillis - dMinC.timeInMillis) / (60*60*24*1000) + 1
            daysOfUse = if (diff<0) 0 else diff.toInt()
            binding.fssDays.text = daysOfUse.toString()
        }

        c = sqlDB!!.rawQuery("select    count (*) as csumm from tdcomplex  where mdate >='$dateFrom'", null)

        if (c != null) if (c!!.count > 0) {
            c!!.moveToFirst()
            // Locale.US keeps the digits ASCII whatever the device locale is.
            binding.fssWorkouts.text = String.format(Locale.US, "%d", c!!.getInt(c!!.getColumnIndex("csumm")))
        }
        if (c != null) c!!.close()
    }

    /**
     * Computes the weight summary over tmeasures rows dated from dateFrom on: the count, the
     * average, the min/max and the change from the first weight to the last positive one.
     */
    fun weightDataFiller() {
        c = sqlDB!!.rawQuery("select   weight from tmeasures" +
                " where weight is not null and weight != '-1.0' and strftime('%Y-%m-%d',mdate) >= '$dateFrom' order by mdate", null)
        if (c != null) if (c!!.count > 0) {
            c!!.moveToFirst()
            // The earliest weight is the baseline for the change shown below.
            var dlw = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
            // A baseline that parses as non-positive or NaN becomes 0, so the change shown below
            // is then the whole last weight with a "+".
            if (!(dlw > 0)) dlw = 0f
            // Sentinels: any real weight is below 9999 and above 1, so the first positive row
            // replaces both.
            var minW = 9999f
            var maxW = 1f
            var sumW = 0f
            var lastW = 0f
            var cntr = 0
            var d_w: Float
            while (!c!!.isAfterLast) {
                d_w = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                // Rows whose weight text parses to zero or less are skipped, so they affect
                // neither the count, the sums nor lastW.
                if (d_w > 0) {
                    cntr++
                    if (minW > d_w) minW = d_w
                    if (maxW < d_w) maxW = d_w
                    sumW += d_w
                    lastW = d_w
                }
                c!!.moveToNext()
            }

            // Guards the division when no positive weight was found; sumW is then 0.
            val weightAvg = if (cntr > 0) sumW /cntr else sumW

            binding.stChartsWeightCount.text = cntr.toString()
            binding.stChartsWeightAvg.text = converter!!.getValWe(weightAvg, true)


            binding.stChartsWeightMinMax.text = String.format(Locale.US, "%s/%s %s", converter!!.getValWe(minW, false), converter!!.getValWe(maxW, false), converter!!.sufW)

            val changes: Float
            // Example: a first weight of 80 and a last of 78 shows "-" plus the formatted 2; equal
            // values show the zero text with the suffix.
            if (dlw == lastW) {
                binding.stChartsWeightChanges.text = String.format("0.0 %s", converter!!.sufW)
            } else {
                changes = Math.abs(dlw - lastW)
                binding.stChartsWeightChanges.text = String.format("%s%s", if (lastW > dlw) "+" else "-",
                        converter!!.getValWe(changes, true))
            }
        } else {
            // No rows in range: every weight field gets a dash placeholder.
            binding.stChartsWeightCount.text = "0"

            binding.stChartsWeightAvg.text = "-"
            binding.stChartsWeightMinMax.text = "-/-"
            binding.stChartsWeightChanges.text = "-"
        }
        if (c != null) c!!.close()
    }

    /**
     * Draws one point per day of summed ldoing for the latest 200 days that have any, then fills
     * the workout summary from dateFrom on. ldoing is shown divided by 60 as minutes.
     */
    fun setWorkoutsChart() {
        val valuesW = ArrayList<Entry>()
        var tdates: ArrayList<String?> = ArrayList()

        // Gives one point per day, the summed ldoing for that date, for the latest 200 days.
        c = sqlDB!!.rawQuery("select * from (select    max(_id) as _id,    strftime('%Y-%m-%d',mdate) as m_date," +
                "    sum(case when ldoing is null then 0 else ldoing end) as last from tdcomplex where ldoing > 0 group by strftime('%Y-%m-%d', mdate) order by m_date desc limit 200) order by m_date asc", null
        )

        // With no rows, the chart shows the no-data text and image, the summary is zeroed, and the
        // method returns before hasWorkoutData is set.
        if (c == null || c!!.count <= 0) {
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChartsWorkouts, binding.stChartsWorkoutsL, false,
                              getString(R.string.fslNDNew), R.drawable.nd_workouts, 1
            )
            if (c != null) c!!.close()
            binding.fssWorkoutsData1L.visibility = View.GONE
            binding.stChartsWorkoutsCount.text = "0"
            binding.stChartsWorkoutsTime.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
            binding.stChartsWorkoutsAvg.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
            binding.stChartsWorkoutsMinMax.text = String.format(Locale.US, "0/0 %s.", getString(R.string.minutesShort))
            return
        }

        // Sentinels for the axis range. x is the row position ii rather than a date, and tdates
        // maps each position back to its label.
        var maxVal = -1
        var minVal = 10000
        c!!.moveToFirst()
        var ii = 0
        var dd = 0
        while (!c!!.isAfterLast) {
            dd = c!!.getInt(c!!.getColumnIndex("last"))
            if (dd > maxVal) maxVal = dd
            maxVal = max(dd, maxVal)
            minVal = min(dd, minVal)
            valuesW.add(Entry(ii.toFloat(), dd.toFloat()))
            tdates.add(Utils.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
            c!!.moveToNext()
            ii++
        }

        ChartsHelper.setDataOnChartEnabled(activity, binding.stChartsWorkouts, binding.stChartsWorkoutsL, true, "", -1, 1)
        binding.fssWorkoutsData1L.visibility = View.VISIBLE


        // The count is read before close, because a closed cursor can no longer be queried.
        val dataCount = c!!.count

        if (c != null) c!!.close()

        // Prepare dataset.
        val sdWeight = ChartsHelper.prepareDataSet(context, LineDataSet(valuesW, ""), R.color.colorPrimary)

        // Point labels: values below 1 stay blank, and the others go to Utils.getTimeWrite as
        // whole numbers.
        val data = LineData(sdWeight)
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 1) "" else Utils.getTimeWrite(value.toInt())
            }
        })
        // Y labels show whole minutes, so 600 becomes 10 plus the short minute suffix; 0 is left
        // blank.
        binding.stChartsWorkouts.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 1) "" else (value / 60).toInt().toString() + getString(R.string.minShort2)
            }
        }
        // Indices outside tdates, which the chart can ask for at the edges, get an empty label.
        binding.stChartsWorkouts.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if ((value.toInt() < 0) || (value.toInt() >= tdates.size)) "" else tdates[value.toInt()]!!
            }
        }

        // Round the axis bounds to whole steps.
        var maxValF = maxVal * 1.2f
        // The top gets 20% headroom and is rounded up to a multiple of 120. For example, maxVal
        // 1050 gives 1260, which has remainder 60, so the top becomes 1320; maxVal 1000 gives
        // 1200, which already fits.
        val step = 120
        if (maxValF % step > 0) maxValF = maxValF - maxValF % step + step

        // The bottom is lowered by 10% and then down to a multiple of 120, so minVal 500 gives
        // 450, then 360.
        minVal = (minVal * 0.9f).toInt()
        minVal -= minVal % step

        binding.stChartsWorkouts.axisLeft.axisMaximum = maxValF
        binding.stChartsWorkouts.axisRight.axisMaximum = maxValF
        binding.stChartsWorkouts.axisLeft.axisMinimum = minVal.toFloat()
        binding.stChartsWorkouts.axisRight.axisMinimum = minVal.toFloat()

        binding.stChartsWorkouts.axisLeft.granularity = step.toFloat()
        binding.stChartsWorkouts.axisRight.granularity = step.toFloat()
        binding.stChartsWorkouts.axisLeft.isGranularityEnabled = true
        binding.stChartsWorkouts.axisRight.isGranularityEnabled = true
        // At most 7 forced labels: with a top of 1320 that is min(12, 7) = 7.
        binding.stChartsWorkouts.axisLeft.setLabelCount(min(maxValF.toInt() / step + 1, 7), true)

        binding.stChartsWorkouts.data = data


        // Fixing both limits to min(count, chartDataCount - 1) makes the first view span
        // chartDataCount points. For example, with 50 days and type 0 the width is 6, which covers
        // 7 points.
        binding.stChartsWorkouts.setVisibleXRangeMaximum(
                min(dataCount, chartDataCount - 1).toFloat()
        )
        binding.stChartsWorkouts.setVisibleXRangeMinimum(
                min(dataCount, chartDataCount - 1).toFloat()
        )
        // Scrolls to the last index, so the newest days are visible first.
        binding.stChartsWorkouts.moveViewToX(dataCount.toFloat())
        binding.stChartsWorkouts.xAxis.setLabelCount(min(dataCount, chartDataCount), true)
        binding.stChartsWorkouts.invalidate()
        // Set after the view is positioned, this widens only the maximum range the user can zoom
        // out to.
        binding.stChartsWorkouts.setVisibleXRangeMaximum(28f)

        hasWorkoutData = true

        // Prepare data fields
        c = sqlDB!!.rawQuery("select    max(ldoing)/60 as tmax," +
                "    min(ldoing)/60 as tmin," +
                "    avg(ldoing)/60 as tavg," +
                "    sum(ldoing)/60 as tsum," +
                "    count(*) as tcnt from tdcomplex where ldoing > 0 and ldoing is not null and strftime('%Y-%m-%d',mdate) >= '$dateFrom'", null
        )

        // Statistics over rows dated from dateFrom on. avg is real, and getInt truncates it:
        // ldoing of 600, 900 and 1500 gives 3 workouts, 50 in total, an average of 16 and 10/25
        // for min/max.
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            binding.stChartsWorkoutsCount.text = c!!.getInt(c!!.getColumnIndex("tcnt")).toString()
            binding.stChartsWorkoutsTime.text = String.format(Locale.US, "%s %s.", c!!.getInt(c!!.getColumnIndex("tsum")), getString(R.string.minutesShort))
            binding.stChartsWorkoutsAvg.text = String.format(Locale.US, "%s %s.", c!!.getInt(c!!.getColumnIndex("tavg")), getString(R.string.minutesShort))
            binding.stChartsWorkoutsMinMax.text = String.format(
                    Locale.US,
                    "%s/%s %s.",
                    c!!.getInt(c!!.getColumnIndex("tmin")) ,
                    c!!.getInt(c!!.getColumnIndex("tmax")),
                    getString(R.string.minutesShort)
            )
        } else {
            binding.stChartsWorkoutsCount.text = "0"

            binding.stChartsWorkoutsTime.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
            binding.stChartsWorkoutsAvg.text = String.format(Locale.US, "0 %s.", getString(R.string.minutesShort))
            binding.stChartsWorkoutsMinMax.text = String.format(Locale.US, "0/0 %s.", getString(R.string.minutesShort))
        }
        if (c != null) c!!.close()
    }

    /**
     * "Range" silences lint about getColumnIndex possibly returning -1. The method reads the
     * latest 200 tmeasures rows oldest first and builds the lean chart, with talia or bedra chosen
     * by leanChartType, and the weight chart.
     */
    @SuppressLint("Range")
    fun setMeasurementsChart() {
        // Not filtered by dateFrom; the latest 200 rows.
        c = sqlDB!!.rawQuery("select * from (select strftime('%Y-%m-%d',mdate) as m_date, mdate, weight, talia, bedra from tmeasures order by mdate desc limit 200) order by mdate asc", null)

        // valuesL holds talia and valuesL2 holds bedra; both take their x from ild, and only the
        // selected series is drawn.
        val valuesL: ArrayList<Entry?> = ArrayList()
        val valuesL2: ArrayList<Entry?> = ArrayList()
        var maxVal = 0f
        var minW = 10000f
        var maxW = 0f
        val tdates: ArrayList<String?> = ArrayList()

        val valuesW: ArrayList<Entry> = ArrayList()
        val dates: ArrayList<String> = ArrayList()

        var ii = 0
        var ild = 0
        var dd = 0f
        var dw: Float
        var lal: Int
        var val2: Int

        if ((c != null) && (c!!.count > 0)) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                // A negative value from getClearedValueOfInt means the row has no talia value.
                lal = Converter.getClearedValueOfInt(c!!.getString(c!!.getColumnIndex("talia")))
                if (lal >= 0) {
                    dd = lal.toFloat()
                    if (dd > maxVal) maxVal = dd
                    valuesL.add(Entry(ild.toFloat(), dd))
                }

                val2 = Converter.getClearedValueOfInt(c!!.getString(c!!.getColumnIndex("bedra")))
                if (val2 >= 0) {
                    dd = val2.toFloat()
                    if (dd > maxVal) maxVal = dd
                    valuesL2.add(Entry(ild.toFloat(), dd))
                }

                // Set dates.

                if ((lal >= 0) && (leanChartType == 0) || (val2 >= 0) && (leanChartType == 1)) {
                    // ild and tdates advance only for rows where the selected series has a value,
                    // so that series runs 0..n-1 and tdates[i] labels point i.
                    tdates.add(Utils.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                    ild++
                }

                // Measurements
                dw = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                // Weight has its own index ii and its own dates list, so rows without a weight
                // leave no gap in the weight chart.
                if (dw > 0) {
                    if (dw > maxW) maxW = dw
                    if (dw < minW) minW = dw
                    valuesW.add(Entry(ii.toFloat(), dw))
                    dates.add(Utils.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                    ii++
                }
                c!!.moveToNext()
            }
        }

        if (c != null) c!!.close()
        // Only the other lean series has data: draw that one instead.
        if (ild == 0 && valuesL.size + valuesL2.size > 0) {
            // The chosen series is empty but the other has data, so the series flips and the
            // method reruns. On the rerun ild is above 0, so this recursion happens at most once.
            leanChartType = 1 - leanChartType
            return setMeasurementsChart()
        }
        binding.stChartsLeanForwardChipGroup.visibility = View.VISIBLE
        // Prepare lean chart.
        if (ild == 0) {
            // Neither lean series has data: the chart shows the no-stretch text and image, and the
            // chips are hidden.
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChartsLeanForward, binding.stChartsLeanForwardL, false,
                                  getString(R.string.fsNoStretchM), R.drawable.nd_lean, 2
            )
            binding.stChartsLeanForwardChipGroup.visibility = View.GONE
        } else {
            if (valuesL2.size > 0 && valuesL.size == 0)
                leanChartType = 1
            if (valuesL.size > 0 && valuesL2.size == 0)
                leanChartType = 0
            // The chips appear only when both series exist, since only then is there a choice.
            if (valuesL2.size > 0 && valuesL.size > 0)
                binding.stChartsLeanForwardChipGroup.visibility = View.VISIBLE
            else
                binding.stChartsLeanForwardChipGroup.visibility = View.GONE

            ChartsHelper.setDataOnChartEnabled(activity, binding.stChartsLeanForward, binding.stChartsLeanForwardL, true, "", -1, 2)

            val lf: ArrayList<ILineDataSet?> = ArrayList()

            // A dataset is built for each non-empty series, but only the one matching
            // leanChartType goes into lf.
            if (valuesL2.size > 0) {
                val sd: LineDataSet = LineDataSet(valuesL2, String.format("%s, %s", getString(R.string.leanAside), converter!!.sufL))
                ChartsHelper.prepareDataSet(context, sd, R.color.colorPrimary)
                if (leanChartType == 1)
                    lf.add(sd)
            }
            if (valuesL.size > 0) {

                val sd: LineDataSet = LineDataSet(valuesL, String.format("%s, %s", getString(R.string.leanForward), converter!!.sufL))
                ChartsHelper.prepareDataSet(context, sd, R.color.colorPrimary)
                if (leanChartType == 0)
                    lf.add(sd)
            }

            val dLean = LineData(lf)

            // Zero prints as "0"; other values are formatted through converter.getValueEmpty as
            // whole numbers.
            dLean.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value == 0f) "0" else converter!!.getValueEmpty(value.toInt(), false)
                }
            })
            binding.stChartsLeanForward.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value == 0f) "0" else converter!!.getValueEmpty(value.toInt(), false)
                }
            }
            binding.stChartsLeanForward.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return if ((value.toInt() < 0) || (value.toInt() >= tdates.size)) "" else tdates[value.toInt()]!!
                }
            }

            // With both series present the chips name the series, so the legend is turned off;
            // otherwise ChartsHelper sets it up.
            if ((valuesL2.size > 0) && (valuesL.size > 0))
                binding.stChartsLeanForward.legend.isEnabled = false
            else
                ChartsHelper.prepareChartLegend(context, binding.stChartsLeanForward)
            binding.stChartsLeanForward.axisLeft.axisMinimum = 0f
            // The y axis runs from 0 to 5 above the largest value in either series.
            binding.stChartsLeanForward.axisLeft.axisMaximum = maxVal + 5f
            binding.stChartsLeanForward.setData(dLean)
            // The window is sized from the drawn series only, matching the ild range used by
            // tdates.
            val dataCount = if (leanChartType == 0) valuesL.size else valuesL2.size

            binding.stChartsLeanForward.setVisibleXRangeMaximum(
                    min(dataCount, chartDataCount - 1).toFloat()
            )
            binding.stChartsLeanForward.setVisibleXRangeMinimum(
                    min(dataCount, chartDataCount - 1).toFloat()
            )
            binding.stChartsLeanForward.moveViewToX(dataCount.toFloat())
            binding.stChartsLeanForward.xAxis.setLabelCount(min(dataCount, chartDataCount), true)
            binding.stChartsLeanForward.animateXY(500, 500, Easing.EaseInCubic);
            binding.stChartsLeanForward.setVisibleXRangeMaximum(28f)
        }

        // Without weights the weight chart shows its no-data placeholder, and the row holding
        // fscWeightL1 is hidden.
        if (dates.size == 0) {
            binding.fscWeightL1.visibility = View.GONE
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChartsWeight, binding.stChartsWeightL, false, getString(R.string.fsNoWeightM),
                                  R.drawable.nd_weight, 2
            )
        } else {
            binding.fscWeightL1.visibility = View.VISIBLE
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChartsWeight, binding.stChartsWeightL, true, "", -1, 2)
            showWeightChart(valuesW, dates, minW, maxW)
        }
    }


    /**
     * Draws the weight series with x as its position in data and a label from dates at the same
     * index; y padding and window sizing follow the workouts chart.
     */
    fun showWeightChart(data: ArrayList<Entry>, dates: ArrayList<String>, minWeight: Float, maxWeight: Float) {
        val context = context
        // Prepare dataset.
        val sdWeight = ChartsHelper.prepareDataSet(context,
                LineDataSet(data, String.format("%s, %s", getString(R.string.weight), converter!!.sufW)),
                R.color.colorPrimary)

        val dWeight = LineData(sdWeight)
        dWeight.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return converter!!.getValWe(value, false)
            }
        })
        binding.stChartsWeight.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Y labels drop ".0", so a formatted "70.0" is shown as "70"; non-positive values
                // stay blank.
                return (if (value > 0) converter!!.getValWe(value, false) else "").replace(".0", "")
            }
        }
        binding.stChartsWeight.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if ((value.toInt() < 0) || (value.toInt() >= dates.size)) "" else dates[value.toInt()]
            }
        }

        // The bounds pad 10% below and above, so weights 70..80 give an axis of 63..88. The check
        // holds whenever at least one weight was found.
        if (minWeight <= maxWeight) {
            binding.stChartsWeight.axisLeft.axisMinimum = minWeight * 0.9f
            binding.stChartsWeight.axisLeft.axisMaximum = maxWeight * 1.1f
        }
        binding.stChartsWeight.setData(dWeight)

        val dataCount = data.size


        binding.stChartsWeight.setVisibleXRangeMaximum(
                min(dataCount, chartDataCount - 1).toFloat()
        )
        binding.stChartsWeight.setVisibleXRangeMinimum(
                min(dataCount, chartDataCount - 1).toFloat()
        )
        // Scrolls to the newest weight after the window width has been set.
        binding.stChartsWeight.moveViewToX(dataCount.toFloat())
        binding.stChartsWeight.xAxis.setLabelCount(min(dataCount, chartDataCount), true)
        binding.stChartsWeight.invalidate()
        binding.stChartsWeight.setVisibleXRangeMaximum(28f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared cursor, then the database and the helper, in that order.
        if (c != null) c!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }
}
