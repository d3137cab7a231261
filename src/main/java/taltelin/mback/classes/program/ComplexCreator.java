/*
 * Computes how often each exercise is used across a program's workouts and orders exercise ids by
 * that count. It also stores and reads the admin flag in the "myprefs" preferences.
 */
package taltelin.mback.classes.program;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import taltelin.mback.classes.sort.ComplexSort;
import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.Utils;

public class ComplexCreator {
    /**
     * Starts every exercise id from 1 to 90 at zero, then adds one for each time an id appears in
     * a workout's act_ids. A maxTrain of -1 counts all workouts, and any other value counts only
     * those with a smaller _id. For example, an id that appears in two counted workouts ends at 2.
     */
    public static HashMap<Integer, Integer> getExercisesUsage(Context cont, int cid, int maxTrain) {
        HashMap<Integer, Integer> data = new HashMap<>();
        for (int i = 1; i<=90; i++) data.put(i,0);
        String extraQueryCondition = "";
        if (maxTrain!=-1) extraQueryCondition = " AND _id < "+ maxTrain;
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select act_ids from tcomplextrain where ccid = " + cid+extraQueryCondition, null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ArrayList<Integer> l = Utils.getListFromString(cursor.getString(cursor.getColumnIndex("act_ids")));
                for (int i = 0; i < l.size(); i++) { data.put(l.get(i), data.get(l.get(i))+1); }
                cursor.moveToNext();
            }
        }
        if (cursor != null)   cursor.close();
        dbHelper.close();
        db.close();
        return data;
    }

    public static boolean isAdmin(Context cont) {
        SharedPreferences sPref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // False when the flag was never stored.
        return sPref.getBoolean("isAdmin", false);
    }
    public static void setAdmin(Context cont, boolean isAdmin) {
        SharedPreferences sPref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        sPref.edit().putBoolean("isAdmin", isAdmin).apply();
    }

    /**
     * Returns null for a null or empty list. Each id must have an entry in usages, because
     * unboxing a missing count throws NullPointerException.
     */
    public static ArrayList<Integer> sortByUsage(Context cont, ArrayList<Integer> exercises, HashMap<Integer, Integer> usages) {
        if (exercises == null || exercises.size() <= 0) return null;
        int[][] ex = new int[exercises.size()][2];
        for (int i = 0; i < exercises.size(); i++) {
            ex[i][0] = exercises.get(i);
            ex[i][1] = usages.get(ex[i][0]);
        }
        // Pairs each id with its count, so sorting the rows keeps the two together. The order of
        // the result is set by ComplexSort.sortbyColumnA.
        ComplexSort.sortbyColumnA(ex);
        ArrayList<Integer> res = new ArrayList<>();
        for (int[] ints : ex) res.add(ints[0]);
        return res;
    }
}
