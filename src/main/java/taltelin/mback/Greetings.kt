/*
 * Runs a five-page onboarding pager and keeps its progress in the "myprefs" shared preferences:
 * the furthest page reached, whether the flow is in progress, whether it still needs showing, and
 * whether the policy was accepted. onCreate restores the furthest page and registers a page
 * callback. On the last page, that callback swaps the button text and shows the linked agreement
 * text. The next button either animates a fake drag to the following page or, on the last page,
 * records agreement and hands over to MainActivity. onStop cancels any running animation and ends
 * a leftover fake drag.
 */
package taltelin.mback

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import taltelin.mback.databinding.ActivityGreetingsBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils
import kotlin.math.abs

class Greetings: AppCompatActivity() {
    /**
     * Holds the selected page index; only onPageSelected writes it.
     */
    var activeSlider = 0
    private lateinit var binding: ActivityGreetingsBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PDBHelper.update(this)
        // Set true on entry and cleared only in next() on the last page, so leaving with back
        // keeps it true.
        setIsInGreetingsFlow(this, true)
        // Must be assigned before the itemCount reads below and in the callback, since the field
        // is lateinit.
        greetData = GreetData()
        binding.pager.adapter = greetData
        binding.dotsIndicator.setViewPager2(binding.pager)
        val lastPos = getSliderPosition()
        // The callback is registered further down, so it does not see this restore; the last-page
        // setup below is therefore repeated by hand.
        if (lastPos > 0) binding.pager.currentItem = lastPos
        binding.pager.setPageTransformer(DepthPageTransformer())
        if (lastPos == greetData.itemCount - 1) {
            binding.agButtonNext.setText(R.string.start)
            binding.agAgrem.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.INVISIBLE
            val spanned = Utils.fromHtml(getString(R.string.agAgreement))
            binding.agAgrem.text = spanned
            binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                activeSlider = position
                // With five pages, positions 0 to 3 show "continue" and position 4 shows "start"
                // with the agreement.
                if (activeSlider < greetData.itemCount - 1){
                    binding.agButtonNext.setText(R.string.continueMe)
                    binding.agAgrem.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.VISIBLE
                }else{
                    binding.agButtonNext.setText(R.string.start)
                    binding.agAgrem.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.INVISIBLE
                    val spanned = Utils.fromHtml(getString(R.string.agAgreement))
                    binding.agAgrem.text = spanned
                    binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
                }
                // Only larger values are stored, so swiping back does not lower the saved
                // progress.
                setSliderPosition(activeSlider)
            }

        })
        binding.agButtonNext.setOnClickListener { next() }
    }

    override fun onBackPressed() {
        finish()
    }

    var animator: ValueAnimator? = null

    private fun animatePagerTransition() {
        // Runs from 0 to the pager width; each update drags by the negated step, so the steps add
        // up to one full page leftwards, which shows the next page.
        animator = ValueAnimator.ofInt(0, binding.pager.width)
        animator!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Failures while ending the drag are swallowed so a finishing animation cannot
                // crash the activity.
                try {
                    binding.pager.endFakeDrag()
                } catch (ignored: Exception) {
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                try {
                    binding.pager.endFakeDrag()
                } catch (ignored: Exception) {
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator!!.interpolator = AccelerateInterpolator()
        animator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            var oldDragPosition = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = animation.animatedValue as Int
                // Example: animated values 0, 120, 300 give offsets 120 then 180, and fakeDragBy
                // receives -120 then -180.
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                try {
                    binding.pager.fakeDragBy(-1f * dragOffset)
                } catch (ignored: java.lang.Exception) {
                }
            }
        })
        animator!!.duration = 500
        // If a drag is already running, the method returns before starting; the field still holds
        // the newly built, unstarted animator.
        if (binding.pager.isFakeDragging) {
            return
        }
        // beginFakeDrag returns false while the user is touching the pager, and then no animation
        // starts.
        if (binding.pager.beginFakeDrag()) {
            animator!!.start()
        }
    }

    override fun finish() {
        super.finish()
        // Every exit, including back and the end of the flow, uses this slide-out transition.
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    override fun onStop() {
        super.onStop()
        // Listeners are removed before cancel, so onAnimationCancel does not run here.
        animator?.removeAllListeners()
        animator?.cancel()
        // The fake drag is ended here instead, so the pager is not left in it.
        if (binding.pager.isFakeDragging) {
            binding.pager.endFakeDrag()
        }
    }

    private lateinit var greetData: GreetData

    fun next() {
        // Example: on page 3 nextLvl is 4, which is below 5, so the pager animates; on page 4
        // nextLvl is 5, which ends the flow.
        val nextLvl = binding.pager.currentItem + 1
        if (nextLvl < greetData.itemCount) {
            animatePagerTransition()
        } else {
            // Agreement and the cleared flow flag are written before MainActivity starts, and this
            // activity finishes last.
            setAgreedWithPolicy(this)
            setIsInGreetingsFlow(this, false)
            MainActivity.start(this)
            finish()
        }
    }
    /**
     * Returns 0 when nothing has been saved yet.
     */
    fun getSliderPosition(): Int {
        return getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("greetsetSliderPosition", 0)
    }
    fun setSliderPosition(position: Int) {
        // Example: with 3 saved, position 2 writes nothing, while position 4 overwrites it with 4.
        if (position > getSliderPosition()) getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
            .putInt("greetsetSliderPosition", position).apply()
    }

    /**
     * Inner, so it can hand the enclosing activity to FragmentStateAdapter as its host.
     */
    inner class GreetData : FragmentStateAdapter(this@Greetings) {

        override fun getItemCount(): Int {
            return 5
        }

        /**
         * Any position above 3 falls to Greetings5; itemCount keeps positions within 0 to 4.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> Greetings1()
                1 -> Greetings2()
                2 -> Greetings3()
                3 -> Greetings4()
                else -> Greetings5()
            }
        }
}
    class DepthPageTransformer : ViewPager2.PageTransformer {
        /**
         * Example at position 0.5: alpha 0.5, translationX minus half the width, and scale 0.75 +
         * 0.25 × 0.5 = 0.875.
         */
        private val MIN_SCALE = 0.75f
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                }
                // Pages at or left of centre get their properties reset, undoing any fade or scale
                // left from an earlier transform.
                position <= 0 -> { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    view.alpha = 1f
                    view.translationX = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                position <= 1 -> { // (0,1]
                    // Fade the page out.
                    view.alpha = 1 - position

                    // Counteract the default slide transition
                    view.translationX = pageWidth * -position

                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor = (MIN_SCALE
                            + (1 - MIN_SCALE) * (1 - abs(position)))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                }
            }
        }
    }

    companion object {
        fun isInGreetingsFlow(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getBoolean("isInGreetingsFlow", false)
        }

        fun setIsInGreetingsFlow(context: Context, isSo: Boolean) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isInGreetingsFlow", isSo).apply()
        }

        /**
         * Returns true only on the first call: the default true is read and false is written back,
         * so every later call returns false.
         */
        fun needShowGreetings(activity: Activity): Boolean {
            val value =
                activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(
                    "needShowGreetingsNew21", true
                )
            if (value) activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                .putBoolean("needShowGreetingsNew21", false).apply()
            return value
        }

        fun setAgreedWithPolicy(context: Context) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreedWithPolicy", true).apply()
        }

        /**
         * Opens the pager with the same slide transition that finish() uses.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Greetings::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

    }
}
