/*
 * Covers TrainingStartActivity, the screen that shows and adjusts a workout before it runs,
 * through its static start helpers. Each test launches the screen from a host, clicks its plus and
 * minus controls, and checks both the shown text and the screen's workout object. It also checks
 * what Start or Save passes on: the extras of the TrainingActivity intent, or the row updated in
 * tcomplextrain.
 */
package taltelin.mback

import android.view.View
import com.google.android.material.R as MR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taltelin.mback.TrainingTestKit.click
import taltelin.mback.TrainingTestKit.count
import taltelin.mback.TrainingTestKit.host
import taltelin.mback.TrainingTestKit.launched
import taltelin.mback.TrainingTestKit.text
import taltelin.mback.classes.train.MTrain
import taltelin.mback.classes.train.TrainingHarder
import taltelin.mback.helpers.Utils

@RunWith(RobolectricTestRunner::class)
class TrainingStartTest {
    /**
     * Launches a custom workout built from a space-separated list of exercise ids.
     */
    private fun custom(exercises: String): TrainingStartActivity {
        val h = host()
        TrainingStartActivity.startCustomWorkout(h, exercises)
        return launched(h)
    }

    @Test
    fun plusAndMinusRedrawLengthAndCaloriesThenStartRunsTheWorkout() {
        val a = custom("1 2")
        assertEquals("2", text(a, R.id.stActNum))
        // A custom workout starts at 30 s of work for each exercise.
        assertEquals("30", text(a, R.id.stDo))
        val length = text(a, R.id.stLength)
        val kcal = text(a, R.id.stCalories)
        // Plus adds 5 s to every exercise's time. It also redraws the length, from
        // workout.workoutTime through Utils.getTimeWrite, and the calories.
        click(a, R.id.stDoPlus)
        assertEquals("35", text(a, R.id.stDo))
        assertEquals(listOf(35, 35), a.workout.exerTimes)
        assertNotEquals(length, text(a, R.id.stLength))
        assertEquals(Utils.getTimeWrite(a.workout.workoutTime), text(a, R.id.stLength))
        assertNotEquals(kcal, text(a, R.id.stCalories))
        click(a, R.id.stRestMinus)
        assertEquals("5", text(a, R.id.stRest))
        // With 2 rounds, the count reads rounds x exercises.
        click(a, R.id.stCirclesPlus)
        assertEquals("2 x 2", text(a, R.id.stActNum))

        // Start passes the list as id:seconds together with the work time, rest and rounds. The
        // CID is -1 for a custom workout.
        click(a, R.id.stStart)
        val run = shadowOf(a).nextStartedActivity
        assertEquals(TrainingActivity::class.java.name, run.component!!.className)
        assertEquals("1:35 2:35", run.getStringExtra(MTrain.EXERCISES))
        assertEquals(35, run.getIntExtra(MTrain.TDO, 0))
        assertEquals(5, run.getIntExtra(MTrain.TREST, 0))
        assertEquals(2, run.getIntExtra(MTrain.CIRCLES, 0))
        assertEquals(-1, run.getIntExtra(MTrain.CID, 0))
    }

    @Test
    fun minusStopsAtTheFloorsOfPrepareWorkAndRounds() {
        val a = custom("1")
        // Extra presses of minus stop at the floors: 0 s of preparation, 15 s of work and 1 round.
        // Six presses of 5 s from 30 would reach 0, but work time stops at 15.
        repeat(4) { click(a, R.id.stPrepareMinus) }
        repeat(6) { click(a, R.id.stDoMinus) }
        click(a, R.id.stCirclesMinus)
        assertEquals(0, a.workout.timePrepare)
        assertEquals(15, a.workout.timeDo)
        assertEquals(1, a.workout.circles)
        assertEquals("0", text(a, R.id.stPrepare))
        assertEquals("15", text(a, R.id.stDo))
    }

    @Test
    fun ratedDifficultyChangesWorkTimeOnceWithUndoAndKeepsTwentySeconds() {
        val h = host()
        // A stored difficulty of 5 raises the work time from 30 to 35 and clears the stored value
        // to 0.
        TrainingHarder.setHardCoeff(h, 5)
        TrainingStartActivity.startCustomWorkout(h, "1")
        val a = launched<TrainingStartActivity>(h)
        assertEquals(35, a.workout.timeDo)
        assertEquals(0, TrainingHarder.getHardCoeff(h))
        // The snackbar's undo action puts the work time back to 30.
        a.findViewById<View>(MR.id.snackbar_action).performClick()
        assertEquals(30, a.workout.timeDo)
        assertEquals("30", text(a, R.id.stDo))

        // A difficulty of -15 would bring 30 down to 15, but the work time stays at 20.
        TrainingHarder.setHardCoeff(h, -15)
        TrainingStartActivity.startCustomWorkout(h, "1")
        assertEquals(20, launched<TrainingStartActivity>(h).workout.timeDo)
    }

    @Test
    fun editModeSaveUpdatesTheProgramDay() {
        val h = host()
        // Edit mode for program day 1 shows the difficulty row, hides rounds and labels the button
        // Save.
        TrainingStartActivity.startEditMode(h, 1)
        val a = launched<TrainingStartActivity>(h)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.stHardL).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.stCirclesL).visibility)
        assertEquals(a.getString(R.string.save), text(a, R.id.stStart))
        click(a, R.id.stHardPlus)
        click(a, R.id.stRestPlus)
        // Save closes the screen and writes the new rest and difficulty to that day's
        // tcomplextrain row.
        click(a, R.id.stStart)
        assertTrue(a.isFinishing)
        assertEquals(15, count(h, "select trest from tcomplextrain where _id = 1"))
        assertEquals(2, count(h, "select hard from tcomplextrain where _id = 1"))
    }

    @Test
    fun plannedDayOpensALaterDayOfTheActiveProgramOnlyWithinIt() {
        val h = host()
        // Asking for the day after 2 opens the screen for CID 3.
        TrainingStartActivity.startNextWorkout(h, 2)
        assertEquals(3, shadowOf(h).nextStartedActivity.getIntExtra(TrainingStartActivity.CID, 0))
        // Program 1 has 28 days (see PDBHelperTest), so asking after day 28 starts nothing.
        TrainingStartActivity.startNextWorkout(h, 28)
        assertEquals(null, shadowOf(h).nextStartedActivity)
    }

    @Test
    fun builtInProgramExercisesStayLockedWithoutPro() {
        val h = host()
        // With no day given, the helper opens the active program's current day. Its exercises are
        // locked, and editing them leads to MoneyActivity.
        TrainingStartActivity.startNextWorkout(h)
        val a = launched<TrainingStartActivity>(h)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.stEditExercisesLock).visibility)
        click(a, R.id.stEditExercises)
        assertEquals(MoneyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
