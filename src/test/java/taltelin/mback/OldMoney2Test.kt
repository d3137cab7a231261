/*
 * Robolectric tests of the Money2 purchase screen. One test opens it from the Breathing settings
 * without pro; the other checks how it looks once pro is enabled. idle runs the main looper for
 * 500 ms so that posted work and animations settle before the next step.
 */
package taltelin.mback

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import taltelin.mback.classes.Money
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OldMoney2Test {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun breathingSettingWithoutProOpensMoney2WithPurchaseClosed() {
        // The settings live on the second page of bVP. Idling after setup and again after
        // switching pages lets the BreatheSettings fragment be created before its view is looked
        // up.
        val b = Robolectric.buildActivity(Breathing::class.java).setup().get()
        idle()
        b.findViewById<ViewPager>(R.id.bVP).currentItem = 1
        idle()
        b.supportFragmentManager.fragments.filterIsInstance<BreatheSettings>().first().requireView()
            .findViewById<View>(R.id.ffisSetting1L).performClick()
        // nextStartedActivity returns the intent that Breathing fired, and that same intent is
        // used to build Money2 below.
        val intent = shadowOf(b).nextStartedActivity
        assertEquals(Money2::class.java.name, intent.component!!.className)

        val m = Robolectric.buildActivity(Money2::class.java, intent).setup().get()
        // Without pro the open button is disabled, and a restore click shows the pro_toast_no
        // toast.
        assertFalse(m.findViewById<Button>(R.id.m2Open).isEnabled)
        m.findViewById<View>(R.id.m2BRestore).performClick()
        assertEquals(m.getString(R.string.pro_toast_no), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun money2WithProShowsOnlyTheActiveState() {
        val b = Robolectric.buildActivity(Breathing::class.java).setup().get()
        // Pro is enabled through the Breathing activity before Money2 is built. Money2's setup
        // therefore sees it: the price shows money2HasPro and both buttons are INVISIBLE.
        Money.setProEnabled(b)
        val m = Robolectric.buildActivity(Money2::class.java).setup().get()
        assertEquals(m.getString(R.string.money2HasPro), m.findViewById<TextView>(R.id.m2Price).text.toString())
        assertEquals(View.INVISIBLE, m.findViewById<Button>(R.id.m2Open).visibility)
        assertEquals(View.INVISIBLE, m.findViewById<View>(R.id.m2BRestore).visibility)
    }
}
