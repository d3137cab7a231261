/*
 * Checks the statistics fragment's counters and line charts against rows inserted into tmeasures
 * and tdcomplex. Tests reach the fragment either through the drawer or hosted on its own with
 * host(). The charts are built when the view is set up, or again when showCharts() is called,
 * which the empty-chart test uses after adding rows. Each chart is read through its first data
 * set.
 */
package taltelin.mback

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import taltelin.mback.StatsTestData.frame
import taltelin.mback.StatsTestData.host
import taltelin.mback.StatsTestData.main
import taltelin.mback.StatsTestData.tap
import taltelin.mback.StatsTestData.measure
import taltelin.mback.StatsTestData.workout

@RunWith(RobolectricTestRunner::class)
class StatsStatisticsTest {
    /**
     * Reads a TextView's text from the fragment's view.
     */
    private fun StatisticsFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * The cast to LineDataSet throws if the chart has no data or its first set is of another type.
     */
    private fun StatisticsFragment.series(id: Int): LineDataSet =
        requireView().findViewById<LineChart>(id).data.dataSets[0] as LineDataSet
    private fun LineDataSet.ys() = (0 until entryCount).map { getEntryForIndex(it).y }

    @Test
    fun showsCountersAndChartsFromStoredRows() {
        measure(4, "70.0", 10, 20)
        measure(1, "68.5", 12, -1)
        // Two workouts on the same day and one on another day.
        workout(3, 600)
        workout(3, 300)
        workout(2, 1200)
        val f = main().tap(R.id.nav_stat).frame() as StatisticsFragment
        assertEquals("Статистика", f.requireActivity().title.toString())

        // Counts 2 measurements and 3 workouts.
        assertEquals("5", f.text(R.id.fssDays))
        assertEquals("2", f.text(R.id.fssMeasurements))
        assertEquals("3", f.text(R.id.fssWorkouts))
        // Workouts on the same day are summed: 600 + 300 gives 900. The total time of 600 + 300 +
        // 1200 = 2100 s is shown as 35 minutes.
        assertEquals(listOf(900f, 1200f), f.series(R.id.stChartsWorkouts).ys())
        assertEquals("35 мин.", f.text(R.id.stChartsWorkoutsTime))
        // The weight change is the newest weight minus the oldest: 68.5 − 70.0 = −1.5.
        assertEquals(listOf(70f, 68.5f), f.series(R.id.stChartsWeight).ys())
        assertEquals("-1.5 кг.", f.text(R.id.stChartsWeightChanges))
        assertEquals("Наклон вперёд, см.", f.series(R.id.stChartsLeanForward).label)
        // The lean chart starts on the forward values, 10 and 12.
        assertEquals(listOf(10f, 12f), f.series(R.id.stChartsLeanForward).ys())

        // The second chip switches the lean chart to aside values. The -1 of the second row is
        // left out, so only 20 remains.
        f.requireView().findViewById<View>(R.id.stChartsLeanForwardChipGroup2).performClick()
        assertEquals("Наклон в сторону, см.", f.series(R.id.stChartsLeanForward).label)
        assertEquals(listOf(20f), f.series(R.id.stChartsLeanForward).ys())

        f.requireView().findViewById<View>(R.id.fsChartsSettings).performClick()
        // Picking the second chart type stores 1 under "getChartType" and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dssType2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, f.requireContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getChartType", 0))
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)

        f.requireView().findViewById<View>(R.id.fscAddMeas1).performClick()
        val next = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(AddMeasureActivity::class.java.name, next.component!!.className)
        // The add-measurement button opens an empty editor, with no MEASURE_ID.
        assertEquals(false, next.hasExtra(AddMeasureActivity.MEASURE_ID))
    }

    @Test
    fun emptyChartOffersItsActionOnlyWhileEmpty() {
        // Hosted with no rows, so every chart starts empty.
        val f = host(StatisticsFragment())
        val weightL = f.requireView().findViewById<LinearLayout>(R.id.stChartsWeightL)
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.stChartsWeight).visibility)
        assertEquals("0", f.text(R.id.fssDays))
        weightL.performClick()
        // While the weight chart is empty, tapping its layout opens the editor. Reading
        // nextStartedActivity also removes that intent from the queue.
        assertEquals(AddMeasureActivity::class.java.name, shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)

        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.fssWorkoutsData1L).visibility)
        measure(0, "70.0", -1, -1)
        workout(0, 300)
        // Rows added after the view was created appear only after showCharts() runs again.
        f.showCharts()
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.fssWorkoutsData1L).visibility)
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.stChartsWeight).visibility)
        weightL.performClick()
        // Now that the chart has data, the same tap starts nothing; null here means no new start
        // after the intent read above.
        assertNull(shadowOf(f.requireActivity()).nextStartedActivity)
    }

    @Test
    fun leanChartDrawsAsideWhenOnlyAsideWasMeasured() {
        // Only aside values were recorded, and weight is -1.0 in both rows.
        measure(2, "-1.0", -1, 15)
        measure(1, "-1.0", -1, 18)
        val f = host(StatisticsFragment())
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.stChartsLeanForward).visibility)
        assertEquals(listOf(15f, 18f), f.series(R.id.stChartsLeanForward).ys())
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.stChartsWeight).visibility)
    }

    @Test
    fun weightChangeFollowsDatesNotEntryOrder() {
        measure(1, "70.0", -1, -1)
        // The older row, from five days ago, is inserted last. The change runs from 68.0 to 70.0
        // by date, giving +2.0.
        measure(5, "68.0", -1, -1)
        val f = host(StatisticsFragment())
        assertEquals("+2.0 кг.", f.text(R.id.stChartsWeightChanges))
    }

    @Test
    fun workoutsChartKeepsTheLatest200Days() {
        workout(0, 600)
        // 201 workouts in all, from today back to 200 days ago, one per day.
        for (day in 1..200) workout(day, 60)
        val ys = host(StatisticsFragment()).series(R.id.stChartsWorkouts).ys()
        // The chart keeps 200 points, and the last one is today's 600 s workout.
        assertEquals(200, ys.size)
        assertEquals(600f, ys.last())
    }
}
