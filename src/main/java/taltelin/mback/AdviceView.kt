/*
 * Shows one advice entry, chosen by index, with its number, title, text and an optional "new"
 * badge, all read from the arguments that init stores.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import taltelin.mback.classes.advice.AdviceData
import taltelin.mback.databinding.FragmentAdviceViewBinding
import java.util.Locale

class AdviceView : Fragment() {
    private var _binding: FragmentAdviceViewBinding? = null
    /**
     * Throws if it is used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    var isNew = false
    // Set by AdviceView_ViewBinding (ButterKnife) only.
    @JvmField var avNumber: TextView? = null; @JvmField var avTitle: TextView? = null; @JvmField var avText: TextView? = null
    @JvmField var avNew: ImageView? = null; @JvmField var avIcon: ImageView? = null
    var adviceId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdviceViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding because a paged fragment can outlive its view, and the binding must not
        // keep a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the views keep their layout defaults.
        val b = arguments
        if (b != null) {
            isNew = b.getBoolean(isNewE, false)
            adviceId = b.getInt(adviceIdE, 0)
            if (isNew) binding.avNew.setImageResource(R.drawable.ic_resource_new)
            binding.avNew.visibility = if (isNew) View.VISIBLE else View.GONE
            // The shown number is 1-based, so adviceId 4 displays "#5.". Locale.US keeps the
            // digits Western.
            binding.avNumber.text = String.format(Locale.US, "%s #%d.", getString(R.string.adviceNumber), adviceId + 1)
            binding.avText.text = AdviceData.getDescription(context, adviceId)
            binding.avTitle.text = AdviceData.getName(context, adviceId)
        }
    }

    companion object {
        private const val adviceIdE = "adviceId"
        private const val isNewE = "isNew"
        /**
         * Stores the values as arguments so they are restored when the FragmentManager recreates
         * the fragment.
         */
        fun init(num: Int, isNew: Boolean): AdviceView {
            val b = Bundle()
            b.putInt(adviceIdE, num)
            b.putBoolean(isNewE, isNew)
            val av = AdviceView()
            av.arguments = b
            return av
        }
    }
}
