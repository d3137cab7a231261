/*
 * Manages workout programs stored in the tcomplex table and the workouts of each program in
 * tcomplextrain, keyed by the program's cid. Static helpers open and close their own database
 * connection on every call, so calls can be made in any order. Marking a workout done records its
 * date and moves the program's active workout forward, skipping a locked next workout. The
 * currently selected program id is kept in the "myprefs" shared preferences, apart from the
 * database. The Complex object loads one program's row, display name, description and workout
 * counts once, when it is constructed.
 */
package taltelin.mback.classes.program;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mback.R;
import taltelin.mback.classes.money.Money;
import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.Utils;

public class Complex {
    public  String name = "";
    public  int hard = 0;
    public  int activeTrain = -1;
    public  int trainCnt = 0, trainCntDone = 0;
    public  int cid;
    int deleted = 0;
    private int pk_id = -1;
    private Context cont;
    public static int PROGRAMS_COUNT = 3;
    String descr;

    /**
     * Built-in programs 1 to 3 always return false. Any other cid returns true only when the name
     * is non-empty.
     */
    public static boolean isCreateByNameForOldUser(String cname, int cid){
        if (cid>=1 && cid <=3) return false;
        return !(cname == null || cname.equals(""));
    }

    /**
     * Uses the stored activetrain when the row exists and is not -1. Otherwise it falls back to
     * the program's first workout ordered by level, then day, and returns -1 if the program has no
     * workouts.
     */
    public static int getActiveTrain(Context cont, int cid){
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int activeTrain = -1;
        Cursor  cursor = db.rawQuery("select activeTrain from tcomplex where cid = " + cid, null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            activeTrain = cursor.getInt(cursor.getColumnIndex("activetrain"));
        }
        // The first cursor is closed here before it is reassigned to the fallback query. Closing
        // it again after the block handles the path where no fallback was run.
        if (activeTrain == -1){
            if (cursor != null)  cursor.close();
            cursor = db.rawQuery("select _id from tcomplextrain where ccid = " + cid + " order by level asc, cday asc limit 1", null);
            if (cursor!=null && cursor.getCount()>0) {
                cursor.moveToFirst();
                activeTrain = cursor.getInt(cursor.getColumnIndex("_id"));
            }
        }
        if (cursor != null)  cursor.close();
        db.close();
        dbHelper.close();
        return activeTrain;
    }
    /**
     * Ids above PROGRAMS_COUNT are user-created programs, and ids 1 to 3 are the built-in ones.
     */
    public static boolean isCreated(int cid) {  return cid > PROGRAMS_COUNT;  }
    /**
     * For a built-in program, the localized name from ProgramHelper wins over any stored name. A
     * null or empty name for a user program gives "".
     */
    public static String getName(Context cont, String name, int cid){
        if (cid>=1 && cid <=ComplexInfo.PROGRAMS_COUNT){
            return new ProgramHelper(cont).getProgramName(cid);
        }else{
            if (name != null && (!name.equals(""))) return name;
        }
        return "";
    }

    private static String getDescr(Context cont, int cid) {
        if (cid >= 1 && cid <= PROGRAMS_COUNT) {
            return new ProgramHelper(cont).getProgramDescr(cid);
        }else{
            return cont.getString(R.string.complexPersonal);
        }
    }

    /**
     * Picks the lowest cid whose deleted flag is null or not 1. If every program is deleted, the
     * stored active program stays as it was.
     */
    static void setTopComplexToActive(Context cont){
        //select top complex to active
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //Find not deleted
        Cursor  cursor = db.rawQuery("select cid" +
                " from tcomplex where deleted is null or deleted!=1" +
                " order by cid asc "+
                "limit 1", null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            setActiveComplex (cont, cursor.getInt(cursor.getColumnIndex("cid")));
        }
        if (cursor != null)  cursor.close();
        db.close();
        dbHelper.close();
    }

    /**
     * Loads the program's row when it exists. If no row exists, pk_id stays -1, which makes save()
     * insert rather than update.
     */
    public Complex(Context cont, int cid) {
        this.cid = cid;
        this.cont = cont;
        PDBHelper dbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //Read name and more
        Cursor  cursor = db.rawQuery("select * from tcomplex where cid = " + cid, null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            this.name = cursor.getString(cursor.getColumnIndex("name"));
            this.pk_id = cursor.getInt(cursor.getColumnIndex("_id"));
            this.deleted = cursor.getInt(cursor.getColumnIndex("deleted"));
            this.hard = cursor.getInt(cursor.getColumnIndex("hard"));
            this.activeTrain = cursor.getInt(cursor.getColumnIndex("activetrain"));
        }
        if (cursor != null)  cursor.close();
        // Built-in programs always show the localized name, even when a name is stored in the
        // database.
        if (cid <= PROGRAMS_COUNT) {
            this.name = new ProgramHelper(cont).getProgramName(cid);
        }
        descr = getDescr (cont, cid);

        // Uses the same fallback as getActiveTrain: the first workout by level, then day.
        if (this.activeTrain == -1){
            cursor = db.rawQuery("select _id as id from tcomplextrain where ccid = " + this.cid + " order by level asc, cday asc limit 1", null);
            if (cursor!=null && cursor.getCount()>0) {
                cursor.moveToFirst();
                this.activeTrain = cursor.getInt(cursor.getColumnIndex("id"));
            }
            if (cursor!=null)  cursor.close();
        }
        // trainCntDone counts the workouts whose cdonet is above 0. With no workouts, trainCnt is
        // 0.
        cursor = db.rawQuery("select count(*) as trainCnt, " +
                "   sum(case when cdonet > 0 then 1 else 0 end) as trainCntDone from tcomplextrain where ccid = " + this.cid, null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            this.trainCnt = cursor.getInt(cursor.getColumnIndex("trainCnt"));
            this.trainCntDone = cursor.getInt(cursor.getColumnIndex("trainCntDone"));
        }
        if (cursor!=null)  cursor.close();
        db.close();
        dbHelper.close();
    }

