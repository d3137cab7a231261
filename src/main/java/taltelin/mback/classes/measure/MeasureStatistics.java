/*
 * Keeps a running minimum and maximum for the forward and aside lengths as ints in "myprefs",
 * keyed by the enum constant names. -1 means no value yet. setValueToUpdate is given FORWARD or
 * ASIDE with a new length and widens the matching pair; Measure.clearData resets all four bounds
 * to -1.
 */
package taltelin.mback.classes.measure;

import android.content.Context;

public class MeasureStatistics {
    public enum PARAM {
        FORWARD_MAX,
        FORWARD_MIN,

        ASIDE_MAX,
        ASIDE_MIN,

        FORWARD,
        ASIDE
    }

    /**
     * The parameter named PARAM hides the enum type, so expressions such as PARAM.FORWARD in these
     * methods are static enum field accesses made through that variable.
     */
    public static void setValue(Context context, PARAM PARAM, int value) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt(PARAM.name(), value).apply();
    }

    public static int getValue(Context context, PARAM PARAM) {
        // Returns -1 for a key that was never written.
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt(PARAM.name(), -1);
    }

    public static void setValueToUpdate(Context context, PARAM PARAM, int value) {
        if (PARAM == PARAM.FORWARD) {
            // No stored maximum means no range yet, so both bounds take the first value; e.g. 80
            // gives min = max = 80, and a later 75 lowers only the minimum.
            if (getValue(context, PARAM.FORWARD_MAX) == -1) {
                setValue(context, PARAM.FORWARD_MAX, value);
                setValue(context, PARAM.FORWARD_MIN, value);
            } else {
                if (value > getValue(context, PARAM.FORWARD_MAX)) setValue(context, PARAM.FORWARD_MAX, value);
                if (value < getValue(context, PARAM.FORWARD_MIN)) setValue(context, PARAM.FORWARD_MIN, value);
            }
        } else if (PARAM == PARAM.ASIDE) {
            if (getValue(context, MeasureStatistics.PARAM.ASIDE_MAX) == -1) {
                setValue(context, MeasureStatistics.PARAM.ASIDE_MAX, value);
                setValue(context, MeasureStatistics.PARAM.ASIDE_MIN, value);
            }else{
                if (value > getValue(context, PARAM.ASIDE_MAX))  setValue(context, PARAM.ASIDE_MAX, value);
                if (value < getValue(context, PARAM.ASIDE_MIN)) setValue(context, PARAM.ASIDE_MIN, value);
            }
        }
    }
}
