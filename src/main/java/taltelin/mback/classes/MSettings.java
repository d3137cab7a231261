/*
 * Reads settings from two stores. The default shared preferences hold sound, vibration,
 * orientation and the custom durations, the durations stored as strings. The private "myprefs"
 * file holds the flags saying whether each custom duration is in use. The constructor copies three
 * values into public fields once, so later preference changes are not seen by an existing
 * instance. The static duration getters parse their string and fall back to a fixed default on bad
 * or out-of-range input.
 */
package taltelin.mback.classes;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class MSettings {
    public boolean prefSoundMine, vivrate;
    public int orientation;
    public MSettings(Context context){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        prefSoundMine = sharedPref.getBoolean("prefSoundMine",
                false);
        vivrate = sharedPref.getBoolean("vibrate",
                false);
        // Orientation is stored as a string and parsed here; with nothing stored it yields 1, and
        // a non-numeric string makes the constructor throw NumberFormatException.
        orientation = Integer.parseInt(sharedPref.getString("preforient", "1"));
    }
    public static int getCustomWorkTime(Context context){
        int res = 30;
        // Any parse failure, such as "abc" or an empty string, leaves the result at 30 seconds.
        try {
            res = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomWorkTime", "30"));
        } catch (Exception e) {
            res = 30;
        }
        // Values under 10 are replaced, so "5" returns 30 while "10" returns 10.
        if (res < 10) res = 30;
        return res;
    }
    public static int getCustomRestTime(Context context){
        int res = 10;
        try {
            res = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomRestTime", "10"));
        } catch (Exception e) {
            res = 10;
        }
        // Only negatives are reset, so a rest time of 0 is accepted and "-3" returns 10.
        if (res < 0) res = 10;
        return res;
    }
    public static int getCustomReadyTime(Context context){
        int res = 10;
        try {
            res = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomReadyTime", "10"));
        } catch (Exception e) {
            res = 10;
        }
        // Same rule as rest time: 0 is kept, and any negative value becomes 10.
        if (res < 0) res = 10;
        return res;
    }

    /**
     * These flags live in "myprefs", while the durations they switch on are read from the default
     * preferences, so a flag and its value come from different files.
     */
    public static boolean isCustomWorkTime(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomWorkTime", false);
    }
    public static void setCustomWorkTime(Context context, boolean isCustom){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isCustomWorkTime", isCustom).apply();
    }
    public static boolean isCustomRestTime(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomRestTime", false);
    }
    public static void setCustomRestTime(Context context, boolean isCustom){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isCustomRestTime", isCustom).apply();
    }
    public static boolean isCustomReadyTime(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomReadyTime", false);
    }
    public static void setCustomReadyTime(Context context, boolean isCustom){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isCustomReadyTime", isCustom).apply();
    }

}
