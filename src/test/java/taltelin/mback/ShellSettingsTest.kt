/*
 * Checks the settings screens under Robolectric: PrefFragment hosted in a plain AppCompatActivity,
 * and the voice and sound screens with their switches. Each row is clicked through its Preference
 * and the looper is idled. The result is then read as a started intent, a dialog, a toast, a
 * summary or a stored value.
 */
package taltelin.mback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import taltelin.mback.classes.MParameters
import taltelin.mback.helpers.MUtils2

@RunWith(RobolectricTestRunner::class)
class ShellSettingsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun settingsRowsOpenTheirScreensAndStoreChoices() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pf = PrefFragment()
        // commitNow attaches the fragment at once, so findPreference works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pf).commitNow()
        // performClick goes through the same path as a tap on the row.
        fun click(key: String) { pf.findPreference<Preference>(key)!!.performClick(); idle() }
        fun started() = shadowOf(activity).nextStartedActivity

        // The unit is built from R.string.sec with trailing dots trimmed and one dot added, so the
        // check holds whether or not the resource ends in a dot.
        assertEquals("30 " + ctx.getString(R.string.sec).trimEnd('.') + ".", pf.findPreference<Preference>("getCustomWorkTime")!!.summary.toString())
        click("getCustomWorkTime")
        // One plus tap raises 30 to 35 seconds, a 5-second step.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSetTimePlus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSetTimeOk).performClick(); idle()
        assertEquals("35 " + ctx.getString(R.string.sec).trimEnd('.') + ".", pf.findPreference<Preference>("getCustomWorkTime")!!.summary.toString())
        click("prefPro"); assertEquals(MoneyActivity::class.java.name, started().component!!.className)
        // The restore row starts the purchase screen with checkPurchases set, which ShellMoneyTest
        // shows opens a dialog.
        click("prefbuyrestore"); assertTrue(started().getBooleanExtra("checkPurchases", false))
        click("prefVoice"); assertEquals(PrefTtsActivity::class.java.name, started().component!!.className)
        click("prefSounds"); assertEquals(PrefSoundsActivity::class.java.name, started().component!!.className)
        click("prefshare"); assertEquals(Intent.ACTION_CHOOSER, started().action)
        // The rating row opens a fixed store page address.
        click("prefrateapp"); assertEquals("https://www.rustore.ru/catalog/app/taltelin.mback", started().dataString)

        click("prefGender")
        val gender = ShadowDialog.getLatestDialog() as AlertDialog
        // The first gender item stores true for getSex and sets the summary to the capitalised
        // male label.
        gender.listView.performItemClick(gender.listView.adapter.getView(0, null, gender.listView), 0, 0); idle()
        assertTrue(MParameters.getSex(ctx))
        assertEquals(ctx.getString(R.string.fs1_male).replaceFirstChar { it.uppercase() } + ".", pf.findPreference<Preference>("prefGender")!!.summary.toString())

        click("prefConnect")
        assertEquals(ctx.getString(R.string.questMess), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.drvTitle).text.toString())

        // The negative button of the clear-data dialog is what shows the cleared-data toast.
        click("cleardata")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertEquals(ctx.getString(R.string.cleardataToast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun voiceAndSoundScreensStoreTheirSwitches() {
        val prefs = ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val tts = Robolectric.buildActivity(PrefTtsActivity::class.java).setup().get()
        idle()
        // speakExercise starts checked, and one click stores false in the "myprefs" file.
        val voice = (tts.supportFragmentManager.findFragmentById(R.id.stParent) as PreferenceFragmentCompat)
            .findPreference<SwitchPreferenceCompat>("speakExercise")!!
        assertTrue(voice.isChecked)
        voice.performClick()
        assertFalse(prefs.getBoolean("speakExercise", true))

        val sounds = Robolectric.buildActivity(PrefSoundsActivity::class.java).setup().get()
        idle()
        (sounds.supportFragmentManager.findFragmentById(R.id.psParent) as PreferenceFragmentCompat)
            .findPreference<SwitchPreferenceCompat>("workoutUseSounds")!!.performClick()
        // workoutUseSounds is read back through MUtils2 with true as its default, so false here
        // means the click stored it.
        assertFalse(MUtils2.getBoolPref(ctx, "workoutUseSounds", true))
    }
}
