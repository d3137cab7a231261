/*
 * Gives AutoNotify one set of PendingIntent flags, so its set and cancel calls build matching
 * intents.
 */
package taltelin.mback.classes.notif

import android.app.PendingIntent

class NotifHelper {
    companion object {
        val pendingIntentFlags: Int
            get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
