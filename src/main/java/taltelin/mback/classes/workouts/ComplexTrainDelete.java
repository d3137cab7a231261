/*
 * Decides whether a workout may be removed from a plan and performs that removal. canBeDeleted
 * takes a plan id and allows deletion unless it is the active plan with at most one workout left.
 * delete takes a plan id and a workout row id, removes that tcomplextrain row, then makes sure the
 * plan's activetrain in tcomplex still names an existing workout. Each method opens and closes its
 * own database helper.
 */
package taltelin.mback.classes.workouts;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mback.classes.program.Complex;
import taltelin.mback.db.PDBHelper;

public class ComplexTrainDelete {
    public static boolean canBeDeleted(Context context, int id){
        // A plan other than the active one may always lose a workout, and no database read is
        // needed.
        if (Complex.getActiveComplex(context) != id ) return true;
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int cc = -1;
        Cursor cursor = db.rawQuery("select count(*) as cn from tcomplextrain where ccid = " + id, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                cc = cursor.getInt(cursor.getColumnIndex("cn"));
            }
        }
        if (cursor != null) cursor.close();
        if (db.isOpen()) db.close();
        if (dbHelper != null) dbHelper.close();
        // The active plan needs at least two workouts: a count of 2 allows deletion, 1 refuses it,
        // and cc stays -1 and refuses if the count query returned no row.
        if (cc > 1) return true;
        else return false;
    }
    public static void delete(Context context, int cID, int id){
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int active_tid = -1;
        db.delete("tcomplextrain", "_id = "+id, null);
        //Delete and update
        Cursor cursor = db.rawQuery("select * from tcomplex where cid = "+cID, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                active_tid = cursor.getInt(cursor.getColumnIndex("activetrain"));
            }
        }
        if (cursor != null) cursor.close();
        cursor = db.rawQuery("select _id from tcomplextrain where _id = " + active_tid, null);
        // A new active workout is chosen when the plan row was missing (-1), the stored workout no
        // longer exists, or it is the one just deleted.
        if (cursor == null || active_tid == -1 || cursor.getCount() == 0 || active_tid == id) {
            if (cursor != null) cursor.close();
            // The remaining workout with the lowest level, then lowest day, becomes active; if
            // none remain, active_tid keeps its earlier value and that is what gets written back.
            cursor = db.rawQuery("select _id as id from tcomplextrain where ccid = "+cID+" order by level asc, cday asc limit 1", null);
            if (cursor != null){
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    active_tid = cursor.getInt(cursor.getColumnIndex("id"));
                }
            }
            if (cursor != null) cursor.close();
        }
        db.execSQL("update tcomplex set activetrain="+active_tid+" where cid = "+cID);
        if (db.isOpen()) db.close();
        if (dbHelper != null) dbHelper.close();
    }
}
