/*
 * Holds app-wide helpers for Android screens: relaunching the app, scaling ViewPager pages by
 * their distance from centre, reading and writing booleans in the "myprefs" preferences file,
 * building styled or underlined text, converting dp to pixels, checking network transport and
 * toggling ids in a list. Each function stands alone and shares no state, apart from the get and
 * set preference pair, which must use the same file name to see each other's values.
 */
package taltelin.mback.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.viewpager.widget.ViewPager
import java.util.Locale

object MUtils2 {
    /**
     * Does nothing while the activity is finishing, or when the package has no launch intent;
     * otherwise the clear-task and new-task flags start the launch activity in a fresh task with
     * the old activities cleared.
     */
    fun restart(activity: Activity) {
        if (!activity.isFinishing) {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }

    //Pager
    fun pageTransformer(): ViewPager.PageTransformer {
        return object : ViewPager.PageTransformer {
            val MIN_SCALE = 0.95f
            val paddingPx: Int = Utils.dpToPx(12)
            override fun transformPage(page: View, position: Float) {
                // Requires every page's parent to be a ViewPager; any other parent makes this cast
                // throw.
                val pager = page.parent as ViewPager
                val pagerWidth = pager.width.toFloat()
                // Worked example, if the pager were 1000 px wide and paddingPx were 30:
                // visibleOffset = (1000 / 940) / 2 ≈ 0.532, so pages at positions below about
                // -0.468 or above 0.532 stay at MIN_SCALE.
                val visibleOffset = (pagerWidth / (pagerWidth - 2 * paddingPx)) / 2
                val halfVisible = 0.5f
                // With offset 0.532 the scale rises from 0.95 at position -0.468 to 1.0 at 0.032,
                // then falls back to 0.95 at 0.532; position 0 gives (0.468 / 0.5) × 0.05 + 0.95 ≈
                // 0.997.
                val scaleFactor = if (position + halfVisible < visibleOffset - halfVisible || position > visibleOffset) {
                    MIN_SCALE
                } else if (position + halfVisible < visibleOffset) {
                    (position + 1 - visibleOffset) / halfVisible * (1 - MIN_SCALE) + MIN_SCALE
                } else {
                    (visibleOffset - position) / halfVisible * (1 - MIN_SCALE) + MIN_SCALE
                }
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }
        }
    }


    //PREFERENCES
    fun getBoolPref(context: Context, key: String, default: Boolean = true): Boolean {
        // Missing keys return the default, which is true unless the caller passes false.
        val sharedPreferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, default)
    }

    fun setBoolPref(context: Context, key: String, value: Boolean) {
        val sharedPreferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following getBoolPref already sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    //SPANN
    fun setSpan(context: Context, v1: String, style1: Int, v2: String, style2: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(v1)
        spannableStringBuilder.setSpan(
            TextAppearanceSpan(context, style1),
            0,
            spannableStringBuilder.length,
            0
        )
        // Marks where v2 begins, so style2 covers only v2 and style1 covers only v1; an empty v1
        // gives a zero-length first span.
        val length = spannableStringBuilder.length
        spannableStringBuilder.append(v2)
        spannableStringBuilder.setSpan(
            TextAppearanceSpan(context, style2),
            length,
            spannableStringBuilder.length,
            0
        )
        return spannableStringBuilder
    }
    fun formatExerciseName(name: String): String{
        var result = name
        // Example: "PUSH UPS" becomes "push ups" and then "Push ups"; an empty name is returned
        // unchanged by the length check.
        result = result.lowercase(Locale.ROOT)
        if (result.length > 0) {
            result = result[0].toString().uppercase(Locale.ROOT) + result.substring(1)
        }
        return result
    }

    fun setUnderlineSpan(mystring: String): SpannableString {
        val content = SpannableString(mystring)
        content.setSpan(UnderlineSpan(), 0, mystring.length, 0)
        return content
    }
    fun dpToPx(dp: Int): Int {
        // Truncates toward zero, for example 3 dp at density 2.75 gives 8.25, so 8 px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
    fun isInternetConnected(context: Context) : Boolean{
        val connectivityManager  = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val caps = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Returns true only when the active network has a Wi-Fi, cellular, ethernet or Bluetooth
        // transport; a missing service, no active network, no capabilities or any other transport
        // gives false.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

    // Adds id if absent, else removes it.
    fun toggle(list: MutableList<Int>, id: Int) {
        // remove(id) removes by value here, not by index, and takes out only the first copy, so
        // with duplicates one call leaves the rest.
        if (!list.remove(id)) list.add(id)
    }
}
