/*
 * Decides whether ads may be shown. The user is ad-free when pro is enabled, and also during the
 * first four hours after the first recorded app start. registerFirstAppStart records that start
 * time only once, guarded by a boolean flag in myprefs. needToShowAds combines the cached pro
 * state with a separate 180-second timer.
 */
package taltelin.mback.classes.ads

import android.app.Activity
import android.content.Context
import taltelin.mback.classes.money.Money
import taltelin.mback.helpers.Utils

class Ads(private val activity: Activity) {
    /**
     * Computed once at construction, so a later purchase is not seen by this instance.
     */
    var hasPro: Boolean = isAdsFree(activity)

    companion object {
        const val SHOW_NATIVE = true
        const val appKey = "YOUR_APPODEAL_APP_KEY"
        fun initAds(activity: Activity) {
        }
        fun isAdsFree(context: Context?): Boolean {
            // Throws on a null context because of the non-null assertion.
            if (Money.isProEnabled(context!!)) return true
            // Free of ads during the first hours after the first start
            return !Utils.timaPassedFromStart(context, "registerFirstAppStartTime", Utils.TimaPassedFromStart.hours, 4)
        }
        fun registerFirstAppStart(context: Context){
            // The flag stops later launches from overwriting the first start time.
            if (!context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                    .getBoolean("registerFirstAppStart", false)) {
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("registerFirstAppStart", true).apply()
                Utils.setTimaPassedFromStart(context,"registerFirstAppStartTime")
            }
        }
    }
    /**
     * Pro always means no ads. With a delay, the answer depends on the timer. Without a delay, it
     * is true.
     */
    private fun needToShowAds(isNeedTimeDelay: Boolean):Boolean{
        return if( hasPro) false
        else if(isNeedTimeDelay) canShowInTime()
        else true
    }
    private fun canShowInTime(): Boolean {
        // True once 180 seconds have passed since the time stored under the key canShowInTime.
        return Utils.timaPassedFromStart(activity, "canShowInTime", Utils.TimaPassedFromStart.seconds, 180)
    }
    fun showBigBannerAlways(isNeedTimeDelay: Boolean) {
    }
    private fun showAds(){
    }
}
