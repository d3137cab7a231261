/*
 * Shows six goal rows that can each be switched on or off independently and records the chosen
 * goals. The fragment keeps the chosen numbers 1 to 6 in goals. Each tap passes one number to
 * MUtils2.toggle and hands the list to ObManager.saveGoals. It then repaints every row through
 * ObManager.setSelection2, based on whether its number is in the list.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.databinding.FragmentOb3Binding
import taltelin.mback.helpers.MUtils2

class Ob3Fragment : Fragment() {
    private var _binding: FragmentOb3Binding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Goal numbers are 1-based, matching row index + 1. It starts empty on each new fragment
     * instance.
     */
    val goals = mutableListOf<Int>()
    /**
     * Lazy, so requireActivity() runs on first use, which is after attachment.
     */
    private val obManager by lazy { ObManager(requireActivity()) }

    /**
     * Uses contains rather than one selected index, so any mix of the six rows can show as
     * selected at once.
     */
    private fun setSelection(){
        obManager.setSelection2(goals.contains(1), binding.ob3Feature1, binding.ob3Feature1t, binding.ob3Feature1t1, binding.ob3Feature1i2)
        obManager.setSelection2(goals.contains(2), binding.ob3Feature2, binding.ob3Feature2t, binding.ob3Feature2t1, binding.ob3Feature2i2)
        obManager.setSelection2(goals.contains(3), binding.ob3Feature3, binding.ob3Feature3t, binding.ob3Feature3t1, binding.ob3Feature3i2)
        obManager.setSelection2(goals.contains(4), binding.ob3Feature4, binding.ob3Feature4t, binding.ob3Feature4t1, binding.ob3Feature4i2)
        obManager.setSelection2(goals.contains(5), binding.ob3Feature5, binding.ob3Feature5t, binding.ob3Feature5t1, binding.ob3Feature5i2)
        obManager.setSelection2(goals.contains(6), binding.ob3Feature6, binding.ob3Feature6t, binding.ob3Feature6t1, binding.ob3Feature6i2)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOb3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paints rows from goals before any tap, so a recreated view shows what the list already
        // holds.
        setSelection()
        arrayOf(binding.ob3Feature1, binding.ob3Feature2, binding.ob3Feature3
                , binding.ob3Feature4, binding.ob3Feature5, binding.ob3Feature6
        ).onEachIndexed { i, l ->
            l.setOnClickListener {
                // The zero-based array index is shifted, so the first row (i = 0) stands for goal
                // 1.
                MUtils2.toggle(goals, i + 1)
                obManager.saveGoals(goals)
                // Repaints all six rows after the save, since one tap can change a row's state.
                setSelection()
            }
        }
    }
}
