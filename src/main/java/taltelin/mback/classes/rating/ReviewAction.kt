/*
 * Decides when to show the rate prompt, using per-event counters and a shared timestamp kept in
 * the "myprefs" preferences. activityHappenned is called whenever an event occurs; it bumps that
 * event's counter and records the current time. Creating a ReviewAction, for example through
 * doReview, runs the checks in init in order: not rated before, the last event under 180 seconds
 * ago, enough events counted, and a cellular, Wi-Fi or Ethernet network. Only when all of them
 * pass is PreRate.showRateDialogIfNeed called.
 */
package taltelin.mback.classes.rating

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.util.Date
import java.util.concurrent.TimeUnit

class ReviewAction(
    var activity: Activity
) {
    enum class ActivityType { WORKOUT_COMPLETED, NEW_MEASUREMENT, WORKOUT_CREATED}
    companion object {
        fun doReview(activity: Activity) {
            ReviewAction(activity)
        }
        fun activityHappenned(context:Context, aType:ActivityType) {
            // The key comes from the enum name, for example WORKOUT_COMPLETED gives
            // "activityHappennedWORKOUT_COMPLETED". isActivityPerformed reads these keys as
            // literals, so renaming a constant breaks the match.
            val valueKey = "activityHappenned${aType.name}"
            var now = context.getSharedPreferences("myprefs", 0).getInt(valueKey, 0)
            Log.d("sos", "$valueKey $now")
            val calendar = Date()

            // One timestamp is shared by all event types, so any event restarts the window that
            // isTimePassed measures.
            context.getSharedPreferences("myprefs", 0).edit().putLong("activityHappennedTimeX", calendar.time).apply()
            context.getSharedPreferences("myprefs", 0).edit().putInt(valueKey, ++now).apply()
        }
    }
    init {
        if (!TimeSettings.isRatedBefore(activity)) {
            Log.d("sos", "not rated")
            if (isTimePassed()) {
                Log.d("sos", "time passed")
                if(isActivityPerformed()) {
                    Log.d("sos", "actions ok")
                    if(checkConnection()) {
                        Log.d("sos", "use old type")
                        PreRate.showRateDialogIfNeed(activity)
                    }
                }
            }
        }
    }

    /**
     * Any single threshold is enough: 4 completed workouts, 3 created workouts, or 4 measurements.
     */
    private fun isActivityPerformed(): Boolean {
        if(activity.getSharedPreferences("myprefs", 0).getInt("activityHappennedWORKOUT_COMPLETED", 0) >= 4) {
            return true
        }
        if(activity.getSharedPreferences("myprefs", 0).getInt("activityHappennedWORKOUT_CREATED", 0) >= 3) {
            return true
        }
        if(activity.getSharedPreferences("myprefs", 0).getInt("activityHappennedNEW_MEASUREMENT", 0) >= 4) {
            return true
        }

        return false
    }

    private fun isTimePassed(): Boolean {
        val lastTime = activity.getSharedPreferences("myprefs", 0).getLong("activityHappennedTimeX", 0)
        // Zero means no event has been recorded yet, so the prompt is not allowed.
        if(lastTime!=0L) {
            val calendar = Date()
            val diff = calendar.time - lastTime //milisecond
            // The value is in seconds. A diff of 150000 ms gives 150, which passes the check
            // below; 200000 ms gives 200, which fails.
            val diffMinutes = TimeUnit.MILLISECONDS.toSeconds(diff)
            Log.d("sos", "time diff: $diffMinutes")
            return diffMinutes < 180
        }
        return false
    }

    private fun checkConnection(): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // No active network, or no capabilities for it, counts as offline. A network with none of
        // the three listed transports also returns false.
        return if (activeNetwork == null) false
        else {
            val nc = cm.getNetworkCapabilities(activeNetwork)
            if (nc == null) false else when {
                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    }
}
