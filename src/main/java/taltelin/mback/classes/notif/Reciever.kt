/*
 * Turns a scheduled broadcast into a posted notification, picking the text from the int extra
 * "extra". That id selects one of three sources: the plus-day reminder kept by AutoNotify, a fixed
 * resource string, or a row of the tnotif table. Any empty text falls back to the default message.
 * The same id is then used as the PendingIntent request code and as the notification id, so each
 * id keeps its own tap action and replaces only its own earlier notification.
 */
package taltelin.mback.classes.notif

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import taltelin.mback.MainActivity
import taltelin.mback.R
import taltelin.mback.db.PDBHelper

class Reciever : BroadcastReceiver() {

    override fun onReceive(context: Context, intent1: Intent) {
        // A missing extra gives 0, which falls into the table branch: (0 - 1992) / 100 = -19, so
        // the row looked up is _id = -19.
        val notifId: Int = intent1.getIntExtra("extra", 0)

        var message: String
        when (notifId) {
            8987 -> {
                val notifyPlusDayText: String = AutoNotify.getNotifyPlusDay(context)
                // The stored value only gates the reminder: an empty value means nothing is
                // posted, and the text shown comes from resources.
                if (notifyPlusDayText == "") return
                AutoNotify.clearNotifyPlusDay(context)
                message = context.getString(R.string.notif_message_plus_day)
                AutoNotify.addNotifyPlusDayCount(context)
            }
            8989, 8990, 8991 -> {
                message = context.getString(R.string.notif_message2) + " \ud83d\ude00"
            }
            else -> {
                // the request code encodes the id of the notification text
                val textForDay = (notifId - 1992) / 100
                val pdbHelper = PDBHelper(context)
                val db: SQLiteDatabase = pdbHelper.readableDatabase
                val c: Cursor? = db.rawQuery("select * from tnotif where _id = $textForDay", null)
                var messageT = ""
                var ok = false
                if (c != null && c.count > 0) {
                    c.moveToFirst()
                    // Only the first matching row is read, from its "name" column.
                    messageT = c.getString(c.getColumnIndex("name"))
                    ok = true
                }
                // Cursor, database and helper are closed before the early return below, so a
                // missing row leaves nothing open.
                c?.close()
                db.close()
                pdbHelper.close()
                if (!ok) return
                message = messageT
            }
        }
        // A tnotif row whose name is empty still gets the default text.
        if (message == "") {
            message = context.getString(R.string.notif_message2) + " \ud83d\ude00"
        }
        val notificationChannelId = NOTIFICATION_CHANNEL_ID
        val notificationIntent: Intent = Intent(context, MainActivity::class.java)
        // Using notifId as the request code keeps one PendingIntent per notification id.
        val contentIntent: PendingIntent = PendingIntent.getActivity(
            context, notifId, notificationIntent,
            NotifHelper.pendingIntentFlags
        )

        // Channels exist only from API 26. Creating a channel with an existing id is allowed, so
        // repeating this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nc =
                NotificationChannel(
                    notificationChannelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            nc.description = context.getString(R.string.rec_summary)
            nc.enableLights(true)
            nc.lightColor = Color.RED
            val notificationManager: NotificationManager? = context.getSystemService(
                NotificationManager::class.java);
            notificationManager?.createNotificationChannel(nc);
        }
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.icon_now)
        val builder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.notifications_icon)
            .setLargeIcon(icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setContentIntent(contentIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)


        val notificationManager = NotificationManagerCompat.from(context)
        // Without the POST_NOTIFICATIONS grant the notification is dropped silently. The
        // AutoNotify counter has already been bumped at that point.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(notifId, builder.build())
        }
    }

    companion object {
        /**
         * Channel id shared by every notification this receiver posts.
         */
        const val NOTIFICATION_CHANNEL_ID = "45651"
    }

}
