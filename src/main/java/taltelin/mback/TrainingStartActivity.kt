/*
 * Shows a pre-workout screen for either a custom exercise list or one day of a program, lets the
 * user adjust preparation, work and rest times, rounds and difficulty, and then starts the workout
 * or saves the day back. The companion launchers put mode flags and a CID into the intent, and
 * onCreate reads them to build one shared Workout and set up the views. Every button changes that
 * Workout and then calls setTimeData to refresh the summary. Edited exercise lists come back
 * through onActivityResult and are parsed into the same Workout. Forward moves slide in from the
 * right, and finish and back slide in from the left.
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
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexInfo
import taltelin.mback.classes.program.ComplexTrain
import taltelin.mback.classes.program.DialogViewProgram
import taltelin.mback.classes.train.MTrain
import taltelin.mback.classes.train.TrainingHarder
import taltelin.mback.classes.train.Workout
import taltelin.mback.classes.workouts.ShowSpinner2
import taltelin.mback.databinding.ActivityTrainingStartBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class TrainingStartActivity : AppCompatActivity() {
  /**
   * Intent extra keys; onCreate checks the three mode flags independently, so a launcher is
   * expected to set only one of isCUSTOM, isCOMPLEX or isEDITMODE.
   */
  companion object {
    const val isCUSTOM = "isCUSTOM"
    const val isCOMPLEX = "isCOMPLEX"
    const val isEDITMODE = "isEDITMODE"
    const val isStartEnabled = "isStartEnabled"
    const val CID = "CID"
    const val EXERCISES = "EXERCISES"
    /**
     * CID -1 marks a workout with no program day behind it; the exercises string is parsed by the
     * Workout constructor in onCreate.
     */
    fun startCustomWorkout(activity: Activity, exercises: String) {
      val intent = Intent(activity, TrainingStartActivity::class.java)
      intent.putExtra(isCUSTOM, true)
      intent.putExtra(EXERCISES, exercises)
      intent.putExtra(CID, -1)
      activity.startActivity(intent)
      activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    /**
     * Looks up the active complex, then its active train, and opens that train id in workout mode.
     */
    fun startNextWorkout(activity: Activity) {
      val context: Context = activity
      val CID: Int = Complex.getActiveComplex(context)
      val nextTrain: Int = Complex.getActiveTrain(context, CID)
      startWorkout(activity, nextTrain)
    }

    /**
     * A non-zero offset is applied only when the active complex id is at most PROGRAMS_COUNT and
     * the target day stays within trainCnt; otherwise nothing is launched. Example: cday 3,
     * incremental 1, trainCnt 4 gives 4 <= 4, so train activeTrain + 1 opens; with trainCnt 3 the
     * call does nothing.
     */
    fun startNextWorkout(activity: Activity, incremental: Int) {
      if (incremental == 0) {
        startNextWorkout(activity)
        return
      }

      val context: Context = activity
      val complex = Complex(context, Complex.getActiveComplex(context))
      if (complex.cid <= ComplexInfo.PROGRAMS_COUNT) {
        val complexTrain = ComplexTrain(context, complex.activeTrain)
        if (complexTrain.cday + incremental <= complex.trainCnt) {
          startWorkout(activity, complex.activeTrain + incremental)
        }
      }
    }

    /**
     * The id passed as CID is handed to the ComplexTrain constructor in onCreate.
     */
    fun startWorkout(activity: Activity, complexID: Int) {
      val intent = Intent(activity, TrainingStartActivity::class.java)
      intent.putExtra(isCOMPLEX, true)
      intent.putExtra(CID, complexID)
      activity.startActivity(intent)
      activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    /**
     * Same as startEditMode, but also shows the extra start button, so the user can start the
     * workout directly instead of saving.
     */
    fun startEditModeWithStart(activity: Activity, complexID: Int) {
      val intent = Intent(activity, TrainingStartActivity::class.java)
      intent.putExtra(isEDITMODE, true)
      intent.putExtra(CID, complexID)
      intent.putExtra(isStartEnabled, true)
      activity.startActivity(intent)
      activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    fun startEditMode(activity: Activity, complexID: Int) {
      val intent = Intent(activity, TrainingStartActivity::class.java)
      intent.putExtra(isEDITMODE, true)
      intent.putExtra(CID, complexID)
      activity.startActivity(intent)
      activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    /**
     * Returns an empty string when there is no workout or no calorie range.
     */
    fun getCalory(workout: Workout?): String {
      return if (workout == null || workout.caloryRange == null) "" else workout.caloryRange
    }
  }

  private lateinit var binding: ActivityTrainingStartBinding

  /**
   * Wraps the base context with LocaleHelper so resources resolve in the app's chosen language.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(LocaleHelper.onAttach(base))
  }

  private fun setAppBar() {
    setSupportActionBar(binding.atsToolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    // The toolbar title is cleared because the names are shown in astName and astName2.
    title = ""
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(
        R.menu.menu_training_start,
        menu
    )
    // menuIconVisible is set by onCreate, which runs before the options menu is built.
    menu.findItem(R.id.menu_training_start_id).isVisible = menuIconVisible
    return true
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    if (id == android.R.id.home) {
      finish()
      return true
    } else if (id == R.id.menu_training_start_id) {
      // Passes the program id of the current day, or -1 in custom mode where ct is null.
      DialogViewProgram(this, if (ct != null) ct!!.ccid else -1)
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * The single Workout that every stepper, the editor result and the start or save action read and
   * change.
   */
  lateinit var workout: Workout
  var name: String? = null
  /**
   * name2 is the comma-joined caption that setTimeData passes to ShowSpinner2.
   */
  var name2: String? = null
  /**
   * Stays null in custom mode; the program mode and edit mode both load it from the CID extra.
   */
  var ct: ComplexTrain? = null
  /**
   * When false, the exercise editor button opens MoneyActivity instead.
   */
  var canEditWorkoutPro = true
  var menuIconVisible = true
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val decorView = window.decorView
    // Lets the layout extend under the status bar, which is then made transparent below.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
    // make the activity on full screen
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
    window.statusBarColor = Color.TRANSPARENT

    binding = ActivityTrainingStartBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Custom mode: the workout comes only from the exercise string, with no program behind it, so
    // the program menu icon and the edit lock are hidden.
    if (intent.hasExtra(isCUSTOM)) {
      val context: Context = this
      workout = Workout(
          context,
          intent.extras?.getString(EXERCISES, "") ?: ""
      )
      name = getString(R.string.customProgram)
      name2 = getString(R.string.customProgram)
      menuIconVisible = false
      binding.astName.setText("")
      binding.astName2.setText(name)
      binding.astHard.setImageResource(ExerciseData.getHardIconWhite(workout!!.hard))
      binding.stEditExercisesLock.setVisibility(View.GONE)
    }
    if (intent.hasExtra(isCOMPLEX)) {
      val context: Context = this
      // A missing extras bundle falls back to id -1.
      ct = ComplexTrain(context, intent.extras?.getInt(CID) ?: -1)
      // Runs before the times are copied into the Workout, so the workout is built from the
      // updated values.
      ct!!.updateTimeIfCustom()
      val cp = Complex(context, ct!!.ccid)
      // Rounds start at 1; the hardness is copied separately from the program day.
      workout = Workout(
          context, ct!!.tready, ct!!.tdo,
          ct!!.trest, 1, ct!!.exercises
      )
      workout!!.hard = ct!!.hard
      // name breaks program and day onto two lines, and name2 joins them with a comma.
      name = Complex.getName(context, cp.name, ct!!.ccid) + "\n" + ct!!.shortName
      name2 = Complex.getName(context, cp.name, ct!!.ccid) + ", " + ct!!.shortName
      binding.astName.text = Complex.getName(
          context,
          cp.name,
          ct!!.ccid
      )
      binding.astName2.text = ct!!.shortName
      binding.astHard.setImageResource(ExerciseData.getHardIconWhite(workout!!.hard))
      binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
      canEditWorkoutPro = ct!!.canBeEdited()
    }

    // Edit mode: the main button becomes Save, the difficulty stepper replaces the read-only icon,
    // and the rounds controls are hidden.
    if (intent.hasExtra(isEDITMODE)) {
      val context: Context = this
      ct = ComplexTrain(context, intent.extras?.getInt(CID) ?: -1)
      val cp = Complex(context, ct!!.ccid)
      workout = Workout(
          context, ct!!.tready, ct!!.tdo,
          ct!!.trest, 1, ct!!.exercises
      )
      workout!!.hard = ct!!.hard
      name = Complex.getName(context, cp.name, ct!!.ccid) + "\n" + ct!!.shortName
      name2 = Complex.getName(context, cp.name, ct!!.ccid) + ", " + ct!!.shortName
      binding.stStart.setText(getString(R.string.save))
      binding.stHardL.visibility = View.VISIBLE
      binding.stCirclesL.visibility = View.GONE
      binding.astHard.visibility = View.GONE

      binding.stHard.setImageResource(ExerciseData.getHardIcon(workout!!.hard))
      binding.astName.text = Complex.getName(
          context,
          cp.name,
          ct!!.ccid
      )
      binding.astName2.text = ct!!.shortName
      menuIconVisible = false
      binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
      canEditWorkoutPro = ct!!.canBeEdited()
    }
    // The second start button appears only when the flag is present and also true.
    if (intent.hasExtra(isStartEnabled)) {
      val startEnabled = intent.extras
      if (startEnabled != null && startEnabled.getBoolean(isStartEnabled, false)) {
        binding.stStartStart.visibility = View.VISIBLE
      }
    }
    // The difficulty adjustment is skipped in edit mode, so Save never writes the one-off change
    // into the stored day.
    if (intent.hasExtra(isCUSTOM) || intent.hasExtra(isCOMPLEX)) {
      setTrainingHarder()
    }
    // The id -1 is passed when ct is null.
    if (Complex.isCreated(if (ct != null) ct!!.ccid else -1)) {
      menuIconVisible = false
    }
    setAppBar()
    // true fills all three time fields for the first time.
    setTimeData(true)
    binding.atsBg.setImageResource(ComplexInfo.programBG(if (ct != null) ct!!.ccid else -1))
    binding.atsIcon.setImageResource(ComplexInfo.getProgramIconAts(this, if (ct != null) ct!!.ccid else -1))
    binding.stEditExercises.setOnClickListener { v: View? ->
      if (!canEditWorkoutPro) {
        MoneyActivity.start(this)
        return@setOnClickListener
      }
      // Both editor variants receive the exercise list and the three times; the edited list comes
      // back through onActivityResult.
      if (intent.hasExtra(isEDITMODE)) {
        TrainingSortActivity.editWorkoutFullMode(
            this, workout!!.exercies, workout!!.timePrepare, workout!!.timeDo,
            workout!!.timeRest
        )
      } else {
        TrainingSortActivity.editWorkout(
            this, workout!!.exercies, workout!!.timePrepare,
            workout!!.timeDo, workout!!.timeRest
        )
      }
    }
    // Preparation can drop only while it is at least 5, so it never goes below 0.
    // setTimeData(false) leaves the edited field to the animation, for example 10 to 5, and the
    // other two fields are rewritten because setTimes may change them.
    binding.stPrepareMinus.setOnClickListener { v: View? ->
      if (workout!!.timePrepare >= 5) {
        workout!!.timePrepare -= 5
        workout!!.setTimes(false)
        setTimeData(false)
        Utils.animateTextTimeSimple(binding.stPrepare, workout!!.timePrepare + 5, workout!!.timePrepare)
        binding.stDo.setText(workout!!.timeDo.toString())
        binding.stRest.setText(workout!!.timeRest.toString())
      }
    }
    binding.stPreparePlus.setOnClickListener { v: View? ->
      workout!!.timePrepare += 5
      workout!!.setTimes(false)
      setTimeData(false)
      Utils.animateTextTimeSimple(binding.stPrepare, workout!!.timePrepare - 5, workout!!.timePrepare)
      binding.stDo.setText(workout!!.timeDo.toString())
      binding.stRest.setText(workout!!.timeRest.toString())
    }
    // The work time never drops below 15 (20 goes to 15, then 15 is blocked); this is the only
    // stepper that calls setTimes(true).
    binding.stDoMinus.setOnClickListener { v: View? ->
      if (workout!!.timeDo > 15) {
        workout!!.timeDo -= 5
        workout!!.setTimes(true)
        setTimeData(false)
        Utils.animateTextTimeSimple(binding.stDo, workout!!.timeDo + 5, workout!!.timeDo)
        binding.stPrepare.setText(workout!!.timePrepare.toString())
        binding.stRest.setText(workout!!.timeRest.toString())
      }
    }
    binding.stDoPlus.setOnClickListener { v: View? ->
      workout!!.timeDo += 5
      workout!!.setTimes(true)
      setTimeData(false)
      Utils.animateTextTimeSimple(binding.stDo, workout!!.timeDo - 5, workout!!.timeDo)
      binding.stPrepare.setText(workout!!.timePrepare.toString())
      binding.stRest.setText(workout!!.timeRest.toString())
    }
    // Rest uses the same floor as preparation: it can go down only from 5 or more.
    binding.stRestMinus.setOnClickListener { v: View? ->
      if (workout!!.timeRest >= 5) {
        workout!!.timeRest -= 5
        workout!!.setTimes(false)
        setTimeData(false)
        Utils.animateTextTimeSimple(binding.stRest, workout!!.timeRest + 5, workout!!.timeRest)
        binding.stPrepare.setText(workout!!.timePrepare.toString())
        binding.stDo.setText(workout!!.timeDo.toString())
      }
    }
    binding.stRestPlus.setOnClickListener { v: View? ->
      workout!!.timeRest += 5
      workout!!.setTimes(false)
      setTimeData(false)
      Utils.animateTextTimeSimple(binding.stRest, workout!!.timeRest - 5, workout!!.timeRest)
      binding.stPrepare.setText(workout!!.timePrepare.toString())
      binding.stDo.setText(workout!!.timeDo.toString())
    }
    // Difficulty is kept between 1 and 3.
    binding.stHardMinus.setOnClickListener { v: View? ->
      if (workout!!.hard > 1) workout!!.hard = workout!!.hard - 1
      binding.stHard.setImageResource(ExerciseData.getHardIcon(workout!!.hard))
    }
    binding.stHardPlus.setOnClickListener { v: View? ->
      if (workout!!.hard < 3) workout!!.hard = workout!!.hard + 1
      binding.stHard.setImageResource(ExerciseData.getHardIcon(workout!!.hard))
    }
    // Rounds never go below 1, and have no upper limit.
    binding.stCirclesMinus.setOnClickListener { v: View? ->
      workout!!.circles =
          if (workout!!.circles > 1) workout!!.circles - 1 else 1
      workout!!.setTimes(false)
      setTimeData(false)
    }
    binding.stCirclesPlus.setOnClickListener { v: View? ->
      workout!!.circles = workout!!.circles + 1
      workout!!.setTimes(false)
      setTimeData(false)
    }
    // In edit mode with a loaded day, the workout is written into ct and saved; otherwise the
    // workout starts through MTrain, and a missing CID extra falls back to 1.
    binding.stStart.setOnClickListener { v: View? ->
      if (ct != null && intent.hasExtra(isEDITMODE)) {
        ct!!.setData(workout!!)
        ct!!.save()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        finish()
      } else {
        startActivity(
            MTrain.initWorkout(
                this,
                intent.extras?.getInt(CID) ?: 1,
                workout!!
            )
        )
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        // super.finish skips this class's finish override, so the back-style slide does not
        // replace the forward transition set just above.
        super.finish()
      }
    }
    binding.stStartStart.setOnClickListener { v: View? ->
      startActivity(
          MTrain.initWorkout(
              this,
              intent.extras?.getInt(CID) ?: 1,
              workout!!
          )
      )
      overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
      super.finish()
    }
  }

  /**
   * Applies the stored difficulty coefficient once to the work time, keeping it at least 20
   * seconds. Example: timeDo 25 and upHard -10 would give 15, so addTime becomes (25-20)*-1 = -5
   * and timeDo ends at 20. With timeDo 15 the same rule gives addTime +5, so the time rises. The
   * Snackbar text depends on the sign of addTime.
   */
  fun setTrainingHarder() {
    val upHard = TrainingHarder.getHardCoeff(this)
    if (upHard != 0) {
      // keep the work time at 20 seconds or more
      val addTime =
          if (workout!!.timeDo + upHard < 20) (workout!!.timeDo - 20) * -1 else upHard
      workout!!.timeDo += addTime
      // Lets the Workout recompute its other timings from the amount the work time changed.
      workout!!.setTimesHardType(addTime)
      Snackbar.make(
          binding.atsParent, String.format(
          "%s %s.",
          getString(R.string.tHarderT1),
          getString(if (addTime > 0) R.string.tHarderT21 else R.string.tHarderT2)
      ), Snackbar.LENGTH_LONG
      )
          .setAction(
              getString(R.string.cancel)
          ) {
            // Undo subtracts exactly the amount that was added and redraws all the fields; the
            // coefficient is reset here as well.
            workout!!.timeDo -= addTime
            workout!!.setTimesHardType(-addTime)
            setTimeData(true)
            TrainingHarder.setHardCoeff(this, 0)
          }.show()
      // Resetting to 0 right away makes the adjustment apply once, whether or not the user presses
      // undo.
      TrainingHarder.setHardCoeff(this, 0)
    }
  }

  /**
   * With needSetAll false, the three time fields are left alone, so the stepper animations are not
   * overwritten.
   */
  fun setTimeData(needSetAll: Boolean) {
    // With more than one round the count reads like "8 x 3"; otherwise it shows the exercise count
    // alone.
    if (workout!!.circles > 1) binding.stActNum.text = workout!!.exercisesCount.toString() + " x " + workout!!.circles else binding.stActNum.text =
        String.format(
            Locale.US, "%d",
            workout!!.exercisesCount
        )
    // The single work-time control is hidden when the exercises have different times.
    binding.stDoL.visibility = if (workout!!.hasDifferentTime) View.GONE else View.VISIBLE
    binding.stLength.text = Utils.getTimeWrite(workout!!.workoutTime)
    binding.stCalories.text = getCalory(workout)
    if (needSetAll) {
      binding.stDo.text = workout!!.timeDo.toString()
      binding.stPrepare.text = workout!!.timePrepare.toString()
      binding.stRest.text = workout!!.timeRest.toString()
    }
    binding.stCircles.text = workout!!.circles.toString()
    // Rebuilds the exercise image strip from the current workout, with name2 as its caption.
    ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name2)
  }

  /**
   * Every normal finish plays the slide-from-left transition.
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
   * Results without data are ignored. Code 123 carries the list under EXERCISES and code 432 under
   * its own key; either list is parsed into the workout, and all the fields are refreshed. Other
   * codes are ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (data != null) {
      when (requestCode) {
        123 -> {
          val exercises = data.getStringExtra(EXERCISES)
          if (exercises != null) {
            workout!!.parseExercises(exercises)
            setTimeData(true)
          }
        }
        432 -> {
          val exercises = data.getStringExtra("el0009")
          if (exercises != null) {
            workout!!.parseExercises(exercises)
            setTimeData(true)
          }
        }
        else -> {
        }
      }
    }
  }
}
