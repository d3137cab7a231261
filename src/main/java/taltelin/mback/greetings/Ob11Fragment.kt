/*
 * Shows three mutually exclusive options. A tap stores the option's 1-based number, passes it to
 * ObManager.saveReg and redraws all three rows so only that row is marked. If the host is
 * GreetingsActivity, it then advances to the next page. The view binding is only usable between
 * onCreateView and onDestroyView.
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
import taltelin.mback.databinding.FragmentOb11Binding

class Ob11Fragment : Fragment() {

    private var _binding: FragmentOb11Binding? = null
    private val binding get() = _binding!!
    private val obManager by lazy { ObManager(requireActivity()) }
    /**
     * -1 matches none of 1..3, so all rows start unmarked; the field belongs to the fragment, so
     * it outlasts a view rebuild.
     */
    var selection = -1

    // Moves to the next greetings page after a short pause so the selection is visible
    private fun nextPage(){
        // Other hosts get no page change; lifecycleScope cancels the 800 ms wait if the fragment
        // is destroyed.
        if(requireActivity() is GreetingsActivity)
        lifecycleScope.launch {
            delay(800)
            (requireActivity() as GreetingsActivity).next()
        }
    }
    private fun setSelection() {
        // A row is marked only when its number equals selection; for example, selection 2 marks
        // row 2 and unmarks rows 1 and 3.
        obManager.setSelection(selection == 1, binding.ob11Feature1, binding.ob11Feature1t, binding.ob11Feature1i2, binding.ob11Feature1i)
        obManager.setSelection(selection == 2, binding.ob11Feature2, binding.ob11Feature2t, binding.ob11Feature2i2, binding.ob11Feature2i)
        obManager.setSelection(selection == 3, binding.ob11Feature3, binding.ob11Feature3t, binding.ob11Feature3i2, binding.ob11Feature3i)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb11Binding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(
            binding.ob11Feature1,
            binding.ob11Feature2,
            binding.ob11Feature3
        ).forEachIndexed { i, obItemBinding ->
            obItemBinding.setOnClickListener {
                // forEachIndexed counts from 0, so the first row stores 1.
                selection = i + 1
                obManager.saveReg(selection)
                setSelection()
                nextPage()
            }
        }

        setSelection()
    }
}
