/*
 * Tests the screen shown after a workout and the screen for a saved one.
 * TrainingDoneActivity.start passes in the program id and the workout figures. The mood chosen
 * there sets TrainingHarder's difficulty value once the screen is left through Finish or back. The
 * share action sends a JPEG written to filesDir. TrainingDoneInfoActivity reads one tdcomplex row,
 * deletes it only after the positive button is tapped, and finishes right away when the row is
 * gone. Activities are started from host() and picked up with launched().
 */
package taltelin.mback

import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.mback.TrainingTestKit.click
import taltelin.mback.TrainingTestKit.count
import taltelin.mback.TrainingTestKit.host
import taltelin.mback.TrainingTestKit.idle
import taltelin.mback.TrainingTestKit.launched
import taltelin.mback.TrainingTestKit.text
import taltelin.mback.classes.train.TrainingHarder
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.Utils

@RunWith(RobolectricTestRunner::class)
class TrainingDoneTest {
    /**
     * Passes a count of 9, a length of 300 s and 54.7 calories, which the asserts below read back.
     */
    private fun done(ccid: Int): TrainingDoneActivity {
        val h = host()
        TrainingDoneActivity.start(h, ccid, 9, 300, 54.7f, false, 10, 10, "1:30")
        return launched(h)
    }

    @Test
    fun moodSetsNextDifficultyAndShareSendsThePicture() {
        val a = done(1)
        assertEquals("9", text(a, R.id.atdActNum))
        assertEquals(Utils.getTimeWrite(300), text(a, R.id.atdLength))
        // The calories are shown without decimals: 54.7 appears as 54, not 55.
        assertEquals("54", text(a, R.id.atdCalories))
        click(a, R.id.atdL3L)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.atdL3Comment).visibility)

        // The share dialog's button wraps an ACTION_SEND JPEG in a chooser. The image's content
        // URI uses the app's provider authority, and the file ending in test1.jpg must be
        // non-empty.
        shadowOf(a).clickMenuItem(R.id.menu_td_share)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sShare).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("taltelin.mback.provider", uri.authority)
        assertTrue(a.filesDir.listFiles()!!.any { it.name.endsWith("test1.jpg") && it.length() > 0 })

        // Finish applies the third mood, which sets the difficulty to 5.
        click(a, R.id.atdFinish)
        assertTrue(a.isFinishing)
        assertEquals(5, TrainingHarder.getHardCoeff(a))

        val b = done(1)
        // After that workout a second done screen shows atdL5. Tapping atdL4 opens the measurement
        // editor and closes the screen.
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.atdL5).visibility)
        click(b, R.id.atdL4)
        assertEquals(AddMeasureActivity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)
        assertTrue(b.isFinishing)
    }

    @Test
    fun easyMoodLowersAndMiddleMoodResetsDifficulty() {
        // With program id -1 the completion line names the custom program.
        val a = done(-1)
        assertEquals(a.getString(R.string.completed) + ": " + a.getString(R.string.customProgram), text(a, R.id.atdL1Comment))
        click(a, R.id.atdL1L)
        // Leaving through back also applies the chosen mood: the first one gives -5.
        a.onBackPressed()
        assertEquals(-5, TrainingHarder.getHardCoeff(a))
        val b = done(-1)
        // The second mood sets the difficulty back to 0.
        click(b, R.id.atdL2L)
        click(b, R.id.atdFinish)
        assertEquals(0, TrainingHarder.getHardCoeff(b))
    }

    @Test
    fun doneInfoShowsTheWorkoutAndDeletesItOnlyAfterConfirm() {
        val h = host()
        // Looks up the _id of the training for program 3, level 3, day 3 and stores it as the
        // row's c_id.
        val train = count(h, "select _id from tcomplextrain where ccid = 3 and level = 3 and cday = 3")
        val cv = ContentValues()
        // Two done entries, 400 s and 50 calories, which appear on the info screen as "2", "50"
        // and the formatted length.
        cv.put("c_id", train); cv.put("actids", "2:30 3:30"); cv.put("ldoing", 400); cv.put("lcalory", 50)
        cv.put("mdate", "2026-12-01 10:00")
        val id = PDBHelper(h).writableDatabase.insert("tdcomplex", null, cv).toInt()
        TrainingDoneInfoActivity.start(h, id)
        val a = launched<TrainingDoneInfoActivity>(h)
        assertEquals("2", text(a, R.id.avtdActNum))
        assertEquals("50", text(a, R.id.avtdCalories))
        assertEquals(Utils.getTimeWrite(400), text(a, R.id.avtdLength))
        // program 3, level 3, day 3 is the 17th day of that program
        assertTrue(text(a, R.id.vtdName).endsWith(" 17."))

        shadowOf(a).clickMenuItem(R.id.menu_vtd_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(1, count(h, "select count(*) from tdcomplex"))
        shadowOf(a).clickMenuItem(R.id.menu_vtd_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, count(h, "select count(*) from tdcomplex"))
        assertTrue(a.isFinishing)

        // Opening the deleted id again makes the info screen finish at once.
        TrainingDoneInfoActivity.start(h, id)
        assertTrue(launched<TrainingDoneInfoActivity>(h).isFinishing)
    }
}
