/*
 * Lets the user arrange a workout's exercises in a drag-and-swipe list, then either save them as a
 * new workout in a program or hand the exercise string back to the caller. The companion launchers
 * pass the mode flags, times and ids as intent extras. onCreate builds a Workout and the
 * ExerciseDataList backing list from those extras. updateUI rebuilds the list, the adapter and the
 * touch helper from the Workout. setTitleIfCreated writes the list back into the Workout and
 * refreshes the title, save button and eye-menu visibility, and startTraining commits the result.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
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

class TrainingSort : AppCompatActivity() {
    interface IconClickResult {
        fun click(position: Int)
    }

    interface ClickResult {
        fun click()
    }

    private lateinit var binding: ActivitySortTrainBinding
    /**
     * Called by the adapter after the list changes, so the title, button and menu follow each
     * edit.
     */
    lateinit var clickResult: TrainingSortActivity.ClickResult
    /**
     * Called with an adapter position to open the exercise viewer at that item.
     */
    lateinit var iconClickResult: TrainingSortActivity.IconClickResult
    var adapter: SortExercisesListAdapter2? = null
    var workout: Workout? = null
    // Set by TrainingSort_ViewBinding (ButterKnife) only.
    @JvmField var astButton: Button? = null; @JvmField var astRList: RecyclerView? = null
    /**
     * Built only when the isEDIT extra is present, and every launcher here sets it; updateUI
     * dereferences it without a null check.
     */
    var exerciseData: ArrayList<ExerciseDataList>? = null
    /**
     * When true, updateUI appends the extra exercises from ExerciseDataList.uppendList after the
     * workout's own ones.
     */
    var visibleMe = false
    /**
     * False while the workout has no exercises; onPrepareOptionsMenu hides the eye item then.
     */
    private var isVisibleEye = true
    var editFullMode = false
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Wraps the base context through LocaleHelper so resources resolve in the app's chosen
     * language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Plays the slide-back animation, the reverse of the one the launchers use on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySortTrainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.astToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_cancel)
        if (intent.hasExtra(isEDIT) && intent.extras != null) {
            workout = Workout(this, intent.extras!!)
            binding.astButton.visibility = View.VISIBLE
            binding.astButton.setText(R.string.save)
            exerciseData = ExerciseDataList.fillListFromMAct(workout, true)
        }
        if (intent.hasExtra(isCREATEMODE)) {
            visibleMe = true
        }
        // invalidateOptionsMenu makes the menu be rebuilt now that the eye item may show.
        if (intent.hasExtra(isEDITFULLMODE)) {
            editFullMode = true
            invalidateOptionsMenu()
        }
        setDividers()
        binding.astButton.setOnClickListener { startTraining() }
        clickResult = object : TrainingSortActivity.ClickResult {
            override fun click() {
                setTitleIfCreated()
                invalidateOptionsMenu()
            }
        }
        iconClickResult = object : TrainingSortActivity.IconClickResult {
            override fun click(position: Int) {
                // A temporary Workout keeps the current prepare and rest times and is then filled
                // from the whole displayed list, appended items included, so the viewer opens at
                // the tapped position.
                val data = Workout(this@TrainingSort, workout!!.timePrepare, 30, workout!!.timeRest,
                        1, "")
                ExerciseDataList.updateWorkoutAll(data, exerciseData)
                SwipeViewOfExercises.StartResult(this@TrainingSort, data.exercies, position, getString(R.string.faTitle))
            }
        }

        updateUI(visibleMe)
    }

    /**
     * The delete item shows only if a program id extra is present, Complex.isCreated accepts it, a
     * complex id extra other than -1 is present, and ComplexTrainDelete allows deletion; every
     * other path hides it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sort_train, menu)
        if (intent.hasExtra(PROFRAM_ID)) {
            val cId = if (Complex.isCreated(intent.extras?.getInt(PROFRAM_ID) ?: -1)) {
                if (intent.hasExtra(COMPLEX_ID)) {
                    intent.extras?.getInt(COMPLEX_ID) ?: -1
                }else
                    -1
            }else
                -1
            if (cId != -1) {
                val isCanBeDeleted = ComplexTrainDelete.canBeDeleted(this, intent.extras?.getInt(PROFRAM_ID) ?: -1)
                if (isCanBeDeleted) {
                    menu.findItem(R.id.menu_sort_settings_delete).isVisible = true
                } else {
                    menu.findItem(R.id.menu_sort_settings_delete).isVisible = false
                }
            } else {
                menu.findItem(R.id.menu_sort_settings_delete).isVisible = false
            }
        } else {
            menu.findItem(R.id.menu_sort_settings_delete).isVisible = false
        }
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode
        // The open-eye icon means the extra exercises are currently hidden.
        menu.findItem(R.id.menu_view_more).setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eyeno)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            // Toggles between the workout's own exercises and the full list, rebuilding
            // everything.
            R.id.menu_view_more -> {
                visibleMe = !visibleMe
                updateUI(visibleMe)
                item.setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eyeno)
            }
            R.id.menu_sort_settings_delete -> {
                val dialog = MaterialAlertDialogBuilder(this)
                dialog.setTitle(R.string.trainDelete)
                // On confirm, deletes the complex entry for this program and closes the screen.
                dialog.setPositiveButton(R.string.delete) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                    ComplexTrainDelete.delete(this, intent.extras?.getInt(PROFRAM_ID) ?: -1,
                            intent.extras?.getInt(COMPLEX_ID) ?: -1)
                    finish()
                }
                dialog.setNegativeButton(R.string.cancel) { dialogInterface, i -> dialogInterface.dismiss() }
                dialog.show()
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Runs after onCreateOptionsMenu on every invalidate, so an empty workout (isVisibleEye false)
     * hides the eye item even in full edit mode.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode && isVisibleEye
        return true
    }

    /**
     * Rebuilds the list from the Workout on each call, so any unsaved order in exerciseData is
     * replaced by the Workout's state.
     */
    fun updateUI(visibleAll: Boolean) {
        var visibleAll = visibleAll
        // An empty workout with the eye hidden is forced into the full view, so the user has
        // exercises to add.
        if (workout!!.exerIds.size == 0 && !isVisibleEye) {
            isVisibleEye = true
            visibleMe = true
            invalidateOptionsMenu()
            visibleAll = true
        }
        var current = 0

        exerciseData!!.clear()
        exerciseData!!.addAll(ExerciseDataList.fillListFromMAct(workout, true))
        // Index of the workout's last own exercise, taken before the extras are appended;
        // scrolling there later shows the boundary. Example: with 3 own exercises current is 2,
        // and with none it is -1, clamped to 0 below.
        current = exerciseData!!.count() - 1
        if (visibleAll) {
            ExerciseDataList.uppendList(this, exerciseData)
        }

        adapter = SortExercisesListAdapter2(this, clickResult,
                intent.extras?.getInt(PROFRAM_ID) ?: -1,
                intent.extras?.getInt(COMPLEX_ID) ?: -1,
                iconClickResult)

        val helper = SwipeAndDragHelper(adapter!!)
        // Detaches the previous ItemTouchHelper before a new one is made, so repeated rebuilds
        // leave one helper handling gestures on the list.
        itemTouchHelper?.attachToRecyclerView(null)
        val touchHelper = ItemTouchHelper(helper)
        itemTouchHelper = touchHelper
        // The adapter gets the helper as well as the RecyclerView.
        adapter!!.setTouchHelper(touchHelper)
        binding.astRList.adapter = adapter
        touchHelper.attachToRecyclerView(binding.astRList)
        adapter!!.setUserList(exerciseData)
        setTitleIfCreated()
        if (visibleAll) {
            if (current < 0) current = 0
            binding.astRList.scrollToPosition(current)
        }
    }

    /**
     * Syncs the Workout from the displayed list first, so exercisesCount and workoutTime reflect
     * the current order and selection.
     */
    fun setTitleIfCreated() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        val count = workout!!.exercisesCount
        if (count == 0) {
            isVisibleEye = false
            // With no exercises, the generic title is used and the save button is hidden.
            title = getString(R.string.faTitle)
            AnimateHelper.buttonHide(this, binding.astButton)
        } else {
            isVisibleEye = true
            // Locale.US keeps the count's digits in ASCII whatever the app locale; the label and
            // time text come from resources and Utils.
            title = String.format(Locale.US, "%s: %d (%s)", getString(R.string.lsExercises), count,
                    Utils.getTimeWrite(workout!!.workoutTime))
            if (count > 0) {
                AnimateHelper.buttonAppear(this, binding.astButton)
            } else {
                AnimateHelper.buttonHide(this, binding.astButton)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Request 432 returns an exercise string under the key "el0009"; it is parsed into the
        // Workout and the list is rebuilt with the current view mode.
        if (requestCode == 432 && data != null) {
            val exer = data.getStringExtra("el0009") ?: return
            workout?.parseExercisesCanBeNull(exer)
            updateUI(visibleMe)
        }
    }

    /**
     * Writes the list into the Workout first so the saved or returned exercises match what is on
     * screen.
     */
    private fun startTraining() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        // AddWorkout sets both isCREATEMODE and isEDIT, so create mode is checked first.
        if (intent.hasExtra(isCREATEMODE)) {
            // Stores the workout under the given program id, using 7 if the extra is missing, then
            // opens the new workout in edit mode.
            val tid = ComplexAdd.addNewWorkout(this, intent.extras?.getInt(PROFRAM_ID, 7)
                    ?: 7, workout!!)
            TrainingStarter.StartEditMode(this, tid)
            // super.finish() skips this class's finish override, so the slide-back animation is
            // not played here.
            super.finish()
        } else if (intent.hasExtra(isEDIT)) {
            // Edit mode returns only the exercise string under EXERCISES with RESULT_OK; the times
            // are not sent back.
            val data = Intent()
            data.putExtra("EXERCISES", workout?.exercies ?: "")
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    fun setDividers() {
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        var id = R.drawable.list_divider_empty
        ContextCompat.getDrawable(this, id)?.also {
            (itemDecoration).setDrawable(it)
        }
        binding.astRList.addItemDecoration(itemDecoration)
    }

    /**
     * Intent extra keys shared by the launchers and this activity; the program and complex id keys
     * stay private, so callers set them only through these launchers.
     */
    companion object {
        const val isEDIT = "isEDIT"
        const val isEDITFULLMODE = "isEDITFULLMODE"
        const val isCREATEMODE = "isCREATEMODE"
        const val EXERCISES = "EXERCISES"
        const val TIME_PREPARE = "TIME_PREPARE"
        const val TIME_DO = "TIME_DO"
        const val TIME_REST = "TIME_REST"
        private const val PROFRAM_ID = "PROFRAM_ID"
        private const val COMPLEX_ID = "COMPLEX_ID"
        /**
         * Matches the request code EditWorkout and EditWorkoutFullMode pass to
         * startActivityForResult.
         */
        const val RESULT_CODE = 123
        /**
         * Starts create mode with an empty exercise list and the user's custom work, ready and
         * rest times. It uses startActivity, so no result comes back, and the complex id is -1.
         */
        fun AddWorkout(activity: Activity, program_id: Int) {
            val intent = Intent(activity, TrainingSort::class.java)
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

        /**
         * Opens the editor for an existing exercise string and returns the new order through
         * onActivityResult with request code 123; the program and complex ids are -1, so the
         * delete item stays hidden.
         */
        fun EditWorkout(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val intent = Intent(activity, TrainingSort::class.java)
            intent.putExtra(isEDIT, true)
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, -1)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(intent, 123)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Puts the same extras and uses the same request code as EditWorkout, so both open the
         * editor in full mode.
         */
        fun EditWorkoutFullMode(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val intent = Intent(activity, TrainingSort::class.java)
            intent.putExtra(isEDIT, true)
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, -1)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(intent, 123)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
