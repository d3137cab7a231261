/*
 * Checks the tables that PDBHelper creates and seeds, and that PDBHelper.update adds the
 * achievement rows once. That stays true even when the myprefs flag that records the seeding is
 * lost.
 */
package taltelin.mback.db

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PDBHelperTest {
    /**
     * Reads the first column of the first row. It expects a query that always returns a row, such
     * as count(*).
     */
    private fun count(helper: PDBHelper, sql: String): Int =
        helper.readableDatabase.rawQuery(sql, null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun createsAndSeedsProgramsAndTheirDays() {
        // A fresh database holds three programs, with program 1 on day 1. It has 28 days for
        // program 1, 14 for program 2 and 21 paid days for program 3, with none marked done.
        val helper = PDBHelper(Robolectric.buildActivity(Activity::class.java).get())
        assertEquals(3, count(helper, "select count(*) from tcomplex"))
        assertEquals(1, count(helper, "select activetrain from tcomplex where cid = 1"))
        assertEquals(28, count(helper, "select count(*) from tcomplextrain where ccid = 1"))
        assertEquals(14, count(helper, "select count(*) from tcomplextrain where ccid = 2"))
        assertEquals(21, count(helper, "select count(*) from tcomplextrain where ccid = 3 and payed = 1"))
        assertEquals(0, count(helper, "select count(*) from tcomplextrain where cdonet != 0"))
        // The tables for user activity, measures, saved runs, notifications and achievements all
        // start empty.
        for (table in listOf("tdactivity", "tmeasures", "tdcomplex", "tnotif", "tach"))
            assertEquals(0, count(helper, "select count(*) from $table"))
    }

    @Test
    fun updateSeedsAchievementsOnlyOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Calling it twice in a row shows that repeated calls add nothing.
        PDBHelper.update(activity)
        PDBHelper.update(activity)
        // the flag's write is lost, as when the process dies before apply() reaches the disk
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().clear().commit()
        // Even with the flag cleared, this third call leaves exactly 38 achievement rows, so it
        // does not rely on the flag alone. The flag is set again afterwards.
        PDBHelper.update(activity)
        val helper = PDBHelper(activity)
        assertEquals(38, count(helper, "select count(*) from tach"))
        assertEquals(8, count(helper, "select count(*) from tach where mtype = 1"))
        assertEquals(9, count(helper, "select count(*) from tach where mtype = 4"))
        assertEquals(true, activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateAch", false))
    }
}
