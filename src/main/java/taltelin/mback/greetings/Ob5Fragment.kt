/*
 * Lets the user pick one of two genders, then moves the onboarding flow on. Any of six views,
 * three per gender, calls setGender with true for male or false for female. setGender restyles
 * both sides and passes the flag to MParameters.setSex. nextPage then asks GreetingsActivity for
 * the next page after a half-second delay.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.R
import taltelin.mback.classes.MParameters
import taltelin.mback.databinding.FragmentOb5Binding

class Ob5Fragment : Fragment(){
    private var _binding: FragmentOb5Binding? = null
    private val binding get() = _binding!!

    /**
     * The Handler is not tied to the fragment's lifecycle. The callback checks activity for null
     * because the fragment may already be detached when the 500 ms delay ends.
     */
    private fun nextPage(){
        Handler(Looper.getMainLooper()).postDelayed({
            if(activity != null)
                (activity as GreetingsActivity).next()
        }, 500)

    }

    /**
     * isSet is true for male. For example, true puts the male icon at full alpha and the female
     * icon at 0.4, and gives the male side the checked check mark and frame. The female side gets
     * the plain drawables.
     */
    private fun setGender(isSet:Boolean){
        binding.ob5MaleIcon.alpha = if(isSet)1f else .4f
        binding.ob5FemaleIcon.alpha = if(isSet)0.4f else 1f
        binding.ob5MaleIcon2.setImageResource(if(isSet)R.drawable.ic_check_ob_bg_checked else R.drawable.ic_check_ob_bg)
        binding.ob5FemaleIcon2.setImageResource(if(!isSet)R.drawable.ic_check_ob_bg_checked else R.drawable.ic_check_ob_bg)
        binding.ob5MaleFrame.setImageResource(if(isSet)R.drawable.ob_gender_frame_checked else R.drawable.ob_gender_frame)
        binding.ob5FemaleFrame.setImageResource(if(!isSet)R.drawable.ob_gender_frame_checked else R.drawable.ob_gender_frame)
        // Stores the same boolean that drove the visuals, so the saved value and the highlighted
        // side always agree.
        MParameters.setSex(requireContext(), isSet )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOb5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text, icon and check mark for each gender all share one handler, so the whole area
        // responds to a tap.
        binding.ob5Female.setOnClickListener {
            setGender(false)
            nextPage()
        }
        binding.ob5FemaleIcon.setOnClickListener {
            setGender(false)
            nextPage()
        }
        binding.ob5FemaleIcon2.setOnClickListener {
            setGender(false)
            nextPage()
        }
        binding.ob5Male.setOnClickListener{
            setGender(true)
            nextPage()
        }
        binding.ob5MaleIcon.setOnClickListener {
            setGender(true)
            nextPage()
        }
        binding.ob5MaleIcon2.setOnClickListener {
            setGender(true)
            nextPage()
        }
    }
}
