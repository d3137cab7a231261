/*
 * Checks that, when a resolving activity is registered for the video link, the viewer's video
 * button falls back to an ACTION_VIEW intent for that link.
 */
package taltelin.mback

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taltelin.mback.classes.exercises.MActivity

// The YouTube stand-in fails to start, so the viewer opens the video link through resolveActivity
// (Robolectric's PackageManager shadow needs the Guava it was built with, 33.x-jre).
@RunWith(RobolectricTestRunner::class)
class ProgramsVideoLinkTest {
    @Test
    fun videoTabFallsBackToOpeningTheLink() {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(R.style.AppTheme)
        val h = c.setup().get()
        ExerciseViewActivity.startViewFromTraining(h, "5:30 7:40", 1)
        val a = Robolectric.buildActivity(ExerciseViewActivity::class.java, shadowOf(h).nextStartedActivity).setup().get()
        // Builds the link the viewer is expected to open for exercise 7, the page shown at index 1
        // of "5:30 7:40".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/" + MActivity(a, 7).getYTLink()))
        // Registering a resolver for exactly this intent lets resolveActivity find a match. The
        // test then compares only the data URI of the started intent.
        shadowOf(a.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        a.findViewById<View>(R.id.aswVideo).performClick()
        assertEquals(link.data, shadowOf(a).nextStartedActivity.data)
    }
}
