/*
 * Shows the open advice entries as swipeable pages, followed by an AdviceViewMore page until
 * thirty entries are open. onCreate reads the AdviceManager and the new-advice flag, and the inner
 * Tabs adapter uses both to set the page count and to choose which page is badged as new. Closing
 * saves the current page to "myprefs" and clears the flag, and the next launch restores that page
 * unless new advice should be shown.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import taltelin.mback.classes.advice.AdviceManager
import taltelin.mback.databinding.ActivityAdviceHolderBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2

class AdviceHolder : AppCompatActivity() {

    private lateinit var binding: ActivityAdviceHolderBinding
    var adviceManager: AdviceManager? = null
    var hasNewAdvice = false
    // Set by AdviceHolder_ViewBinding (ButterKnife) only.
    @JvmField var ahHolder: ViewPager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceHolderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.ahToolbar)
        title = getString(R.string.advice)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        adviceManager = AdviceManager(this)
        hasNewAdvice = AdviceManager.hasNewAdvice(this)

        binding.ahHolder.clipToPadding = false
        binding.ahHolder.adapter = Tabs(supportFragmentManager)
        binding.ahHolder.setPageTransformer(false, MUtils2.pageTransformer())
        // With new advice, open on the newest entry: adviceOpen 5 gives page 4, just before the
        // more page. At adviceOpen 2 every entry is badged, so the saved page is used instead.
        if (hasNewAdvice && adviceManager!!.adviceOpen != 2) {
            binding.ahHolder.currentItem = ((adviceManager!!.adviceOpen + 1) - 2)
        } else binding.ahHolder.currentItem = currentItem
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

    override fun onBackPressed() {
        // Save the page so currentItem restores it next time, and clear the flag so the badge and
        // the jump are not shown again.
        saveCurrentItem(binding.ahHolder.currentItem)
        AdviceManager.setHasNewAdvice(this, false)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun finish() {
        saveCurrentItem(binding.ahHolder.currentItem)
        AdviceManager.setHasNewAdvice(this, false)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Reads the last saved page, or 0 if none was stored, from the same key that saveCurrentItem
     * writes.
     */
    val currentItem: Int
        get() {
            val sp = getSharedPreferences("myprefs", MODE_PRIVATE)
            return sp.getInt("saveCurrentItem", 0)
        }

    fun saveCurrentItem(n: Int) {
        val sp = getSharedPreferences("myprefs", MODE_PRIVATE)
        sp.edit().putInt("saveCurrentItem", n).apply()
    }

    companion object {
        /**
         * Opens the screen from c, sliding in from the right to mirror the closing animations.
         */
        fun Start(c: Activity) {
            val i = Intent(c, AdviceHolder::class.java)
            c.startActivity(i)
            c.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    inner class Tabs(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Index adviceOpen is the more page. With new advice, all entries are badged when
            // adviceOpen is 2, and otherwise only index adviceOpen-1 is. For example, adviceOpen 5
            // gives pages 0-3 plain, 4 new and 5 more.
            return if (position == adviceManager!!.adviceOpen + 1 - 1) AdviceViewMore.init() else if (adviceManager!!.adviceOpen == 2 && hasNewAdvice) AdviceView.init(position, true) else if (position == adviceManager!!.adviceOpen + 1 - 2 && hasNewAdvice) {
                AdviceView.init(position, true)
            } else AdviceView.init(position, false)
        }

        override fun getCount(): Int {
            // One page per open entry plus the more page, so adviceOpen 5 gives 6 pages. At 30 the
            // count is capped at 30, so index 30, the more page, is never reached.
            return if (adviceManager!!.adviceOpen == 30) 30 else adviceManager!!.adviceOpen + 1
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
}
