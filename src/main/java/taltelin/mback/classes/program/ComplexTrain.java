/*
 * Loads a single workout row from tcomplextrain, lets its timings and exercise list be replaced by
 * custom settings or a Workout, and writes them back. Its day number is computed from the
 * workout's position inside its program, not read from the stored cday column.
 */
package taltelin.mback.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.MSettings;
import taltelin.mback.classes.money.Money;
import taltelin.mback.classes.train.Workout;
import taltelin.mback.db.PDBHelper;

public class ComplexTrain {
    public int cday;
    public int tdo = 0, trest = 0, tready = 0, hard = 1;
    public String line = "";
    public int ccid = -1;
    public String exercises = "";
    public Integer pk_id;
    Context cont;

    /**
     * If no row matches trainid, ccid stays -1 and the default timings remain.
     */
    public ComplexTrain(Context cont, Integer trainid) {
        this.cont = cont;
        this.pk_id = trainid;
        PDBHelper dbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select ccid, level, cday, cdonet" +
                ", act_ids, mdate, tdo, trest, tready,hard,payed" +
                " from tcomplextrain where _id = " + trainid, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            ccid = cursor.getInt(cursor.getColumnIndex("ccid"));
            cday = cursor.getInt(cursor.getColumnIndex("cday"));
            tdo = cursor.getInt(cursor.getColumnIndex("tdo"));
            hard = cursor.getInt(cursor.getColumnIndex("hard"));
            trest = cursor.getInt(cursor.getColumnIndex("trest"));
            tready = cursor.getInt(cursor.getColumnIndex("tready"));
            exercises = cursor.getString(cursor.getColumnIndex("act_ids"));
            line = cursor.getString(cursor.getColumnIndex("act_ids"));
        }
        // Overwrites the stored cday with the workout's 1-based position in the program. This must
        // run after ccid is read, because getDay filters on it.
        this.cday = getDay(db);
        if (cursor != null) cursor.close();
        dbHelper.close();
        db.close();
    }

    /**
     * Without pro, only workouts of user-created programs can be edited.
     */
    public boolean canBeEdited() {
        if (Money.Companion.isProEnabled(cont)) return true;
        return isCreated();
    }

    /**
     * Counts rows in _id order up to and including this workout, so the third workout gives 3. If
     * pk_id is not among them, the total row count is returned.
     */
    public int getDay(SQLiteDatabase db) {
        int currentDay = 0;
        Cursor cursor = db.rawQuery("select _id from tcomplextrain where ccid = " + this.ccid + " order by _id", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                currentDay++;
                if (cursor.getInt(cursor.getColumnIndex("_id")) == this.pk_id) break;
                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();
        return currentDay;
    }

    public String getShortName() {
        return String.format(Locale.US, "%s %d", cont.getString(R.string.day), cday);
    }

    public boolean isCreated() {
        // Uses the same threshold as PROGRAMS_COUNT: programs 1 to 3 are built in.
        return this.ccid > 3;
    }

    /**
     * Each of the three times is replaced only when its own custom setting is on.
     */
    public void updateTimeIfCustom() {
        if (MSettings.isCustomReadyTime(cont)) tready = MSettings.getCustomReadyTime(cont);
        if (MSettings.isCustomWorkTime(cont)) tdo = MSettings.getCustomWorkTime(cont);
        if (MSettings.isCustomRestTime(cont)) trest = MSettings.getCustomRestTime(cont);
    }

    /**
     * Copies the Workout's values into this object only; save() must be called to write them.
     */
    public void setData(Workout w) {
        this.hard = w.getHard();
        this.tdo = w.getTimeDo();
        this.tready = w.getTimePrepare();
        this.trest = w.getTimeRest();
        this.exercises = w.getExercies();
    }

    public void save() {
        PDBHelper dbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // act_ids is passed as a bound argument, while the numeric timings are concatenated into
        // the statement text.
        db.execSQL("update tcomplextrain set act_ids= ?, tdo = " + this.tdo + ", tready = " + this.tready + ", trest = " + this.trest + ", hard = " + this.hard + " where _id = " + this.pk_id, new Object[]{this.exercises});
        dbHelper.close();
        db.close();
    }
}
