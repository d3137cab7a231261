/*
 * Shows tnotif rows in a list. newView inflates list_notif unattached, and bindView fills the
 * name, time and repeat text from the cursor's current row through ListNotifBinding. Flags 0
 * register no content observer, so changes appear only once a new cursor is supplied.
 */
package taltelin.mback.classes.notif

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter

import taltelin.mback.R
import taltelin.mback.databinding.ListNotifBinding
import taltelin.mback.helpers.Utils

/**
 * Rows of tnotif: name (its tag holds the row _id), time and repeat days.
 */
class NotificationsListAdapter(activity: Activity, cursor: Cursor?) : CursorAdapter(activity, cursor, 0) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
        ListNotifBinding.inflate(LayoutInflater.from(context), parent, false).root

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val binding = ListNotifBinding.bind(view)
        binding.lnName.text = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        binding.lnName.tag = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
        binding.lnTime.text = cursor.getString(cursor.getColumnIndexOrThrow("mtime"))
        val dof = cursor.getString(cursor.getColumnIndexOrThrow("dof")) ?: ""
        val wd = Utils.getWeekDays()
        // With repeatType 2, the days whose dof character is '1' are joined with ", ", so
        // "1010000" gives entries 0 and 2 of Utils.getWeekDays(); any other repeatType shows
        // lnEveryDay.
        binding.lnRepeat.text = if (cursor.getInt(cursor.getColumnIndexOrThrow("repeatType")) == 2)
            (0..6).filter { dof.getOrNull(it) == '1' }.joinToString(", ") { wd[it] }
        else context.getString(R.string.lnEveryDay)
    }
}
