/*
 * Robolectric tests for program screens backed by the PDBHelper database. They cover
 * ProgramViewActivity, opened by a CID extra, and the ComplexAdd sheet that creates, renames and
 * deletes programs. They also cover adding workouts and ProgramHelper.setType. q reads stored
 * state straight from the database, so tests check what was saved, not only the UI. The seeded
 * table holds three programs, and tests that need a user program with cid 4 either insert it with
 * raw SQL or create it through the sheet. Without pro, a locked day, a new program beyond the
 * seeded three when cid 4 is present, and a sixth workout all open MoneyActivity instead.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexAdd
import taltelin.mback.classes.program.ProgramHelper
import taltelin.mback.classes.train.Workout
import taltelin.mback.db.PDBHelper
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ProgramsProgramTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * CID picks the program shown, and idling lets the list and any first-visit info sheet appear
     * before the test reads them.
     */
    private fun open(cid: Int): ProgramViewActivity {
        val a = Robolectric.buildActivity(ProgramViewActivity::class.java,
            Intent(app, ProgramViewActivity::class.java).putExtra("CID", cid)).setup().get()
        idle()
        return a
    }

    /**
     * Scrolls before looking up the holder because only rows near the visible range are bound. An
     * unbound row gives null, which the !! turns into a failure.
     */
    private fun row(a: Activity, position: Int): View {
        val rv = a.findViewById<RecyclerView>(R.id.avcRV)
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun host(): AppCompatActivity {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(R.style.AppTheme)
        return c.setup().get()
    }

    /**
     * Returns the first column of the first row, or null when the query finds nothing, and use
     * closes the cursor. Each call opens a new PDBHelper on the application context.
     */
    private fun q(sql: String): String? =
        PDBHelper(app).readableDatabase.rawQuery(sql, null).use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun programScreenShowsSeedDaysAndTapMakesDayActiveAndOpensStart() {
        val a = open(1)
        assertEquals(ProgramHelper(a).getProgramName(1), a.findViewById<TextView>(R.id.alcName).text.toString())
        // A program not yet started shows 0 days done and 0%.
        assertEquals("0", a.findViewById<TextView>(R.id.alcDays1).text.toString())
        assertEquals("0%", a.findViewById<TextView>(R.id.alcPercent).text.toString())
        // 28 days of program 1 and the next-program row
        assertEquals(29, a.findViewById<RecyclerView>(R.id.avcRV).adapter!!.itemCount)
        // Row 0 starts out as the active day.
        assertEquals(a.getString(R.string.lvpStatusActive), row(a, 0).findViewById<TextView>(R.id.lvpStatus).text.toString())

        // Tapping row 2 stores 3 as program 1's active train and starts TrainingStartActivity,
        // whose CID extra carries that same 3, not the program id.
        row(a, 2).performClick()
        assertEquals(3, Complex(a, 1).activeTrain)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(TrainingStartActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("CID", 0))
        // The static getter still reads 3 after the screen finishes, so the choice is stored
        // rather than held by the activity.
        a.finish()
        assertEquals(3, Complex.getActiveTrain(a, 1))
    }

    @Test
    fun lockedDayOpensProOfferAndLastRowOpensNextProgram() {
        val a = open(1)
        // Row 14 is locked without pro: tapping it opens MoneyActivity and leaves the active train
        // at 1.
        val locked = row(a, 14)
        assertEquals(a.getString(R.string.lvpStatusLocked), locked.findViewById<TextView>(R.id.lvpStatus).text.toString())
        locked.performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(1, Complex(a, 1).activeTrain)

        // Row 28 is the trailing next-program row. It finishes this screen and opens program 2.
        row(a, 28).performClick()
        assertTrue(a.isFinishing)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ProgramViewActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("CID", 0))
    }

    @Test
    fun infoSheetOpensOnFirstVisitOnly() {
        // The first open of program 2 shows an info sheet carrying the program's name, and dvcOk
        // dismisses it.
        open(2)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(ProgramHelper(app).getProgramName(2), sheet.findViewById<TextView>(R.id.dvcName).text.toString())
        sheet.findViewById<Button>(R.id.dvcOk).performClick()
        assertFalse(sheet.isShowing)
        // reset clears Robolectric's record of shown dialogs, so a null result after the second
        // open means no sheet appeared.
        ShadowDialog.reset()
        open(2)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun createRenameAndDeleteOwnProgram() {
        val a = host()
        var updates = 0
        // Counts update callbacks. After the create, rename and delete below, the count is
        // expected to be 3.
        val update = object : ComplexAdd.ComplexUpdate { override fun update() { updates++ } }
        // The two-argument form creates a program: it gets cid 4, the next after the three seeded,
        // sets the AchHapenned4 flag and opens ProgramViewActivity for it.
        ComplexAdd.createNameDialog(a, update)
        var sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.dapet1).setText("Моя спина")
        sheet.findViewById<View>(R.id.dapeok).performClick()
        assertEquals("Моя спина", q("select name from tcomplex where cid = 4"))
        assertTrue(a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("AchHapenned4", false))
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(ProgramViewActivity::class.java.name, opened.component!!.className)
        assertEquals(4, opened.getIntExtra("CID", 0))

        // The three-argument form edits cid 4 and fills the field with its current name first.
        ComplexAdd.createNameDialog(a, 4, update)
        sheet = ShadowDialog.getLatestDialog()
        assertEquals("Моя спина", sheet.findViewById<EditText>(R.id.dapet1).text.toString())
        sheet.findViewById<EditText>(R.id.dapet1).setText("Утро")
        sheet.findViewById<View>(R.id.dapeok).performClick()
        assertEquals("Утро", q("select name from tcomplex where cid = 4"))

        // Makes cid 4 active so the delete can be seen switching the active program back to 1.
        Complex.setActiveComplex(a, 4)
        ComplexAdd.createNameDialog(a, 4, update)
        // Delete asks for confirmation in an AlertDialog. The positive button sets deleted to 1 on
        // the row instead of removing it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dapeDelete).performClick()
        // Idling lets the confirmation dialog show before getLatestDialog is cast to AlertDialog.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("1", q("select deleted from tcomplex where cid = 4"))
        assertEquals(1, Complex.getActiveComplex(a))
        assertEquals(3, updates)
    }

    @Test
    fun nameSheetRejectsEmptyNameAndLimitsProgramsWithoutPro() {
        val a = host()
        val none = object : ComplexAdd.ComplexUpdate { override fun update() {} }
        // Confirming with an empty field shows the complexAddEmptyName toast and adds no row, so
        // the count stays 3.
        ComplexAdd.createNameDialog(a, none)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dapeok).performClick()
        assertEquals(a.getString(R.string.complexAddEmptyName), ShadowToast.getTextOfLatestToast())
        assertEquals("3", q("select count(*) from tcomplex"))
        // built-in programs cannot be renamed or deleted
        assertFalse(ComplexAdd.canEditName(3))

        // The raw insert sets up a fourth program without going through ComplexAdd. After that,
        // create shows no sheet and opens MoneyActivity instead.
        PDBHelper(a).writableDatabase.execSQL("insert into tcomplex (cid, name, deleted) values (4, 'a', 0)")
        ShadowDialog.reset()
        ComplexAdd.createNameDialog(a, none)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MoneyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun ownProgramAddsWorkoutsUntilTheFreeLimit() {
        val a = host()
        // With activetrain -1 and no workouts the screen shows avcNoTrain, and avcNew leads to
        // TrainingSortActivity.
        PDBHelper(a).writableDatabase.execSQL("insert into tcomplex (cid, name, hard, activetrain, payed, deleted) values (4, 'Моя', 0, -1, 0, 0)")
        var p = open(4)
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.avcNoTrain).visibility)
        p.findViewById<View>(R.id.avcNew).performClick()
        assertEquals(TrainingSortActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)

        // addNewWorkout returns the new workout's id, and the first workout added becomes the
        // program's active train.
        val first = ComplexAdd.addNewWorkout(a, 4, Workout(a, "1:30 2:30"))
        assertEquals(first, Complex(a, 4).activeTrain)
        repeat(4) { ComplexAdd.addNewWorkout(a, 4, Workout(a, "3:30")) }
        p = open(4)
        // five workouts and the add row
        assertEquals(6, p.findViewById<RecyclerView>(R.id.avcRV).adapter!!.itemCount)
        // Row 5, the add row after five workouts, opens MoneyActivity, so five workouts is the
        // limit without pro.
        row(p, 5).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }

    @Test
    fun setTypeSwapsProgramsOneAndTwo() {
        // setType(SPINE) is stored where a new ProgramHelper reads it. Program 2 then takes
        // program 1's old name and icon, program 1 gets the pDescr12 description, and Complex 1
        // reports program 2's old name.
        val back = ProgramHelper(app)
        back.setType(ProgramHelper.PHType.SPINE)
        val spine = ProgramHelper(app)
        assertEquals(back.getProgramName(1), spine.getProgramName(2))
        assertEquals(back.getProgramIcon(1), spine.getProgramIcon(2))
        assertEquals(app.getString(R.string.pDescr12), spine.getProgramDescr(1))
        assertEquals(back.getProgramName(2), Complex(app, 1).name)
    }
}
