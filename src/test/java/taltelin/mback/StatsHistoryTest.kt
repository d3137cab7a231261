/*
 * Checks the History screen opened from the drawer, with its two tabs. The measurements list shows
 * newest first, with month headers, and opens AddMeasureActivity for the tapped row. The workouts
 * list opens TrainingDoneInfoActivity with the row's id. Both tabs show an empty-state layout when
 * there are no rows. All data is inserted straight into tmeasures and tdcomplex before the screen
 * is built, because the lists are filled when the screen opens.
 */
package taltelin.mback

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taltelin.mback.StatsTestData.exec
import taltelin.mback.StatsTestData.main
import taltelin.mback.StatsTestData.tap
import taltelin.mback.StatsTestData.rows

@RunWith(RobolectricTestRunner::class)
class StatsHistoryTest {
    /** History from the drawer: MainActivity hands its tabs and pager to PokazInit. */
    private fun history(): AppCompatActivity {
        // The activity's title and its two tab labels are checked on every call, so each test
        // first confirms that it reached the History screen.
        val a = main().tap(R.id.nav_pok)
        assertEquals("История", a.title.toString())
        val tabs = a.findViewById<TabLayout>(R.id.mainPokTabs)
        assertEquals(listOf("Тренировки", "Замеры"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        return a
    }

    private fun AppCompatActivity.list(id: Int): ListView = findViewById(id)
    /**
     * Passing no convertView makes the adapter inflate a new row on each call.
     */
    private fun ListView.row(i: Int): View = adapter.getView(i, null, this)

    @Test
    fun measurementsTabGroupsByMonthAndOpensTheEditor() {
        // One row in December 2025 and two in December 2026, with forward 10 and aside -1 for
        // each.
        for (d in listOf("2025-12-20 10:00", "2026-12-02 09:00", "2026-12-10 08:30"))
            exec("insert into tmeasures (weight, talia, bedra, mdate) values ('70.0', 10, -1, ?)", d)
        val a = history()
        val list = a.list(R.id.fwlList)
        assertEquals(3, list.adapter.count)
        val rows = (0..2).map { list.row(it) }
        // Newest first: the 10 December 2026 row comes first, and its aside value of -1 is shown
        // as a dash.
        assertEquals("10.12.2026 08:30", rows[0].findViewById<TextView>(R.id.lsDate).text.toString())
        assertEquals("—", rows[0].findViewById<TextView>(R.id.lsAside).text.toString())
        // A header is shown where the month changes. Row 1 shares December 2026 with row 0, so it
        // has none. Row 2 is December 2025: same month name but a different year, so its header
        // text differs from row 0's.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.lsSeparator).visibility })
        assertNotEquals(rows[0].findViewById<TextView>(R.id.lsSeparator).text, rows[2].findViewById<TextView>(R.id.lsSeparator).text)

        list.performItemClick(rows[2], 2, 0)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AddMeasureActivity::class.java.name, next.component!!.className)
        // The editor gets the database _id of the 2025 row, not its list position of 2.
        assertEquals(rows("select _id from tmeasures where mdate like '2025%'")[0][0]!!.toInt(), next.getIntExtra(AddMeasureActivity.MEASURE_ID, -1))
    }

    @Test
    fun workoutsTabListsDoneWorkoutsAndOpensOne() {
        // Inserted into an empty table, the second row gets _id 2, and it is also the newer one,
        // so it is listed first.
        exec("insert into tdcomplex (lcalory, c_id, ldoing, mdate, actids) values (12, 1, 300, '2026-12-01 10:00', '1:30 2:30')")
        exec("insert into tdcomplex (lcalory, c_id, ldoing, mdate, actids) values (20, 2, 420, '2026-12-03 10:00', '3:30')")
        val a = history()
        val list = a.list(R.id.fslList)
        assertEquals(2, list.adapter.count)
        val first = list.row(0)
        assertEquals("03.12.2026 10:00", first.findViewById<TextView>(R.id.lspDate).text.toString())
        list.performItemClick(first, 0, 0)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(TrainingDoneInfoActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra(TrainingDoneInfoActivity.TRAIN_ID, -1))
    }

    @Test
    fun emptyTabsOfferToAdd() {
        val a = history()
        // With no rows, both tabs show their empty-state layout, and the measurements tab's add
        // button opens the editor.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fwlNdL).visibility)
        a.findViewById<View>(R.id.fwlAdd).performClick()
        assertEquals(AddMeasureActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fslNdL).visibility)
    }
}
