/*
 * Shows a workout's exercises in a RecyclerView where they can be reordered by drag and swipe,
 * then either saves the new order as a new workout in a program or returns it to the caller. One
 * of the companion launchers packs the exercises and times into intent extras, and onCreate builds
 * a Workout and the shared exerciseData list from them. updateUI rebuilds the list, adapter and
 * touch helper from that workout. The adapter reports changes through ClickResult, and
 * setTitleIfCreated then writes the list back into the workout and refreshes the title, save
 * button and menu. workout and exerciseData must be set in onCreate before updateUI or
 * setTitleIfCreated run, since both dereference them with !!.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import taltelin.mback.classes.MSettings
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexAdd
import taltelin.mback.classes.train.Workout
import taltelin.mback.classes.workouts.ComplexTrainDelete
import taltelin.mback.databinding.ActivitySortTrainBinding
import taltelin.mback.helpers.AnimateHelper
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils
import taltelin.mback.helpers.sort2.ExerciseDataList
import taltelin.mback.helpers.sort2.SortExercisesListAdapter2
import taltelin.mback.helpers.sort2.SwipeAndDragHelper

class TrainingSortActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySortTrainBinding
    var adapter: SortExercisesListAdapter2? = null
    /**
     * List shared with the adapter; updateUI clears and refills this same instance instead of
     * replacing it.
     */
    var exerciseData: ArrayList<ExerciseDataList>? = null
    /**
     * When true, updateUI appends further entries from ExerciseDataList.uppendList after the
     * workout's own exercises. Create mode starts it true and the menu_view_more item toggles it.
     */
    var visibleMe = false
    /**
     * Set false by setTitleIfCreated when the workout has no exercises; onPrepareOptionsMenu then
     * hides the menu_view_more item.
     */
    private var isVisibleEye = true
    lateinit var clickResult: ClickResult
    lateinit var iconClickResult: IconClickResult
    var workout: Workout? = null
    var editFullMode = false
    /**
     * Kept so updateUI can detach the previous helper before attaching a new one; otherwise two
     * helpers would handle gestures on the same list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    override fun attachBaseContext(newBase: Context) {
        // The activity's resources come from the context that LocaleHelper.onAttach returns, not
        // directly from newBase.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySortTrainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.astToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // All three launchers set isEDIT, so this branch is what creates workout and exerciseData
        // for later !! uses.
        if (intent.hasExtra(isEDIT) && intent.extras != null) {
            workout = Workout(this, intent.extras!!)
            binding.astButton.visibility = View.VISIBLE
            binding.astButton.setText(R.string.save)
            exerciseData = ExerciseDataList.fillListFromMAct(workout, true)
        }
        if (intent.hasExtra(isCREATEMODE)) visibleMe = true
        if (intent.hasExtra(isEDITFULLMODE)) {
            editFullMode = true
            // Rebuilds the menu so onCreateOptionsMenu sees editFullMode as true.
            invalidateOptionsMenu()
        }
        setDividers()
        binding.astButton.setOnClickListener { startTraining() }
        // The adapter gets this callback; each call syncs the workout from the list, then
        // refreshes the title, the button and the menu.
        clickResult = object : ClickResult {
            override fun click() {
                setTitleIfCreated()
                invalidateOptionsMenu()
            }
        }
        iconClickResult = object : IconClickResult {
            override fun click(position: Int) {
                // Preview the current list with a fixed 30 s work time per exercise
                val workout = Workout(this@TrainingSortActivity,
                        this@TrainingSortActivity.workout!!.timePrepare,
                        30,
                        this@TrainingSortActivity.workout!!.timeRest, 1, "")
                // The preview workout takes the current order, and position chooses which exercise
                // the viewer opens first.
                ExerciseDataList.updateWorkoutAll(workout, exerciseData)
                ExerciseViewActivity.startResult(this@TrainingSortActivity, workout.exercies, position, getString(R.string.faTitle))
            }
        }
        updateUI(visibleMe)
    }

    fun setDividers() {
        val horizontalDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        val horizontalDivider = ContextCompat.getDrawable(this, R.drawable.list_divider_empty)
        if (horizontalDivider != null) horizontalDecoration.setDrawable(horizontalDivider)
        binding.astRList.addItemDecoration(horizontalDecoration)
    }

    fun setTitleIfCreated() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        val makeCount = workout!!.exercisesCount
        // An empty workout shows the plain title and hides the save button.
        if (makeCount == 0) {
            isVisibleEye = false
            title = getString(R.string.faTitle)
            AnimateHelper.buttonHide(this, binding.astButton)
        } else {
            isVisibleEye = true
            // Locale.US keeps the count in ASCII digits whatever the app locale. For example, 5
            // exercises gives "<lsExercises>: 5 (<time from getTimeWrite>)".
            title = String.format(Locale.US, "%s: %d (%s)", getString(R.string.lsExercises), makeCount, Utils.getTimeWrite(workout!!.workoutTime))
            if (makeCount > 0) AnimateHelper.buttonAppear(this, binding.astButton) else AnimateHelper.buttonHide(this, binding.astButton)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applies a result only for request 432 that carries a non-null el0009 string; the string
        // is parsed into the workout and the list rebuilt.
        if (data != null && requestCode == 432) {
            val newEx = data.getStringExtra("el0009")
            if (newEx != null) {
                workout?.parseExercisesCanBeNull(newEx)
                updateUI(visibleMe)
            }
        }
    }

    fun updateUI(vism: Boolean) {
        // Local copy of the flag, which the empty-workout case below may force to true.
        var visibleMe = vism
        // An empty workout whose eye was hidden by setTitleIfCreated switches the extra entries
        // on. The field, the menu and the local copy are all updated so the list still has
        // entries.
        if (workout!!.exerIds.size == 0 && !isVisibleEye) {
            isVisibleEye = true
            this.visibleMe = true
            invalidateOptionsMenu()
            visibleMe = true
        }
        exerciseData!!.clear()
        exerciseData!!.addAll(ExerciseDataList.fillListFromMAct(workout, true))
        // Taken before appending, so the final scroll lands on the last real exercise. For
        // example, 4 exercises give index 3, and an empty list gives -1, which is clamped to 0.
        val lastIndex = exerciseData!!.size - 1
        if (visibleMe) ExerciseDataList.uppendList(this, exerciseData)
        // A new adapter on every call; program and complex ids come from the extras, or -1 when
        // there are no extras.
        adapter = SortExercisesListAdapter2(this, clickResult, if (intent.extras != null) intent.extras!!.getInt(PROFRAM_ID) else -1, if (intent.extras != null) intent.extras!!.getInt(COMPLEX_ID) else -1, iconClickResult)
        val swipeAndDragHelper: SwipeAndDragHelper = SwipeAndDragHelper(adapter)
        val touchHelper = ItemTouchHelper(swipeAndDragHelper)
        adapter!!.setTouchHelper(touchHelper)
        binding.astRList.adapter = adapter
        itemTouchHelper?.attachToRecyclerView(null)
        touchHelper.attachToRecyclerView(binding.astRList)
        itemTouchHelper = touchHelper
        adapter!!.setUserList(exerciseData)
        // Writes the freshly filled list back into the workout and updates the title and button.
        setTitleIfCreated()
        if (visibleMe) binding.astRList.scrollToPosition(if (lastIndex < 0) 0 else lastIndex)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs after each invalidateOptionsMenu, so the eye item also disappears once the list is
        // empty.
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode && isVisibleEye
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_training_sort, menu)
        // Delete shows only when PROFRAM_ID is present and Complex.isCreated accepts it,
        // COMPLEX_ID is present and not -1, and ComplexTrainDelete.canBeDeleted allows it. The
        // edit launchers put -1 for COMPLEX_ID, so for them it stays hidden.
        if (intent.hasExtra(PROFRAM_ID)) {
            if (Complex.isCreated(if (intent.extras != null) intent.extras!!.getInt(PROFRAM_ID) else -1) && intent.hasExtra(COMPLEX_ID) && (if (intent.extras != null) intent.extras!!.getInt(COMPLEX_ID) else -1) != -1) {
                if (ComplexTrainDelete.canBeDeleted(this, if (intent.extras != null) intent.extras!!.getInt(PROFRAM_ID) else -1)) {
                    menu.findItem(R.id.menu_sort_settings_delete).setVisible(true)
                } else {
                    menu.findItem(R.id.menu_sort_settings_delete).setVisible(false)
                }
            } else {
                menu.findItem(R.id.menu_sort_settings_delete).setVisible(false)
            }
        } else {
            menu.findItem(R.id.menu_sort_settings_delete).setVisible(false)
        }
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode
        // The icon shows the state that a tap would switch to.
        menu.findItem(R.id.menu_view_more).setIcon(if (visibleMe) R.drawable.menu_visible_not else R.drawable.menu_visible)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_sort_settings_delete -> {
                val alertDialog = MaterialAlertDialogBuilder(this)
                alertDialog.setTitle(R.string.trainDelete)
                alertDialog.setPositiveButton(R.string.delete) { dialogInterface, i ->
                    dialogInterface.dismiss()
                    // Deletes by program and complex id, then closes this screen.
                    ComplexTrainDelete.delete(this, if (intent.extras != null) intent.extras!!.getInt(PROFRAM_ID) else -1, if (intent.extras != null) intent.extras!!.getInt(COMPLEX_ID) else -1)
                    finish()
                }
                alertDialog.setNegativeButton(R.string.cancel) { dialogInterface, i -> dialogInterface.dismiss() }
                alertDialog.show()
                return true
            }
            R.id.menu_view_more -> {
                // The field is toggled before updateUI, which reads it; the item's icon is changed
                // directly rather than by rebuilding the menu.
                visibleMe = !visibleMe
                updateUI(visibleMe)
                item.setIcon(if (visibleMe) R.drawable.menu_visible_not else R.drawable.menu_visible)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun startTraining() {
        // Syncs the visible order into the workout before either save path reads it.
        ExerciseDataList.updateWorkout(workout, exerciseData)
        if (intent.hasExtra(isCREATEMODE)) {
            // PROFRAM_ID falls back to 7 when the extras or the key are missing. super.finish
            // skips this class's finish override, so its slide transition is not applied here.
            TrainingStartActivity.startEditMode(this, ComplexAdd.addNewWorkout(this, intent.extras?.getInt(PROFRAM_ID, 7) ?: 7, workout!!))
            super.finish()
            return
        }
        // addWorkout also sets isEDIT, but create mode returns before this block.
        if (intent.hasExtra(isEDIT)) {
            // This local Intent shadows the activity's intent; the result carries the exercise
            // string under EXERCISES, or "" when workout is null.
            val intent = Intent()
            intent.putExtra(EXERCISES, workout?.exercies ?: "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Every finish through this class plays the slide-back transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Callback from the adapter after the list changes.
     */
    interface ClickResult {
        fun click()
    }

    /**
     * Callback from the adapter with the position of the tapped icon.
     */
    interface IconClickResult {
        fun click(position: Int)
    }

    /**
     * Intent extra keys shared by the launchers and onCreate; PROFRAM_ID and COMPLEX_ID are
     * private, so only these launchers can set them.
     */
    companion object {
        const val isEDIT = "isEDIT"
        const val isCREATEMODE = "isCREATEMODE"
        private const val PROFRAM_ID = "PROFRAM_ID"
        private const val COMPLEX_ID = "COMPLEX_ID"
        const val isEDITFULLMODE = "isEDITFULLMODE"
        const val EXERCISES = "EXERCISES"
        const val TIME_PREPARE = "TIME_PREPARE"
        const val TIME_DO = "TIME_DO"
        const val TIME_REST = "TIME_REST"
        /**
         * Request code for the edit launchers' startActivityForResult.
         */
        const val RESULT_CODE = 123

        /**
         * Puts the same extras as editWorkoutFullMode, with -1 for both ids, so the delete item
         * stays hidden.
         */
        fun editWorkout(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(isEDIT, true)
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, -1)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun editWorkoutFullMode(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(isEDIT, true)
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, -1)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Started without a result. The times come from MSettings and the exercise string is
         * empty, so the new workout starts blank in create mode.
         */
        fun addWorkout(activity: Activity, program_id: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(isEDIT, true)
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(isCREATEMODE, true)
            intent.putExtra(EXERCISES, "")
            intent.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            intent.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            intent.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            intent.putExtra(PROFRAM_ID, program_id)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
