/*
 * Shared helpers for the training tests: a host activity, taking the next started screen, a clock
 * that moves the paused main looper on, clicks, text lookups and single-number database queries.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import taltelin.mback.db.PDBHelper

/** Shared steps of the training tests: a plain host screen, the screen it started, clicks and the clock. */
internal object TrainingTestKit {
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the host's next started intent, which consumes it, and checks that it targets T before
     * building and setting up T with it.
     */
    inline fun <reified T : Activity> launched(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Runs every main-looper task that falls due within the given time, 500 ms unless told
     * otherwise.
     */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idles after the click so the posted work it triggers has run before the test checks
     * anything.
     */
    fun click(root: Activity, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    fun text(root: Activity, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Opens a new PDBHelper on each call and returns the first column of the first row, or -1 when
     * the query returns no rows.
     */
    fun count(context: Context, sql: String, vararg args: String): Int =
        PDBHelper(context).readableDatabase.rawQuery(sql, args).use { if (it.moveToFirst()) it.getInt(0) else -1 }
}
