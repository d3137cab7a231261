/*
 * Shows one completed training session, chosen by an id passed in the launching intent, and lets
 * the user delete it. Start puts the id extra, launches the screen and plays a slide-in animation.
 * onCreate loads a TrainDone for that id and, if it has data, builds a Workout from its action ids
 * to fill the spinner, exercise count, name, date, calories and duration; otherwise it closes at
 * once. The delete menu item asks for confirmation, records a delete action through GFitHelper,
 * removes the record and closes. Both finish and back call ads.showBigBannerAlways(true) first and
 * then play the reverse slide animation.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.gfit.GFitHelper
import taltelin.mback.classes.train.TrainDone
import taltelin.mback.classes.train.Workout
import taltelin.mback.classes.workouts.ShowSpinner2
import taltelin.mback.databinding.ActivityViewTrainDoneBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class ViewTrainDone : AppCompatActivity() {

    lateinit var ads: Ads
    private lateinit var binding: ActivityViewTrainDoneBinding
    lateinit var trainDone: TrainDone
    /**
     * The base context is wrapped by LocaleHelper.onAttach, so this screen's resources resolve
     * through the wrapped context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        ads.showBigBannerAlways(true)
        super.finish()
        // This is the reverse of the from_right/left_out pair that Start plays when opening the
        // screen.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        ads.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val ctx = this
        super.onCreate(savedInstanceState)
        binding = ActivityViewTrainDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.avtdToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.menu_pok)
        // Must be created before the finish() call in the else branch below, because finish() uses
        // ads.
        ads = Ads(ctx)

        // The id is -1 when there are no extras; with extras but no TRAIN_ID key, Bundle.getInt
        // returns 0.
        val trId =
            if (ctx.intent.extras == null) -1 else ctx.intent.extras!!.getInt(TRAIN_ID)
        trainDone = TrainDone(ctx, trId)
        if (trainDone.hasData) {
            val complexActs: String = trainDone.actids
            val mWorkout = Workout(ctx, complexActs)

            ShowSpinner2.show2(ctx, binding.vtdSpinner , mWorkout, trainDone.complexNameOnly)
            binding.avtdActNum.text =
                mWorkout.exercisesCount.toString()
            // The session name and its day are shown on two separate lines.
            binding.vtdName.text = String.format(
                "%s\n%s", trainDone.complexNameOnly, trainDone.complexDay
            )
            binding.vtdDate.text = String.format(
                "%s %s", Utils.getDotDate(
                    trainDone.date
                ), Utils.getDateLine(trainDone.date, "t")
            )
            binding.avtdCalories.text = trainDone.lcalory.toString()
            binding.avtdLength.text = Utils.getTimeWrite(trainDone.ldoing)
        } else {
            // No stored session matches the id, so the screen closes without showing anything.
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_train, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow enabled in onCreate goes through finish(), so it also gets the banner
            // call and the exit animation.
            android.R.id.home -> finish()
            R.id.menu_vtd_delete -> {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(R.string.trainDelete)
                builder.setPositiveButton(R.string.delete) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    // The Google Fit delete action is keyed by the session date and is sent before
                    // the local record is removed.
                    GFitHelper.addAction(
                        this,
                        GFitHelper.TypeAction.DELETE_ACTIVITY,
                        trainDone.date,
                        0f,
                        -1f
                    )
                    trainDone.delete()
                    finish()
                }
                builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                builder.show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks home and delete as handled; other items go to the superclass.
        return true
    }

    companion object {
        const val TRAIN_ID = "train_id"
        /**
         * JvmStatic lets Java callers invoke ViewTrainDone.Start directly on the class.
         */
        @JvmStatic
        fun Start(ctx: Activity, train_id: Int) {
            val i = Intent(ctx, ViewTrainDone::class.java)
            i.putExtra(TRAIN_ID, train_id)
            ctx.startActivity(i)
            ctx.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
