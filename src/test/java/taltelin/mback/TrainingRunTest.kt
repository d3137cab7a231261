/*
 * Runs TrainingActivity under Robolectric and moves the paused main looper's clock forward with
 * idle, so each workout phase can be checked at a known moment. Each test builds the launch intent
 * with MTrain.initWorkout from a plain host activity. It then checks the status text, the
 * visibility of controls, the rows written to the database through count, and the activity started
 * next. Some tests keep the ActivityController so they can leave the screen and come back partway
 * through a workout.
 */
package taltelin.mback

import android.content.Context
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import taltelin.mback.TrainingTestKit.click
import taltelin.mback.TrainingTestKit.count
import taltelin.mback.TrainingTestKit.host
import taltelin.mback.TrainingTestKit.idle
import taltelin.mback.TrainingTestKit.text
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.train.MTrain
import taltelin.mback.classes.train.Workout

// The screen times its steps with System.currentTimeMillis: instrumenting the app's classes lets
// Robolectric answer it from the paused looper's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["taltelin.mback"])
class TrainingRunTest {
    /**
     * setup() takes the activity through create, start and resume, so its countdown starts at
     * once. The controller is returned so a test can later pause, stop, restart and resume the
     * same activity.
     */
    private fun start(trainId: Int, workout: (Context) -> Workout): ActivityController<TrainingActivity> {
        val h = host()
        return Robolectric.buildActivity(TrainingActivity::class.java, MTrain.initWorkout(h, trainId, workout(h))).setup()
    }

    private fun run(trainId: Int, workout: (Context) -> Workout) = start(trainId, workout).get()

    private fun status(a: TrainingActivity) = text(a, R.id.tStatus)

