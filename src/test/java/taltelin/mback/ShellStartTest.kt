/*
 * Drives the app's start-up screens under Robolectric and checks where each one leads. The splash
 * screen hands off either to onboarding or to the main screen, depending on the greetings-flow
 * flag. The onboarding pager stores each answer through MParameters and the "myprefs" preferences.
 * The showcase slides move on their own. Delayed work runs only when pass() moves the main
 * looper's clock forward, so every assertion about timing comes after a pass() call.
 */
package taltelin.mback

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taltelin.mback.classes.MParameters
import taltelin.mback.greetings.GreetingsActivity

@RunWith(RobolectricTestRunner::class)
class ShellStartTest {
    /**
     * The application context holds the preferences that the splash screen and onboarding read and
     * write, so a value set earlier in a test is seen by later calls in that same test.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private fun prefs() = ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due within
     * that window, which is how postDelayed hand-offs and animations are made to fire.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds a new splash screen for each call, waits out its delay and returns the class name of
     * the activity it started; the !! throws if the started intent has no component.
     */
    private fun splashOpens(): String {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        pass(1000)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashOpensOnboardingOnFirstRunOrUnfinishedFlowElseMain() {
        // The first call runs before any flag is written, so it covers the first-run case; the
        // order of these three steps matters.
        assertEquals(GreetingsActivity::class.java.name, splashOpens())
        GreetingsActivity.setIsInGreetingsFlow(ctx, true)
        assertEquals(GreetingsActivity::class.java.name, splashOpens())
        GreetingsActivity.setIsInGreetingsFlow(ctx, false)
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    @Test
    fun splashLeftEarlyStillMovesOnWhenBack() {
        val controller = Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Stops the splash before its delay has passed; the 1500 ms that follow prove that it does
        // not move on while it is in the background.
        controller.pause().stop()
        pass(1500)
        assertFalse(controller.get().isFinishing)
        // Bringing the splash back to the foreground must restart the wait: within 1000 ms it
        // finishes.
        controller.restart().start().resume()
        pass(1000)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun onboardingPagesNextBackAndAgreementOpensMain() {
        val activity = Robolectric.buildActivity(GreetingsActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val next = activity.findViewById<Button>(R.id.agButtonNext)
        // Setting up the onboarding activity marks the flow as unfinished, so a splash started now
        // would come back to it.
        assertTrue(GreetingsActivity.isInGreetingsFlow(ctx))
        assertEquals(ctx.getString(R.string.start), next.text.toString())

        // Each click is followed by 700 ms so that the page change and any delayed button update
        // finish before the asserts.
        next.performClick(); pass(700)
        assertEquals(1, pager.currentItem)
        assertEquals(ctx.getString(R.string.continueMe), next.text.toString())
        // Picking an answer stores it and moves the pager forward by itself, so no Next click is
        // needed between pages.
        activity.findViewById<View>(R.id.fs1Male).performClick(); pass(700)
        assertTrue(MParameters.getSex(ctx))
        assertEquals(2, pager.currentItem)

        // A single choice on this page writes both the goal number and the separate
        // "ProgramHelper" preference.
        activity.findViewById<View>(R.id.fs6T2).performClick(); pass(700)
        assertEquals(1, MParameters.getGoals(ctx))
        assertEquals("SPINE", prefs().getString("ProgramHelper", ""))
        assertEquals(3, pager.currentItem)

        activity.findViewById<View>(R.id.fs7T3).performClick(); pass(700)
        assertEquals(3, MParameters.getLevelYoga(ctx))
        // fs8T2 chooses the setting for which getUnit returns false, and the pager lands on the
        // last page, 5.
        activity.findViewById<View>(R.id.fs8T2).performClick(); pass(700)
        assertFalse(MParameters.getUnit(ctx))
        assertEquals(5, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.agAgrem).visibility)
        // The last page changes its title on a timer; after 6500 ms it shows the later step text.
        pass(6500)
        assertEquals(ctx.getString(R.string.agScreen5Step4_2), activity.findViewById<TextView>(R.id.ag5Title).text.toString())

        // Back steps the pager back one page instead of leaving the activity.
        activity.onBackPressed(); pass(300)
        assertEquals(4, pager.currentItem)
        // The first Next click only returns to page 5, so the agreement is not yet stored; the
        // second click on page 5 stores it, ends the flow, starts the main screen and finishes.
        next.performClick(); pass(700)
        assertFalse(prefs().getBoolean("agreedWithPolicy", false))
        next.performClick(); pass(100)
        assertTrue(prefs().getBoolean("agreedWithPolicy", false))
        assertFalse(GreetingsActivity.isInGreetingsFlow(ctx))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showcaseMovesOnByItselfAndWraps() {
        val activity = Robolectric.buildActivity(GreetingsActivity::class.java).setup().get()
        // Lets the showcase pager start its timer before reading its position.
        pass(100)
        val slides = activity.findViewById<ViewPager2>(R.id.fg0VP)
        assertEquals(0, slides.currentItem)
        // One slide period is a little under 3100 ms, so a single wait advances exactly one slide.
        pass(3100)
        assertEquals(1, slides.currentItem)
        // One advance plus four more brings the pager back to item 0. Five advances that return to
        // the start, after item 1 was reached, mean the showcase cycles through five slides and
        // wraps around.
        pass(3100 * 4)
        assertEquals(0, slides.currentItem)
    }
}
