package taltelin.mback

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.Utils
import java.util.Calendar

/** Rows for the stats tests, written the way the app stores them, and a host for a fragment. */
object StatsTestData {
    /**
     * Read on each access, so it always returns the current test's application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Each call opens its own helper, runs one statement with bound arguments and closes it, so
     * rows written here are seen by the next helper the app opens.
     */
    fun exec(sql: String, vararg args: Any?) {
        val h = PDBHelper(app)
        h.writableDatabase.execSQL(sql, arrayOf(*args))
        h.close()
    }

    /**
     * Returns every row with each column read as a string; SQL NULL stays null. The sequence ends
     * when moveToNext returns false, and use closes the cursor.
     */
    fun rows(sql: String): List<List<String?>> {
        val h = PDBHelper(app)
        val res = h.readableDatabase.rawQuery(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }
        h.close()
        return res
    }

    /** "yyyy-MM-dd HH:mm" of daysAgo days before now. */
    fun date(daysAgo: Int): String {
        // Starts from the time that getCalendarTime("") returns and moves it back by whole
        // calendar days, keeping the time of day.
        val c = Utils.getCalendarTime("")
        c.add(Calendar.DAY_OF_MONTH, -daysAgo)
        return Utils.getDateLine(c, "--")
    }

    /**
     * Forward and aside are ints, and -1 marks a value that was not measured.
     */
    fun measure(daysAgo: Int, weight: String, forward: Int, aside: Int) =
        exec("insert into tmeasures (weight, talia, bedra, mdate) values (?, ?, ?, ?)", weight, forward, aside, date(daysAgo))

    /**
     * Every row uses program id 1. By default the row has one done entry, "1:30", and 0 calories.
     */
    fun workout(daysAgo: Int, seconds: Int, calories: Int = 0, done: String = "1:30") =
        exec("insert into tdcomplex (lcalory, c_id, ldoing, mdate, actids) values (?, 1, ?, ?, ?)", calories, seconds, date(daysAgo), done)

    /** The main screen as the app starts it; tap() picks a drawer entry. */
    fun main(): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after setup runs anything the main screen posted while starting, such as
        // achievement dialogs.
        ShadowLooper.idleMainLooper()
        return a
    }

    /**
     * Triggers the drawer menu item as a selection would, then idles so that any fragment change
     * or activity start it causes has taken place before the caller looks.
     */
    fun MainActivity.tap(item: Int): MainActivity {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        ShadowLooper.idleMainLooper()
        return this
    }

    /**
     * Null if no fragment sits in the main frame.
     */
    fun MainActivity.frame(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainFrame)

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its view exists when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }
}
