/*
 * Robolectric tests for the exercise library list and the exercise viewer. The list test adds
 * ExerciseListFragment to a themed host and ticks rows through row(). It checks that the start
 * button and the "Selected: n" title follow the ticks, and that start launches
 * TrainingStartActivity with the ticked ids. Rows from position 60 on send the user to
 * MoneyActivity instead. The viewer tests launch ExerciseViewActivity through its static starters,
 * using the intent captured on the host, then page through exercises, edit times and read the
 * result intent. Exercise lists are space-separated items of id, colon, seconds, as "5:30" showing
 * exercise 5 at "00:30" bears out.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.helpers.MUtils2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgramsExercisesTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun host(): AppCompatActivity {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(R.style.AppTheme)
        return c.setup().get()
    }

    /**
     * Scrolls first because a RecyclerView binds view holders only near the visible range. For an
     * unbound position, findViewHolderForAdapterPosition returns null, and the !! turns that into
     * a test failure.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The lambda gets the host so the static starter records its intent there. The captured intent
     * then builds the viewer with every extra the starter set, and idling lets its pages load.
     */
    private fun viewer(start: (Activity) -> Unit): Activity {
        val h = host()
        start(h)
        val a = Robolectric.buildActivity(ExerciseViewActivity::class.java, shadowOf(h).nextStartedActivity).setup().get()
        idle()
        return a
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun libraryLocksPaidExercisesAndStartsCustomWorkoutFromTicks() {
        val a = host()
        val f = ExerciseListFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.faRV)
        val start = f.requireView().findViewById<View>(R.id.faStart)
        // 90 rows, one per exercise, the same count ResourcesTest requires of each per-exercise
        // array.
        assertEquals(90, rv.adapter!!.itemCount)
        assertEquals(View.GONE, start.visibility)

        // Ticks position 2 and then position 0, and the extra sent below is "3 1": ids are the
        // position plus one, kept in tick order.
        row(rv, 2).findViewById<View>(R.id.loaChb).performClick()
        row(rv, 0).findViewById<View>(R.id.loaChb).performClick()
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(a.getString(R.string.selected) + ": 2", a.title.toString())
        start.performClick()
        val custom = shadowOf(a).nextStartedActivity
        assertEquals(TrainingStartActivity::class.java.name, custom.component!!.className)
        assertEquals("3 1", custom.getStringExtra(TrainingStartActivity.EXERCISES))

        // Position 60 is locked without pro: both its checkbox and the row itself open
        // MoneyActivity instead of ticking or viewing.
        row(rv, 60).findViewById<View>(R.id.loaChb).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        row(rv, 60).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Tapping position 59 passes 59 under el00091, plus an exercise list ending " 59 60", so
        // the viewer receives a list to page through rather than one id.
        row(rv, 59).performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(ExerciseViewActivity::class.java.name, view.component!!.className)
        assertEquals(59, view.getIntExtra("el00091", -1))
        assertTrue(view.getStringExtra(ExerciseViewActivity.EXERCISES_LIST)!!.endsWith(" 59 60"))

        // Unticking both rows makes the selection empty again, which hides the start button and
        // restores the faTitle title.
        row(rv, 0).findViewById<View>(R.id.loaChb).performClick()
        row(rv, 2).findViewById<View>(R.id.loaChb).performClick()
        idle()
        assertEquals(View.GONE, start.visibility)
        assertEquals(a.getString(R.string.faTitle), a.title.toString())
    }

    @Test
    fun viewerPagesExercisesAndReturnsEditedTimes() {
        // Two exercises, id 5 at 30 s and id 7 at 40 s, opened at index 0 with a title that the
        // other test leaves empty.
        val a = viewer { ExerciseViewActivity.startResult(it, "5:30 7:40", 0, "Тест") }
        assertEquals(MUtils2.formatExerciseName(ExerciseData.getName(a, 5)), text(a, R.id.aName))
        assertEquals("1/2", text(a, R.id.aswExerNum))
        assertEquals("00:30", text(a, R.id.fevTime))
        // One plus on exercise 5 and one minus on exercise 7 yield "5:35 7:35", so each tap moves
        // the time by 5 seconds.
        a.findViewById<View>(R.id.fevPlus).performClick()
        a.findViewById<View>(R.id.aswNext).performClick()
        assertEquals("2/2", text(a, R.id.aswExerNum))
        assertEquals(MUtils2.formatExerciseName(ExerciseData.getName(a, 7)), text(a, R.id.aName))
        a.findViewById<View>(R.id.fevMinus).performClick()
        a.findViewById<View>(R.id.aswPrev).performClick()
        assertEquals("1/2", text(a, R.id.aswExerNum))
        // On the first page the previous button is dimmed to alpha 0.4.
        assertEquals(0.4f, a.findViewById<View>(R.id.aswPrev).alpha)
        // without pro the breathing hint is replaced by the offer
        assertEquals(a.getString(R.string.evBreathPro), text(a, R.id.aBreath))

        // Back finishes with RESULT_OK and returns the edited list under EXERCISES_LIST in the
        // same id:seconds form.
        a.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("5:35 7:35", shadowOf(a).resultIntent.getStringExtra(ExerciseViewActivity.EXERCISES_LIST))
    }

    @Test
    fun viewerTimeHasAFloorAndReadOnlyViewsHideIt() {
        // A minus tap at 10 seconds leaves "5:10" unchanged, so the time does not go below 10
        // seconds.
        var a = viewer { ExerciseViewActivity.startResult(it, "5:10", 0, "") }
        a.findViewById<View>(R.id.fevMinus).performClick()
        a.onBackPressed()
        assertEquals("5:10", shadowOf(a).resultIntent.getStringExtra(ExerciseViewActivity.EXERCISES_LIST))

        // startViewFromTraining opens at index 1 in read-only form: the time editor and the add
        // button are GONE, and the counter reads 2/2.
        a = viewer { ExerciseViewActivity.startViewFromTraining(it, "5:30 7:40", 1) }
        assertEquals(View.GONE, a.findViewById<View>(R.id.fevTimes).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.fevAdd).visibility)
        assertEquals("2/2", text(a, R.id.aswExerNum))
    }
}
