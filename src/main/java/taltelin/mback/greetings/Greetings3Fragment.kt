/*
 * Lets the user choose one of three levels and stores it with MParameters.setLevelYoga, also
 * passing a zero-based copy to GreetingsActivity.greetLevel. Unlike the goal page, it keeps no
 * field: setSelection reads the stored level each time, so the highlight always follows whatever
 * MParameters holds. Each tap saves first, then repaints, then advances, so the repaint already
 * sees the new value. The binding exists only between onCreateView and onDestroyView.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mback.R
import taltelin.mback.classes.MParameters
import taltelin.mback.databinding.FragmentGreetings3Binding

class Greetings3Fragment : Fragment() {
    private var _binding: FragmentGreetings3Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGreetings3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSelection()
        binding.fs7T1.setOnClickListener {

            // The stored level runs from 1 to 3, while greetLevel gets the zero-based index 0
            // to 2.
            MParameters.setLevelYoga(requireContext(), 1)
            (requireActivity() as GreetingsActivity).greetLevel = 0
            // Repaints after the save, so getLevelYoga returns the value just written.
            setSelection()
            nextPage()
        }
        binding.fs7T2.setOnClickListener {

            MParameters.setLevelYoga(requireContext(), 2)
            (requireActivity() as GreetingsActivity).greetLevel = 1
            setSelection()
            nextPage()
        }
        binding.fs7T3.setOnClickListener {
            MParameters.setLevelYoga(requireContext(), 3)
            (requireActivity() as GreetingsActivity).greetLevel = 2
            setSelection()
            nextPage()
        }
    }


    /**
     * Advances the activity's page flow; the is check means that under any other host the page
     * stays where it is.
     */
    fun nextPage() {
        if (requireActivity() is GreetingsActivity) (requireActivity() as GreetingsActivity).next()
    }

    /**
     * Each card compares the stored level with its own number, so level 2 lights only the middle
     * card, and a stored value outside 1 to 3 lights none. The last argument picks the card's
     * picture, which differs between the lit and unlit state.
     */
    fun setSelection() {
        setSelection(
            MParameters.getLevelYoga(requireContext()) == 1, binding.fs7T1, binding.fs7T1t, binding.fs7T1tt,
            binding.fs7T1i, binding.fs7T1i2, if (MParameters.getLevelYoga(requireContext()) == 1) R.drawable.greet_level1_no else R.drawable.greet_level1_yes
        )
        setSelection(
            MParameters.getLevelYoga(requireContext()) == 2, binding.fs7T2, binding.fs7T2t, binding.fs7T2tt,
            binding.fs7T2i, binding.fs7T2i2, if (MParameters.getLevelYoga(requireContext()) == 2) R.drawable.greet_level2_no else R.drawable.greet_level2_yes
        )
        setSelection(
            MParameters.getLevelYoga(requireContext()) == 3, binding.fs7T3, binding.fs7T3t, binding.fs7T3tt,
            binding.fs7T3i, binding.fs7T3i2, if (MParameters.getLevelYoga(requireContext()) == 3) R.drawable.greet_level3_no else R.drawable.greet_level3_yes
        )
    }

    /**
     * text is the heading and text2 the second line; unselected, they use different colours
     * (Subhead and Body2), and both turn white when selected.
     */
    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, text2: TextView, img: ImageView, img2: ImageView, drawable: Int) {
        bg.background = ContextCompat.getDrawable(requireContext(), if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        text2.setTextColor(ContextCompat.getColor(requireContext(), if (!selected) R.color.Body2 else R.color.white))
        img.setImageResource(drawable)
        img2.setImageResource(if (selected) R.drawable.ic_check_white_yes else R.drawable.ic_check_white_no)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding with the view, so any later access through binding throws.
        _binding = null
    }
}
