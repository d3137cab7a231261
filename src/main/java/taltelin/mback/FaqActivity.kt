/*
 * Shows an FAQ list on a screen with a toolbar. The screen is opened through start, which passes
 * an integer mode as the QMODE intent extra, and that mode ends up in FaqListAdapter. The options
 * menu has two actions: going up finishes the screen, and the promo action opens a dialog whose
 * premium result turns on the pro flag, shows a toast and restarts through MUtils2. Both finish
 * and back press play the reverse of the slide animation that start uses. The base context passes
 * through LocaleHelper before onCreate runs.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import taltelin.mback.classes.money.DialogPromo
import taltelin.mback.classes.money.Money
import taltelin.mback.databinding.ActivityFaqBinding
import taltelin.mback.helpers.FaqListAdapter
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class FaqActivity : AppCompatActivity() {

    companion object {
        const val QMODE = "QMODE"
        /**
         * The transition is overridden right after startActivity, so it replaces the default
         * animation for this launch. The mode given here is read back in onCreate.
         */
        fun start(activity: Activity, mode: Int) {
            val intent = Intent(activity, FaqActivity::class.java)
            intent.putExtra(QMODE, mode)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.afqToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A vertical divider is added with the list_divider drawable when that drawable resolves.
        // If getDrawable returns null, the decoration keeps its default divider.
        binding.afqList.apply {
            val dividerItemDecoration =
                DividerItemDecoration(this@FaqActivity, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@FaqActivity, R.drawable.list_divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
            // The mode comes from the QMODE extra. It falls back to 0 when the activity was
            // started without extras, for example when it was launched directly rather than
            // through start.
            adapter = FaqListAdapter(
                this@FaqActivity,
                QMODE?.let { intent?.extras?.getInt(it, 0) } ?: 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_faq, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_faq_promo -> {
                // Only a true result does anything: the pro state is saved under the fixed product
                // string, a toast confirms it and the app restarts. A false result changes
                // nothing.
                DialogPromo(this, object : DialogPromo.Resultant {
                    override fun result(hasPremium: Boolean) {
                        if (hasPremium) {
                            Money.setProEnabled(this@FaqActivity, "taltelin.mback.lifetime1")
                            Utils.toast(this@FaqActivity, getString(R.string.premiumToastActive))
                            MUtils2.restart(this@FaqActivity)
                        }
                    }
                })
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishing plays the mirror of start's slide animation, so leaving through the up button
     * looks like the reverse of entering.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

}
