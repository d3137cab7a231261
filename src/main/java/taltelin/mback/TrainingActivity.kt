/*
 * Runs a timed workout screen: a six-second countdown, then each exercise is stepped through
 * prepare, work, side switch, other side, rest and finish, with video or photos, sounds, speech
 * and progress shown. Three runnables on one main-thread handler drive it: countDown until the
 * workout starts, then timerRunnable for total seconds and timerStep for the current step at 100
 * ms ticks. Step order and counters live in MTrain (mt), and ma holds the exercise being shown.
 * Pause, resume and skip work by removing or reposting these runnables. Leaving the workout saves
 * the result, logs it and opens the completion screen, or just closes when nothing was done.
 */
package taltelin.mback

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mback.classes.MSettings
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.ads.FALogEvent
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.exercises.MActivity
import taltelin.mback.classes.gfit.GFitHelper
import taltelin.mback.classes.music.DialogViewMusic
import taltelin.mback.classes.music.MAssetManager
import taltelin.mback.classes.train.DialogExitTrain
import taltelin.mback.classes.train.DialogTrainSettings
import taltelin.mback.classes.train.MTrain
import taltelin.mback.classes.train.PauseActivity
import taltelin.mback.classes.train.Sounds
import taltelin.mback.classes.train.TTS3
import taltelin.mback.classes.train.VideoPlayer
import taltelin.mback.databinding.ActivityTrainingBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class TrainingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingBinding

    /**
     * Stays null when onCreate returns early for an empty workout, so every post and remove goes
     * through a safe call.
     */
    var timerHandler: Handler? = null
    var videoPlayer: VideoPlayer? = null
    // countdown length before the workout starts, in milliseconds
    var countLeft = 6000
    /**
     * Its deltaT and deltaA are subtracted, in milliseconds, from total and step elapsed time;
     * onPause tracks the pause button state.
     */
    lateinit var pa: PauseActivity
    lateinit var mt: MTrain
    /**
     * Only its deltaT is read, subtracted from total time alongside pa.deltaT.
     */
    lateinit var pab: PauseActivity
    /**
     * Null until the countdown ends; onStop and startStep use null to tell the countdown apart
     * from a running workout.
     */
    var ma: MActivity? = null
    lateinit var sounds: Sounds
    lateinit var tts: TTS3
    lateinit var mAssertManager: MAssetManager
    var ads: Ads? = null
    /**
     * Start time of the countdown in epoch milliseconds; countDown measures against it.
     */
    var countStart: Long = 0
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        sounds = Sounds(this)
        // Orientation comes from the stored setting on sounds.ms, and anything other than
        // landscape locks portrait.
        requestedOrientation =
            if (sounds.ms.orientation != Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        pa = PauseActivity()
        pab = PauseActivity()
        mAssertManager = MAssetManager(this, object : MAssetManager.OnLoadedListener {
            override fun onLoaded() {
                Utils.toast(this@TrainingActivity, getString(R.string.assetsLoaded))
            }
        })
        ads = Ads(this)
        tts = TTS3(this)
        tts.needCheckVolume = true
        tts.initTTS()
        videoPlayer = VideoPlayer(binding.tVideo, this)
        videoPlayer!!.playStartVideo()
        mt = MTrain(this, intent)
        // An empty workout ends the activity here, before the handler and button listeners are set
        // up.
        if (!checkTraining()) return
        timerHandler = Handler(Looper.getMainLooper())
        binding.tExit.setOnClickListener { exitTraining() }
        binding.tExerciseInfo.setOnClickListener {
            setPause()
            ExerciseViewActivity.startViewFromTraining(
                this,
                mt.workout.exercisesNoTime,
                mt.currentExerciseAndNext
            )

        }
        binding.tPause.setOnClickListener { if (pa.onPause) setStart() else setPause() }
        // The pending step tick is removed first so the skipped step's loop does not keep running
        // next to the new one.
        binding.tNext.setOnClickListener {
            timerHandler?.removeCallbacks(timerStep)
            startStep()
        }
        binding.tSound.setOnClickListener { DialogTrainSettings(this, sounds, tts) }
        binding.tMusic.setOnClickListener { DialogViewMusic(this, sounds, null) }
    }

    override fun onResume() {
        super.onResume()
        // The flag keeps a later onResume from starting a second countdown; onStop clears it again
        // when the countdown is cut short.
        if (!mt.trainingStarted) {
            mt.trainingStarted = true
            countDownTimer()
        }
    }


    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Total seconds equal wall time since mt.startTime, minus both pause offsets, plus
            // restoredTime; e.g. 95,400 ms elapsed with 10,000 ms paused gives 85 plus
            // restoredTime.
            mt.seconds =
                ((System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT) / 1000).toInt() + mt.restoredTime
            timerHandler?.postDelayed(this, 1000)
        }
    }

    var countDown: Runnable = object : Runnable {
        override fun run() {
            val r = System.currentTimeMillis() - countStart
            // Ticks every 50 ms; once more than countLeft ms have passed, the bar is filled and
            // the workout starts.
            if (r > countLeft) {

                binding.tProgressView.setValue(100)
                startWorkout()
                timerHandler?.removeCallbacks(this)
            } else {
                // once per second during the first five seconds
                if (r % 1000 >= 950 && r <= 5000) {
                    sounds.playSound(Sounds.Step.countdown)
                    // The window 950–999 ms matches once per second: at r=950 it shows 5, at
                    // r=4950 it shows 1, and after 5000 nothing more is shown.
                    setCountDownText((5 - r / 1000).toInt())
                }
                // Progress is measured against a fixed 6000 ms; e.g. r=3000 gives 50.
                val percent = (r / 6000f * 100).toInt()
                binding.tProgressView.setValue(percent)
                timerHandler?.postDelayed(this, 50)
            }
        }
    }

    var timerStep: Runnable = object : Runnable {
        override fun run() {
            // Elapsed time in the current step, less pa.deltaA, which startStep resets to zero for
            // each step.
            val r = System.currentTimeMillis() - mt.startStepTime - pa.deltaA
            val sec = (r / 1000).toInt()
            binding.tTimePassed.text = Utils.getTimeWrite(mt.seconds)
            binding.tTimeOstalos.text = Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(sec)))
            // r/10/stepLength gives a percent; e.g. 15,000 ms into a 30-second step gives 50.
            binding.tProgressView.setValue((r.toInt() / 10f / mt.stepLength).toInt())
            // Past the step length the loop stops and the next step begins; otherwise it reposts
            // itself every 100 ms.
            if (r > mt.stepLength * 1000) {
                timerHandler?.removeCallbacks(this)
                startStep()
            } else {
                setTime(sec, mt.stepLength)

                // For a 30-second step the half-time window is seconds 14 to 17, and
                // halfTimeSpoken keeps it to one announcement per step.
                if (sec >= (mt.stepLength / 2) - 1 && sec <= (mt.stepLength / 2) + 2
                        && (mt.currentStep == MTrain.Steps.DO || mt.currentStep == MTrain.Steps.DO_OTHER_SIDE)
                        && !mt.halfTimeSpoken) {
                    mt.halfTimeSpoken = true
                    tts.halfTime()
                }
                // The && binds tighter than ||, so this is work on either side, or rest longer
                // than five seconds.
                if ((mt.currentStep == MTrain.Steps.DO || mt.currentStep == MTrain.Steps.DO_OTHER_SIDE)
                    || mt.currentStep == MTrain.Steps.REST && mt.stepLength > 5) {
                    // Each number has its own flag, cleared in startStep, so it is spoken once;
                    // for a 30-second step 3, 2 and 1 come at seconds 27, 28 and 29.
                    if (mt.stepLength - sec <= 3 && !mt.countdownSpoken[0]) {
                        mt.countdownSpoken[0] = true
                        tts.countdown("3")
                        setCountDownText(3)
                    }
                    if (mt.stepLength - sec <= 2 && !mt.countdownSpoken[1]) {
                        mt.countdownSpoken[1] = true
                        tts.countdown("2")
                        setCountDownText(2)
                    }
                    if (mt.stepLength - sec <= 1 && !mt.countdownSpoken[2]) {
                        mt.countdownSpoken[2] = true
                        tts.countdown("1")
                        setCountDownText(1)
                    }
                }
                // Adds 0.1 s per tick while working, so workSeconds follows tick count and not
                // wall time.
                if (mt.isWorkingNow()) mt.workSeconds += 100f / 1000f
                timerHandler?.postDelayed(this, 100)
            }
        }
    }

    fun setSides(side : Int){
        // A side of 0 leaves the status unchanged, 1 shows the first-side text, and any other
        // value shows the other-leg text.
        if(side != 0) binding.tStatus.text = getString(if(side == 1) R.string.trainingSide1 else R.string.t_otherleg)
    }
    private fun checkTraining(): Boolean {
        if(mt.workout.exercisesCount == 0){
            clearData()
            finish()
            return false
        }
        return true
    }

    private fun countDownTimer() {
        binding.tSound.visibility = View.INVISIBLE
        // Shows the remaining time as at second 0 and a zeroed elapsed time, with skip, pause and
        // info hidden until startWorkout.
        binding.tTimeOstalos.text =  Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(0)))
        binding.tTimePassed.text = "00:00"
        setExercisesText()
        binding.tExerciseInfo.visibility = View.INVISIBLE
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        countStart = System.currentTimeMillis()
        val delayer = 100L
        timerHandler?.postDelayed(countDown, delayer)
    }
    private fun startWorkout() {
        binding.tSound.visibility = View.VISIBLE
        binding.tTitle.visibility = View.VISIBLE
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        binding.tExerciseInfo.visibility = View.VISIBLE
        val delayer = 0L
        // Total time is measured from here, after the countdown, not from when the screen opened.
        mt.startTime = System.currentTimeMillis()
        startTrainingConnector()
        timerHandler?.postDelayed(timerRunnable, delayer)
        sounds.musicPlay()
    }

    private fun setTitle(text: String) {
        binding.tTitle.text = text
    }

    private fun startTrainingConnector() {
        // Builds the exercise from its id at currentExercise, sets the cycle's sides, then runs
        // its first step.
        ma = MActivity(this, mt.workout.exerIds[mt.currentExercise].toInt())
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
    }

    private fun setExercisesText() {
        if (mt.workout.circles > 1){
            // With several circles the label is "circle: position/count"; e.g. currentExercise 7
            // with 5 exercises gives "2: 3/5".
            binding.tTrFrom.text =  String.format(
                Locale.US, "%d: %d/%d",
                mt.currentExercise / mt.normalExercisesCount + 1,
                mt.currentExercise % mt.normalExercisesCount + 1,
                mt.normalExercisesCount
            )
        }
        else binding.tTrFrom.text =  String.format(
            Locale.US, "%d/%d",
            mt.currentExercise + 1, mt.normalExercisesCount
        )

    }

    /**
     * Clears the per-step speech flags, then advances mt and sets up the new step, and posts
     * timerStep for every step except FINISH.
     */
    private fun startStep() {
        mt.halfTimeSpoken = false
        binding.tTitleNext.visibility = View.GONE
        mt.countDownSpokenClear()
        // Nothing advances during the countdown, when ma is still null.
        if (ma != null) {
            mt.nextStep()
            pa.deltaA = 0L
            binding.tProgressView.setValue(0)
            when (mt.currentStep) {
                MTrain.Steps.PREPARE -> {
                    binding.tStatus.setText(R.string.t_getready)
                    showVideo()
                    tts.prepare(ma)
                    sounds.playSound(Sounds.Step.prepare)
                    timerHandler?.postDelayed(timerStep, 0)
                }

                MTrain.Steps.DO -> {
                    binding.tStatus.text = ""
                    // With no prepare time the prepare step does not show the video or read the
                    // description, so it is done here.
                    if (mt.workout.timePrepare == 0) {
                        showVideo()
                        tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
                    }
                    sounds.playSound(Sounds.Step.work)
                    // Exercises with sides other than 1 are labelled with the first side.
                    setSides(if (ma!!.sides != 1) 1 else 0)
                    timerHandler?.postDelayed(timerStep, 0)
                }

                MTrain.Steps.SWITCH_SIDE -> {
                    binding.tStatus.setText(R.string.tChangeSide)
                    showVideo()
                    sounds.playSound(Sounds.Step.otherSide)
                    tts.changeSide()
                    timerHandler?.postDelayed(timerStep, 0)
                }

                MTrain.Steps.DO_OTHER_SIDE -> {
                    sounds.playSound(Sounds.Step.otherSide)
                    binding.tStatus.text = ""
                    setSides(2)
                    timerHandler?.postDelayed(timerStep, 0)
                }

                MTrain.Steps.REST -> {
                    binding.tStatus.setText(R.string.trainingRest)
                    sounds.playSound(Sounds.Step.rest)
                    tts.rest()
                    // During rest ma is replaced by the next exercise so its title and video can
                    // be previewed; FINISH then builds it again through startTrainingConnector.
                    if (mt.hasNextActivity()) {
                        ma = MActivity(this, mt.workout.exerIds[mt.nextExercise].toInt())
                        setTitle(ma!!.name)
                        binding.tTitleNext.visibility = View.VISIBLE
                        showVideo()
                    } else {
                        setTitle("")
                        showRest()
                    }
                    timerHandler?.postDelayed(timerStep, 0)
                }

                // FINISH posts no tick: it moves to the next exercise or ends the workout and
                // opens the completion screen.
                MTrain.Steps.FINISH -> {
                    tts.stopSpeak()
                    if (mt.hasNextActivity()) {
                        mt.moveToNextExercise()
                        startTrainingConnector()
                    } else {
                        finishWorkout(true, true)
                        finishDIalog()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen pauses a running workout, so time does not keep counting in the
        // background.
        // During the countdown, it is stopped instead and runs again from the start on resume.
        if (ma == null) {
            timerHandler?.removeCallbacks(countDown)
            mt.trainingStarted = false
        } else if (!mt.trainFinished && !pa.onPause) setPause()
        sounds.stop()
        sounds.musicPause()
        tts.stopSpeak()
        // nullState is set by exitTraining, so resources are released when stopping after an exit.
        if (mt.nullState) clearData()
    }

    private fun setStart() {
        binding.tPause.setImageResource(R.drawable.control_pause)
        pa.onPause = false
        // setStart reposts both loops that setPause removed, and setPause hides the skip button
        // while paused.
        pa.play()
        sounds.musicPlay()
        videoPlayer?.play()
        timerHandler?.postDelayed(timerStep, 0)
        timerHandler?.postDelayed(timerRunnable, 0)
        binding.tNext.visibility = View.VISIBLE
    }

    private fun setPause() {
        binding.tPause.setImageResource(R.drawable.control_play)
        pa.onPause = true
        pa.paused()
        tts.stopSpeak()
        sounds.musicPause()
        videoPlayer?.pause()
        timerHandler?.removeCallbacks(timerStep)
        timerHandler?.removeCallbacks(timerRunnable)
        binding.tNext.visibility = View.INVISIBLE
    }

    /**
     * Removes all three runnables before releasing speech, sound and the video player; onDestroy,
     * finish, finishAnim and finishWorkout all call it.
     */
    fun clearData() {
        timerHandler?.removeCallbacks(timerStep)
        timerHandler?.removeCallbacks(timerRunnable)
        timerHandler?.removeCallbacks(countDown)
        tts.close()
        sounds.musicStop()
        sounds.close()
        videoPlayer?.releasePlayer()
    }

    private fun finishWorkout(saveTrainig: Boolean, isFullyCompleted: Boolean) {
        clearData()
        binding.tProgressView.setValue(100)
        // The remaining-time field shows the total time on both sides of the slash.
        binding.tTimeOstalos.text = String.format( "%s / %s", Utils.getTimeWrite(mt.seconds), Utils.getTimeWrite(mt.seconds))
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        binding.tStatus.text = ""
        binding.tTitle.text = ""
        // A saved workout is logged with its completion flag, stored through mt, and sent to
        // GFitHelper with start time, seconds and calories.
        if (saveTrainig) {
            FALogEvent.logEventWCompl(this, mt.trainId, MSettings(this).orientation, isFullyCompleted)
            mt.saveTraining()
            GFitHelper.addAction(
                this,
                GFitHelper.TypeAction.INSERT_ACTIVITY,
                    mt.startTimeForFB,
                mt.seconds.toFloat(),
                mt.consumedCalories
            )
        }
    }

    private fun finishDIalog() {
        // Passes currentExercise + 1 as the exercise count along with time, calories and step
        // settings, then closes with finishAnim.
        TrainingDoneActivity.start(this, mt.trainId, mt.currentExercise + 1, mt.seconds, mt.consumedCalories, !sounds.workoutUseSounds, mt.workout.timeRest, mt.workout.timePrepare, mt.workout.exercies)
        finishAnim()
    }

    /**
     * Closes with a slide toward the right; finishAnim calls super.finish directly to use the
     * opposite transition.
     */
    override fun finish() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    private fun finishAnim() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    override fun onBackPressed() {
        exitTraining()
    }

    private fun exitTraining() {
        // With under one second of work the workout ends without saving; otherwise a confirmation
        // dialog saves it as not fully completed and opens the completion screen.
        if (mt.workSeconds < 1) {
            mt.nullState = true
            finishWorkout(false, false)
            finish()
        } else DialogExitTrain.init(this) {
            mt.nullState = true
            finishWorkout(true, false)
            finishDIalog()
        }
    }


    private fun showVideo() {
        if (ma != null) {
            // On the side switch of a two-sided exercise the other side's photos are shown; every
            // other case uses the main photos.
            val data =
                if (mt.currentStep == MTrain.Steps.SWITCH_SIDE) (if (ma!!.sides == 2) ma!!.photosOther else ma!!.photos) else ma!!.photos
            setSurfaceVisible(ma!!.videoType)
            // Video exercises go to the player and return; photo types are loaded with Glide into
            // the image view.
            if (ma!!.videoType == ExerciseData.VideoType.video) {
                videoPlayer?.showVideoV(data)
                return
            }
            Glide.with(this).load(data).into(binding.tVideoPhoto)
        }
    }

    private fun showRest() {
        setSurfaceVisible(ExerciseData.VideoType.photo)
        Glide.with(this).load(R.drawable.vrest).into(binding.tVideoPhoto)
    }

    private fun setSurfaceVisible(videoType: ExerciseData.VideoType) {
        // Exactly one of the video surface and the photo view is visible at a time.
        binding.tVideo.visibility =
            if (videoType == ExerciseData.VideoType.video) View.VISIBLE else View.INVISIBLE
        binding.tVideoPhoto.visibility =
            if (videoType == ExerciseData.VideoType.video) View.INVISIBLE else View.VISIBLE
    }

    private fun setTime(seconds: Int, from: Int) {
        // Shows elapsed step seconds and step length with a '' suffix; e.g. 12 and 30 give "12''"
        // and "/30''".
        binding.tTime.text = String.format(Locale.US, "%d''", seconds)
        binding.tTimeFrom.text = String.format(Locale.US, "/%d''", from)
    }

    fun setCountDownText(time: Int) {
        // Positive values show the digit with the slide animation after a 200 ms offset; the view
        // is shown when it starts and hidden when it ends, and zero or less hides it at once.
        if (time > 0) {
            binding.tCountDown.text = time.toString()
            val anim = AnimationUtils.loadAnimation(this, R.anim.text_slide)
            anim.startOffset = 200
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.tCountDown.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.tCountDown.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.tCountDown.startAnimation(anim)
        } else binding.tCountDown.visibility = View.GONE

    }
}