    @Test
    fun countdownThenPhasesOfEachExerciseThenFinishSavesAndOpensDone() {
        val h = host()
        // exercise 8 is done on both sides, exercise 1 on one
        assertEquals(2, ExerciseData.getMType(h, 8))
        assertEquals(1, ExerciseData.getMType(h, 1))
        // The trainId of 1 links this run to a saved program day, whose rows are checked at the
        // end. The other tests pass -1, the id that TrainingStartTest shows a custom workout is
        // started with.
        val a = run(1) { Workout(it, 5, 20, 5, 1, "8 1") }
        // The pause control stays hidden while the opening countdown runs.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tPause).visibility)
        // After 6.5 s the countdown is over and the first exercise's get-ready step shows,
        // numbered 1 of 2.
        idle(6500)
        assertEquals(a.getString(R.string.t_getready), status(a))
        assertEquals("1/2", text(a, R.id.tTrFrom))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tVideoPhoto).visibility)
        // In get-ready the still photo is shown and the video view is kept invisible.
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.tVideo).visibility)
        idle(5500)
        assertEquals(a.getString(R.string.trainingSide1), status(a))
        // While the run is paused, 30 s pass and the status stays on the first side, even though
        // only 20 s of work were left.
        click(a, R.id.tPause)
        idle(30_000)
        assertEquals(a.getString(R.string.trainingSide1), status(a))
        click(a, R.id.tPause)
        // After resuming, 20.5 s reach the change-side step, because exercise 8 is done on two
        // sides.
        idle(20_500)
        assertEquals(a.getString(R.string.tChangeSide), status(a))
        idle(5500)
        assertEquals(a.getString(R.string.t_otherleg), status(a))
        idle(20_500)
        // Once the second side is done, rest begins and the title of the next exercise appears.
        assertEquals(a.getString(R.string.trainingRest), status(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tTitleNext).visibility)
        // Next cuts the rest short and goes straight to get-ready for exercise 2 of 2, without
        // finishing the activity.
        click(a, R.id.tNext)
        assertEquals(a.getString(R.string.t_getready), status(a))
        assertEquals("2/2", text(a, R.id.tTrFrom))
        assertFalse(a.isFinishing)
        // 32 s cover the last exercise, which is done on one side. The activity then finishes
        // without any click and starts the done screen.
        idle(32_000)

        assertTrue(a.isFinishing)
        val done = shadowOf(a).nextStartedActivity
        assertEquals(TrainingDoneActivity::class.java.name, done.component!!.className)
        assertEquals(2, done.getIntExtra(TrainingDoneActivity.EXERCISES, 0))
        // One tdcomplex row is saved for program day 1. Its actids list each exercise as
        // id:seconds in run order, with the 20 passed as the second Workout argument.
        assertEquals(1, count(h, "select count(*) from tdcomplex where c_id = 1 and actids = '8:20 1:20'"))
        // The day row is marked done, and the program's activetrain moves on from 1, its seeded
        // value in PDBHelperTest, to 2.
        assertEquals(1, count(h, "select cdonet from tcomplextrain where _id = 1"))
        assertEquals(2, count(h, "select activetrain from tcomplex where cid = 1"))
    }

    @Test
    fun roundsRepeatTheListAndLeavingScreenPauses() {
        // With no preparation or rest and 2 rounds, the counter shows the round number before the
        // exercise position.
        val c = start(-1) { Workout(it, 0, 20, 0, 2, "1 2") }
        val a = c.get()
        idle(6500)
        assertEquals("1: 1/2", text(a, R.id.tTrFrom))
        // Two clicks on Next go from exercise 1 of round 1, past exercise 2, to exercise 1 of
        // round 2.
        click(a, R.id.tNext)
        click(a, R.id.tNext)
        assertEquals("2: 1/2", text(a, R.id.tTrFrom))
        // Leaving the screen sets the activity's pause state and hides Next.
        c.pause().stop()
        assertTrue(a.pa.onPause)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.tNext).visibility)
    }

    @Test
    fun leavingDuringTheCountdownHoldsTheWorkoutUntilReturn() {
        val c = start(-1) { Workout(it, 0, 20, 0, 1, "1 2") }
        val a = c.get()
        // The screen is left 2 s into the countdown. Then 6 s pass while it is stopped, which is
        // longer than the countdown took in the other tests.
        idle(2000)
        c.pause().stop()
        idle(6000)
        // The pause control is still hidden, so the countdown did not finish while the screen was
        // away.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tPause).visibility)
        c.restart().resume()
        // 6.5 s after returning is enough for a full countdown, after which the workout is running
        // and not paused.
        idle(6500)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tPause).visibility)
        assertFalse(a.pa.onPause)
    }

    @Test
    fun emptyWorkoutClosesAndExitBeforeAnyWorkSavesNothingAfterItAsksThenSaves() {
        // An empty exercise list closes the screen during setup.
        assertTrue(run(-1) { Workout(it, 5, 20, 5, 1, "") }.isFinishing)
        val early = run(-1) { Workout(it, 5, 20, 5, 1, "1") }
        idle(6500)
        // Exit right after the countdown, before any work, closes the screen without a dialog and
        // saves no row.
        click(early, R.id.tExit)
        assertTrue(early.isFinishing)
        assertEquals(0, count(early, "select count(*) from tdcomplex"))

        val late = run(-1) { Workout(it, 0, 20, 5, 1, "1 2") }
        // With no preparation, 16.5 s is partway into the first exercise's work, so Exit asks
        // first.
        idle(16_500)
        click(late, R.id.tExit)
        val dialog = ShadowDialog.getLatestDialog()
        // Continue closes the dialog and keeps the workout running. A second Exit shows the dialog
        // again.
        dialog.findViewById<View>(R.id.detContinue).performClick()
        assertFalse(late.isFinishing)
        click(late, R.id.tExit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.detFinish).performClick()
        assertTrue(late.isFinishing)
        // Finish saves only the exercise under way, with its full 20 s; the second exercise, which
        // never started, is left out. The done screen then opens.
        assertEquals(1, count(late, "select count(*) from tdcomplex where c_id = -1 and actids = '1:20'"))
        assertEquals(TrainingDoneActivity::class.java.name, shadowOf(late).nextStartedActivity.component!!.className)
    }

    @Test
    fun soundSheetSavesSwitchesLiveAndBreathingStaysPro() {
        val a = run(-1) { Workout(it, 5, 20, 5, 1, "1") }
        idle(6500)
        click(a, R.id.tSound)
        val sheet = ShadowDialog.getLatestDialog()
        // The other-sounds switch changes the live setting and also writes it to the myprefs file.
        sheet.findViewById<View>(R.id.dtsSoundOther).performClick()
        assertFalse(a.sounds.workoutUseSounds)
        assertFalse(a.getSharedPreferences("myprefs", 0).getBoolean("workoutUseSounds", true))
        // Without Pro, breathing only shows the Pro toast and never writes speakBreathing.
        sheet.findViewById<View>(R.id.dtsSoundBreathe).performClick()
        assertEquals(a.getString(R.string.evBreathPro), ShadowToast.getTextOfLatestToast())
        assertFalse(a.getSharedPreferences("myprefs", 0).contains("speakBreathing"))
    }

    @Test
    fun musicControlOpensThePickerThatSavesTheTrackAndLocksPaidOnes() {
        // Every media source is reported as a 60-second track with no preparation delay, so the
        // music player can play under Robolectric.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val a = run(-1) { Workout(it, 5, 20, 5, 1, "1") }
        idle(6500)
        click(a, R.id.tMusic)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.dtmSoundMusic).performClick()
        idle()
        assertTrue(a.sounds.useMusic)
        assertTrue(a.getSharedPreferences("myprefs", 0).getBoolean("useMusic", false))
        // The first page of the dtmRV pager holds the list dtmrv1. Its child 1 is a track that can
        // be picked and saved as id 1. Its child 2 opens MoneyActivity and leaves the saved id at
        // 1.
        val page = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dtmRV).getChildAt(0)
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dtmrv1)
        page.getChildAt(1).findViewById<View>(R.id.dtmrv2Action).performClick()
        assertEquals(1, a.getSharedPreferences("myprefs", 0).getInt("useMusicId", 0))
        page.getChildAt(2).findViewById<View>(R.id.dtmrv2Action).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(1, a.sounds.useMusicId)
    }
}
