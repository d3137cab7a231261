/*
 * Styles the option cards of the onboarding questions by selection state and writes the chosen
 * answers to the private "myprefs" preferences. Both other selection methods first call the
 * four-argument setSelection for background, title colour and check icon. They then adjust the
 * icon's alpha or the subtitle's colour. List answers are stored as strings and the level as an
 * int.
 */
package taltelin.mback.greetings

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import taltelin.mback.R

/**
 * Look of the Ob question cards and storage of their answers in myprefs.
 */
class ObManager(val activity: Activity) {

    fun setSelection(selected: Boolean, card: View, title: TextView, check: ImageView) {
        card.background = ContextCompat.getDrawable(activity, if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        title.setTextColor(ContextCompat.getColor(activity, if (selected) R.color.white else R.color.Subhead))
        check.setImageResource(if (selected) R.drawable.ic_check_ob_bg_checked else R.drawable.ic_check_ob_bg)
    }

    fun setSelection(selected: Boolean, card: View, title: TextView, check: ImageView, icon: ImageView) {
        setSelection(selected, card, title, check)
        // Unselected icons are dimmed to 40% opacity, so a selected card's icon stands out at full
        // opacity.
        icon.alpha = if (selected) 1f else 0.4f
    }

    fun setSelection2(selected: Boolean, card: View, title: TextView, subtitle: TextView, check: ImageView) {
        setSelection(selected, card, title, check)
        subtitle.setTextColor(ContextCompat.getColor(activity, if (selected) R.color.white else R.color.Body2))
    }

    fun saveBadEffects(ids: List<Int>) = save("obBadEffects", ids)

    fun saveGoals(ids: List<Int>) = save("obGoals", ids)

    fun saveReg(reg: Int) {
        activity.getSharedPreferences("myprefs", Activity.MODE_PRIVATE).edit().putInt("obReg", reg).apply()
    }

    /**
     * The ids are stored as one space-separated string, so [2, 5] is saved as "2 5"; reading them
     * back means splitting on spaces. apply() writes in the background without blocking the
     * caller.
     */
    private fun save(key: String, ids: List<Int>) {
        activity.getSharedPreferences("myprefs", Activity.MODE_PRIVATE).edit()
            .putString(key, ids.joinToString(" ")).apply()
    }
}
