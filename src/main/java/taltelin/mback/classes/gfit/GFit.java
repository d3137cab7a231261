/*
 * Reads and writes the Google Fit opt-in flag, kept under "prefUseGoogleFit" in the default shared
 * preferences, and offers static weight and activity entry points keyed by a Calendar date, which
 * GFitHelper calls when it replays its stored pending action.
 */
package taltelin.mback.classes.gfit;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.util.Calendar;

public class GFit {
    public static final String TAG = "MBack";


    /**
     * Defaults to false when the flag has never been written, so Google Fit starts switched off.
     */
    public static boolean useGoogleFit(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("prefUseGoogleFit", false);
    }
    public static void setUseGoogleFit(Activity activity, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("prefUseGoogleFit", value).apply();
    }


    public static void weightInsert(Activity activity, Calendar date, float value) {
    }
    public static void weightUpdate(Activity activity, Calendar date, float value) {
    }
    public static void weightDelete(Activity activity, Calendar date) {
    }



    public static void activityInsert(Activity activity, Calendar date, int id_exercise, float id_approach) {
    }
    public static void activityDelete(Activity activity, Calendar date, int id_exercise) {
    }


}
