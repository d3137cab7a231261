/*
 * Shows three selectable level cards in an onboarding step hosted by Greetings. When the view is
 * created, the cards are drawn from the level read through MParameters. Tapping a card stores
 * level 1, 2 or 3, redraws every card from the stored value and asks the host activity to move on.
 * The binding exists only between onCreateView and onDestroyView, so all card drawing must happen
 * while the view is alive.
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
import taltelin.mback.databinding.FragmentGreetings3Binding

class Greetings3: Fragment() {
    private var _binding: FragmentGreetings3Binding? = null

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Does nothing when the host is any activity other than Greetings, so the fragment stays on
     * screen after a tap.
     */
    fun nextPage(){
        if (requireActivity() is Greetings) (requireActivity() as Greetings).next()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelection()
        binding.fs7T1.setOnClickListener {
            MParameters.setLevelYoga(requireContext(), 1)
            // Redraws from the stored value rather than from the tapped card, so the highlight
            // matches what MParameters returns.
            setSelection()
            nextPage()
        }
        binding.fs7T2.setOnClickListener {
            MParameters.setLevelYoga(requireContext(), 2)
            setSelection()
            nextPage()
        }
        binding.fs7T3.setOnClickListener {
            MParameters.setLevelYoga(requireContext(), 3)
            setSelection()
            nextPage()
        }
    }

    fun setSelection() {
        val currentLevel = MParameters.getLevelYoga(requireContext())
        // Example: a stored level of 2 gives the second card the selected background, white texts,
        // ic_level2s and the filled check, while cards 1 and 3 keep their plain look. A value
        // outside 1 to 3 leaves all three cards unselected.
        setSelection(currentLevel == 1, binding.fs7T1, binding.fs7T1t, binding.fs7T1tt, binding.fs7T1i, binding.fs7T1i2,  if (currentLevel == 1) R.drawable.ic_level1s else R.drawable.ic_level1)
        setSelection(currentLevel == 2, binding.fs7T2, binding.fs7T2t, binding.fs7T2tt, binding.fs7T2i, binding.fs7T2i2,  if (currentLevel == 2) R.drawable.ic_level2s else R.drawable.ic_level2)
        setSelection(currentLevel == 3, binding.fs7T3, binding.fs7T3t, binding.fs7T3tt, binding.fs7T3i, binding.fs7T3i2,  if (currentLevel == 3) R.drawable.ic_level3s else R.drawable.ic_level3)
    }
    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, text2: TextView, img: ImageView, img2: ImageView, drawable: Int){
        bg.background = ContextCompat.getDrawable(requireContext(), if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        text2.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Body2))
        img.setImageResource(drawable)
        img2.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }
}
