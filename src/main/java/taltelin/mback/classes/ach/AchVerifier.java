package taltelin.mback.classes.ach;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.Utils;

/**
 * Records what happened for the achievements and hands back the newly completed ones.
 * An event (AchHapenned) is kept as the myprefs flag "AchHapenned<id>" until verifyGet writes the
 * completion date into tach. The counted ones are reached from the stored data: 5-8 workouts
 * done, 9-13 days in a row with a workout, 14 days with a workout, 15-18 different exercises done,
 * 19-21, 32, 34 minutes of workouts in all, 27-31, 33 calories in all, 35 a reminder set.
 */
public class AchVerifier {
    private static final int WORKOUTS = 0, STREAK = 1, DAYS = 2, EXERCISES = 3, MINUTES = 4, CALORIES = 5, REMINDERS = 6;
    // {aid, what is counted, goal}
    private static final int[][] COUNTED = {
            {5, WORKOUTS, 10}, {6, WORKOUTS, 25}, {7, WORKOUTS, 50}, {8, WORKOUTS, 100},
            {9, STREAK, 3}, {10, STREAK, 5}, {11, STREAK, 7}, {12, STREAK, 14}, {13, STREAK, 30},
            {14, DAYS, 30},
            {15, EXERCISES, 10}, {16, EXERCISES, 30}, {17, EXERCISES, 60}, {18, EXERCISES, 90},
            {19, MINUTES, 60}, {20, MINUTES, 300}, {21, MINUTES, 600}, {32, MINUTES, 1500}, {34, MINUTES, 3000},
            {27, CALORIES, 100}, {28, CALORIES, 500}, {29, CALORIES, 1000}, {30, CALORIES, 2500},
            {31, CALORIES, 5000}, {33, CALORIES, 10000},
            {35, REMINDERS, 1}
    };
    private final Context context;
    private final int[] values = new int[7];

    /** Reads the counts from the open db; the db may be closed afterwards. */
    public AchVerifier(Context context, SQLiteDatabase db) {
        this.context = context;
        Cursor c = db.rawQuery("select count(*) cnt, sum(ldoing) sec, sum(lcalory) cal from tdcomplex", null);
        if (c.moveToFirst()) {
            values[WORKOUTS] = c.getInt(0);
            values[MINUTES] = c.getInt(1) / 60;
            values[CALORIES] = c.getInt(2);
        }
        c.close();
        ArrayList<String> days = new ArrayList<>();
        c = db.rawQuery("select distinct substr(mdate, 1, 10) d from tdcomplex order by d", null);
        while (c.moveToNext()) days.add(c.getString(0));
        c.close();
        values[DAYS] = days.size();
        values[STREAK] = bestStreak(days);
        c = db.rawQuery("select count(*) from tnotif", null);
        if (c.moveToFirst()) values[REMINDERS] = c.getInt(0);
        c.close();
        values[EXERCISES] = getExercisesDone(context).size();
    }

    public static void AchHapenned(Context c, int id) {
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("AchHapenned" + id, true).apply();
    }

    /** date: start of the workout being saved, "yyyy-MM-dd HH:mm"; counts the days in a row up to it. */
    public static void setCheckAch9_13(Context c, String date) {
        PDBHelper dbHelper = new PDBHelper(c);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<String> days = new ArrayList<>();
        Cursor cur = db.rawQuery("select distinct substr(mdate, 1, 10) d from tdcomplex order by d", null);
        while (cur.moveToNext()) days.add(cur.getString(0));
        cur.close();
        db.close();
        dbHelper.close();
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        if (!days.contains(day)) days.add(day);
        Collections.sort(days);
        happenedByCount(c, STREAK, bestStreak(days));
    }

    /** done: "id:seconds id:seconds ..." of one workout; the ids are added to those done before. */
    public static void setCheckAch15_18(Context c, String done) {
        ArrayList<String> ids = getExercisesDone(c);
        for (String e : done.split(" ")) {
            String id = e.split(":")[0];
            if (!id.equals("") && !ids.contains(id)) ids.add(id);
        }
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setCheckAch15_18", TextUtils.join(" ", ids)).apply();
        happenedByCount(c, EXERCISES, ids.size());
    }

    /**
     * Marks as completed, with the current date, each achievement that happened or whose count is
     * reached and that is not completed yet; returns their ids.
     */
    public static ArrayList<Integer> verifyGet(Context c) {
        ArrayList<Integer> res = new ArrayList<>();
        SharedPreferences prefs = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        PDBHelper dbHelper = new PDBHelper(c);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        AchVerifier verifier = new AchVerifier(c, db);
        Cursor cur = db.rawQuery("select aid from tach where mdate is null or mdate = '' order by aid", null);
        while (cur.moveToNext()) {
            int aid = cur.getInt(0);
            if (prefs.getBoolean("AchHapenned" + aid, false) || verifier.isReached(aid)) res.add(aid);
        }
        cur.close();
        ContentValues cv = new ContentValues();
        cv.put("mdate", Utils.getNowToDb());
        for (int aid : res) db.update("tach", cv, "aid = ?", new String[]{String.valueOf(aid)});
        db.close();
        dbHelper.close();
        return res;
    }

    /** Progress of a counted achievement, e.g. "Прогресс: 7 из 10"; "" for the others. */
    public String getAchComment(int aid) {
        int[] row = find(aid);
        if (row == null || context == null) return "";
        return String.format(Locale.getDefault(), context.getString(R.string.achProgress), Math.min(values[row[1]], row[2]), row[2]);
    }

    private boolean isReached(int aid) {
        int[] row = find(aid);
        return row != null && values[row[1]] >= row[2];
    }

    private static int[] find(int aid) {
        for (int[] row : COUNTED) if (row[0] == aid) return row;
        return null;
    }

    private static void happenedByCount(Context c, int counted, int value) {
        for (int[] row : COUNTED) if (row[1] == counted && value >= row[2]) AchHapenned(c, row[0]);
    }

    private static ArrayList<String> getExercisesDone(Context c) {
        ArrayList<String> ids = new ArrayList<>(Arrays.asList(c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", "").split(" ")));
        ids.remove("");
        return ids;
    }

    // Longest run of following days in sorted "yyyy-MM-dd" days.
    private static int bestStreak(ArrayList<String> days) {
        int best = 0, run = 0;
        Calendar prev = null;
        for (String d : days) {
            Calendar day = Utils.getCalendar(d);
            if (prev != null) prev.add(Calendar.DAY_OF_MONTH, 1);
            run = prev != null && prev.getTimeInMillis() == day.getTimeInMillis() ? run + 1 : 1;
            best = Math.max(best, run);
            prev = day;
        }
        return best;
    }
}
