/*
 * Runs a four-second progress animation with changing titles, then shows a ready state with a
 * check mark. The animation starts on the first onResume of the fragment instance, and later
 * resumes go straight to the ready state. stopCountDown must run before the binding is cleared,
 * because the update listener writes to the views on every frame.
 */
package taltelin.mback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.fragment.app.Fragment

import taltelin.mback.databinding.FragmentGreetings5Binding

class Greetings5 : Fragment() {

    private var _binding: FragmentGreetings5Binding? = null
    /**
     * Kept so that stopCountDown can detach the listeners and cancel the animation from
     * onAnimationEnd or onDestroyView.
     */
    private var countDownAnimator: ValueAnimator? = null
    /**
     * Each flag guards one mid-animation title change so it is applied once rather than on every
     * frame within its range.
     */
    private var initedText01 = false
    private var initedText02 = false
    /**
     * Ensures the countdown runs only once per instance; a recreated view resumes directly into
     * setPlanReady.
     */
    private var wasProgressInited = false

    private val binding get() = _binding!!

    private fun startCountDown() {
        binding.ag5Title.text = getString(R.string.fs5T00)
        binding.fs5Progress.progressMe = 0
        // With AccelerateInterpolator's default factor, the value grows as 200·t², so 60 is
        // reached near 2.2 s and 121 near 3.1 s of the 4000 ms run.
        countDownAnimator = ValueAnimator.ofInt(0, 200)
        countDownAnimator!!.interpolator = AccelerateInterpolator()
        countDownAnimator!!.duration = 4000
        countDownAnimator!!.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (60 <= value && value < 121 && !initedText01) {
                initedText01 = true
                binding.ag5Title.text =  getString(R.string.fs5T01)
            }
            if (121 <= value && value < 191 && !initedText02) {
                initedText02 = true
                binding.ag5Title.text =  getString(R.string.fs5T02)
            }
            binding.fs5Progress.progressMe = value
        }
        countDownAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setPlanReady()
                stopCountDown()
            }
        })
        countDownAnimator!!.start()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopCountDown()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!wasProgressInited) {
            // The check stays hidden until setPlanReady shows it at the end of the animation.
            binding.fs5Check.visibility = View.GONE
            startCountDown()
            wasProgressInited = true
        } else setPlanReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ag5Title.setText(getString(R.string.fs5T00))
    }

    fun setPlanReady() {
        binding.ag5Title.setText(getString(R.string.fs5T1))
        // 200 matches the animator's end value, so the bar is drawn full.
        binding.fs5Progress.progressMe = 200
        binding.fs5Check.visibility = View.VISIBLE
    }

    fun stopCountDown() {
        // Listeners are removed before cancel because cancel would otherwise trigger
        // onAnimationEnd and run setPlanReady, which would touch the binding even during
        // onDestroyView.
        countDownAnimator?.removeAllListeners()
        countDownAnimator?.cancel()
        countDownAnimator = null
    }
}
