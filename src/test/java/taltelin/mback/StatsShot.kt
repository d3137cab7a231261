package taltelin.mback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.db.PDBHelper
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatsShot {
    private fun shot(v: View, name: String) {
        val w = 1080; val h = 2200
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val b = Bitmap.createBitmap(w, maxOf(1, v.measuredHeight), Bitmap.Config.ARGB_8888)
        b.eraseColor(-1)
        v.draw(Canvas(b))
        FileOutputStream("/tmp/stats/$name.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun shots() {
        PDBHelper.update(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        StatsTestData.measure(3, "70.0", 10, 12)
        StatsTestData.measure(33, "71.0", 9, -1)
        AchVerifier.AchHapenned(StatsTestData.app, 1)
        AchVerifier.verifyGet(StatsTestData.app)
        val a = Robolectric.buildActivity(AddMeasureActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shot(a.window.decorView, "addmeasure")
        val f = StatsTestData.host(AchievementsFragment())
        shot(f.requireView(), "achievements")
        f.achievementsListAdapter!!.getView(0, null, null).findViewById<View>(R.id.lachL1).performClick()
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "achdialog")
        val h = StatsTestData.host(HistoryMeasurementsFragment())
        shot(h.requireView(), "histmeas")
    }
}
