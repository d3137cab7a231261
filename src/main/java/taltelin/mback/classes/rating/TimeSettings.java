package taltelin.mback.classes.rating;

import android.content.Context;

import taltelin.mback.helpers.Utils;

/**
 * State of the rating prompt in myprefs: mode 0 = never asked, 1 = the ask dialog was shown,
 * 2 = settled (never, rated or the store page opened). After a showing the ask dialog comes
 * back after 3 days.
 */
public class TimeSettings {
    private static final String MODE_KEY = "rateShowMode";
    private static final String TIME_KEY = "rateLastShowTime";

    public static void setShowMode(Context context, int mode) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt(MODE_KEY, mode).apply();
    }

    public static boolean isRatedBefore(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt(MODE_KEY, 0) == 2;
    }

    public static void saveLastShowTime(Context context) {
        Utils.setTimaPassedFromStart(context, TIME_KEY);
    }

    public static boolean needShowPreRateDialog(Context context) {
        int mode = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt(MODE_KEY, 0);
        if (mode == 0) return true;
        return mode == 1 && Utils.timaPassedFromStart(context, TIME_KEY, Utils.TimaPassedFromStart.days, 3);
    }
}
