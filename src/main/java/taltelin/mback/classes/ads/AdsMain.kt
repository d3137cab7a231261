package taltelin.mback.classes.ads

import android.app.Activity
import android.content.Context
import android.view.View

class AdsMain(val activity: Activity){
    /**
     * Read once at construction, so a purchase made afterwards is not reflected by this instance.
     */
    val hasPro = Ads.isAdsFree(activity)
    var needUpdateNativeOnstart = true
    init {
        // Ad initialisation is skipped entirely for ad-free users.
        if(!hasPro) Ads.initAds(activity)
    }

    companion object {
        /**
         * Puts a native ad into holder and answers whether one is shown. No ad SDK is in the app,
         * so nothing is shown and the caller keeps the holder's wrapper hidden.
         */
        fun showNativeAds(context: Context, holder: View): Boolean = false
    }
}
