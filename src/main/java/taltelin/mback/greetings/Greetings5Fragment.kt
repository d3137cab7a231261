/*
 * Shows a timed progress screen inside the greetings flow. On the first resume it animates a
 * progress view from 0 to 200 over six seconds, changes the title as the value enters set ranges,
 * and then switches to the ready state with the check icon visible. Every title comes from
 * getTextToShow, which reads greetWork and greetLevel from the hosting GreetingsActivity, so the
 * fragment only works while attached to that activity. stopCountDown releases the animator, and it
 * runs both when the animation ends and in onDestroyView, before the binding is cleared.
 */
package taltelin.mback.greetings

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import taltelin.mback.R
import taltelin.mback.databinding.FragmentGreetings5Binding

class Greetings5Fragment : Fragment() {

    /**
     * Throws from onDestroyView until the next onCreateView, because _binding is null in that
     * window.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentGreetings5Binding? = null
    /**
     * Many update frames can land in the same range, so these flags make each title change happen
     * only once.
     */
    private var initedText01 = false
    private var initedText02 = false
    private var countDownAnimator: ValueAnimator? = null
    /**
     * Set once the first countdown starts, so that later resumes go straight to the finished
     * state.
     */
    private var wasProgressInited = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ag5Title.text = getTextToShow(0)
    }

    /**
     * Progress is set to 200, the same value the animator ends on, so the ready state looks the
     * same whether it was reached by animation or directly.
     */
    fun setPlanReady() {
        binding.ag5Title.text = getTextToShow(3)
        binding.fs5Progress.setProgressMe(200)
        binding.fs5Check.visibility = View.VISIBLE
    }

    private fun startCountDown() {
        binding.ag5Title.text = getTextToShow(0)
        binding.fs5Progress.setProgressMe(0)
        countDownAnimator = ValueAnimator.ofInt(0, 200).apply {
            interpolator = AccelerateInterpolator()
            duration = 6000
            addUpdateListener {
                val newPr = it.animatedValue as Int
                // AccelerateInterpolator with its default factor maps time t to t², so 50 of 200
                // (0.25) arrives at about 3000 ms and 81 (about 0.405) at about 3800 ms of the
                // 6000 ms.
                if (newPr in 50..80 && !initedText01) {
                    initedText01 = true
                    binding.ag5Title.text = getTextToShow(1)
                }
                if (newPr in 81..110 && !initedText02) {
                    initedText02 = true
                    binding.ag5Title.text = getTextToShow(2)

                }
                binding.fs5Progress.setProgressMe(newPr)
            }
            addListener(object : AnimatorListenerAdapter() {
                // The ready state is applied first, and then stopCountDown drops the listeners and
                // the reference.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    setPlanReady()
                    stopCountDown()
                }
            })

            start()
        }
    }

    /**
     * Step 0 and any step other than 0 to 2 (setPlanReady passes 3) choose by goal: 0, 1 or 2 each
     * get their own string and any other goal gets a fourth. Step 1 chooses by level (0, 1,
     * otherwise a third string), and step 2 has one fixed text.
     */
    fun getTextToShow(step: Int): String {
        val goal = (requireActivity() as GreetingsActivity).greetWork
        val level = (requireActivity() as GreetingsActivity).greetLevel
        return when (step) {
            0 -> when (goal) {
                1 -> getString(R.string.agScreen5Step1_2)
                2 -> getString(R.string.agScreen5Step1_3)
                0 -> getString(R.string.agScreen5Step1_1)
                else -> getString(R.string.agScreen5Step1_4)
            }
            1 -> when (level) {
                0 -> getString(R.string.agScreen5Step2_1)
                1 -> getString(R.string.agScreen5Step2_2)
                else -> getString(R.string.agScreen5Step2_3)
            }
            2 -> getString(R.string.agScreen5Step3)
            else -> when (goal) {
                1 -> getString(R.string.agScreen5Step4_2)
                2 -> getString(R.string.agScreen5Step4_3)
                0 -> getString(R.string.agScreen5Step4_1)
                else -> getString(R.string.agScreen5Step4_4)
            }
        }
    }

    fun stopCountDown() {
        // cancel() fires onAnimationEnd as well, so the listeners are removed first to keep
        // setPlanReady from running against a view that may already be destroyed.
        countDownAnimator?.removeAllListeners()
        countDownAnimator?.cancel()
        countDownAnimator = null

    }

    override fun onResume() {
        super.onResume()
        // The check icon starts hidden and only appears through setPlanReady.
        if (!wasProgressInited) {
            binding.fs5Check.visibility = View.GONE
            startCountDown()
            wasProgressInited = true
        } else setPlanReady()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator is stopped before the binding is cleared, so no update listener can read a
        // null binding.
        stopCountDown()
        _binding = null
    }


}
