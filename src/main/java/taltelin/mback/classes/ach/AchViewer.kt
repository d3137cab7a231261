/*
 * Builds the achievement view from a layout and fills it from Ach. The completion date decides the
 * medal, the icon tint and the date line, and an empty comment hides the comment line. init fills
 * a dialog it is given or a new one. initMain always makes a new dialog and also shows the title.
 */
package taltelin.mback.classes.ach

import android.app.Activity
import android.app.Dialog
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import taltelin.mback.R
import taltelin.mback.helpers.DTFormatter
import taltelin.mback.helpers.Utils

/**
 * Shows one achievement in a dialog: icon, name, description, completion date (or "not yet") and
 * the comment. onClose runs when the dialog is closed in any way.
 */
object AchViewer {

    /** Fills and shows the given dialog (a new one when null). */
    fun init(dialog: Dialog?, activity: Activity?, aid: Int, comment: String, onClose: () -> Unit) {
        // Without an activity nothing is shown, and onClose never runs.
        if (activity == null) return
        show(dialog ?: Dialog(activity), activity, aid, comment, false, onClose)
    }

    /** The "new achievement" dialog of the main screen. */
    fun initMain(activity: Activity, aid: Int, comment: String, onClose: () -> Unit) {
        show(Dialog(activity), activity, aid, comment, true, onClose)
    }

    private fun show(dialog: Dialog, activity: Activity, aid: Int, comment: String, isNew: Boolean, onClose: () -> Unit) {
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_achievement, null)
        // A null or empty date means not completed; the three checks below all rely on it.
        val date = Ach.completedDate(activity, aid)
        // The title line appears only in the main-screen variant.
        v.findViewById<TextView>(R.id.daTitle).visibility = if (isNew) View.VISIBLE else View.GONE
        v.findViewById<ImageView>(R.id.daMedal).setImageResource(if (date.isNullOrEmpty()) R.drawable.medal_no else R.drawable.medal_yes)
        v.findViewById<ImageView>(R.id.daIcon).let {
            it.setImageResource(Ach.getIcon(activity, aid))
            // SRC_IN replaces the icon's visible pixels with the state color.
            it.setColorFilter(ContextCompat.getColor(activity, if (date.isNullOrEmpty()) R.color.achStateNot else R.color.achStateCompleted), PorterDuff.Mode.SRC_IN)
        }
        v.findViewById<TextView>(R.id.daName).text = Ach.getName(activity, aid)
        v.findViewById<TextView>(R.id.daDescr).text = Ach.getDescr(activity, aid)
        v.findViewById<TextView>(R.id.daDate).text = if (date.isNullOrEmpty()) activity.getString(R.string.achNotCompleted)
            else activity.getString(R.string.achCompleted, DTFormatter.getDMT(Utils.getCalendarTime(date)))
        v.findViewById<TextView>(R.id.daComment).let {
            it.text = comment
            // An empty comment hides the line instead of leaving a blank row.
            it.visibility = if (comment == "") View.GONE else View.VISIBLE
        }
        // The close button only dismisses; onClose runs from the dismiss listener, so back presses
        // and outside taps trigger it too.
        v.findViewById<View>(R.id.daClose).setOnClickListener { dialog.dismiss() }
        // A new view is set on each call, so a reused dialog shows the new achievement.
        dialog.setContentView(v)
        dialog.setOnDismissListener { onClose() }
        dialog.show()
    }
}
