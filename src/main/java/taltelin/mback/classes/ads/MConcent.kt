/*
 * Stores and reads one boolean in the default shared preferences under CONCENT_KEY_ID, marking
 * whether ads may be personal. It reads false until it is set, and both methods throw on a null
 * context.
 */
package taltelin.mback.classes.ads

import android.content.Context
import androidx.preference.PreferenceManager

class MConcent {
    companion object{
        const val CONCENT_KEY_ID = "getConcentRequered"
        fun isAdsPersonal(context: Context?): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context!!).getBoolean(CONCENT_KEY_ID, false)
        }
        fun setAdsPersonal(context: Context?, permissionGranted: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context!!).edit()
                .putBoolean(CONCENT_KEY_ID, permissionGranted).apply()
        }
    }
}
