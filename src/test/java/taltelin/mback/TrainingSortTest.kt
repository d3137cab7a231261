/*
 * Covers TrainingSortActivity, the screen that picks, orders and times a workout's exercises. The
 * tests start it through its static helpers or from TrainingStartActivity, and click rows found by
 * adapter position. The result intent is then handed back with receiveResult, so the calling
 * screen's handling of the edited "id:seconds" list is checked too. The exercise viewer is used in
 * the same way, as a for-result round trip.
 */
package taltelin.mback

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taltelin.mback.TrainingTestKit.click
import taltelin.mback.TrainingTestKit.count
import taltelin.mback.TrainingTestKit.host
import taltelin.mback.TrainingTestKit.idle
import taltelin.mback.TrainingTestKit.launched
import taltelin.mback.TrainingTestKit.text

@RunWith(RobolectricTestRunner::class)
class TrainingSortTest {
    /**
     * The screen idles first so the RecyclerView lays out its holders. The !! fails the test if
     * that position is not laid out.
     */
    private fun row(a: Activity, position: Int, id: Int): View {
        idle()
        return a.findViewById<RecyclerView>(R.id.astRList).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun exercisesEditedInSortAndViewerGoBackToTheStartScreen() {
        val h = host()
        // A custom workout of exercises 1, 2 and 3 starts at 30 s each.
        TrainingStartActivity.startCustomWorkout(h, "1 2 3")
        val start = launched<TrainingStartActivity>(h)
        click(start, R.id.stEditExercises)
        val request = shadowOf(start).nextStartedActivityForResult
        val sort = Robolectric.buildActivity(TrainingSortActivity::class.java, request.intent).setup().get()
        // Unchecking row 0 drops exercise 1, and plus on row 1 raises exercise 2 from 30 to 35.
        // The title then counts 2 exercises, and the result lists the two survivors with their own
        // times.
        row(sort, 0, R.id.ltsChecked).performClick()
        row(sort, 1, R.id.ltsPlus).performClick()
        assertTrue(sort.title.startsWith(sort.getString(R.string.lsExercises) + ": 2 "))
        click(sort, R.id.astButton)
        assertEquals(Activity.RESULT_OK, shadowOf(sort).resultCode)
        val result = shadowOf(sort).resultIntent
        assertEquals("2:35 3:30", result.getStringExtra(TrainingSortActivity.EXERCISES))

        shadowOf(start).receiveResult(request.intent, Activity.RESULT_OK, result)
        // The shared work-time row is hidden while the exercises' times differ (35 and 30).
        assertEquals("2", text(start, R.id.stActNum))
        assertEquals(View.GONE, start.findViewById<View>(R.id.stDoL).visibility)

        val cards = start.findViewById<RecyclerView>(R.id.stExercisesImgs)
        idle()
        // Tapping the second card opens ExerciseViewActivity for a result.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val viewer = shadowOf(start).nextStartedActivityForResult
        assertEquals(ExerciseViewActivity::class.java.name, viewer.intent.component!!.className)
        // A result under the key el0009 whose times are all 35 brings the shared row back, showing
        // 35.
        shadowOf(start).receiveResult(viewer.intent, Activity.RESULT_OK, android.content.Intent().putExtra("el0009", "2:35 3:35"))
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.stDoL).visibility)
        assertEquals("35", text(start, R.id.stDo))
    }

    @Test
    fun createModeSavesANewProgramDayAndOpensItForEditing() {
        val h = host()
        // In create mode the number of program-day rows is taken first, so the test can check that
        // exactly one row is added.
        val before = count(h, "select count(*) from tcomplextrain where ccid = 1")
        TrainingSortActivity.addWorkout(h, 1)
        val sort = launched<TrainingSortActivity>(h)
        idle()
        // Save stays hidden until exercises are checked.
        assertEquals(View.GONE, sort.findViewById<View>(R.id.astButton).visibility)
        row(sort, 0, R.id.ltsChecked).performClick()
        row(sort, 1, R.id.ltsChecked).performClick()
        // Saving inserts one tcomplextrain row for program 1 and opens TrainingStartActivity in
        // edit mode with the 2 checked exercises, its button labelled Save.
        click(sort, R.id.astButton)
        assertEquals(before + 1, count(h, "select count(*) from tcomplextrain where ccid = 1"))
        val edit = launched<TrainingStartActivity>(sort)
        assertEquals(2, edit.workout.exercisesCount)
        assertEquals(sort.getString(R.string.save), text(edit, R.id.stStart))
    }

    @Test
    fun eyeShowsTheCatalogueAndRowsMoveSwipeAndKeepTenSeconds() {
        val h = host()
        TrainingSortActivity.editWorkout(h, "1:10 2:30", 10, 30, 10)
        val sort = launched<TrainingSortActivity>(h)
        val list = sort.findViewById<RecyclerView>(R.id.astRList)
        assertEquals(2, list.adapter!!.itemCount)
        // Minus on an exercise set to 10 s leaves it at 10, as the saved list shows.
        row(sort, 0, R.id.ltsMinus).performClick()
        // The menu item fills the list with the whole catalogue and keeps both exercises selected
        // with their times.
        shadowOf(sort).clickMenuItem(R.id.menu_view_more)
        assertTrue(list.adapter!!.itemCount > 2)
        assertEquals("1:10 2:30", sort.exerciseData!!.filter { it.isSelected }.joinToString(" ") { "${it.id}:${it.timeDo}" })
        // Moving row 0 to 1 puts exercise 2 first. Swiping row 2, a catalogue entry outside the
        // selection, leaves the saved list unchanged.
        sort.adapter!!.onViewMoved(0, 1)
        sort.adapter!!.onViewSwiped(2)
        click(sort, R.id.astButton)
        assertEquals("2:30 1:10", shadowOf(sort).resultIntent.getStringExtra(TrainingSortActivity.EXERCISES))
    }

    @Test
    fun viewerRoundTripKeepsOnlyTheChosenExercises() {
        val h = host()
        TrainingSortActivity.addWorkout(h, 1)
        val sort = launched<TrainingSortActivity>(h)
        row(sort, 0, R.id.ltsChecked).performClick()
        row(sort, 1, R.id.ltsChecked).performClick()
        // Tapping a selected row's icon opens the viewer for a result.
        row(sort, 0, R.id.ltsIcon).performClick()
        val request = shadowOf(sort).nextStartedActivityForResult
        val viewer = Robolectric.buildActivity(ExerciseViewActivity::class.java, request.intent).setup().get()
        // Back from the viewer sets the result that is passed to the sort screen.
        viewer.onBackPressed()
        shadowOf(sort).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(viewer).resultIntent)
        // After the round trip the same two exercises are still chosen.
        assertTrue(sort.title.startsWith(sort.getString(R.string.lsExercises) + ": 2 "))
        assertEquals(2, sort.workout!!.exercisesCount)
    }
}
