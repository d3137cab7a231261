/*
 * Hosts the onboarding flow: a ViewPager2 with pages 0 to 5, moved forward only by a single next
 * button and backward by the back key, plus a dots indicator and an agreement text on the last
 * page. Flow state is kept in the "myprefs" shared preferences: a one-time flag for showing
 * greetings, policy agreement, whether the flow is in progress, and the furthest page reached. On
 * pages 0 to 4, next animates a fake drag to the following page. On page 5 it records agreement,
 * clears the in-flow flag, opens the main activity and finishes. greetWork and greetLevel are
 * public so that pages such as Greetings5Fragment can read them to pick their texts.
 */
package taltelin.mback.greetings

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
import androidx.viewpager2.widget.ViewPager2
import taltelin.mback.MainActivity
import taltelin.mback.R
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.databinding.ActivityGreetingsBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class GreetingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGreetingsBinding
    /**
     * Kept as a field so that onStop can cancel a page transition that is still running.
     */
    var animator: ValueAnimator? = null
    var activeSlider = 0

    /**
     * In Greetings5Fragment, these defaults (goal 0, level 1) select the first goal-based string
     * and the second level-based string.
     */
    var greetWork = 0
    var greetLevel = 1

    companion object {
        const val sliderPositionSP = "greetsetSliderPosition"
        const val isInGreetingsFlowSP = "isInGreetingsFlow"
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GreetingsActivity::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        // Returns true only the first time; the flag is cleared once read.
        fun needShowGreetings(activity: Activity): Boolean {
            val needShow = activity.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean(
                "needShowGreetingsNew21", true
            )
            if (needShow) {
                activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                    .putBoolean("needShowGreetingsNew21", false).apply()
            }
            return needShow
        }

        /**
         * Only ever writes true; nothing here sets it back to false.
         */
        fun setAgreedWithPolicy(context: Context) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putBoolean("agreedWithPolicy", true).apply()
        }

        /**
         * Returns false when the key has never been written.
         */
        fun isInGreetingsFlow(context: Context): Boolean =
            context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean(isInGreetingsFlowSP, false)

        fun setIsInGreetingsFlow(context: Context, isSo: Boolean) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putBoolean(isInGreetingsFlowSP, isSo).apply()
        }
    }


    override fun attachBaseContext(base: Context) {
        // The locale wrapper is applied before super so that resources resolve with the chosen
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PDBHelper.update(this)
        // This flag is cleared only when next() leaves from the last page, so leaving through back
        // on page 0 keeps it true.
        setIsInGreetingsFlow(this, true)
        binding.pager.adapter = GreetingsAdapter(supportFragmentManager, lifecycle)
        binding.pager.setPageTransformer(GreetingsAdapterTransformer())
        binding.dotsIndicator.setViewPager2(binding.pager)
        // Dots cannot be tapped, so the page changes only through next() or the back key.
        binding.dotsIndicator.dotsClickable = false
        binding.agButtonNext.setText(R.string.start)

        binding.dotsIndicator.visibility = View.INVISIBLE

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                activeSlider = position
                // Pages 1..4 get the "continue" label and hide the agreement. Page 0 returns
                // to the start label.
                if (activeSlider < 5 && activeSlider > 0) {
                    binding.dotsIndicator.visibility = View.VISIBLE
                    binding.agButtonNext.setText(R.string.continueMe)
                    binding.agAgrem.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.VISIBLE
                } else if (activeSlider == 0) {
                    binding.agButtonNext.setText(R.string.start)
                    binding.dotsIndicator.visibility = View.INVISIBLE
                } else if (activeSlider == 5) {
                    binding.dotsIndicator.visibility = View.VISIBLE
                    binding.agButtonNext.setText(R.string.start)
                    binding.agAgrem.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.INVISIBLE
                    val textForm =
                        Utils.fromHtml(this@GreetingsActivity.getString(R.string.agAgreement))
                    binding.agAgrem.setText(textForm)
                    binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
                }
                // The position is stored only if it is beyond the furthest page recorded so far.
                setSliderPosition(activeSlider)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.agButtonNext.setOnClickListener { next() }

        AchVerifier.AchHapenned(this, 1)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    override fun onBackPressed() {
        // While a fake drag is running, back is ignored so the pager position is not changed in
        // the middle of a drag; on page 0, back closes the screen.
        if (binding.pager.currentItem > 0) {
            if (!binding.pager.isFakeDragging) binding.pager.currentItem =
                binding.pager.currentItem - 1
        } else
            finish()
    }

    fun next() {
        // For example, from page 4 the check gives 5 < 6, so the pager animates to page 5; from
        // page 5 it gives 6, so the flow completes.
        if (binding.pager.currentItem + 1 < 6) {
            animatePagerTransition()
        } else {
            setAgreedWithPolicy(this)
            setIsInGreetingsFlow(this, false)
            MainActivity.start(this)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // cancel() triggers onAnimationCancel, which ends the fake drag, before the listeners are
        // removed.
        animator?.let {
            it.cancel()
            it.removeAllListeners()
        }
    }

    fun setSliderPosition(pos: Int) {
        val old = getSliderPosition()
        // For example, if 3 is stored and the user goes back to page 2, the stored value stays 3.
        if (pos > old)
            getSharedPreferences("myprefs", MODE_PRIVATE).edit().putInt(sliderPositionSP, pos)
                .apply()
    }

    fun getSliderPosition() = getSharedPreferences("myprefs", MODE_PRIVATE).getInt(sliderPositionSP, 0)

    // Moves to the next page by fake-dragging the pager across its full width.
    private fun animatePagerTransition() {
        // The animated value runs from 0 to the pager width, and each frame drags by the change
        // since the last frame, negated so the content moves toward the next page. With a width of
        // 1080 and frames at 0, 300, 700 and 1080, the drags are -300, -400 and -380.
        animator = ValueAnimator.ofInt(0, binding.pager.width).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // On cancel, onAnimationCancel and then onAnimationEnd both run, so
                    // endFakeDrag can be reached twice; any exception from it is ignored.
                    try {
                        binding.pager.endFakeDrag()
                    } catch (e: Exception) {
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    try {
                        binding.pager.endFakeDrag()
                    } catch (e: Exception) {
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            interpolator = AccelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Starts at 0 to match the animator's start value, and it belongs to this one
                // listener instance.
                var oldDragPosition = 0
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val dragPosition = animation.animatedValue as Int
                    val dragOffset = dragPosition - oldDragPosition
                    oldDragPosition = dragPosition
                    try {
                        binding.pager.fakeDragBy(dragOffset * -1f)
                    } catch (e: Exception) {
                    }
                }
            })
            duration = 500
        }
        // The animation starts only when a new fake drag has begun; otherwise the animator is
        // created but never started.
        if (!binding.pager.isFakeDragging && binding.pager.beginFakeDrag()) animator?.start()
    }
}
