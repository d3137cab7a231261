/*
 * Lets the user choose exactly one of four options, saves it and moves the onboarding flow on.
 * selection holds the chosen number 1 to 4, or -1 for none. A tap saves it with ObManager.saveReg
 * and repaints all four rows so only the matching one is selected. After 800 ms,
 * GreetingsActivity.next() is called.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taltelin.mback.databinding.FragmentOb7Binding

class Ob7Fragment : Fragment() {
    private var _binding: FragmentOb7Binding? = null
    private val binding get() = _binding!!
    private val obManager by lazy { ObManager(requireActivity()) }
    /**
     * Stored on the fragment, not the view, so it outlives onDestroyView and is reapplied when the
     * view is rebuilt.
     */
    var selection = -1

    /**
     * The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
     * destroyed during the 800 ms delay.
     */
    private fun nextPage(){
        if(requireActivity() is GreetingsActivity){
            lifecycleScope.launch {
                delay(800)
                (requireActivity() as GreetingsActivity).next()
            }
        }
    }

    /**
     * Passes true for at most one row. With selection = -1, all four rows are drawn unselected.
     */
    private fun setSelection(){
        obManager.setSelection(selection == 1, binding.ob7Feature1, binding.ob7Feature1t, binding.ob7Feature1i2)
        obManager.setSelection(selection == 2, binding.ob7Feature2, binding.ob7Feature2t, binding.ob7Feature2i2)
        obManager.setSelection(selection == 3, binding.ob7Feature3, binding.ob7Feature3t, binding.ob7Feature3i2)
        obManager.setSelection(selection == 4, binding.ob7Feature4, binding.ob7Feature4t, binding.ob7Feature4i2)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOb7Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arrayOf(binding.ob7Feature1, binding.ob7Feature2, binding.ob7Feature3
                , binding.ob7Feature4
        ).onEachIndexed  { i, l ->
            l.setOnClickListener {
                // Converts the zero-based index, so tapping the third row (i = 2) stores 3.
                selection = i+1
                obManager.saveReg(selection)
                setSelection()
                nextPage()
            }
        }
        // Skips the repaint while nothing is chosen and leaves the layout's default look.
        if (selection != -1) setSelection()
    }
}
