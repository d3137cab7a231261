/*
 * Shows two choices, each as a text view plus an image, and saves the picked one as a boolean
 * through MParameters. It then asks a hosting Greetings activity to move on. The saved value is
 * painted again each time the view is created.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.mback.classes.MParameters
import taltelin.mback.databinding.FragmentGreetings1Binding

class Greetings1 : Fragment() {
    private var _binding: FragmentGreetings1Binding? = null
    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView(MParameters.getSex(requireContext()))
        binding.fs1Male.setOnClickListener {
            setView(true)
            nextPage()
        }
        binding.fs1MaleI.setOnClickListener {
            setView(true)
            nextPage()
        }
        binding.fs1Female.setOnClickListener {
            setView(false)
            nextPage()
        }
        binding.fs1FemaleI.setOnClickListener {
            setView(false)
            nextPage()
        }
    }
    /**
     * Passing true marks fs1Male selected with white text and full fs1MaleI alpha, while the
     * female pair drops to 0.4 with Body text; false does the reverse. The value is saved every
     * time, so the call in onViewCreated writes back what it just read.
     */
    private fun setView(sex: Boolean){
        MParameters.setSex(requireContext(), sex)
        binding.fs1Male.isSelected = sex
        binding.fs1Female.isSelected = !sex
        binding.fs1MaleI.alpha = if(sex) 1f else .4f
        binding.fs1FemaleI.alpha = if(sex) .4f else 1f
        binding.fs1Male.setTextColor(ContextCompat.getColor(requireContext(), if(sex) R.color.white else R.color.Body))
        binding.fs1Female.setTextColor(ContextCompat.getColor(requireContext(), if(sex) R.color.Body else R.color.white))
    }
    /**
     * Nothing happens when the host activity is not Greetings.
     */
    fun nextPage(){
        if(requireActivity() is Greetings)
            (requireActivity() as Greetings).next()
    }
}
