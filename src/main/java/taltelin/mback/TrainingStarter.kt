/*
 * Sets up a workout before it runs or is saved. onCreate builds a Workout in one of three modes
 * chosen by intent extras: a custom exercise string, a stored program day, or edit mode for a
 * stored day. The user steps the prepare, do and rest times, difficulty and rounds, and each
 * change is redrawn by setTimeData. The start button either writes the values back into the
 * ComplexTrain and closes, or hands the Workout to MTrain. The companion launchers set the extras
 * that onCreate reads, and onActivityResult swaps in the exercise list returned by the editing
 * screens.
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
import taltelin.mback.classes.workouts.ComplexTrainDelete
import taltelin.mback.classes.workouts.ShowSpinner2
import taltelin.mback.databinding.ActivityTrainingStarterBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

@Suppress("NAME_SHADOWING")
class TrainingStarter : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingStarterBinding
    /**
     * Stays null in custom mode and is set in complex and edit mode; the later calls fall back to
     * -1 for its ccid when it is null.
     */
    var ct:ComplexTrain? = null
    /**
     * Assigned only inside the launch branches of onCreate, so an intent carrying none of the
     * three mode extras leaves it unset when setTimeData reads it.
     */
    lateinit var workout: Workout
    /**
     * Holds the program and day names joined by a newline; name2 joins the same parts with a comma
     * and is the one passed to ShowSpinner2.
     */
    var name:String? = null
    var name2:String? = null
    /**
     * Set only by the edit branch; it gates the delete menu item.
     */
    var isEditMode = false
    /**
     * Copied from ct.canBeEdited(); when false, the edit-exercises button opens Money2 instead of
     * TrainingSort.
     */
    var canEditWorkoutPro = true

    /**
     * Wraps the base context through LocaleHelper so resources resolve in the locale it returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    /**
     * Plays the backward animation on every ordinary close; the start paths call super.finish() to
     * keep the forward animation they set instead.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw under the status bar, which is then made transparent below.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityTrainingStarterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The mode checks are separate ifs, not else-ifs, so a later matching branch would
        // overwrite workout. Each launcher sets only one of these extras.
        if(intent.hasExtra(isCUSTOM)) {
            // A missing EXERCISES extra becomes an empty string before it is parsed by Workout.
            val exList = intent.extras?.getString(EXERCISES, "")?:""
            workout = Workout(this, exList)
            name = getString(R.string.customProgram)
            name2 = getString(R.string.customProgram)
            binding.atsInfo.visibility = View.INVISIBLE
            binding.astName.text = ""
            binding.astName2.text = name
            binding.astHard.setImageResource(ExerciseData.getHardIconWhite(workout.hard))
            binding.stEditExercisesLock.visibility = View.GONE
        }
        if(intent.hasExtra(isCOMPLEX)){
            // A missing CID becomes -1.
            val cid = intent.extras?.getInt(CID)?:-1
            ct = ComplexTrain(this, cid)
            // Runs before the times are copied out of ct, so the Workout gets whatever values this
            // call leaves. Edit mode skips this call.
            ct!!.updateTimeIfCustom()
            val complex = Complex(this, ct!!.ccid)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex.name, ct!!.ccid)+"\n"+ct!!.shortName
            name2 = Complex.getName(this, complex.name, ct!!.ccid)+", "+ct!!.shortName
            binding.astName.text = Complex.getName(this, complex.name, ct!!.ccid)
            binding.astName2.text = ct!!.shortName
            binding.astHard.setImageResource(ExerciseData.getHardIconWhite(workout.hard))
            // The lock icon shows only when the stored day cannot be edited.
            binding.stEditExercisesLock.visibility = if(ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
        }
        if(intent.hasExtra(isEDITMODE)){
            isEditMode = true
            val cid = intent.extras?.getInt(CID)?:-1
            ct = ComplexTrain(this, cid)
            val complex = Complex(this, ct!!.ccid)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex.name, ct!!.ccid)+"\n"+ct!!.shortName
            name2 = Complex.getName(this, complex.name, ct!!.ccid)+", "+ct!!.shortName
            // In edit mode the start button reads "save", the difficulty stepper is shown and the
            // rounds stepper is hidden.
            binding.stStart.text = getString((R.string.save))
            binding.stHardL.visibility = View.VISIBLE
            binding.stCirclesL.visibility = View.GONE
            binding.astHard.visibility = View.GONE
            binding.stHard.setImageResource(ExerciseData.getHardIcon(workout.hard))
            binding.astName.text = Complex.getName(this, complex.name, ct!!.ccid)
            binding.astName2.text = ct!!.shortName
            binding.atsInfo.visibility = View.INVISIBLE
            binding.stEditExercisesLock.visibility = if(ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
        }
        // Only StartEditModeWithStart sets this extra; it reveals a second button that starts the
        // workout without saving.
        if(intent.hasExtra(isStartEnabled)){
            if(intent.extras?.getBoolean(isStartEnabled, false) == true)
                binding.stStartStart.visibility = View.VISIBLE
        }

        // The stored difficulty adjustment runs only for custom and complex launches, so edit mode
        // shows the stored times unchanged. It runs before setTimeData(true) so the first drawn
        // values already include it.
        if(intent.hasExtra(isCUSTOM) || intent.hasExtra(isCOMPLEX))
            setTrainingHarder()
        if(Complex.isCreated(ct?.ccid ?: -1))
            binding.atsInfo.visibility = View.INVISIBLE
        // true also fills the three time fields, which the steppers otherwise update themselves.
        setTimeData(true)
        binding.atsBg.setImageResource(ComplexInfo.programBG(ct?.ccid ?: -1))
        binding.atsIcon.setImageResource(ComplexInfo.getProgramIconAts(this, ct?.ccid ?: -1))


        binding.atsClose.setOnClickListener { finish() }
        binding.atsInfo.setOnClickListener { DialogViewProgram(this, ct?.ccid ?: -1) }
        binding.stEditExercises.setOnClickListener {
            if(!canEditWorkoutPro) Money2.Start(this)
            else {
                if (intent.hasExtra(isEDITMODE))
                    TrainingSort.EditWorkoutFullMode(
                        this,
                        workout.exercies,
                        workout.timePrepare,
                        workout.timeDo,
                        workout.timeRest
                    )
                else TrainingSort.EditWorkout(
                    this, workout.exercies,
                    workout.timePrepare, workout.timeDo, workout.timeRest
                )
            }
        }

        //Prepare
        binding.stPrepareMinus.setOnClickListener {
            // Prepare time may reach 0: 5 steps to 0, while 3 stays, because the guard needs at
            // least 5. setTimes may change the other times, so do and rest are redrawn after it.
            if(workout.timePrepare >= 5){
                workout.timePrepare-=5
                workout.setTimes(false)
                setTimeData(false)
                binding.stDo.text = workout.timeDo.toString()
                // Animates from the old value, rebuilt as new plus 5, to the new one.
                Utils.animateTextTimeSimple(binding.stPrepare, workout.timePrepare+5, workout.timePrepare)
                binding.stRest.text = workout.timeRest.toString()
            }
        }
        binding.stPreparePlus.setOnClickListener {
            workout.timePrepare+=5
            workout.setTimes(false)
            setTimeData(false)
            binding.stDo.text = workout.timeDo.toString()
            Utils.animateTextTimeSimple(binding.stPrepare, workout.timePrepare-5, workout.timePrepare)
            binding.stRest.text = workout.timeRest.toString()
        }
        //Do
        binding.stDoMinus.setOnClickListener {
            // Do time cannot step to below 15: 20 goes to 15, and 15 stays. Unlike the other
            // steppers, this one passes true to setTimes.
            if(workout.timeDo > 15){
                workout.timeDo -= 5
                workout.setTimes(true)
                setTimeData(false)
                Utils.animateTextTimeSimple(binding.stDo, workout.timeDo+5, workout.timeDo)
                binding.stPrepare.text = workout.timePrepare.toString()
                binding.stRest.text = workout.timeRest.toString()
            }
        }
        binding.stDoPlus.setOnClickListener {
            workout.timeDo += 5
            workout.setTimes(true)
            setTimeData(false)
            Utils.animateTextTimeSimple(binding.stDo, workout.timeDo-5, workout.timeDo)
            binding.stPrepare.text = workout.timePrepare.toString()
            binding.stRest.text = workout.timeRest.toString()
        }
        //Rest
        binding.stRestMinus.setOnClickListener {
            // Same floor as prepare: rest may fall to 0 but never below.
            if(workout.timeRest >= 5){
                workout.timeRest -= 5
                workout.setTimes(false)
                setTimeData(false)
                Utils.animateTextTimeSimple(binding.stRest, workout.timeRest+5, workout.timeRest)
                binding.stPrepare.text = workout.timePrepare.toString()
                binding.stDo.text = workout.timeDo.toString()
            }
        }
        binding.stRestPlus.setOnClickListener {
            workout.timeRest += 5
            workout.setTimes(false)
            setTimeData(false)
            Utils.animateTextTimeSimple(binding.stRest, workout.timeRest-5, workout.timeRest)
            binding.stPrepare.text = workout.timePrepare.toString()
            binding.stDo.text = workout.timeDo.toString()
        }
        //Hard
        binding.stHardMinus.setOnClickListener {
            // Difficulty is clamped to 1..3; the icon is redrawn even when the value did not
            // change.
            if(workout.hard > 1) workout.hard--
            binding.stHard.setImageResource(ExerciseData.getHardIcon(workout.hard))
        }
        binding.stHardPlus.setOnClickListener {
            if(workout.hard < 3) workout.hard++
            binding.stHard.setImageResource(ExerciseData.getHardIcon(workout.hard))
        }
        //Circles
        binding.stCirclesMinus.setOnClickListener {
            // Rounds never drop below 1; the plus button has no upper limit.
            workout.circles = if(workout.circles > 1) workout.circles-1 else 1
            workout.setTimes(false)
            setTimeData(false)
        }
        binding.stCirclesPlus.setOnClickListener {
            workout.circles++
            workout.setTimes(false)
            setTimeData(false)
        }
        // Edit mode copies the Workout into ct, saves it and closes with the forward animation.
        // Otherwise the Workout goes to MTrain with CID, which is 1 when absent and -1 for custom
        // launches.
        binding.stStart.setOnClickListener {
            if(ct != null && intent.hasExtra(isEDITMODE)){
                ct!!.setData(workout)
                ct!!.save()
                overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
                finish()
            }
            else {
                startActivity(MTrain.initWorkout(this, intent.extras?.getInt(CID) ?: 1, workout))
                overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
                // super.finish() skips the backward animation set by the overridden finish.
                super.finish()
            }
        }
        // Starts the workout without saving edits, even in edit mode.
        binding.stStartStart.setOnClickListener {
            startActivity(MTrain.initWorkout(this, intent.extras?.getInt(CID) ?: 1, workout))
            overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            super.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_set_train, menu)
        // The delete item is shown only in edit mode and only for a day that ct reports as
        // created.
        menu.findItem(R.id.menu_delete_workout).isVisible = (ct != null && ct!!.isCreated()) && isEditMode
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if(item.itemId == R.id.menu_delete_workout){
            // Deletes by program id and row id, sending -1 for either when ct is null, then
            // closes.
            ComplexTrainDelete.delete(this, ct?.ccid ?: -1, ct?.pk_id ?: -1)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Redraws the summary from workout. With 8 exercises and 3 rounds the count reads "8 x 3";
     * with 1 round it reads "8". The do-time row is hidden when exercises have different times.
     */
    fun setTimeData(needSetAll: Boolean){
        if(workout.circles > 1) binding.stActNum.text = "${workout.exercisesCount} x ${workout.circles}" else binding.stActNum.text = String.format(Locale.US,"%d", workout.exercisesCount)
        binding.stDoL.visibility = if(workout.hasDifferentTime) View.GONE else View.VISIBLE
        binding.stLength.text = Utils.getTimeWrite(workout.workoutTime)
        binding.stCalories.text = getCalory(workout)
        // false is passed by the steppers, which animate their own field and set the other two
        // directly.
        if(needSetAll){
            binding.stDo.text = workout.timeDo.toString()
            binding.stPrepare.text = workout.timePrepare.toString()
            binding.stRest.text = workout.timeRest.toString()
        }
        // The exercise images are rebuilt on every call, using name2 as the title.
        binding.stCircles.text = "${workout.circles}"
        ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name2)
    }

    /**
     * Applies a stored do-time offset once. Zero means no offset. The offset is clamped so do time
     * ends at least at 20: with do 25 and offset -10, 15 < 20, so the offset becomes (25-20)*-1 =
     * -5 and do becomes 20.
     */
    fun setTrainingHarder(){
        var recomendedCoeff = TrainingHarder.getHardCoeff(this)
        if(recomendedCoeff == 0) return
        // If do time is already under 20 the clamp turns the offset positive: do 15 with offset -5
        // gives 5, and do becomes 20.
        if(workout.timeDo+recomendedCoeff < 20) recomendedCoeff = (workout.timeDo - 20)*(-1)
        workout.timeDo+=recomendedCoeff
        workout.setTimesHardType(recomendedCoeff)
        // The message text is one of two strings chosen by the sign of the offset.
        Snackbar.make(binding.atsParent, "%s %s.".format(getString(R.string.tHarderT1), getString(if(recomendedCoeff > 0) R.string.tHarderT21 else R.string.tHarderT2)),
                Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.cancel)) {
            // Cancel reverses both the do time and the per-exercise times by the same offset, then
            // redraws all fields.
            workout.timeDo-=recomendedCoeff
            workout.setTimesHardType(-recomendedCoeff)
            setTimeData(true)
            TrainingHarder.setHardCoeff(this, 0)
        }.show()
        // Clears the stored offset right away so the next launch does not apply it again, whether
        // or not cancel is pressed.
        TrainingHarder.setHardCoeff(this, 0)
    }
    /**
     * Extra keys shared by the launchers and onCreate.
     */
    companion object{
        const val isCOMPLEX = "isCOMPLEX"
        const val isCUSTOM = "isCUSTOM"
        const val EXERCISES = "EXERCISES"
        const val CID = "CID"
        const val isEDITMODE = "isEDITMODE"
        const val isStartEnabled = "isStartEnabled"

        @JvmStatic
        fun StartCustomWorkout(activity: Activity, exercises:String?){
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(isCUSTOM, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(CID, -1)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        fun StartWorkout(activity: Activity, complexID: Int){
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(isCOMPLEX, true)
            intent.putExtra(CID, complexID)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        fun StartEditMode(activity: Activity, complexID: Int){
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(isEDITMODE, true)
            intent.putExtra(CID, complexID)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        /**
         * Same as StartEditMode but also shows the second start button.
         */
        fun StartEditModeWithStart(activity: Activity, complexID: Int){
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(isEDITMODE, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        /**
         * Returns an empty string when workout is null.
         */
        fun getCalory(workout: Workout?):String{
            return workout?.caloryRange ?: ""
        }
        /**
         * incremental 0 starts the active day of the active program. Otherwise it starts the day
         * whose id is activeTrain plus incremental, provided cday plus incremental does not pass
         * trainCnt. With cday 3, incremental 2 and trainCnt 5, 5 <= 5 holds and day activeTrain+2
         * starts; with trainCnt 4 nothing starts.
         */
        fun StartNextWorkout(activity: Activity, incremental:Int){
            if(incremental == 0) StartNextWorkout(activity)
            else{
                val cp = Complex(activity, Complex.getActiveComplex(activity))
                // Programs with a cid above PROGRAMS_COUNT start nothing here.
                if (cp.cid > ComplexInfo.PROGRAMS_COUNT) {
                    return
                }
                if (ComplexTrain(
                            activity,
                            cp.activeTrain
                        ).cday + incremental <= cp.trainCnt
                ) {
                    val nextDay = cp.activeTrain + incremental
                    StartWorkout(activity, nextDay)
                }
            }
        }
        fun StartNextWorkout(activity: Activity){
            // Starts the active day of the active program.
            StartWorkout(activity, Complex.getActiveTrain(activity, Complex.getActiveComplex(activity)))
            return
        }

    }

    //Receiver
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores resultCode, so any returned data is used. Code 123 reads the exercise list under
        // EXERCISES and code 432 reads it under a different key. Both replace the Workout's
        // exercises and redraw every field, while null data or a missing string leaves the workout
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        if(data != null) {
            when (requestCode) {
                123 -> {
                    val exString = data.getStringExtra(EXERCISES)
                    if (exString != null) {
                        workout.parseExercises(exString)
                        setTimeData(true)
                    }
                }
                432 -> {
                    val exString = data.getStringExtra("el0009")
                    if (exString != null) {
                        workout.parseExercises(exString)
                        setTimeData(true)
                    }
                }
            }
        }
    }
}
