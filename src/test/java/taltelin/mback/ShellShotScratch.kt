package taltelin.mback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ShellShotScratch {
    private fun shot(v: View, name: String) {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        FileOutputStream("/tmp/shell-shots/$name.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        java.io.File("/tmp/shell-shots").mkdirs()
        val m = Robolectric.buildActivity(MoneyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shot(m.window.decorView, "money")
        val f = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shot(f.window.decorView, "faq")
    }
}
