/*
 * Opens two bottom sheets and drives them only by clicking views in the latest shown dialog, then
 * reads back what they saved. The time sheet is opened through the settings fragment's preference.
 * The weekly-target sheet is built directly with a callback that counts how many times it reports
 * a save.
 */
package taltelin.mback

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import taltelin.mback.TrainingTestKit.idle
import taltelin.mback.classes.MSettings
import taltelin.mback.classes.workouts.DialogWorkoutsWeek

@RunWith(RobolectricTestRunner::class)
class TrainingSheetsTest {
    /**
     * Each click is followed by 500 ms of idle time so the sheet can redraw before the next
     * lookup. This matters because every call looks up the newest dialog again.
     */
    private fun sheetClick(id: Int, times: Int = 1) = repeat(times) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun timeSheetFromSettingsSavesCustomReadyTimeWithinItsRange() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settings = PrefFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        settings.findPreference<Preference>("getCustomReadyTime")!!.performClick()
        // After choosing type 2, ten presses of plus bring the custom ready time to 30. It is
        // stored as a string in the default preferences under the preference's key, and Ok closes
        // the sheet.
        sheetClick(R.id.dstType2)
        sheetClick(R.id.dialogSetTimePlus, 10)
        sheetClick(R.id.dialogSetTimeOk)
        assertTrue(MSettings.isCustomReadyTime(a))
        assertEquals("30", PreferenceManager.getDefaultSharedPreferences(a).getString("getCustomReadyTime", ""))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun weeklyTargetSheetSavesAtLeastOne() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var refreshed = 0
        val result = object : DialogWorkoutsWeek.DialogWorkoutsWeekResult { override fun result() { refreshed++ } }
        DialogWorkoutsWeek(a, result)
        // From the stored default, one plus and a save give 4.
        sheetClick(R.id.dwwPlus)
        sheetClick(R.id.dwwSave)
        assertEquals(4, DialogWorkoutsWeek.getWorkoutsWeek(a))
        DialogWorkoutsWeek(a, result)
        // Five presses of minus from 4 would go below 1, but the saved target stops at 1. Each
        // save calls the result callback once, so it runs twice.
        sheetClick(R.id.dwwMinus, 5)
        sheetClick(R.id.dwwSave)
        assertEquals(1, DialogWorkoutsWeek.getWorkoutsWeek(a))
        assertEquals(2, refreshed)
    }
}
