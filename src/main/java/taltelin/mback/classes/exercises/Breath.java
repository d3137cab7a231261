/*
 * Builds readable breathing instructions for an exercise and stores the Pro breathing display and
 * voice switches. getBreath takes the exercise's breathing codes from ExerciseData, parses them
 * into a list of numbers, and joins the matching names with commas.
 */
package taltelin.mback.classes.exercises;

import android.content.Context;

import java.util.ArrayList;

import taltelin.mback.R;
import taltelin.mback.helpers.Utils;

public class Breath {
    public static String getBreath(Context context, int id){
        ArrayList<Integer> bS = Utils.getListFromString(ExerciseData.getBreath(context, id));
        StringBuilder bSBuilder = new StringBuilder();
        for (Integer b : bS){
            // A comma goes before every name except the first, e.g. codes 1 and 3 give "name1,
            // name3".
            if (!bSBuilder.toString().equals("")) bSBuilder.append(", ");
            // Codes are 1-based, so code 1 reads index 0 of eBreathType.
            bSBuilder.append(context.getResources().getStringArray(R.array.eBreathType)[b-1]);
        }
        return bSBuilder.toString();
    }

    /** Pro setting "show breathing"; on until changed. */
    public static boolean isShowBreth(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("showBreathing", true);
    }
    /**
     * Saved with apply, so isShowBreth sees the new value at once while the write to disk happens
     * in the background.
     */
    public static void setShowBreth(Context context, boolean value){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("showBreathing", value).apply();
    }
    /** Pro setting "speak breathing": the key the workout voice (TTS3) reads; on until changed. */
    public static boolean isTalkBreth(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("speakBreathing", true);
    }
    public static void setTalkBreth(Context context, boolean value){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("speakBreathing", value).apply();
    }
}
