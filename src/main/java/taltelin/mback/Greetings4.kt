/*
 * Lets the user pick one of two unit options in the Greetings onboarding flow. The choice is kept
 * in the units field, which is loaded from MParameters when the view is created and written back
 * on each tap. The same field is used to highlight exactly one of the two cards before the host
 * activity is asked to advance.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.mback.classes.MParameters
import taltelin.mback.databinding.FragmentGreetings4Binding

class Greetings4: Fragment() {
    private var _binding: FragmentGreetings4Binding? = null

    private val binding get() = _binding!!

    /**
     * True selects the fs8T1 card and false selects the fs8T2 card; the initial true is replaced
     * by the stored value in onViewCreated.
     */
    var units = true

    fun nextPage(){
        if (requireActivity() is Greetings) (requireActivity() as Greetings).next()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        units = MParameters.getUnit(requireContext())
        setSelection()
        binding.fs8T1.setOnClickListener {
            // The field is set before saving and redrawing because setSelection reads units, not
            // MParameters.
            units = true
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

    fun setSelection() {
        // Passing units and its negation ensures that one card is selected and the other is not.
        setSelection(units, binding.fs8T1, binding.fs8T1t, binding.fs8T1i)
        setSelection(!units, binding.fs8T2, binding.fs8T2t, binding.fs8T2i)
    }
    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img: ImageView){
        bg.background = ContextCompat.getDrawable(requireContext(), if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        img.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }
}
