/*
 * Shows six options, any number of which can be picked at once. The chosen 1-based numbers are
 * kept in goals. A tap passes that row's number to MUtils2.toggle, saves the whole list through
 * ObManager.saveBadEffects and redraws every row. Each row is marked when goals contains its
 * number. Unlike the single-choice screen, this one never advances the page on its own.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.databinding.FragmentOb1Binding
import taltelin.mback.helpers.MUtils2

class Ob1Fragment : Fragment() {

    private var _binding: FragmentOb1Binding? = null
    private val binding get() = _binding!!
    private val obManager by lazy { ObManager(requireActivity()) }
    /**
     * Holds 1-based row numbers (1..6), which setSelection reads with contains. It is a fragment
     * field, so it survives a view rebuild.
     */
    val goals: MutableList<Int> = mutableListOf()


    private fun setSelection() {
        // This call has no fourth view, unlike the single-choice screen, so each row passes only
        // its container, text and one image.
        obManager.setSelection(
            goals.contains(1),
            binding.ob1Feature1,
            binding.ob1Feature1t,
            binding.ob1Feature1i2
        )
        obManager.setSelection(
            goals.contains(2),
            binding.ob1Feature2,
            binding.ob1Feature2t,
            binding.ob1Feature2i2
        )
        obManager.setSelection(
            goals.contains(3),
            binding.ob1Feature3,
            binding.ob1Feature3t,
            binding.ob1Feature3i2
        )
        obManager.setSelection(
            goals.contains(4),
            binding.ob1Feature4,
            binding.ob1Feature4t,
            binding.ob1Feature4i2
        )
        obManager.setSelection(
            goals.contains(5),
            binding.ob1Feature5,
            binding.ob1Feature5t,
            binding.ob1Feature5i2
        )
        obManager.setSelection(
            goals.contains(6),
            binding.ob1Feature6,
            binding.ob1Feature6t,
            binding.ob1Feature6i2
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb1Binding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the rows from the current goals before any tap, so a rebuilt view shows the
        // earlier picks.
        setSelection()
        listOf(
            binding.ob1Feature1,
            binding.ob1Feature2,
            binding.ob1Feature3,
            binding.ob1Feature4,
            binding.ob1Feature5,
            binding.ob1Feature6
        ).forEachIndexed { i, obItemBinding ->
            obItemBinding.setOnClickListener {
                MUtils2.toggle(goals, i + 1)
                // The full list is saved after every tap, not just the changed number.
                obManager.saveBadEffects(goals)
                setSelection()
            }
        }
    }
}
