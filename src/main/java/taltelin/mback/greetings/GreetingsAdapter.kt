/*
 * Feeds ViewPager2 the onboarding pages, building a new fragment for a position whenever the pager
 * asks. FragmentStateAdapter saves and restores the state of those fragments.
 */
package taltelin.mback.greetings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The six onboarding pages: showcase, sex, goal, level, units, plan countdown.
 */
class GreetingsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 6

    /**
     * Each position maps to its own fragment class. The else branch covers position 5, the only
     * remaining one when the count is 6.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> Greetings0Fragment()
        1 -> Greetings1Fragment()
        2 -> Greetings2Fragment()
        3 -> Greetings3Fragment()
        4 -> Greetings4Fragment()
        else -> Greetings5Fragment()
    }
}
