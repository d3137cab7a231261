/*
 * Looks up an advice item's name or description by its zero-based position in the sName and
 * sDescription string resources.
 */
package taltelin.mback.classes.advice;

import android.content.Context;

import taltelin.mback.R;

public class AdviceData {
    public static String getName(Context context, int position){
        return context.getResources().getStringArray(R.array.sName)[position];
    }
    public static String getDescription(Context context, int position){
        return context.getResources().getStringArray(R.array.sDescription)[position];
    }
}
