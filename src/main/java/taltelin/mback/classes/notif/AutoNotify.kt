/*
 * Schedules reminder broadcasts to Reciever through AlarmManager. Each alarm is keyed by a fixed
 * id that serves as the PendingIntent request code, the intent action and the notification id, so
 * one id can cancel both a pending alarm and a notification already shown. Building an AutoNotify
 * reschedules up to three fixed reminders and then the optional "plus one day" reminder, whose
 * date is kept in the "myprefs" shared preferences. The companion functions write that date and a
 * use counter, and are the only way to run the constructor.
 */
package taltelin.mback.classes.notif

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Calendar

import taltelin.mback.helpers.Utils

/**
 * The instance keeps no state of its own; all the work happens in init, and needUpdateAutoAlarms
 * decides whether the three fixed reminders are reset.
 */
class AutoNotify private constructor(private val context: Context, needUpdateAutoAlarms: Boolean = true){
    private fun deleteSingleAlarm(id: Int) {
        val myIntent = Intent(context, Reciever::class.java)
        // Same action as setAlarm, so the PendingIntent matches the one that was set.
        myIntent.action = id.toString()
        val pendingIntent = PendingIntent.getBroadcast(context, id, myIntent,  NotifHelper.pendingIntentFlags)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Also removes a notification already posted under this id, not just the pending alarm.
        notificationManager.cancel(id)
    }
    /**
     * The id goes into the "extra" extra for the receiver; RTC_WAKEUP fires at this wall-clock
     * time and may wake the device.
     */
    private fun setAlarm(id: Int, time: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, Reciever::class.java)
        intent.action = id.toString()
        intent.putExtra("extra", id)
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent,  NotifHelper.pendingIntentFlags)
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    /**
     * Cancelling first means running init again replaces an earlier alarm with the same id instead
     * of leaving stale state.
     */
    private fun prepareAlarm(alarmId: Int, time: Long) {
        deleteSingleAlarm(alarmId)
        setAlarm(alarmId, time)
    }

    init {
        if(needUpdateAutoAlarms) {
            // One calendar is moved forward step by step: it is set to 20:01 and advanced 2 days
            // for the first alarm, then 1 more day (3 in all) for the second, then 2 more (5 in
            // all) for the third.
            var default3 = Utils.getCalendarTime("")
            default3[Calendar.HOUR_OF_DAY] = 20
            default3[Calendar.MINUTE] = 1
            default3.add(Calendar.DATE, 2)
            prepareAlarm(
                NOTIFY_3,
                default3.timeInMillis
            )
            default3.add(Calendar.DATE, 1)
            prepareAlarm(
                NOTIFY_7,
                default3.timeInMillis
            )
            default3.add(Calendar.DATE, 2)
            prepareAlarm(
                NOTIFY_14,
                default3.timeInMillis
            )
        }
        // The plus-day alarm is always cancelled, then set again only when a stored date exists;
        // after clearNotifyPlusDay the next run only cancels it.
        val npd = getNotifyPlusDay(context)
        deleteSingleAlarm(NOTIFY_PLuS_1)
        if(npd!=""){
            prepareAlarm(
                NOTIFY_PLuS_1,
                Utils.getCalendarTime(npd).timeInMillis
            )
        }
    }

    companion object {
        /**
         * These values are request codes and notification ids at once, so they must stay distinct
         * from each other.
         */
        const val NOTIFY_3 = 8989
        const val NOTIFY_7 = 8990
        const val NOTIFY_14 = 8991
        const val NOTIFY_PLuS_1 = 8987
        fun setNotify(context: Context, needUpdateAutoAlarms: Boolean = true) {
            AutoNotify(context, needUpdateAutoAlarms)
        }
        /**
         * Stores tomorrow's date, formatted by Utils.getDateLine with "--", and reruns init with
         * false so only the plus-day alarm is reset, not the three fixed ones.
         */
        fun setNotifyPlusDay(context: Context) {
            if(canShowNotifyPlusDayOnCount(context)) {
                val c = Utils.getCalendarTime("")
                c.add(Calendar.DATE, 1)
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                    .putString("setNotifyPlusDay", Utils.getDateLine(c, "--")).apply()
                setNotify(context, false)
            }

        }
        fun addNotifyPlusDayCount(context: Context) {
            val sp = context.getSharedPreferences("myprefs",
                Context.MODE_PRIVATE
            )
            // Read, add one, write back; after three calls the stored count is 3.
            val npayCount = sp.getInt("addNotifyPlusDayCount", 0)+1
            sp.edit().putInt("addNotifyPlusDayCount", npayCount).apply()
        }
        private fun canShowNotifyPlusDayOnCount(context: Context): Boolean {
            val npayCount = context.getSharedPreferences("myprefs",
                Context.MODE_PRIVATE
            ).getInt("addNotifyPlusDayCount", 0)
            // Counts 0, 1 and 2 allow it; once the count reaches 3, setNotifyPlusDay no longer
            // stores a date or schedules.
            return npayCount <= 2
        }
        fun clearNotifyPlusDay(context: Context) {
            context.getSharedPreferences("myprefs",
                Context.MODE_PRIVATE
            ).edit().putString("setNotifyPlusDay", "").apply()
        }

        fun getNotifyPlusDay(context: Context): String = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setNotifyPlusDay", "") ?: ""
    }
}
