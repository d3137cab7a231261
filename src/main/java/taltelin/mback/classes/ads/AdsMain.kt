package taltelin.mback.classes.ads

import android.app.Activity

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

    companion object
}
