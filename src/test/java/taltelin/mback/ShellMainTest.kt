/*
 * Drives MainActivity under Robolectric and checks its navigation shell: drawer entries, back
 * handling, the Pro offer on return, the home list's cards and calendar, program editing and
 * queued achievement dialogs. Each test builds the activity through main(), acts on real views or
 * the navigation menu, and runs the main looper with idle() so posted work has happened before it
 * asserts. Started activities are read from the shadow's queue one intent per read, so the
 * assertions follow the order of the taps. Some tests seed the app database or preferences first,
 * because the screen reads them while it is being created.
 */
package taltelin.mback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import taltelin.mback.classes.MParameters
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.money.MoneyShower
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.Utils

@RunWith(RobolectricTestRunner::class)
class ShellMainTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Runs every task queued on the main looper. Fragment transactions, dialogs and adapter
     * updates posted by the screen are only visible to assertions after this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start, resume and its first layout. The
     * controller is returned so a test can drive later lifecycle steps itself.
     */
    private fun main(): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return c
    }

    private fun MainActivity.tap(item: Int) {
        // Goes through the menu's listener as a drawer tap would, without opening the drawer.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    /**
     * The fragment currently in the main container, used to tell which screen a menu item or back
     * press left showing.
     */
    private fun MainActivity.frame() = supportFragmentManager.findFragmentById(R.id.mainFrame)

    /** Lays the home list out tall enough that its cards are bound. */
    private fun layout(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
    }

    private fun startedAfter(activity: MainActivity, item: Int): String {
        activity.tap(item)
        // nextStartedActivity removes the intent it returns, so each call sees the next start. The
        // !! fails the test when nothing was started.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        val activity = main().get()
        assertTrue(activity.frame() is HomeFragment)
        activity.tap(R.id.nav_notif); assertTrue(activity.frame() is NotificationsFragment)
        activity.tap(R.id.nav_stat); assertTrue(activity.frame() is StatisticsFragment)
        activity.tap(R.id.nav_settings); assertTrue(activity.frame() is PrefFragment)
        activity.tap(R.id.nav_achievements); assertTrue(activity.frame() is AchievementsFragment)
        activity.tap(R.id.nav_act); assertTrue(activity.frame() is ExerciseListFragment)
        // This entry shows a view inside the activity instead of placing a fragment, so it is
        // checked by visibility.
        activity.tap(R.id.nav_pok)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainPokLL).visibility)
        activity.tap(R.id.nav_main); assertTrue(activity.frame() is HomeFragment)
        // These entries start separate activities rather than swapping the fragment.
        assertEquals(AddMeasureActivity::class.java.name, startedAfter(activity, R.id.nav_meas))
        assertEquals(AdviceActivity::class.java.name, startedAfter(activity, R.id.nav_sovety))
        assertEquals(MoneyActivity::class.java.name, startedAfter(activity, R.id.nav_pro))
        assertEquals(FaqActivity::class.java.name, startedAfter(activity, R.id.nav_quest))
    }

    @Test
    fun backClosesDrawerThenGoesHomeThenAsksBeforeLeaving() {
        val activity = main().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        activity.tap(R.id.nav_settings)
        // Opened without animation so the drawer is fully open before the first back press.
        drawer.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        // the close slides; let it settle
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(activity.frame() is PrefFragment)
        // The second back press leaves settings for home. The third, made on home, opens a confirm
        // dialog instead of finishing.
        activity.onBackPressed(); idle()
        assertTrue(activity.frame() is HomeFragment)
        activity.onBackPressed(); idle()
        assertFalse(activity.isFinishing)
        // Tapping the dialog's yes view is what finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deaYes).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningAfterAWorkoutShowsTheDueOfferAndLanguageChangeRestarts() {
        // Gives the active network a Wi-Fi transport before the offer trigger is set. The offer
        // schedule test in ShellMoneyTest uses the same setup.
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        MoneyShower(ctx).conditionToShowCompleted()
        val controller = main()
        val activity = controller.get()
        // onCreate clears the trigger, so a fresh start shows no offer
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        MoneyShower(ctx).conditionToShowCompleted()
        // A full stop and restart on the same controller lets the resume path see the newly set
        // trigger and open the offer.
        controller.pause().stop().restart().start().resume(); idle()
        assertEquals(MoneyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // commit() writes at once so the change listener fires. The activity answers the new
        // language value by starting SplashScreen.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("prefLanguages", "2").commit()
        idle()
        assertEquals(SplashScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeShowsProgramCardsWeekAndOpensThem() {
        val activity = main().get()
        val list = activity.findViewById<RecyclerView>(R.id.fh2RList)
        // Without this the RecyclerView has no size in the test and binds no rows, so the nested
        // views below would not be found.
        layout(list)
        val programs = list.findViewById<RecyclerView>(R.id.fhPrograms)
        // A fresh database gives 4 program cards and a week counter of 0 done out of 3.
        assertEquals(4, programs.adapter!!.itemCount)
        assertEquals("0/3", list.findViewById<TextView>(R.id.fhWorkoutsWeek).text.toString())
        val card = programs.getChildAt(0)
        assertEquals(ctx.getString(R.string.lcActive), card.findViewById<TextView>(R.id.fhProgramActive).text.toString())
        card.findViewById<Button>(R.id.fhProgramStart).performClick()
        assertEquals(TrainingStartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        card.findViewById<View>(R.id.fhProgramView).performClick()
        assertEquals(ProgramViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The all-exercises row switches the main frame in place instead of starting an activity.
        list.findViewById<View>(R.id.hppParent).performClick(); idle()
        assertTrue(activity.frame() is ExerciseListFragment)
    }

    @Test
    fun homeLockedProgramOffersProAndOtherCardsOpenTheirScreens() {
        val activity = main().get()
        val list = activity.findViewById<RecyclerView>(R.id.fh2RList)
        layout(list)
        val programs = list.findViewById<RecyclerView>(R.id.fhPrograms)
        // Scrolls the nested list and lays out again so the card at adapter position 2 is bound.
        // Children are then matched by adapter position, because after scrolling a child's index
        // need not equal its position.
        programs.scrollToPosition(2); layout(list)
        val locked = (0 until programs.childCount).map { programs.getChildAt(it) }
            .first { programs.getChildAdapterPosition(it) == 2 }
        // On a locked card the edit control is visible, and the start button reads getProgram and
        // leads to the Pro screen rather than a workout.
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.fhProgramEdit).visibility)
        assertEquals(ctx.getString(R.string.getProgram), locked.findViewById<Button>(R.id.fhProgramStart).text.toString())
        locked.findViewById<Button>(R.id.fhProgramStart).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the Pro bar stays hidden while the free days are not done
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.visibility)
        list.findViewById<View>(R.id.fhBreathing).performClick()
        assertEquals(Breathing::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.findViewById<View>(R.id.fhAddMeasurement).performClick()
        assertEquals(AddMeasureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The week counter opens a dialog, not an activity.
        list.findViewById<View>(R.id.fhWorkoutsWeek).performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        layout(list)
        // The history row shows the same view as the drawer's nav_pok entry.
        list.findViewById<View>(R.id.fhHistory).performClick(); idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainPokLL).visibility)
    }

    @Test
    fun homeProgramEditButtonShowsInfoOrRenamesAndDeletesAnOwnProgram() {
        // Lays out the outer list, scrolls the program list to the position and lays out again so
        // findViewHolderForAdapterPosition returns a bound holder. The !! fails the test if it is
        // still unbound.
        fun card(activity: MainActivity, position: Int): View {
            val list = activity.findViewById<RecyclerView>(R.id.fh2RList)
            layout(list)
            val programs = list.findViewById<RecyclerView>(R.id.fhPrograms)
            programs.scrollToPosition(position); layout(list)
            return programs.findViewHolderForAdapterPosition(position)!!.itemView
        }
        var activity = main().get()
        // The edit control on the first built-in card opens an info dialog whose name view is
        // shown.
        card(activity, 0).findViewById<View>(R.id.fhProgramEdit).performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dvcName).isShown)
        // On a fresh install, position 3 holds the card with the create control. The dialog's text
        // field and ok view save a new program.
        card(activity, 3).findViewById<View>(R.id.msnCreate).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dapet1).text = "Моя спина"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dapeok).performClick(); idle()

        // A second activity is built so the home list is loaded again from the database and shows
        // the saved program at position 3.
        activity = main().get()
        val edit = card(activity, 3).findViewById<View>(R.id.fhProgramEdit)
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick(); idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.dapet1).text = "Спина утром"
        sheet.findViewById<View>(R.id.dapeok).performClick(); idle()
        assertEquals("Спина утром", card(activity, 3).findViewById<TextView>(R.id.fhProgramName).text.toString())
        // Renaming updates the row in place: exactly one undeleted tcomplex row carries the new
        // name.
        assertEquals(1, TrainingTestKit.count(ctx, "select count(*) from tcomplex where name = 'Спина утром' and deleted = 0"))
        card(activity, 3).findViewById<View>(R.id.fhProgramEdit).performClick(); idle()
        // Deleting takes two steps: the sheet's delete view, then the positive button of the
        // confirm dialog. Afterwards the list is back to 4 programs.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dapeDelete).performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.fhPrograms).adapter!!.itemCount)
    }

    @Test
    fun homeWeekCountsDoneWorkoutsAndItsDaysOpenThem() {
        // Inserts one finished workout dated now for program 1, so the week counter reads 1 done
        // out of 3.
        PDBHelper(ctx).writableDatabase.execSQL(
            "insert into tdcomplex (lcalory, c_id, ldoing, mdate, actids) values (?, ?, ?, ?, ?)",
            arrayOf(10, 1, 2, Utils.getNowToDb(), "1 2"))
        val activity = main().get()
        val list = activity.findViewById<RecyclerView>(R.id.fh2RList)
        layout(list)
        assertEquals("1/3", list.findViewById<TextView>(R.id.fhWorkoutsWeek).text.toString())

        val cal = list.findViewById<MaterialCalendarView>(R.id.fhCal)
        // onDateClicked is not public, so it is made accessible and called by reflection to act as
        // a tap on a day.
        val tap = MaterialCalendarView::class.java.getDeclaredMethod("onDateClicked", CalendarDay::class.java, Boolean::class.javaPrimitiveType)
        tap.isAccessible = true
        val day = Calendar.getInstance()
        tap.invoke(cal, CalendarDay.from(day), true)
        // A day with a finished workout opens that workout's details.
        val done = shadowOf(activity).nextStartedActivity
        assertEquals(TrainingDoneInfoActivity::class.java.name, done.component!!.className)
        // a workout done today plans the next one two days later
        day.add(Calendar.DATE, 2)
        tap.invoke(cal, CalendarDay.from(day), true)
        assertEquals(TrainingStartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun startShowsNewAchievementsOneByOneAndHomeKeepsTheLast() {
        // Achievements 1 and 36 are recorded before the screen starts, so both are pending when it
        // opens.
        AchVerifier.AchHapenned(ctx, 1)
        AchVerifier.AchHapenned(ctx, 36)
        val activity = main().get()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        assertEquals(1, Ach.getLastAch(ctx))
        // Dismissing the first dialog makes the screen show the next one, and getLastAch then
        // reports 36.
        first.dismiss(); idle()
        assertTrue(ShadowDialog.getLatestDialog() !== first)
        assertEquals(36, Ach.getLastAch(ctx))
        assertTrue(activity.frame() is HomeFragment)
    }

    @Test
    fun proBarAppearsOnceTheFreeDaysAreDone() {
        // Gives today's date to the tcomplextrain rows of program 1 with _id up to 14, the free
        // days named in the test, so the Pro bar at list position 1 becomes visible.
        PDBHelper(ctx).writableDatabase.execSQL("update tcomplextrain set mdate = ? where ccid = 1 and _id <= 14", arrayOf(Utils.getNowToDb()))
        val activity = main().get()
        val list = activity.findViewById<RecyclerView>(R.id.fh2RList)
        layout(list)
        val bar = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, bar.visibility)
        bar.findViewById<View>(R.id.mvProb1).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
