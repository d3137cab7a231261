/*
 * Shows the greeting pager and moves it forward one page every Greetings0Adapter.autoScrollTime,
 * wrapping from the last page back to the first. One handler and one runnable are shared by
 * several callbacks. onPageSelected and onResume queue the next advance, while onPause and
 * onDestroyView remove it. The runnable reads binding, which is non-null only between onCreateView
 * and onDestroyView, so no advance may stay queued once the view is gone.
 */
package taltelin.mback.greetings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import taltelin.mback.databinding.FragmentGreetings0Binding

class Greetings0Fragment : Fragment() {
    private var _binding: FragmentGreetings0Binding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Both lateinit fields are set in onViewCreated, which runs before onResume, so onResume can
     * use them.
     */
    lateinit var autoScrollHandler:Handler
    lateinit var autoScrollRunnable:Runnable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings0Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fg0VP.adapter = Greetings0Adapter(requireActivity())
        autoScrollHandler = Handler(Looper.getMainLooper())
        autoScrollRunnable = Runnable {
            // With 5 pages and page 4 showing, (4+1)%5 gives 0, so the pager returns to the first
            // page. With no adapter the divisor is 1 and the target is always 0.
            binding.fg0VP.setCurrentItem((binding.fg0VP.currentItem + 1) % (binding.fg0VP.adapter?.itemCount ?: 1))
        }
        binding.fg0VP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every selected page, including ones chosen by this runnable, queues the next
                // advance, which keeps the slideshow running; an advance queued earlier is dropped.
                autoScrollHandler.removeCallbacks(autoScrollRunnable)
                autoScrollHandler.postDelayed(autoScrollRunnable, Greetings0Adapter.autoScrollTime)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // If the drag lands on a new page, onPageSelected then queues a fresh advance.
                    autoScrollHandler.removeMessages(0)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts the slideshow that onPause stopped, keeping a single queued advance.
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        autoScrollHandler.postDelayed(autoScrollRunnable, Greetings0Adapter.autoScrollTime)
    }

    override fun onPause() {
        super.onPause()
        // Stops advancing while the fragment is not in the foreground.
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nothing runs on the main thread between these two lines, so the runnable cannot see the
        // cleared binding.
        _binding = null
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }
}
