/*
 * Provides the trailing "more" page of the advice pager by inflating a fixed layout that reads no
 * arguments or state.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class AdviceMoreFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_advice_more, container, false)
    }

    companion object {
        /**
         * Takes no parameters, so every call returns an identical page.
         */
        fun init(): AdviceMoreFragment {
            val f = AdviceMoreFragment()
            return f
        }
    }
}
