/*
 * Shows the fixed layout that follows the open advice entries; it takes no arguments and holds no
 * state.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class AdviceViewMore : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_advice_view_more, container, false)
    }

    companion object {
        fun init(): AdviceViewMore {
            return AdviceViewMore()
        }
    }
}
