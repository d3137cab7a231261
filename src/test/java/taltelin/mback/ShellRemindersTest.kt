/*
 * Tests user reminders and automatic notifications. It covers the reminders screen opened from
 * MainActivity, the rows it writes to tnotif, the alarms it arms, the receiver that posts
 * notifications and the next-day reminder in AutoNotify. Each alarm is identified by the int
 * "extra" its PendingIntent carries, which is also the number the receiver is given and the id it
 * posts the notification under. A user reminder's number is 1992 + 100 * its row id, with a day
 * index added when days are chosen. Stored values are read back with raw SQL.
 */
package taltelin.mback

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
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
import taltelin.mback.classes.notif.AutoNotify
import taltelin.mback.classes.notif.Reciever
import taltelin.mback.db.PDBHelper

@RunWith(RobolectricTestRunner::class)
class ShellRemindersTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // the main screen's context carries its own locale, so its AlarmManager is asked
    private fun alarmIds(activity: Context): List<Int> =
        shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.getIntExtra("extra", 0) }.sorted()

    /**
     * Returns one string per row, with columns joined by "|" and nulls as empty text. use closes
     * the cursor even if a read throws.
     */
    private fun rows(sql: String): List<String> =
        PDBHelper(ctx).readableDatabase.rawQuery(sql, null).use { c ->
            val out = mutableListOf<String>()
            while (c.moveToNext()) out.add((0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" })
            out
        }

    private fun openReminders(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Calls the activity's menu listener directly with the reminders item.
        activity.onNavigationItemSelected(
            activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_notif))
        idle()
        return activity
    }

    @Test
    fun remindersAddEditDeleteAndTheirAlarms() {
        val activity = openReminders()
        // the automatic come-back reminders are armed by the main screen
        assertEquals(listOf(8989, 8990, 8991), alarmIds(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fnlNdL).visibility)

        // notifications are off, so saving the first reminder asks for the permission
        shadowOf(ctx.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        activity.findViewById<View>(R.id.fnlFab).performClick(); idle()
        var sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.dnName).setText("Растяжка")
        sheet.findViewById<View>(R.id.dnSet).performClick(); idle()
        // The reminder is still saved and armed after the request: its row exists and its alarm is
        // scheduled.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        val id = rows("select _id from tnotif").single().toInt()
        assertEquals(listOf("Растяжка|1"), rows("select name, repeatType from tnotif"))
        // For row id 1 this is 2092.
        assertTrue(alarmIds(activity).contains(1992 + 100 * id))
        val list = activity.findViewById<ListView>(R.id.fnlList)
        assertEquals(1, list.adapter.count)

        val row = list.adapter.getView(0, null, list)
        list.performItemClick(row, 0, 0); idle()
        sheet = ShadowDialog.getLatestDialog()
        assertEquals(ctx.getString(R.string.edit), sheet.findViewById<TextView>(R.id.dnTitle).text.toString())
        // Choosing repeat type 2 and days 1 and 3 stores dof "1010000". The single alarm is
        // replaced with one per day, base + 1 and base + 3, giving 2093 and 2095 for row id 1.
        sheet.findViewById<View>(R.id.dnT2).performClick()
        sheet.findViewById<View>(R.id.lldof1).performClick()
        sheet.findViewById<View>(R.id.lldof3).performClick()
        sheet.findViewById<View>(R.id.dnSet).performClick(); idle()
        assertEquals(listOf("2|1010000"), rows("select repeatType, dof from tnotif"))
        assertEquals(listOf(1992 + 100 * id + 1, 1992 + 100 * id + 3, 8989, 8990, 8991), alarmIds(activity))

        list.performItemClick(list.adapter.getView(0, null, list), 0, 0); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dnDelete).performClick(); idle()
        // Delete removes the row and its alarms and leaves the three automatic ones.
        assertTrue(rows("select _id from tnotif").isEmpty())
        assertEquals(listOf(8989, 8990, 8991), alarmIds(activity))
    }

    @Test
    fun reminderNeedsANameAndADay() {
        val activity = openReminders()
        activity.findViewById<View>(R.id.fnlFab).performClick(); idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Saving with no name only shows a toast. With a name and repeat type 2 but no day chosen,
        // a second toast appears, the sheet stays open and no row is written.
        sheet.findViewById<View>(R.id.dnSet).performClick()
        assertEquals(ctx.getString(R.string.dnNameNoToast), ShadowToast.getTextOfLatestToast())
        sheet.findViewById<EditText>(R.id.dnName).setText("Спина")
        sheet.findViewById<View>(R.id.dnT2).performClick()
        sheet.findViewById<View>(R.id.dnSet).performClick()
        assertEquals(ctx.getString(R.string.dofToastSelect), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)
        assertTrue(rows("select _id from tnotif").isEmpty())
    }

    @Test
    fun recieverShowsTheReminderThatOpensMain() {
        // The permission is granted so the receiver can post. The reminder row is inserted
        // directly with dof all zeros and repeatType 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val db = PDBHelper(ctx).writableDatabase
        db.execSQL("insert into tnotif (name, mtime, dof, repeatType) values (?, ?, ?, ?)", arrayOf("Наклоны", "20:00", "0000000", 1))
        val id = rows("select _id from tnotif").single().toInt()
        val nm = shadowOf(ctx.getSystemService(NotificationManager::class.java))

        // The receiver finds the row from the extra, posts its name as text under the same id and
        // points the tap at MainActivity.
        Reciever().onReceive(ctx, Intent().putExtra("extra", 1992 + 100 * id))
        val n = nm.getNotification(1992 + 100 * id)
        assertEquals("Наклоны", shadowOf(n).contentText)
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)

        Reciever().onReceive(ctx, Intent().putExtra("extra", 8989))
        // The come-back reminder's text is notif_message2 with a suffix appended.
        assertEquals(ctx.getString(R.string.notif_message2) + " \ud83d\ude00", shadowOf(nm.getNotification(8989)).contentText)
        // the next-day reminder posts only while its date is stored
        Reciever().onReceive(ctx, Intent().putExtra("extra", 8987))
        assertNull(nm.getNotification(8987))
        AutoNotify.setNotifyPlusDay(ctx)
        Reciever().onReceive(ctx, Intent().putExtra("extra", 8987))
        assertEquals(ctx.getString(R.string.notif_message_plus_day), shadowOf(nm.getNotification(8987)).contentText)
        // Posting the next-day reminder clears its stored date.
        assertEquals("", AutoNotify.getNotifyPlusDay(ctx))
    }

    @Test
    fun nextDayReminderIsArmedAfterAWorkoutAndDroppedWhenCleared() {
        AutoNotify.setNotifyPlusDay(ctx)
        // setNotifyPlusDay alone arms one alarm, with extra 8987, on the application context.
        assertEquals(listOf(8987), alarmIds(ctx))
        AutoNotify.clearNotifyPlusDay(ctx)
        // After clearing and setNotify(false), no alarm is left.
        AutoNotify.setNotify(ctx, false)
        assertTrue(alarmIds(ctx).isEmpty())
        // After three counter increments, setting the next-day date no longer arms its alarm.
        repeat(3) { AutoNotify.addNotifyPlusDayCount(ctx) }
        AutoNotify.setNotifyPlusDay(ctx)
        assertTrue(alarmIds(ctx).isEmpty())
    }
}