    /**
     * Without pro, a program may hold at most five workouts. For example, with trainCnt 4 this
     * returns true, and with trainCnt 5 it returns false.
     */
    public boolean canCreateWorkout(){
        if (Money.Companion.isProEnabled(cont)) return true;
        return trainCnt<5;
    }

    /**
     * Writes only name and deleted. An update matches on cid, while the insert leaves the other
     * columns to their table defaults.
     */
    public void save(){
        PDBHelper dbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", this.name);
        cv.put("deleted", this.deleted);
        if (this.pk_id == -1){
            db.insert("tcomplex", null, cv);
        }else{
            db.update("tcomplex", cv, "cid = " + this.cid, null);
        }
        db.close();
        dbHelper.close();
    }
    /**
     * Writes only activetrain, matching on the _id read in the constructor, so it relies on the
     * row having existed when the object was built.
     */
    public void saveData(){
        PDBHelper dbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", this.activeTrain);
        db.update("tcomplex", cv, "_id = " + this.pk_id, null);
        db.close();
        dbHelper.close();
    }

    /**
     * Above level 1, each day is a week apart. For example, level 2, day 3, dayNumber 4 gives
     * 2*7+4 = 18. At level 1, day 1 keeps dayNumber, day 2 adds 7 and any later day adds 21, so
     * day 3 with dayNumber 2 gives 23.
     */
    public static int getFinalDay(int level, int day, int dayNumber) {
        if (level>1) return (day-1) * 7 + dayNumber;
        //if level 1
        if (day == 1) return dayNumber;
        if (day == 2) return dayNumber + 7;
        return dayNumber + 21;
    }

    /**
     * Returns 1 when no program has been chosen yet.
     */
    public static int getActiveComplex (Context cont){
        SharedPreferences sPref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        int activeComplex = sPref.getInt("activecomplex", 1);
        return activeComplex;
    }
    public static void setActiveComplex (Context cont, Integer activeComlex) {
        SharedPreferences sPref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt("activecomplex", activeComlex);
        ed.apply();
    }

    /**
     * Resets the done flag and date on every workout of every program, and deletes all rows of
     * tdcomplex.
     */
    public static void clearData (Context cont){
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put("cdonet", 0);
        cv.put("mdate", "");
        db.update("tcomplextrain", cv, null, null);
        db.delete("tdcomplex", null, null);
        db.close();
        dbHelper.close();
    }
    public static void setComplexActiveTrain(Context cont, int cid, int activetrain) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", activetrain);
        db.update("tcomplex", cv, "_id = " + cid, null);
        db.close();
        dbHelper.close();
    }
    /**
     * Resets the active workout to the program's lowest _id. This ordering differs from the
     * level-then-day order used by getActiveTrain.
     */
    public static void repeatProgram(Context cont, int cid){
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor  cursor = db.rawQuery("select _id from tcomplextrain where ccid = " + cid + " order by _id asc limit 1", null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            int excID;
            ContentValues cv = new ContentValues();
            excID = cursor.getInt(cursor.getColumnIndex("_id"));
            cv.put("activetrain", excID);
            db.update("tcomplex", cv, "cid = " + cid, null);
            cv.clear();
        }
        if (cursor != null)   cursor.close();
        db.close();
        dbHelper.close();
    }
    /**
     * The connection is closed before updateActiveTrain opens its own, so the done flag is already
     * written when the next workout is chosen.
     */
    public static void setCTrainDone(Context cont, Integer trainId) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("cdonet", 1);
        cv.put("mdate", Utils.getNowToDb());
        db.update("tcomplextrain", cv, "_id = " + trainId, null);
        db.close();
        dbHelper.close();
        updateActiveTrain(cont, trainId);
    }

    /**
     * Finds the finished workout's program, walks its workouts ordered by level and day, and looks
     * only at the row right after trainId. For example, with workouts A, B and C and B finished, C
     * becomes active if it is not locked. Otherwise, or when B is last, B stays active.
     */
    private static void updateActiveTrain(Context cont, Integer trainId) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int currentTcomplex = -1;
        Cursor  cursor = db.rawQuery("select ccid from tcomplextrain where _id = "+trainId, null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            currentTcomplex = cursor.getInt(cursor.getColumnIndex("ccid"));
        }
        if (cursor != null)   cursor.close();
        boolean isPro = Money.Companion.isProEnabled(cont);
        boolean getNext = false;
        int activeTrain = -1;
        cursor = db.rawQuery("select _id, "+
                "cdonet, payed from tcomplextrain"+
                " where ccid = "+currentTcomplex+" order by level, " +
                "cday", null);
        if (cursor!=null && cursor.getCount()>0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                if (getNext){
                    // only the workout right after the finished one is considered
                    int curTrain = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (!Money.Companion.isWorkoutLocked(isPro, curTrain)){
                        activeTrain = curTrain; //not locked
                    }
                    break;
                }
                if (cursor.getInt(cursor.getColumnIndex("_id")) == trainId){
                    getNext=true;
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null)  cursor.close();
        // If no unlocked next workout was found, the finished workout stays active, so activetrain
        // is never written as -1 here.
        if (activeTrain == -1) activeTrain = trainId;
        ContentValues cv = new ContentValues();
        cv.put("activetrain", activeTrain);
        db.update("tcomplex", cv, "cid = " + currentTcomplex, null);
        db.close();
        dbHelper.close();
    }
}
