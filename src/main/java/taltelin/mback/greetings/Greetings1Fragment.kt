/*
 * A greeting page where the user picks male or female, with a text button and an image button for
 * each choice. Every choice is stored through MParameters.setSex at once. The four views are then
 * restyled to mark the selected option. A tap also asks the hosting GreetingsActivity to move to
 * the next page.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mback.R
import taltelin.mback.classes.MParameters
import taltelin.mback.databinding.FragmentGreetings1Binding

class Greetings1Fragment : Fragment() {
    private var _binding: FragmentGreetings1Binding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the stored choice with goNextPage false, so the page does not advance on
        // creation. This also writes the same value back.
        setView(MParameters.getSex(requireContext()))
        binding.fs1Male.setOnClickListener { setView(true, true) }
        binding.fs1MaleI.setOnClickListener { setView(true, true) }
        binding.fs1Female.setOnClickListener { setView(false, true) }
        binding.fs1FemaleI.setOnClickListener { setView(false, true) }
    }

    fun nextPage() {
        // Advances only when hosted by GreetingsActivity. Under any other activity the tap just
        // stores the choice.
        if (requireActivity() is GreetingsActivity) (requireActivity() as GreetingsActivity).next()
    }

    /**
     * true means male, as the click handlers show. The selected text turns white and the other
     * uses the Body color. The unselected image is dimmed to 0.4 alpha.
     */
    private fun setView(sex: Boolean, goNextPage: Boolean = false) {
        MParameters.setSex(requireContext(), sex)
        binding.fs1Male.isSelected = sex
        binding.fs1Female.isSelected = !sex
        binding.fs1MaleI.alpha = if (sex) 1f else 0.4f
        binding.fs1FemaleI.alpha = if (sex) 0.4f else 1f
        binding.fs1Male.setTextColor(ContextCompat.getColor(requireContext(), if (sex) R.color.white else R.color.Body))
        binding.fs1Female.setTextColor(ContextCompat.getColor(requireContext(), if (sex) R.color.Body else R.color.white))
        if (goNextPage) nextPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be freed. binding must not be used after this point.
        _binding = null
    }
}
