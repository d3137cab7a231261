/*
 * Shows a single advice entry whose index and new flag arrive in the fragment arguments built by
 * init. onViewCreated reads those arguments and fills the number, title, text and new badge from
 * AdviceData. The view binding exists only between onCreateView and onDestroyView.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.classes.advice.AdviceData
import taltelin.mback.databinding.FragmentAdviceBinding
import java.util.Locale

class AdviceFragment : Fragment() {
    private var _binding: FragmentAdviceBinding? = null
    /**
     * Throws if used outside the view lifetime, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!
    var isNew = false
    var adviceId = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAdviceBinding.inflate(inflater, container, false)
        val r = binding.root
        return r
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the views keep their layout defaults; a missing index falls back to
        // entry 0.
        if ((arguments != null)) {
            isNew = arguments!!.getBoolean(isNewE, false)
            adviceId = arguments!!.getInt(adviceIdE, 0)
            if (isNew) {
                binding.avNew.setImageResource(R.drawable.ic_new)
            }
            binding.avNew.setVisibility(if (isNew) View.VISIBLE else View.GONE)
            // Index 0 is shown as #1, and Locale.US keeps the digits Western whatever the app
            // language is.
            binding.avNumber.setText(String.format(Locale.US, "%s #%d.", getString(R.string.adviceNumber), adviceId + 1))
            binding.avText.setText(AdviceData.getDescription(context, adviceId))
            binding.avTitle.setText(AdviceData.getName(context, adviceId))
        }
    }

    companion object {
        private const val isNewE = "isNew"
        private const val adviceIdE = "adviceId"
        /**
         * The values are stored as arguments, not constructor parameters, so they are available
         * again when the fragment is recreated from saved state.
         */
        fun init(adviceId: Int, isNew: Boolean): AdviceFragment {
            val b = Bundle()
            b.putInt(adviceIdE, adviceId)
            b.putBoolean(isNewE, isNew)
            val f = AdviceFragment()
            f.arguments = b
            return f
        }
    }
}
