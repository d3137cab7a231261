/*
 * Lets the user pick one of two unit systems, held as a boolean where true means the first card
 * and false the second. The value is loaded from MParameters when the view is created, and each
 * tap stores it, repaints and asks GreetingsActivity for the next page. The binding is valid only
 * between onCreateView and onDestroyView.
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
import taltelin.mback.databinding.FragmentGreetings4Binding

class Greetings4Fragment : Fragment() {
    private var _binding: FragmentGreetings4Binding? = null
    private val binding get() = _binding!!

    /**
     * Starts as true but is replaced with the stored unit in onViewCreated before anything is
     * drawn.
     */
    var units = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGreetings4Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        units = MParameters.getUnit(requireContext())

        setSelection()
        binding.fs8T1.setOnClickListener {
            units = true
            // Saved before moving on, so the stored setting already matches the highlight when the
            // page changes.
            MParameters.setUnit(requireContext(), units)
            setSelection()
            nextPage()
        }
        binding.fs8T2.setOnClickListener {
            units = false
            MParameters.setUnit(requireContext(), units)
            setSelection()
            nextPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the binding with the view; any later access through binding throws.
        _binding = null
    }

    fun nextPage() {
        if (requireActivity() is GreetingsActivity) (requireActivity() as GreetingsActivity).next()
    }

    /**
     * Passing units and !units keeps exactly one card lit: true lights the first card, false the
     * second.
     */
    fun setSelection() {
        setSelection(units, binding.fs8T1, binding.fs8T1t, binding.fs8T1i)
        setSelection(!units, binding.fs8T2, binding.fs8T2t, binding.fs8T2i)
    }

    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img: ImageView) {
        bg.background = ContextCompat.getDrawable(requireContext(), if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        img.setImageResource(if (selected) R.drawable.ic_check_white_yes else R.drawable.ic_check_white_no)
    }
}
