/*
 * Keeps one reminder row of tnotif in step with this object's fields, opening and closing a
 * PDBHelper inside each call. The id constructor loads the row. save inserts while nid is -1 and
 * updates otherwise, then passes this object to NorificationsSetter.setNotification. delete
 * cancels through NorificationsSetter first, then removes the row.
 */
package taltelin.mback.classes.notif

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import java.util.Calendar
import java.util.Locale
import taltelin.mback.db.PDBHelper

/**
 * One reminder of tnotif. nid -1 means not stored yet. repeatType 1 = every day, 2 = on the days
 * of dof (index 0..6 = Monday..Sunday). mtime is kept as "HH:mm", dof as seven 0/1 characters.
 */
class NotificationClass(val activity: Activity) {
    companion object {
        /** True when at least one reminder is stored. */
        fun hasNotifications(context: Context): Boolean {
            val helper = PDBHelper(context)
            val count = DatabaseUtils.queryNumEntries(helper.readableDatabase, "tnotif")
            helper.close()
            return count > 0
        }
    }

    var nid = -1
    var name = ""
    val time: Calendar = Calendar.getInstance()
    var repeatType = 1
    val dof = BooleanArray(7)

    constructor(activity: Activity, id: Int) : this(activity) {
        val helper = PDBHelper(activity)
        val db = helper.readableDatabase
        val c = db.rawQuery("select * from tnotif where _id = ?", arrayOf(id.toString()))
        // If no row has this _id, every field keeps its default and nid stays -1, so a later save
        // inserts a new row.
        if (c.moveToFirst()) {
            nid = id
            name = c.getString(c.getColumnIndexOrThrow("name")) ?: ""
            // For example "07:30" gives hour 7 and minute 30. A value without a colon leaves the
            // time current at construction, and a part that is not a number becomes 0.
            val t = (c.getString(c.getColumnIndexOrThrow("mtime")) ?: "").split(":")
            if (t.size >= 2) {
                time.set(Calendar.HOUR_OF_DAY, t[0].toIntOrNull() ?: 0)
                time.set(Calendar.MINUTE, t[1].toIntOrNull() ?: 0)
            }
            repeatType = c.getInt(c.getColumnIndexOrThrow("repeatType"))
            val d = c.getString(c.getColumnIndexOrThrow("dof")) ?: ""
            // A dof string shorter than seven characters leaves the missing days false; "1010000"
            // marks days 0 and 2.
            for (i in 0..6) dof[i] = d.getOrNull(i) == '1'
        }
        c.close()
        db.close()
        helper.close()
    }

    fun checkDof(): Boolean = dof.any { it }

    fun save() {
        val cv = ContentValues()
        cv.put("name", name)
        // Locale.US keeps ASCII digits, so 7:05 is stored as "07:05" and the constructor can split
        // it back.
        cv.put("mtime", String.format(Locale.US, "%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
        cv.put("dof", dof.joinToString("") { if (it) "1" else "0" })
        cv.put("repeatType", repeatType)
        val helper = PDBHelper(activity)
        val db = helper.writableDatabase
        // insert returns the new row id, which becomes nid so the next save updates that row; on
        // failure it returns -1 and nid stays -1.
        if (nid == -1) nid = db.insert("tnotif", null, cv).toInt()
        else db.update("tnotif", cv, "_id = ?", arrayOf(nid.toString()))
        db.close()
        helper.close()
        NorificationsSetter.setNotification(activity, this)
    }

    fun delete() {
        if (nid == -1) return
        NorificationsSetter.cancelNotification(activity, nid)
        val helper = PDBHelper(activity)
        val db = helper.writableDatabase
        db.delete("tnotif", "_id = ?", arrayOf(nid.toString()))
        db.close()
        helper.close()
    }
}
