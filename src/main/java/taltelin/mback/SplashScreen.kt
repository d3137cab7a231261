/*
 * Shows a splash image that cross-fades in through Glide, then, about a second after the screen
 * becomes visible, opens either the greetings flow or the main screen and closes itself. The delay
 * is a Handler on the main looper carrying one Launcher runnable, so the post in onStart and the
 * removal in onStop always refer to the same object.
 */
package taltelin.mback

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import taltelin.mback.databinding.ActivitySplashScreenBinding
import taltelin.mback.greetings.GreetingsActivity

class SplashScreen:AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * A single instance is kept so that removeCallbacks in onStop matches the exact runnable
     * posted in onStart.
     */
    private val mLauncher = Launcher()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The image fades in over 100 ms, with cross-fading enabled between the previous drawable
        // and the loaded one.
        val factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()
        Glide
            .with(this)
            .load(R.drawable.splash_people)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(binding.asfPeople);
    }
    override fun onStart() {
        super.onStart()
        // Opens the next screen after 1000 ms on the main thread. onStop cancels it, and the next
        // onStart posts it again.
        mHandler.postDelayed(mLauncher, 1000)
    }
    override fun onStop() {
        mHandler.removeCallbacks(mLauncher)
        super.onStop()
    }
    private fun launch() {
        // If the activity is already finishing, no next screen is opened.
        if (!isFinishing) {
            when {
                // Greetings win whenever they still need showing or the user is already partway
                // through them; otherwise the main screen opens.
                GreetingsActivity.needShowGreetings(this) || GreetingsActivity.isInGreetingsFlow(this) ->
                    GreetingsActivity.start(this)
                else -> {
                    MainActivity.start(this)
                }
            }
            // Finishing removes the splash from the back stack, so Back on the next screen does
            // not return here.
            finish()
        }
    }

    private inner class Launcher : Runnable {
        override fun run() {
            launch()
        }
    }
}
