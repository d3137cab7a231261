/*
 * Shows a three-state slider and updates a caption and an image each time its value changes. The
 * slider value is truncated to an Int. It selects one of three strings and one of three drawables,
 * with every value above 1 falling to the last case.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.slider.Slider
import taltelin.mback.R
import taltelin.mback.databinding.FragmentOb8Binding

class Ob8Fragment : Fragment() {
    private var _binding: FragmentOb8Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOb8Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener fires only when the value changes. Until the slider moves, the caption and
        // image are the ones set in the layout. The fromUser flag is ignored, so changes made in
        // code update the views too.
        binding.ob8Slider.addOnChangeListener(Slider.OnChangeListener{ _, f, _ ->
                binding.ob8State.text = getString(when(f.toInt()){
                    0-> R.string.ob8Feature1
                    1-> R.string.ob8Feature2
                    else -> R.string.ob8Feature3
                })
                // icons are numbered in reverse order to the slider states
                binding.ob8Img.setImageResource(when(f.toInt()){
                    0-> R.drawable.ob8_icon2
                    1-> R.drawable.ob8_icon1
                    else -> R.drawable.ob8_icon0
                })
        })
    }
}
