/*
 * Shows one completed training session, picked by an id that start() puts in the launching intent.
 * onCreate loads a TrainDone for that id. If it has data, the views are filled from it and from a
 * Workout built from its actids; if not, the screen closes at once. The menu offers deletion:
 * after the user confirms, a delete action goes to GFitHelper, the record is deleted and the
 * activity finishes. The finish and back paths both show the big banner ad and play the reverse of
 * the slide that start() plays.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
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
import taltelin.mback.helpers.DTFormatter
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class TrainingDoneInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewTrainDoneBinding
    /**
     * Assigned in onCreate and read later by the delete handler, so it must be set before any menu
     * action runs.
     */
    lateinit var trainDone: TrainDone
    lateinit var ads: Ads
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTrainDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.avtdToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.menu_pok)
        ads = Ads(this)
        // With no extras the id falls back to -1, and hasData below decides whether the screen
        // stays open.
        val trainId = if (intent.extras!=null) intent.extras!!.getInt(TRAIN_ID) else -1
        trainDone = TrainDone(this, trainId)
        // ads is assigned above because the else branch calls the overridden finish(), which uses
        // it.
        if (trainDone.hasData) {
            val wo = Workout(this,trainDone.actids)
            ShowSpinner2.show2(this, binding.vtdSpinner, wo, trainDone.complexNameOnly)
            binding.avtdActNum.text = wo.exercisesCount.toString()
            binding.vtdName.text = String.format("%s\n%s", trainDone.getComplexNameOnly(), trainDone.getComplexDay())
            binding.vtdDate.text = DTFormatter.getDMT(trainDone.date)
            binding.avtdCalories.text = trainDone.lcalory.toString()
            binding.avtdLength.text = Utils.getTimeWrite(trainDone.ldoing)
        } else finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_done_info, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_vtd_delete -> {
                val b = MaterialAlertDialogBuilder(this)
                b.setTitle(R.string.trainDelete)
                b.setPositiveButton(R.string.delete) { dialog, _ ->
                    dialog.dismiss()
                    // This runs before trainDone.delete(), passing the session's date with the
                    // fixed 0f and -1f arguments; finish() then closes the screen.
                    GFitHelper.addAction(this, GFitHelper.TypeAction.DELETE_ACTIVITY, trainDone.date, 0f, -1f)
                    trainDone.delete()
                    finish()
                }
                b.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                b.show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        ads.showBigBannerAlways(true)
        super.finish()
        // The animation is set after super.finish() and pairs from_left_new with right_out_new,
        // the reverse of what start() uses.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onBackPressed() {
        ads.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * The base context is passed through LocaleHelper.onAttach before the activity reads any
     * resources.
     */
    override fun attachBaseContext(base: Context) {//language
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }


    companion object {
        const val TRAIN_ID = "train_id"
        /**
         * Callers open this screen through this method so the id goes under TRAIN_ID and the
         * calling activity plays the forward slide.
         */
        fun start(activity: Activity, train_id: Int) {
            val intent = Intent(activity, TrainingDoneInfoActivity::class.java)
            intent.putExtra(TRAIN_ID, train_id)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
