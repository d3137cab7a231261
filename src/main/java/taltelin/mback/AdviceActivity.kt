/*
 * Shows the advice entries as swipeable pages and reopens on the page the user last left. onCreate
 * reads how many entries AdviceManager has opened and whether one is new. The inner Tabs adapter
 * uses those two values to derive the page count, the new markers and the trailing "more" page.
 * Both exit paths save the current page to shared preferences and clear the new-advice flag, and
 * currentItem reads that page back on the next launch.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import taltelin.mback.classes.advice.AdviceManager
import taltelin.mback.databinding.ActivityAdviceBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2

class AdviceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAdviceBinding
    /**
     * Assigned in onCreate before the adapter is attached; Tabs dereferences it with !! on every
     * call, so it must not be null by then.
     */
    var adviceManager: AdviceManager? = null
    var hasNewAdvice = false
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahToolbar)
        setTitle(R.string.advice)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adviceManager = AdviceManager(this)
        hasNewAdvice = AdviceManager.hasNewAdvice(this)
        // Turning clipping off lets page content draw into the pager's padding, so neighbouring
        // pages can show at the edges.
        binding.ahHolder.setClipToPadding(false)
        // This must come after adviceManager and hasNewAdvice are set, because the adapter reads
        // both as soon as the pager asks for its count.
        binding.ahHolder.adapter = Tabs(supportFragmentManager)
        binding.ahHolder.setPageTransformer(false, MUtils2.pageTransformer())
        // With new advice the pager jumps to the newest entry at index adviceOpen - 1, so
        // adviceOpen 5 opens page 4; when adviceOpen is 2, getItem marks every entry new, so the
        // saved page is used instead.
        if (hasNewAdvice) {
            if (adviceManager!!.adviceOpen == 2) {
                binding.ahHolder.setCurrentItem(currentItem)
            } else {
                binding.ahHolder.setCurrentItem(adviceManager!!.adviceOpen - 1)
            }
        } else {
            binding.ahHolder.setCurrentItem(currentItem)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    inner class Tabs(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position adviceOpen is the last page when adviceOpen is below 30; with adviceOpen 2
            // and new advice, pages 0 and 1 are both flagged new.
            if (position == adviceManager!!.adviceOpen) { //advice more
                return AdviceMoreFragment.init()
            } else if (adviceManager!!.adviceOpen == 2 && hasNewAdvice) {
                return AdviceFragment.init(position, true)
            } else if (position == adviceManager!!.adviceOpen - 1 && hasNewAdvice) {
                return AdviceFragment.init(position, true)
            }
            return AdviceFragment.init(position, false)
        }

        override fun getCount(): Int {
            // Returns one page per opened entry plus the more page, so adviceOpen 5 gives 6 pages;
            // at 30 the count stays 30, so position 30 never exists and the more page is dropped.
            return if ((adviceManager!!.adviceOpen == 30)) {
                30
            } else adviceManager!!.adviceOpen + 1
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes the pager rebuild every page whenever the adapter reports a data change.
            return POSITION_NONE
        }
    }

    override fun finish() {
        // Saving here and again in onBackPressed stores the page whichever way the user leaves.
        saveCurrentItem(binding.ahHolder.currentItem)
        AdviceManager.setHasNewAdvice(this, false)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        saveCurrentItem(binding.ahHolder.currentItem)
        AdviceManager.setHasNewAdvice(this, false)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    fun saveCurrentItem(item: Int) {
        getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("saveCurrentItem", item).apply()
    }

    val currentItem: Int
        get() = getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("saveCurrentItem", 0)

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AdviceActivity::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
