/*
 * Checks how achievements are recorded, queued, shown and counted. AchVerifier.AchHapenned and the
 * setCheck methods set "AchHapenned<id>" flags and a queue that verifyGet returns. The main screen
 * shows a dialog for each queued achievement, and the achievements fragment lists them by category
 * with their progress. Counted achievements are rebuilt from rows stored in tdcomplex, so they
 * come back after clearing while a flag-only one does not.
 */
package taltelin.mback

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import taltelin.mback.StatsTestData.app
import taltelin.mback.StatsTestData.date
import taltelin.mback.StatsTestData.frame
import taltelin.mback.StatsTestData.main
import taltelin.mback.StatsTestData.tap
import taltelin.mback.StatsTestData.workout
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.db.PDBHelper

@RunWith(RobolectricTestRunner::class)
class StatsAchievementsTest {
    /**
     * Runs PDBHelper.update before every test through a built but not set-up activity, so each
     * test starts from the database contents that update writes.
     */
    @Before
    fun seed() = PDBHelper.update(Robolectric.buildActivity(AppCompatActivity::class.java).get())

    /**
     * Returns false for an id whose flag was never written.
     */
    private fun flag(id: Int) = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("AchHapenned$id", false)

    @Test
    fun recordsCompletedAchievementsAndShowsThem() {
        // Both ids are recorded before the main screen is built, so its start-up shows them one
        // after another.
        AchVerifier.AchHapenned(app, 1)
        AchVerifier.AchHapenned(app, 3)
        val main = main()
        val first = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.daTitle).visibility)
        assertEquals("Начало", first.findViewById<TextView>(R.id.daName).text.toString())
        // Closing the first dialog and idling the looper brings up the next queued achievement, id
        // 3, whose id then becomes the last one shown.
        first.findViewById<View>(R.id.daClose).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Первый замер", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.daName).text.toString())
        assertEquals(3, Ach.getLastAch(app))
        // Showing the dialogs consumed the queue, so verifyGet now returns nothing.
        assertEquals(emptyList<Int>(), AchVerifier.verifyGet(app))

        val f = main.tap(R.id.nav_achievements).frame() as AchievementsFragment
        val list = f.requireView().findViewById<ListView>(R.id.aList)
        val row = list.adapter.getView(0, null, list)
        assertEquals("Первые шаги", row.findViewById<TextView>(R.id.loaCatName).text.toString())
        // Ids 1 and 3 both fall in this first category, giving "2/8". Earned medals are drawn at
        // alpha 1 and unearned ones at 0.3.
        assertEquals("2/8", row.findViewById<TextView>(R.id.loaCatProgress).text.toString())
        assertEquals("Начало", row.findViewById<TextView>(R.id.lachName1).text.toString())
        assertEquals(1f, row.findViewById<View>(R.id.lachMedal1).alpha)
        assertEquals(0.3f, row.findViewById<View>(R.id.lachMedal2).alpha)

        // Tapping the third item in the row opens its detail dialog, with the date on which it was
        // earned.
        row.findViewById<View>(R.id.lachL3).performClick()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("Первый замер", d.findViewById<TextView>(R.id.daName).text.toString())
        assertTrue(d.findViewById<TextView>(R.id.daDate).text.startsWith("Получено "))
        d.findViewById<View>(R.id.daClose).performClick()

        // The first item of the fourth category has not been earned, so its dialog shows a
        // progress count of 0 out of 10 instead of a date.
        list.adapter.getView(3, null, list).findViewById<View>(R.id.lachL1).performClick()
        val d5 = ShadowDialog.getLatestDialog()
        assertEquals("Ещё не получено", d5.findViewById<TextView>(R.id.daDate).text.toString())
        assertEquals("Прогресс: 0 из 10", d5.findViewById<TextView>(R.id.daComment).text.toString())
    }

    @Test
    fun countedAchievementsComeFromStoredWorkoutsAndSurviveClearing() {
        // Ten workouts of 400 s and 20 calories each, one per day from nine days ago through
        // today.
        for (d in 9 downTo 0) workout(d, 400, 20)
        // Passes ten done entries, "1:30 2:30 … 10:30"; this is enough for flag 15 but not for
        // flag 16.
        AchVerifier.setCheckAch15_18(app, (1..10).joinToString(" ") { "$it:30" })
        assertTrue(flag(15) && !flag(16))
        // The rest of the queue is worked out from the stored workouts.
        assertEquals(listOf(5, 9, 10, 11, 15, 19, 27), AchVerifier.verifyGet(app))

        val h = PDBHelper(app)
        // The verifier is built on the helper's readable database, and its progress comments are
        // read from it. Id 6 counts the 10 stored workouts out of 25, and id 1 has no progress
        // text.
        val v = AchVerifier(app, h.readableDatabase)
        h.close()
        assertEquals("Прогресс: 10 из 25", v.getAchComment(6))
        assertEquals("Прогресс: 60 из 60", v.getAchComment(19))
        assertEquals("", v.getAchComment(1))

        // After clearing, the queue is rebuilt from the workouts alone. Id 15 does not return
        // because it came only from setCheckAch15_18.
        Ach.clearAllProgress(app)
        Ach.clearAchievements(app)
        assertEquals(listOf(5, 9, 10, 11, 19, 27), AchVerifier.verifyGet(app))
    }

    @Test
    fun daysInARowCountTheWorkoutBeingSaved() {
        // Two rows fall on the same day (one day ago), together with one row two days ago.
        workout(2, 300)
        workout(1, 300)
        workout(1, 300)
        // The date passed in is that of the workout being saved, so today joins the stored days 2
        // and 1 to form the streak that sets flag 9.
        AchVerifier.setCheckAch9_13(app, date(0))
        assertTrue(flag(9))
        assertTrue(!flag(10))
        // A date five days ago does not join the stored days, so flag 10 stays unset.
        AchVerifier.setCheckAch9_13(app, date(5))
        assertTrue(!flag(10))
    }
}
