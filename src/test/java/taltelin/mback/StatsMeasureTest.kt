/*
 * Tests AddMeasureActivity, which records weight plus forward and aside lean values, and the
 * tmeasures rows it saves. pick() opens a row's NumberPicker dialog, sets the pickers and confirms
 * it. done() triggers the save menu item. A value that was not entered is stored as -1. Values
 * entered in imperial units are converted before they are stored, and back again when a row is
 * edited.
 */
package taltelin.mback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import taltelin.mback.StatsTestData.app
import taltelin.mback.StatsTestData.main
import taltelin.mback.StatsTestData.tap
import taltelin.mback.StatsTestData.measure
import taltelin.mback.StatsTestData.rows
import taltelin.mback.classes.MParameters
import taltelin.mback.helpers.Utils

@RunWith(RobolectricTestRunner::class)
class StatsMeasureTest {
    /**
     * With the default of -1 no MEASURE_ID extra is sent, so the editor opens for a new
     * measurement.
     */
    private fun open(mid: Int = -1): AddMeasureActivity {
        val i = Intent(app, AddMeasureActivity::class.java)
        if (mid != -1) i.putExtra(AddMeasureActivity.MEASURE_ID, mid)
        return Robolectric.buildActivity(AddMeasureActivity::class.java, i).setup().get()
    }

    /**
     * The dialog is the latest one shown after the row click. Each pair is a picker view id and
     * the value to set, and the set button confirms the values to the activity.
     */
    private fun AddMeasureActivity.pick(row: Int, vararg values: Pair<Int, Int>, set: Int) {
        findViewById<View>(row).performClick()
        val d = ShadowDialog.getLatestDialog()
        for ((id, v) in values) d.findViewById<NumberPicker>(id).value = v
        d.findViewById<View>(set).performClick()
    }

    private fun AddMeasureActivity.done() = shadowOf(this).clickMenuItem(R.id.menu_doneclick)

    @Test
    fun addsMeasurementInChosenUnits() {
        // The drawer entry starts the editor instead of showing a fragment, so the started intent
        // is used to build it.
        val started = shadowOf(main().tap(R.id.nav_meas)).nextStartedActivity
        val a = Robolectric.buildActivity(AddMeasureActivity::class.java, started).setup().get()
        assertEquals("Новый замер", a.title.toString())
        // The whole part 72 and the decimal 5 make up 72.5.
        a.pick(R.id.amWeightL, R.id.wNum1 to 72, R.id.wNum2 to 5, set = R.id.wSet)
        a.pick(R.id.amForwardL, R.id.smNum to 14, set = R.id.smSet)
        assertEquals("72.5 кг.", a.findViewById<TextView>(R.id.amWeight).text.toString())
        assertEquals("14 см.", a.findViewById<TextView>(R.id.amForward).text.toString())
        a.done()

        // Aside was never entered, so it is stored as -1. The date is compared only by its first
        // ten characters, today's day.
        assertEquals(listOf(listOf("72.5", "14", "-1", Utils.getDateLine(Utils.getCalendarTime(""), "-"))),
            rows("select weight, talia, bedra, substr(mdate, 1, 10) from tmeasures"))
        val prefs = a.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        // The first saved measurement sets achievements 1 and 3 and adds one to the
        // new-measurement counter.
        assertTrue(prefs.getBoolean("AchHapenned1", false) && prefs.getBoolean("AchHapenned3", false))
        assertEquals(1, prefs.getInt("activityHappennedNEW_MEASUREMENT", 0))
        assertTrue(a.isFinishing)
    }

    @Test
    fun editsThenDeletesAfterConfirmation() {
        measure(3, "70.0", 10, 12)
        val id = rows("select _id from tmeasures")[0][0]!!.toInt()
        val a = open(id)
        assertEquals("Изменить", a.title.toString())
        // Only the weight changes, to 80 and 0; the forward and aside values of 10 and 12 stay as
        // they were.
        a.pick(R.id.amWeightL, R.id.wNum1 to 80, R.id.wNum2 to 0, set = R.id.wSet)
        a.done()
        assertEquals(listOf(listOf("80.0", "10", "12")), rows("select weight, talia, bedra from tmeasures"))

        val b = open(id)
        shadowOf(b).clickMenuItem(R.id.menu_delete)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button cancels the delete and the row remains; a second delete through the
        // positive button removes the row and closes the editor.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, rows("select _id from tmeasures").size)
        shadowOf(b).clickMenuItem(R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, rows("select _id from tmeasures").size)
        assertTrue(b.isFinishing)
    }

    @Test
    fun savesOnlyWhatWasEntered() {
        // Saving with nothing entered writes no row.
        open().done()
        assertEquals(0, rows("select _id from tmeasures").size)

        // An older row exists first so that the new row sorts first by date.
        measure(2, "70.0", -1, -1)
        val a = open()
        a.pick(R.id.amAsideL, R.id.smNum to 9, set = R.id.smSet)
        a.done()
        // Only aside was picked, so the new row has weight -1.0 and forward -1.
        assertEquals(listOf("-1.0", "-1", "9"), rows("select weight, talia, bedra from tmeasures order by mdate desc")[0])
    }

    @Test
    fun imperialValuesAreStoredInKilogramsAndCentimetres() {
        // Switches to the unit for which the editor shows pounds.
        MParameters.setUnit(app, false)
        val a = open()
        a.pick(R.id.amWeightL, R.id.wNum1 to 154, R.id.wNum2 to 3, set = R.id.wSet)
        a.pick(R.id.amForwardL, R.id.smNum to 5, set = R.id.smSet)
        assertEquals("154.3 фунт.", a.findViewById<TextView>(R.id.amWeight).text.toString())
        a.done()
        val row = rows("select weight, talia from tmeasures")[0]
        // 154.3 lb divided by about 2.2046 lb per kg gives 69.99 kg, within 0.05 of 70.0.
        assertEquals(70.0f, row[0]!!.toFloat(), 0.05f)
        assertEquals("15", row[1])

        // 72.1 kg is 158.95 lb, which the pickers show as 159.0
        measure(1, "72.1", -1, -1)
        val b = open(rows("select _id from tmeasures where weight = '72.1'")[0][0]!!.toInt())
        b.findViewById<View>(R.id.amWeightL).performClick()
        val d = ShadowDialog.getLatestDialog()
        assertEquals(159 to 0, d.findViewById<NumberPicker>(R.id.wNum1).value to d.findViewById<NumberPicker>(R.id.wNum2).value)
    }
}
