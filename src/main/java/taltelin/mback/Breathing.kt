/*
 * Hosts two tabbed pages, breathing info and breathing settings, under a toolbar with an up
 * button. onCreate must call ButterKnife.bind before using viewPager and tabLayout, because both
 * are null until then. Leaving the screen by back or by finish plays the reverse of the animation
 * that start uses.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import taltelin.mback.databinding.ActivityBreathingBinding
import taltelin.mback.helpers.LocaleHelper

class Breathing : AppCompatActivity() {
    private lateinit var binding: ActivityBreathingBinding
    @JvmField var viewPager: ViewPager? = null
    @JvmField var tabLayout: TabLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.abToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.breathInfoLabel)
        // Pages: the breathing info and its settings (Breathing_ViewBinding binds bVP and bTabs).
        ButterKnife.bind(this)
        // Both pages are created once and kept by the adapter, and only the visible page is
        // resumed.
        viewPager!!.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment = if (position == 0) BreatheInfo.init() else BreatheSettings.init()
            // The tab labels come from these titles, and the first tab reuses the toolbar title.
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.breathInfoLabel else R.string.breathSettings)
        }
        // Builds the tabs from the adapter's titles and keeps them in step with swipes.
        tabLayout!!.setupWithViewPager(viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Sets the exit animation after finishing, mirroring the one in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        /**
         * Opens the screen from c, sliding in from the right.
         */
        fun start(c: Activity) {
            c.startActivity(Intent(c, Breathing::class.java))
            c.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
