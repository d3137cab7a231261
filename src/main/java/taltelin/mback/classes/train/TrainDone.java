/*
 * Loads one finished workout record by id from the tdcomplex table and, when that record points at
 * a plan workout, fills in the plan's level, day, exercise ids and display name from tcomplextrain
 * and either the built-in program list or tcomplex. All loading happens in the constructor with
 * one readable database, which is closed before it returns, so the public fields can be read
 * straight after construction. The resolved name drives both display getters, and delete removes
 * the same tdcomplex row by id.
 */
package taltelin.mback.classes.train;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.classes.program.ProgramHelper;
import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.Utils;

public class TrainDone {
    public int lcalory = 0;
    public int id;
    public int cid = -1;
    public int ldoing = 0;
    public String actids = "";
    public String name = "";
    public int level = -1;
    public int day = -1;
    /**
     * True only when a tdcomplex row with this id was found; otherwise the other fields keep their
     * defaults.
     */
    public boolean hasData = false;
    public Calendar date;
    /**
     * Starts at 1 and is replaced by the plan's ccid when one is found; it is the program id
     * handed to Complex.getFinalDay.
     */
    int comp_id = 1;
    Context context;
    public TrainDone(Context context, int id){
        this.context = context;
        this.id = id;

        PDBHelper dbHelper;
        dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tdcomplex where _id = " + id, null);
        if (cursor != null){
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ldoing = cursor.getInt(cursor.getColumnIndex("ldoing"));
                lcalory = cursor.getInt(cursor.getColumnIndex("lcalory"));
                date = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")));
                cid = cursor.getInt(cursor.getColumnIndex("c_id"));
                actids = cursor.getString(cursor.getColumnIndex("actids"));
                // A null column becomes an empty string so the fallback to the plan's act_ids
                // below can compare with equals.
                if (actids == null) actids = "";
                hasData = true;
            } else {
                // With no matching row, date is still set, from Utils.getCalendarTime on an empty
                // string.
                date = Utils.getCalendarTime("");
            }
            cursor.close();
            // Only a record linked to a plan workout, meaning cid is not -1, reads the two further
            // tables.
            if (cid != -1) {
                //We have a complex
                int ccid = -1;
                cursor = db.rawQuery("select act_ids, level, ccid, cday  from tcomplextrain where _id = " + cid, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // The record's own exercise ids take precedence; the plan workout's
                        // act_ids are used only when the record stored none.
                        if (actids == null || actids.equals("")) {
                            actids = cursor.getString(cursor.getColumnIndex("act_ids"));
                        }
                        level = cursor.getInt(cursor.getColumnIndex("level"));
                        ccid = cursor.getInt(cursor.getColumnIndex("ccid"));
                        comp_id = ccid;
                        day = cursor.getInt(cursor.getColumnIndex("cday"));
                    }
                }
                if (cursor != null) cursor.close();
                if (ccid != -1) {
                    // Ids up to Complex.PROGRAMS_COUNT are built-in programs named by
                    // ProgramHelper; larger ids are plans whose name is read from tcomplex.
                    if (ccid <= Complex.PROGRAMS_COUNT) {
                        name = new ProgramHelper(context).getProgramName(ccid);
                    } else {
                        cursor = db.rawQuery("select name from tcomplex where cid = " + ccid, null);
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                name = cursor.getString(cursor.getColumnIndex("name"));
                            }
                        }
                        if (cursor != null) cursor.close();
                    }
                }
            }
        } else {
            date = Utils.getCalendarTime("");
        }
        if (db.isOpen()) {
            db.close();
        }
        if (dbHelper != null) dbHelper.close();
    }
    public String getComplexNameOnly(){
        // An empty name means no plan was resolved, so the custom-program string is shown instead.
        return name.equals("") ? context.getString(R.string.customProgram) : name;
    }
    public String getComplexDay(){
        // No day label without a plan name; otherwise the day string followed by
        // Complex.getFinalDay(comp_id, level, day), e.g. day string, space, 5 and a dot.
        return name.equals("") ? "" : String.format(Locale.US, "%s %d.", context.getString(R.string.day), Complex.getFinalDay(comp_id, level, day));
    }
    public void delete(){
        PDBHelper dbHelper;
        dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Removes only the database row; the fields of this object keep their loaded values.
        db.delete("tdcomplex", "_id = " + id, null);
        if (db.isOpen()) {
            db.close();
        }
        if (dbHelper != null) dbHelper.close();
    }
}
