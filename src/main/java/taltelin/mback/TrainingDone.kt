/*
 * Shows the summary screen after a workout. onCreate reads the time, exercise count, calories and
 * program id from the launching intent and fills the layout. It also lets the user rate the
 * difficulty through three mood icons, and stores that choice in hardType. The choice is applied
 * through TrainingHarder.setHardCoeff only when the screen closes via finish or finishAnim. The
 * companion start method is the entry point that writes the extras. The Sounds instance is created
 * in onCreate and released in onDestroy.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.money.MoneyShower
import taltelin.mback.classes.notif.AutoNotify
import taltelin.mback.classes.notif.NotificationClass
import taltelin.mback.classes.notif.NotificationDialog
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexTrain
import taltelin.mback.classes.rating.PreRate
import taltelin.mback.classes.rating.ReviewAction
import taltelin.mback.classes.train.ShareScreen
import taltelin.mback.classes.train.Sounds
import taltelin.mback.classes.train.TrainingHarder
import taltelin.mback.databinding.ActivityTrainingDoneBinding
import taltelin.mback.helpers.AnimateHelper
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class TrainingDone : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingDoneBinding
    var time = 0
    var exercises = 0
    var calory = 0f
    var ccid = -1
    var hardType = 0
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    lateinit var sounds: Sounds
    override fun finish() {
        // With no mood picked, hardType stays 0 and the coefficient is not touched; choices 1, 2
        // and 3 pass -5, 0 and 5.
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Applies the same coefficient update as finish but calls super.finish directly, so the update
     * runs once. It uses the forward slide animation instead of the backward one.
     */
    fun finishAnim() {
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5)
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    /**
     * Routes back presses through finish so the selected difficulty is still saved.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The layout flags plus the transparent status bar let the content draw underneath the
        // status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityTrainingDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.atdToolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        setTitle("")
        sounds = Sounds(this, true)
        // Requires the activity to be launched with extras, as start does; with no extras the !!
        // throws.
        time = intent.extras!!.getInt(TIME, 0)
        exercises = intent.extras!!.getInt(EXERCISES, 0)
        calory = intent.extras!!.getFloat(CALORY, 0f)
        binding.atdActNum.text = exercises.toString()
        binding.atdLength.text = Utils.getTimeWrite(time)
        // A missing CCID reads as 0, while -1 selects the custom-program label.
        ccid = intent.extras!!.getInt(CCID, 0)
        if (ccid == -1) {
            binding.atdL1Comment.text = getString(R.string.completed) + ": " + getString(R.string.customProgram)
        } else {
            // Loads the training for ccid, then its program from ct.ccid. The label joins the
            // program name with the lower-cased short name.
            val ct = ComplexTrain(this, ccid)
            val program = Complex(this, ct.ccid)
            binding.atdL1Comment.text = getString(R.string.completed) + ": " + Complex.getName(this, program.name, ct.ccid) + ", " + ct.shortName.lowercase()
        }
        // Truncates toward zero, so 45.9 kcal is shown as 45.
        binding.atdCalories.text = calory.toInt().toString()
        binding.atdL1L.setOnClickListener { v: View? -> setHardClicker(1) }
        binding.atdL2L.setOnClickListener { v: View? -> setHardClicker(2) }
        binding.atdL3L.setOnClickListener { v: View? -> setHardClicker(3) }
        binding.atdFinish.setOnClickListener { v: View? -> finish() }
        // Opens AddMeasure and closes this screen with finishAnim, so the difficulty choice is
        // still applied.
        binding.atdL4.setOnClickListener { v: View? ->
            AddMeasure.Start(this, -1)
            finishAnim()
        }
        // These calls run on every creation of the screen, including recreation.
        setNotifData()
        PreRate.setRateTriggerEnabled(this)
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        AutoNotify.setNotifyPlusDay(this)
        MoneyShower(this).conditionToShowCompleted()
        Ads(this).showBigBannerAlways(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_training_done, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Sounds created in onCreate.
        sounds.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_td_share -> {
                // Shares the same values that are shown on screen.
                ShareScreen(this, ccid, time, calory, exercises)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fills only the selected icon. Options 1 and 3 expand the comment with their own text, and 2
     * collapses it. The visibility checks stop a switch from 1 to 3 from replaying the expand
     * animation; only the text changes.
     */
    fun setHardClicker(type: Int) {
        hardType = type
        binding.atdL3I1.setImageResource(if (type == 1) R.drawable.mood1 else R.drawable.mood1o)
        binding.atdL3I2.setImageResource(if (type == 2) R.drawable.mood2 else R.drawable.mood2o)
        binding.atdL3I3.setImageResource(if (type == 3) R.drawable.mood3 else R.drawable.mood3o)
        when (type) {
            1 -> {
                binding.atdL3Comment.text = getString(R.string.atdHardTypeComment) + " " + getString(R.string.tHarderT2) + "!"
                if (binding.atdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.atdL3Comment)
            }
            2 -> if (binding.atdL3Comment.visibility == View.VISIBLE) AnimateHelper.collapse(binding.atdL3Comment)
            3 -> {
                binding.atdL3Comment.text = getString(R.string.atdHardTypeComment) + " " + getString(R.string.tHarderT21) + "!"
                if (binding.atdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.atdL3Comment)
            }
        }
    }

    private fun setNotifData() {
        val hasNotifications = NotificationClass.hasNotifications(this)
        // The prompt row is hidden when notifications already exist. Otherwise tapping it opens
        // NotificationDialog, and the dialog's result callback closes this screen through finish.
        if (hasNotifications) binding.atdL5.visibility = View.GONE else {
            binding.atdL5.visibility = View.VISIBLE
            binding.atdL5.setOnClickListener { (NotificationDialog(this@TrainingDone, -1, object : NotificationDialog.NotifResult {
                override fun resultant() {
                    finish()
                }
            })) }
        }
    }

    companion object {
        /**
         * Puts every argument into the intent under the keys from TrainingDoneKt. onCreate reads
         * CCID, EXERCISES, CALORY and TIME back, so a ccid of -1 shows the custom-program label.
         */
        fun start(activity: Activity, ccid: Int, exercises: Int, time: Int, calory: Float, isSilentM: Boolean, tRest: Int, tReady: Int, line: String) {
            val intent = Intent(activity, TrainingDone::class.java)
            intent.putExtra(CCID, ccid)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(CALORY, calory)
            intent.putExtra(TIME, time)
            intent.putExtra(isSilent, isSilentM)
            intent.putExtra(TREADY, tReady)
            intent.putExtra(ACTIDS, line)
            intent.putExtra(TREST, tRest)
            activity.startActivity(intent)
            // Uses the same forward slide as finishAnim.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
