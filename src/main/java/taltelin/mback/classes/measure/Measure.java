/*
 * Represents one row of the tmeasures table: weight, two lengths stored in the "talia" and "bedra"
 * columns, and a date string. The one-argument constructor starts a new record dated now and
 * pre-fills the weight from the latest row that has one; the two-argument constructor loads an
 * existing row by _id. save inserts or updates depending on measure_id and feeds stored lengths
 * into MeasureStatistics. -1 marks any field that has no value.
 */
package taltelin.mback.classes.measure;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.Utils;

public class Measure {
    private Context context;

    /**
     * -1 means the record is not stored yet, which makes save insert and makes delete do nothing.
     */
    public int measure_id = -1;

    public float weight = -1;
    /**
     * Copy of the weight as loaded, compared by isWeightChanged.
     */
    public float weightPrevious = -1;

    public int lForward = -1;
    public int lAside = -1;
    
    public String mDate = "";

    public Measure(Context c) {
        context = c;
        mDate = Utils.getNowToDb();

        PDBHelper db = new PDBHelper(c);
        SQLiteDatabase d = db.getReadableDatabase();
        // Skips rows whose weight is empty or stored as -1.0, so only a real earlier weight is
        // carried over.
        Cursor cursor = d.rawQuery("select weight from tmeasures where weight != '' and weight!='-1.0'  order by mdate desc limit 1", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            weight = Utils.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")));
        }
        // The cursor, the database and the helper are each closed once the single read is
        // finished.
        if (cursor != null) cursor.close();
        d.close();
        db.close();
    }

    public Measure(Context c, int _id_measure) {
        context = c;
        // The id is kept even if no row matches; the fields then stay at -1, the date stays empty,
        // and a later save updates no row.
        measure_id = _id_measure;

        PDBHelper db = new PDBHelper(c);
        SQLiteDatabase d = db.getReadableDatabase();
        Cursor cursor = d.rawQuery("select * from tmeasures where _id = " + _id_measure, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            lForward = Utils.getIntData(cursor.getString(cursor.getColumnIndex("talia")));
            lAside = Utils.getIntData(cursor.getString(cursor.getColumnIndex("bedra")));
            weight = Utils.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")));
            weightPrevious = weight;
            mDate = cursor.getString(cursor.getColumnIndex("mdate"));
        }
        if (cursor != null) cursor.close();
        d.close();
        db.close();
    }

    /**
     * Clear all data - tables record and SP
     */
    public static void clearData(Context context) {
        PDBHelper db = new PDBHelper(context);
        SQLiteDatabase d = db.getReadableDatabase();
        d.delete("tmeasures", null, null);
        // -1 is what setValueToUpdate treats as no stored range, so the next save starts new
        // minimum and maximum values.
        MeasureStatistics.setValue(context, MeasureStatistics.PARAM.FORWARD_MIN, -1);
        MeasureStatistics.setValue(context, MeasureStatistics.PARAM.FORWARD_MAX, -1);
        MeasureStatistics.setValue(context, MeasureStatistics.PARAM.ASIDE_MIN, -1);
        MeasureStatistics.setValue(context, MeasureStatistics.PARAM.ASIDE_MAX, -1);
        d.close();
        db.close();
    }

    public boolean isWeightChanged() {
        // False for an unsaved record or when either weight is unset; true only when a loaded
        // weight has been edited.
        if (weight == -1 || weightPrevious == -1 || measure_id == -1) return false;
        if (weightPrevious != weight) {
           return true;
        } else return false;
    }

    public void save() {
        PDBHelper db = new PDBHelper(context);
        SQLiteDatabase d = db.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("weight", weight);
        cv.put("talia", lForward);
        cv.put("bedra", lAside);
        cv.put("mdate", mDate);
        // measure_id decides whether this is an insert or an update.
        if (measure_id == -1) {
            d.insert("tmeasures", null, cv);
        } else {
            d.update("tmeasures", cv, "_id = " + measure_id, null);
        }
        d.close();
        db.close();
        // Only non-negative lengths reach the running min/max; -1 means the length was not
        // entered.
        if (lForward>=0)MeasureStatistics.setValueToUpdate(context, MeasureStatistics.PARAM.FORWARD, lForward);
        if (lAside>=0)MeasureStatistics.setValueToUpdate(context, MeasureStatistics.PARAM.ASIDE, lAside);
    }

    public void delete() {
        // Nothing to delete for a record that was never stored.
        if (measure_id < 0) return;
        PDBHelper db = new PDBHelper(context);
        SQLiteDatabase d = db.getReadableDatabase();
        d.delete("tmeasures", "_id = " + measure_id, null);
        d.close();
        db.close();
    }
}
