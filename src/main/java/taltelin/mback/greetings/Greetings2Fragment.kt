/*
 * Lets the user pick one of four goal cards, indexed 0 to 3, on an onboarding page. When the view
 * is created, the stored goal is read from MParameters and the cards are painted from it. A tap
 * sets the index and the ProgramHelper type, then setListS hands the index to GreetingsActivity,
 * repaints, saves it back to MParameters and moves to the next page. The binding exists only
 * between onCreateView and onDestroyView, so every method that touches the cards must run in that
 * window.
 */
package taltelin.mback.greetings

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
import taltelin.mback.R
import taltelin.mback.classes.MParameters
import taltelin.mback.classes.program.ProgramHelper
import taltelin.mback.databinding.FragmentGreetings2Binding

class Greetings2Fragment : Fragment() {
    private var _binding: FragmentGreetings2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Index of the chosen card; -1 lights no card, and so does any stored goal outside 0 to 3.
     */
    var selected = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGreetings2Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selected = MParameters.getGoals(requireContext())

        setSelection()
        binding.fs6T1.setOnClickListener {
            selected = 0
            // Cards 0, 2 and 3 all set the BACK program type; only card 1 sets SPINE.
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.BACK)
            setListS()
        }
        binding.fs6T2.setOnClickListener {
            selected = 1
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.SPINE)

            setListS()
        }
        binding.fs6T3.setOnClickListener {
            selected = 2
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.BACK)

            setListS()
        }

        binding.fs6T4.setOnClickListener {
            selected = 3
            ProgramHelper(requireContext()).setType(ProgramHelper.PHType.BACK)

            setListS()
        }

    }

    /**
     * Exactly one card matches when selected is 0 to 3; for example, selected = 2 lights only the
     * third card.
     */
    fun setSelection() {
        setSelection(selected == 0, binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
        setSelection(selected == 1, binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
        setSelection(selected == 2, binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)
        setSelection(selected == 3, binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)
    }

    /**
     * The activity and the stored goal both receive the new index before next() leaves this page.
     */
    fun setListS() {
        (requireActivity() as GreetingsActivity).greetWork = selected
        setSelection()
        MParameters.setGoals(requireContext(), selected)
        if (requireActivity() is GreetingsActivity) (requireActivity() as GreetingsActivity).next()
    }


    /**
     * The selected parameter is this card's own flag, not the field it shadows; it switches the
     * background, text colour, icon tint and check mark together.
     */
    fun setSelection(
        selected: Boolean,
        bg: ConstraintLayout,
        text: TextView,
        img: ImageView,
        img2: ImageView
    ) {
        bg.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg
        )
        text.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.white else R.color.Subhead
            )
        )
        img.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (!selected) R.color.Body else R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        img2.setImageResource(if (selected) R.drawable.ic_check_white_yes else R.drawable.ic_check_white_no)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the destroyed view, so the binding getter throws after this
        // point.
        _binding = null
    }

}
