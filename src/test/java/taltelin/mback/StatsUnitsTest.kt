/*
 * Checks two settings actions in PrefFragment. The units dialog switches the measurement setting,
 * which every new Converter then follows. The clear-data action empties tmeasures, achievement
 * dates and the queue, and resets the last-shown achievement. The fragment is reached through the
 * drawer or hosted on its own.
 */
package taltelin.mback

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import taltelin.mback.StatsTestData.app
import taltelin.mback.StatsTestData.frame
import taltelin.mback.StatsTestData.host
import taltelin.mback.StatsTestData.main
import taltelin.mback.StatsTestData.tap
import taltelin.mback.StatsTestData.measure
import taltelin.mback.StatsTestData.rows
import taltelin.mback.classes.MParameters
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.measure.Converter
import taltelin.mback.db.PDBHelper

@RunWith(RobolectricTestRunner::class)
class StatsUnitsTest {
    /**
     * Simulates a tap on the preference with that key; the !! throws if the fragment has no
     * preference with that key.
     */
    private fun PrefFragment.click(key: String) = onPreferenceTreeClick(findPreference<Preference>(key)!!)

    @Test
    fun unitsDialogSwitchesEveryConverter() {
        val pf = main().tap(R.id.nav_settings).frame() as PrefFragment
        pf.click("prefUnits")
        // The second option sets getUnit to false.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUnits2).performClick()
        assertEquals(false, MParameters.getUnit(app))
        // A new Converter is built after each switch and reads the current setting: 70 kg shows as
        // 154.3 lb, with inches as the length unit.
        assertEquals("154.3 фунт.", Converter(app).getValWe(70f, true))
        assertEquals("дюйм.", Converter(app).sufL)

        pf.click("prefUnits")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUnits1).performClick()
        assertEquals("70.0 кг.", Converter(app).getValWe(70f, true))
    }

    @Test
    fun clearDataRemovesMeasurementsAndAchievementProgress() {
        // Seeds the database as in the achievement tests, so that tach has rows.
        PDBHelper.update(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        measure(1, "70.0", 10, 12)
        AchVerifier.AchHapenned(app, 3)
        assertEquals(listOf(3), AchVerifier.verifyGet(app))
        // Sets a last-shown id so that the reset to -1 can be seen.
        Ach.setLastAch(app, 3)
        val pf = host(PrefFragment())
        pf.click("cleardata")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(0, rows("select _id from tmeasures").size)
        // Cleared achievements lose their date; their tach rows are not counted once mdate is
        // empty.
        assertEquals(0, rows("select aid from tach where mdate != ''").size)
        assertEquals(emptyList<Int>(), AchVerifier.verifyGet(app))
        assertEquals(-1, Ach.getLastAch(app))
        assertEquals("Все данные удалены", ShadowToast.getTextOfLatestToast())
    }
}
