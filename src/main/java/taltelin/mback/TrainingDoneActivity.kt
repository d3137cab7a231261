/*
 * Shows the summary after a workout: exercise count, duration, calories and which program was
 * completed, all read from Intent extras written by the companion start method. The user rates how
 * hard it felt with three mood buttons. The choice is held in hardType and applied only when the
 * screen closes through finish or finishAnim, which map 1, 2 and 3 to a coefficient of -5, 0 and
 * +5. onCreate also triggers rating, review, next-day notification, money and ad logic, and may
 * request notification permission. Other buttons open a measurement screen, notification setup or
 * sharing.
 */
package taltelin.mback

import android.Manifest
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
import androidx.activity.result.contract.ActivityResultContracts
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
import taltelin.mback.helpers.MPermissions
import taltelin.mback.helpers.Utils
import java.util.Locale

class TrainingDoneActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingDoneBinding
    var time: Int = 0
    var exercises: Int = 0
    var calory = 0f
    lateinit var sounds: Sounds
    /**
     * The value -1 marks a custom program, which onCreate labels without loading any program data.
     */
    var ccid = -1
    /**
     * 0 means no rating was chosen, and closing then leaves the coefficient untouched.
     * setHardClicker sets it to 1, 2 or 3.
     */
    var hardType = 0
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        // Lets the layout extend under a transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityTrainingDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.atdToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = ""
        sounds = Sounds(this, true)
        // The `!!` throws if the activity was started without extras. start always supplies them.
        time = intent.extras!!.getInt(TIME, 0)
        exercises = intent.extras!!.getInt(EXERCISES, 0)
        calory = intent.extras!!.getFloat(CALORY, 0f)
        binding.atdActNum.text = exercises.toString()
        binding.atdLength.text = Utils.getTimeWrite(time)
        ccid = intent.extras!!.getInt(CCID, 0)
        if (ccid == -1) {
            binding.atdL1Comment.text = getString(R.string.completed) + ": " + getString(R.string.customProgram)
        } else {
            // The train is loaded by ccid and its complex by train.ccid, giving a label of the
            // form "completed: complex name, short name in lower case".
            val train = ComplexTrain(this, ccid)
            val complex = Complex(this, train.ccid)
            binding.atdL1Comment.text = "${getString(R.string.completed)}: ${Complex.getName(this, complex.name, train.ccid)}, ${train.shortName.lowercase(Locale.getDefault())
            }"
        }
        // toInt truncates, so 45.9 calories is shown as 45.
        binding.atdCalories.text = "" + calory.toInt()
        binding.atdL1L.setOnClickListener { setHardClicker(1) }
        binding.atdL2L.setOnClickListener { setHardClicker(2) }
        binding.atdL3L.setOnClickListener { setHardClicker(3) }
        binding.atdFinish.setOnClickListener { finish() }
        // finishAnim saves the rating like finish does, but plays the forward slide, since a new
        // screen is opening.
        binding.atdL4.setOnClickListener { AddMeasureActivity.start(this,-1); finishAnim()}
        setNotifData()
        PreRate.setRateTriggerEnabled(this)
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        AutoNotify.setNotifyPlusDay(this)
        MoneyShower(this).conditionToShowCompleted()
        Ads(this).showBigBannerAlways(false)
        // The request callback runs only when MPermissions decides a request is needed.
        MPermissions.isNeedRequestNotifPermission(this, object: MPermissions.RequestPermissionResultant{
            override fun request() {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        })

    }
    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it reaches STARTED, which the Activity Result API requires.
     */
    val notificationPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> }
    private fun setNotifData(){
        // The notification shortcut is hidden once notifications exist. Otherwise it opens
        // NotificationDialog, and this screen closes when the dialog reports its result.
        if(NotificationClass.hasNotifications(this)){
            binding.atdL5.visibility = View.GONE
        }else{
            binding.atdL5.visibility = View.VISIBLE
            binding.atdL5.setOnClickListener{NotificationDialog(this, -1, object: NotificationDialog.NotifResult{
                override fun resultant() {
                    finish()
                }
            })}
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        sounds.close()
    }
    /**
     * Only the chosen mood icon uses its active drawable. Types 1 and 3 show a comment and type 2
     * hides it. Expand and collapse run only when the current visibility differs, so repeated taps
     * do not animate again.
     */
    fun setHardClicker(type: Int) {
        hardType = type
        binding.atdL3I1.setImageResource(if (type == 1) R.drawable.mood1 else R.drawable.mood1_no)
        binding.atdL3I2.setImageResource(if (type == 2) R.drawable.mood2 else R.drawable.mood2_no)
        binding.atdL3I3.setImageResource(if (type == 3) R.drawable.mood3 else R.drawable.mood3_no)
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

    /**
     * Back, the toolbar home button and the finish button all pass through here, so the rating is
     * saved on each of these exits.
     */
    override fun finish() {
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, +5)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    /**
     * Calls super.finish directly to skip the override, so the coefficient is written once and the
     * forward transition replaces the backward one.
     */
    fun finishAnim(){
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, +5)
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    /**
     * Routed through finish so that the rating is saved.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_td_share -> {
                ShareScreen(this, ccid, time, calory, exercises)
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Home and share are reported as handled. Any other item falls through to the superclass.
        return true
    }
    override fun attachBaseContext(newBase: Context) {
        // Resources of this activity resolve against the context that LocaleHelper returns.
        val context: Context = LocaleHelper.onAttach(newBase)
        super.attachBaseContext(context)
    }
    companion object {
        const val CCID = "CCID"
        const val EXERCISES = "EXERCISES"
        const val CALORY = "CALORY"
        const val TIME = "TIME"
        const val isSilent = "isSilent"
        const val TREADY = "TREADY"
        const val ACTIDS = "ACTIDS"
        const val TREST = "TREST"
        /**
         * Packs every argument into extras under the companion keys and starts the screen with a
         * forward slide.
         */
        fun start(activity: Activity, ccid: Int, exercises: Int, time: Int, calory: Float, isSilentM:Boolean, tRest:Int, tReady:Int, line:String) {
            val intent = Intent(activity, TrainingDoneActivity::class.java)
            intent.putExtra(CCID, ccid)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(CALORY, calory)
            intent.putExtra(TIME, time)
            intent.putExtra(isSilent, isSilentM)
            intent.putExtra(TREADY, tReady)
            intent.putExtra(ACTIDS, line)
            intent.putExtra(TREST, tRest)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
