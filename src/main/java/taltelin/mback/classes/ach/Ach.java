/*
 * Holds an achievement record, made of an id and a completion date string, plus static helpers.
 * Names, descriptions and icons come from resource arrays indexed by id-1, so ids are 1-based up
 * to achCount. Completion dates live in the tach table of the PDBHelper database. The
 * last-achievement id and the per-achievement happened flags live in the "myprefs" preferences.
 * clearAllProgress blanks the stored dates, while clearAchievements resets the preference flags.
 */
package taltelin.mback.classes.ach;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import taltelin.mback.R;
import taltelin.mback.db.PDBHelper;

public class Ach {
    /**
     * Upper bound for valid ids in the icon lookups below.
     */
    public static final int achCount=38;
    public final int id;
    public final String mdate;
    public Ach(int id, String mdate){
        this.id=id;this.mdate=mdate;
    }

    public static String getName(Context c, int id){
        // No bounds check here: an id of 0 or one past the array length throws
        // ArrayIndexOutOfBoundsException.
        return c.getResources().getStringArray(R.array.acvNames)[id-1];
    }
    public static String getDescr(Context c, int id){
        return c.getResources().getStringArray(R.array.acvText)[id-1];
    }


    public static Integer getIcon(Context c,int id){
        int res;
        TypedArray ar = c.getResources().obtainTypedArray(R.array.achIcons);
        // Out-of-range ids fall back to the first icon, so both id 0 and id 39 return the icon of
        // id 1; an entry that is not a resource gives 0.
        if (id>=1&&id<=achCount) res = (Integer) ar.getResourceId(id - 1, 0);
        else{
            res = (Integer) ar.getResourceId(0, 0);
        }
        // The id is read before recycling, because a recycled TypedArray must not be accessed
        // again.
        ar.recycle();
        return res;

    }
    /**
     * Takes an array from getIconsAll so that a loop avoids obtaining one per call; the caller
     * must recycle it afterwards.
     */
    static Integer getIconFast( TypedArray ar, int id){
        int res;
        if (id>=1&&id<=achCount) res = (Integer) ar.getResourceId(id - 1, 0);
        else{
            res = (Integer) ar.getResourceId(0, 0);
        }
        return res;

    }
    static TypedArray getIconsAll(Context c){
        return  c.getResources().obtainTypedArray(R.array.achIcons);
    }

    public static int getLastAch(Context c){
        return c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getLastAch", -1);
    }
    public static void setLastAch(Context c, int id){
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getLastAch", id).apply();
    }
    static String completedDate(Context c, int id){
        PDBHelper bd = new PDBHelper(c);
        SQLiteDatabase db = bd.getReadableDatabase();
        String last="";
        Cursor mc = db.rawQuery("select mdate from tach where aid = "+id, null);
        // Reads only the first matching row and returns "" when the id has no row; the database is
        // opened and closed on every call.
        if (mc != null && mc.getCount()>0) {
            mc.moveToFirst();
            last = mc.getString(mc.getColumnIndex("mdate"));
        }
        if (mc != null) mc.close();
        db.close();
        bd.close();
        return last;
    }
    public static void clearAllProgress(Context c){
        PDBHelper bd = new PDBHelper(c);
        SQLiteDatabase db = bd.getReadableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("mdate", "");
        // A null where clause updates every row of tach, keeping the rows but setting each date to
        // "", so completedDate then returns "" for all ids.
        db.update("tach", cv, null, null);
        db.close();
        bd.close();
    }
    public static void clearAchievements(Context c){
        SharedPreferences prefs = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        prefs.edit().putString("setCheckAch15_18", "").apply();
        // No achievement is the last one any more.
        prefs.edit().putInt("getLastAch", -1).apply();
        // Resets the keys AchHapenned0 through AchHapenned50, 51 keys, which covers more ids than
        // achCount; each put is applied separately.
        for (int i=0;i<=50;i++)
            prefs.edit().putBoolean("AchHapenned"+i, false).apply();
    }
    public static boolean isAchievemnetsDialogEnabled(Context c){
        // The result is inverted: the dialog is enabled unless "prefAch" is true, and with nothing
        // stored it is enabled.
        return !PreferenceManager.getDefaultSharedPreferences(c).getBoolean("prefAch", false);
    }
}
