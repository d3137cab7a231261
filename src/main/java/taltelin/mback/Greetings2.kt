/*
 * Shows four option cards, keeps the index of the chosen one, and saves it as the goal through
 * MParameters. Each card click also sets a ProgramHelper type, then repaints the cards, saves the
 * index and advances a hosting Greetings activity. When the view is created, the saved goal
 * decides which card starts highlighted. All painting reads the selected field, so that field must
 * be set before setSelection runs.
 */
package taltelin.mback

import android.graphics.PorterDuff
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
import taltelin.mback.classes.program.ProgramHelper
import taltelin.mback.databinding.FragmentGreetings2Binding

class Greetings2 : Fragment() {
    private var _binding: FragmentGreetings2Binding? = null
    private val binding get() = _binding!!

    /**
     * Holds the card index from 0 to 3; -1, or any other value outside that range, leaves every
     * card unhighlighted.
     */
    private var selected = -1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selected = MParameters.getGoals(requireContext())

        setSelection()
        binding.fs6T1.setOnClickListener{
            selected = 0
            // Card index 1 is the only one mapped to SPINE; indices 0, 2 and 3 all set BACK.
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.BACK)
            setListS()
        }
        binding.fs6T2.setOnClickListener{
            selected = 1
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.SPINE)
            setListS()
        }
        binding.fs6T3.setOnClickListener{
            selected = 2
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.BACK)
            setListS()
        }
        binding.fs6T4.setOnClickListener{
            selected = 3
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.BACK)
            setListS()
        }
    }
    /**
     * The steps run in order: repaint from the new index, save it as the goal, then advance. The
     * advance is skipped when the host is not Greetings.
     */
    fun setListS(){
        setSelection()
        MParameters.setGoals(requireContext(), selected)
        if(requireActivity() is Greetings)
            (requireActivity() as Greetings).next()
    }

    fun getSelected(): Int = selected
    /**
     * This only changes the field; the cards keep their old look until setSelection is called.
     */
    fun setSelected(selected: Int){
        this.selected = selected
    }
    fun setSelection(){
        // Each card is compared against the same field, so at most one card is painted as
        // selected. For example, selected = 2 highlights only fs6T3.
        var cSelect = selected == 0
        setSelection(cSelect, binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
        cSelect = selected == 1
        setSelection(cSelect, binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
        cSelect = selected == 2
        setSelection(cSelect, binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)

        cSelect = selected == 3
        setSelection(cSelect, binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)


    }
    /**
     * A selected card gets the fs4_bg_selected background, white text, a white icon tint and the
     * ic_gcheck mark. An unselected card gets fs4_bg, Subhead text, a Body tint and ic_gcheck0.
     */
    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img: ImageView, img2: ImageView){
        bg.background = ContextCompat.getDrawable(requireContext(), if(selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if(selected) R.color.white else R.color.Subhead))
        img.setColorFilter(ContextCompat.getColor(requireContext(), if(selected) R.color.white else R.color.Body), PorterDuff.Mode.SRC_IN)
        img2.setImageResource(if(selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }
}
