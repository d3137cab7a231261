/*
 * Maps a 1-based category id to its name from the acvCategory array, returning "?" for
 * out-of-range ids such as 0.
 */
package taltelin.mback.classes.ach;

import android.content.Context;

import taltelin.mback.R;

public class AchCat {

    public static String getName(Context c, int id){
        if (id>=1&&id<=c.getResources().getStringArray(R.array.acvCategory).length)
            return c.getResources().getStringArray(R.array.acvCategory)[id-1];
        else return "?";
    }

}
