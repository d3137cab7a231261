package taltelin.mback.helpers

import android.content.Context
import android.text.format.DateFormat
import taltelin.mback.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date and time texts shown to the user: dates as dd.MM.yyyy, times as HH:mm.
 */
class DTFormatter {
    companion object {
        /** Follows the device's 12/24-hour setting. */
        fun is24(context: Context): Boolean = DateFormat.is24HourFormat(context)

        fun getT(calendar: Calendar): String = Utils.getDateLine(calendar, "t")

        fun getDM(calendar: Calendar): String =
            String.format(Locale.US, "%02d.%02d", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1)

        fun getDMT(calendar: Calendar): String = Utils.getDotDate(calendar) + " " + getT(calendar)

        /** Month name and year of a list section, e.g. "Декабрь 2026". */
        fun getMY(calendar: Calendar): String =
            Utils.UppercaseFirstLetter(SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(calendar.time))

        /**
         * Length of seconds in whole minutes, e.g. "12 мин."; roundUp counts a started minute,
         * withSeconds adds the rest in seconds.
         */
        fun getLength(context: Context, seconds: Int, withSeconds: Boolean, roundUp: Boolean): String {
            val min = if (roundUp && !withSeconds) (seconds + 59) / 60 else seconds / 60
            var s = String.format(Locale.US, "%d %s.", min, context.getString(R.string.minutesShort))
            if (withSeconds && seconds % 60 > 0)
                s += String.format(Locale.US, " %d %s.", seconds % 60, context.getString(R.string.sec))
            return s.replace("..", ".")
        }
    }
}
