/*
 * Saves a 15-exercise custom run after moving through it, and checks which achievement flags in
 * myprefs the save sets.
 */
package taltelin.mback.classes.train

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MTrainTest {
    @Test
    fun fifteenExercisesDoneGiveAchievement25ButNot26() {
        val context = Robolectric.buildActivity(Activity::class.java).get()
        // The test uses exercises 1 to 15, with 5, 30, 10 and 1 passed as the other Workout
        // arguments.
        val workout = Workout(context, 5, 30, 10, 1, (1..15).joinToString(" "))
        val train = MTrain(context, MTrain.initWorkout(context, -1, workout))
        // Fourteen moves take the run from the first exercise to the fifteenth, so all fifteen
        // count as done when it is saved.
        repeat(14) { train.moveToNextExercise() }
        train.saveTraining()
        val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("AchHapenned25", false))
        assertFalse(prefs.getBoolean("AchHapenned26", false))
    }
}
