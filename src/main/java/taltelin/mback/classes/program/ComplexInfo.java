/*
 * Maps a program id to its icons through ProgramHelper and to a background drawable, using a
 * separate drawable for each built-in program.
 */
package taltelin.mback.classes.program;

import android.content.Context;

import taltelin.mback.R;

public class ComplexInfo {
    public static int PROGRAMS_COUNT = 3;
    public static Integer getProgramIcon(Context cont, int cid){
        return new ProgramHelper(cont).getProgramIcon(cid);
    }
    public static Integer getProgramIconAts(Context cont, int cid){
        return new ProgramHelper(cont).getProgramIconAts(cid);
    }
    /**
     * Ids 1 to 3 get their own backgrounds. Any other id, including user programs, gets the shared
     * default.
     */
    public static Integer programBG(int cid){
        switch (cid){
            case 1: return R.drawable.comp1_bg;
            case 2: return R.drawable.comp2_bg;
            case 3: return R.drawable.comp3_bg;
            default: return R.drawable.compd_bg;
        }
    }
}
