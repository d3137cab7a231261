/*
 * Robolectric tests for the daily advice flow and the breathing screen, run on real activities
 * against the app's "myprefs" preferences. The first test seeds an old open date and calls
 * AdviceManager.openAdvice twice. It then opens AdviceActivity twice: the first launch should jump
 * to the newest advice and show it as new, and the second should resume on the page last seen. The
 * second test starts Breathing from a themed host and checks its two tabs. It also checks that,
 * without pro, a settings switch stays off and leads to Money2.
 */
package taltelin.mback

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taltelin.mback.classes.advice.AdviceManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgramsAdviceTest {
    /**
     * A getter, so each access asks the current Robolectric environment for the application
     * instead of keeping one captured when the test object was built.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    /**
     * Runs the main looper's queue for 500 ms of simulated time, so pager pages, fragment
     * transactions and posted work settle before the assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun host(): AppCompatActivity {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup(), because setup() runs onCreate and the AppCompat
        // widgets inflated later need an AppCompat theme.
        c.get().setTheme(R.style.AppTheme)
        return c.setup().get()
    }

    @Test
    fun newDayUnlocksOneAdviceAndReaderOpensItThenRemembersThePage() {
        // An old date with hasNewAdvice false makes the next openAdvice call treat today as a new
        // day.
        prefs.edit().putString("lastOpenAdviceDate", "2020-01-01").putBoolean("hasNewAdvice", false).apply()
        AdviceManager.openAdvice(app)
        // The second call falls on the same day, and the test name expects only one unlock per
        // day, so this call must leave adviceOpen unchanged at the 3 checked below.
        AdviceManager.openAdvice(app)
        assertEquals(3, prefs.getInt("adviceOpen", 0))
        assertTrue(AdviceManager.hasNewAdvice(app))

        var a = Robolectric.buildActivity(AdviceActivity::class.java).setup().get()
        idle()
        var pager = a.findViewById<ViewPager>(R.id.ahHolder)
        // three advice pages and the "more" page
        assertEquals(4, pager.adapter!!.count)
        // The pager opens on index 2, the newest unlocked advice, rather than on the first page.
        assertEquals(2, pager.currentItem)
        // adviceId counts from zero, so id 2 is the page labelled "#3." in avNumber.
        val page = a.supportFragmentManager.fragments.filterIsInstance<AdviceFragment>().first { it.adviceId == 2 }
        assertTrue(page.isNew)
        assertEquals(a.getString(R.string.adviceNumber) + " #3.", page.requireView().findViewById<TextView>(R.id.avNumber).text.toString())
        // After visiting the trailing "more" page and pressing back, hasNewAdvice is expected to
        // be false.
        pager.currentItem = 3
        idle()
        assertTrue(a.supportFragmentManager.fragments.any { it is AdviceMoreFragment })
        a.onBackPressed()
        assertFalse(AdviceManager.hasNewAdvice(app))

        // A fresh launch reopens on index 3, the page last shown, and no advice page is still
        // flagged new.
        a = Robolectric.buildActivity(AdviceActivity::class.java).setup().get()
        idle()
        pager = a.findViewById(R.id.ahHolder)
        assertEquals(3, pager.currentItem)
        assertFalse(a.supportFragmentManager.fragments.filterIsInstance<AdviceFragment>().any { it.isNew })
    }

    @Test
    fun breathingScreenShowsInfoAndSettingsPagesWithProLocked() {
        val h = host()
        // Breathing.start only records an intent on the host, and building Breathing from that
        // captured intent passes along whatever extras start put in it.
        Breathing.start(h)
        val a = Robolectric.buildActivity(Breathing::class.java, shadowOf(h).nextStartedActivity).setup().get()
        idle()
        assertEquals(2, a.findViewById<TabLayout>(R.id.bTabs).tabCount)
        assertTrue(a.supportFragmentManager.fragments.any { it is BreatheInfo })
        // Moving to tab 1 and idling brings the BreatheSettings page up before the test looks up
        // its fragment.
        a.findViewById<ViewPager>(R.id.bVP).currentItem = 1
        idle()
        val settings = a.supportFragmentManager.fragments.filterIsInstance<BreatheSettings>().first().requireView()
        // whichever way it stood, a tap without pro leaves the switch off
        settings.findViewById<View>(R.id.ffisSetting2L).performClick()
        settings.findViewById<View>(R.id.ffisSetting2L).performClick()
        assertFalse(settings.findViewById<SwitchCompat>(R.id.ffisSetting2).isChecked)
        assertEquals(Money2::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
