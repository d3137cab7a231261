/*
 * Schedules and cancels the repeating alarms of reminders. setAllNotificationsUpdated reads every
 * reminder id from tnotif, then passes each id's NotificationClass to setNotification.
 * setNotification first cancels all of the reminder's alarms, then sets one daily alarm, or with
 * repeatType 2, one weekly alarm for each ticked weekday. Each alarm is a broadcast PendingIntent
 * to Reciever.
 */
package taltelin.mback.classes.notif

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar
import taltelin.mback.db.PDBHelper

/**
 * Alarms of the tnotif reminders. Each alarm id is 1992 + 100 * _id + k (k 0 = every day,
 * 1..7 = Monday..Sunday), the rule Reciever decodes the reminder from.
 */
object NorificationsSetter {

    fun setAllNotificationsUpdated(activity: Activity) {
        val helper = PDBHelper(activity)
        val db = helper.readableDatabase
        val c = db.rawQuery("select _id from tnotif", null)
        val ids = mutableListOf<Int>()
        // The ids are read and the database closed before scheduling, which builds a
        // NotificationClass for each id.
        while (c.moveToNext()) ids.add(c.getInt(0))
        c.close()
        db.close()
        helper.close()
        ids.forEach { setNotification(activity, NotificationClass(activity, it)) }
    }

    fun setNotification(context: Context, nc: NotificationClass) {
        // Cancelling first means a change of type or of weekdays leaves no stale alarm behind.
        cancelNotification(context, nc.nid)
        if (nc.repeatType == 2) {
            for (i in 0..6) if (nc.dof[i])
                // dof index 0 is Monday: i=0 gives Calendar weekday 2 (Monday), and i=6 gives (7 %
                // 7) + 1 = 1 (Sunday).
                setAlarm(context, alarmId(nc.nid, i + 1), nextTime(nc.time, (i + 1) % 7 + 1), AlarmManager.INTERVAL_DAY * 7)
        } else setAlarm(context, alarmId(nc.nid, 0), nextTime(nc.time, -1), AlarmManager.INTERVAL_DAY)
    }

    fun cancelNotification(context: Context, nid: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // All eight slots, k 0 to 7, are cancelled whatever the reminder's current type.
        for (k in 0..7) alarmManager.cancel(pendingIntent(context, alarmId(nid, k)))
    }

    /**
     * For example, reminder 3 on Tuesday (k=2) gets 1992 + 300 + 2 = 2294.
     */
    private fun alarmId(nid: Int, k: Int) = 1992 + 100 * nid + k

    private fun pendingIntent(context: Context, id: Int): PendingIntent {
        val intent = Intent(context, Reciever::class.java)
        // The action and the request code are both the alarm id, so the PendingIntents of
        // different alarms do not match each other.
        intent.action = id.toString()
        intent.putExtra("extra", id)
        return PendingIntent.getBroadcast(context, id, intent, NotifHelper.pendingIntentFlags)
    }

    private fun setAlarm(context: Context, id: Int, time: Long, interval: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP counts wall-clock time and wakes the device when the alarm fires.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, interval, pendingIntent(context, id))
    }

    /** Next moment at the reminder's hour and minute, on the given Calendar weekday (-1 = any day). */
    private fun nextTime(time: Calendar, dayOfWeek: Int): Long {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
        c.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val now = System.currentTimeMillis()
        // Moves forward one day at a time until the time is strictly after now and falls on the
        // wanted weekday. For example, 08:00 on Mondays, asked at 09:00 on a Monday, lands on the
        // next Monday at 08:00.
        while (c.timeInMillis <= now || (dayOfWeek != -1 && c.get(Calendar.DAY_OF_WEEK) != dayOfWeek))
            c.add(Calendar.DATE, 1)
        return c.timeInMillis
    }
}
