/*
 * Shows a card with a single create button; tapping it opens ComplexAdd's name dialog without a
 * program id, and when the dialog reports an update the parent Home2 is asked to refresh its
 * programs. init takes no arguments, so the card holds no state beyond its binding, which is
 * cleared in onDestroyView.
 */
package taltelin.mback

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import taltelin.mback.classes.program.ComplexAdd
import taltelin.mback.databinding.FragmentMainSliderNewBinding

class MainSliderNew : Fragment() {
    private var _binding: FragmentMainSliderNewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainSliderNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    companion object {
        fun init(): MainSliderNew {
            return MainSliderNew()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msnCreate.setOnClickListener {
            ComplexAdd.createNameDialog((requireActivity() as Activity), object : ComplexAdd.ComplexUpdate {
                override fun update() {
                    // The isDetached check comes first because the callback may run after the
                    // fragment has left its parent; the ?. call skips the refresh when the cast
                    // yields null.
                    if(isDetached) return
                    if (parentFragment != null){
                        (parentFragment as Home2?)?.updatePrograms()
                    }
                }
            })
        }
    }
}
