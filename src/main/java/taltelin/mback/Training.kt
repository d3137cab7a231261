/*
 * Runs a workout screen: a six-second lead-in countdown, then each exercise stepped through the
 * phases that MTrain hands out (prepare, work, switch side, other side, rest, finish), with video
 * or photo, timers, sounds and speech. Two Runnables loop on a main-looper Handler: timerStep
 * ticks every 100 ms for the current step and calls startStep once the step's length has passed,
 * while timerRunnable writes total elapsed seconds into mt every second. Pausing removes both
 * loops, and the elapsed-time sums subtract the offsets held in pa. Every exit path goes through
 * clearData, which removes all callbacks and releases speech, sounds and the player.
 */
package taltelin.mback

import android.content.Context
import android.content.pm.ActivityInfo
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
import taltelin.mback.classes.music.MAssetManager
import taltelin.mback.classes.train.DialogExerciseInfo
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

class Training : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingBinding
    lateinit var sounds: Sounds
    lateinit var mt: MTrain
    lateinit var pa: PauseActivity
    lateinit var pab: PauseActivity
    lateinit var mAssertManager: MAssetManager
    var ads: Ads? = null
    lateinit var tts: TTS3
    var timerHandler: Handler? = null
    var videoPlayer: VideoPlayer? = null
    /**
     * Lead-in length in milliseconds, compared against elapsed time in countDown. The progress bar
     * there divides by the literal 6000 rather than this field, so both have to change together.
     */
    var countLeft = 6000
    /**
     * Wall-clock time the lead-in started; onResume moves it back by countPaused so the elapsed
     * time carries on from where it was held.
     */
    var countStart: Long = 0
    private var countingDown = false
    /**
     * -1 means no held lead-in; any other value is the milliseconds of lead-in that had passed
     * when onStop held it.
     */
    private var countPaused: Long = -1
    var ma: MActivity? = null
    /**
     * Returns false and closes the screen when the workout has no exercises; onCreate then returns
     * before the handler and button listeners are set up.
     */
    private fun checkTraining(): Boolean {
        //check if any work exists
        if (mt.workout.exercisesCount == 0) {
            clearData()
            finish()
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        sounds = Sounds(this)
        // Only an orientation setting equal to 2 gives landscape; every other value gives
        // portrait.
        requestedOrientation = if (sounds.ms.orientation != 2) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        pa = PauseActivity()
        pab = PauseActivity()
        mAssertManager = MAssetManager(this, object : MAssetManager.OnLoadedListener {
            override fun onLoaded() {
                Utils.toast(this@Training, getString(R.string.assetsLoaded))
            }
        })
        ads = Ads(this)
        tts = TTS3(this)
        tts!!.needCheckVolume = true
        tts!!.initTTS()
        videoPlayer = VideoPlayer(binding.tVideo, this)
        videoPlayer!!.playStartVideo()
        val i = intent
        // The workout is built from the launching intent and has to exist before checkTraining
        // reads its exercise count.
        mt = MTrain(this, i)
        if (!checkTraining()) return
        // All loops are posted to the main looper, so they run on the UI thread and can touch the
        // views directly.
        timerHandler = Handler(Looper.getMainLooper())
        binding.tExit.setOnClickListener { exitTraining() }
        binding.tExerciseInfo.setOnClickListener {
            setPause()
            DialogExerciseInfo(this@Training, ma, object : DialogExerciseInfo.DialogExerciseInfoResult {
                override fun result() {
                    setStart()
                }
            })
        }
        binding.tPause.setOnClickListener { if (pa!!.onPause) setStart() else setPause() }
        // The pending step tick is removed before startStep posts a new one, so skipping never
        // leaves two step loops running.
        binding.tNext.setOnClickListener {
            timerHandler?.removeCallbacks(timerStep)
            startStep()
        }
        binding.tSound.setOnClickListener {
            DialogTrainSettings(this@Training, sounds, tts)
        }
    }

    /**
     * Hides the controls and shows the whole workout's remaining time as if zero seconds had
     * passed, then starts the lead-in loop after 100 ms.
     */
    private fun countDownTimer() {
        binding.tSound.visibility = View.INVISIBLE
        binding.tTimeOstalos.text = Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(0)))
        binding.tTimePassed.text = "00:00"
        setExercisesText()
        binding.tExerciseInfo.visibility = View.INVISIBLE
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        countStart = System.currentTimeMillis()
        countingDown = true
        timerHandler?.postDelayed(countDown, 100)
    }

    /**
     * Runs about every 50 ms. A beep and a number play only when the tick lands in the last 50 ms
     * of a second within the first five seconds: at 950 ms it shows 5 - 0 = 5, and at 4950 ms it
     * shows 5 - 4 = 1.
     */
    var countDown: Runnable = object : Runnable {
        override fun run() {
            val delta = System.currentTimeMillis() - countStart
            if (delta > countLeft) {
                binding.tProgressView.setValue(100)
                countingDown = false
                startWorkout()
                timerHandler?.removeCallbacks(this)
            } else {
                if (delta % 1000 >= 950 && delta <= 5000) {
                    sounds!!.playSound(Sounds.Step.countdown)
                    setCountDownText((5.0 - (delta / 1000).toInt()).toInt())
                }
                // Progress is the percentage of 6000 ms; for example, 3000 ms gives 50.
                val total = delta / 6000.0f * 100
                binding.tProgressView.setValue(total.toInt())
                timerHandler?.postDelayed(this, 50)
            }
        }
    }

    /**
     * Sets mt.startTime, which timerRunnable measures total time from, and starts the total-time
     * loop straight away, alongside the first exercise.
     */
    private fun startWorkout() {
        binding.tSound.visibility = View.VISIBLE
        binding.tTitle.visibility = View.VISIBLE
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        binding.tExerciseInfo.visibility = View.VISIBLE
        mt.startTime = System.currentTimeMillis()
        startTrainingConnector()
        timerHandler?.postDelayed(timerRunnable, 0)
        sounds!!.musicPlay()
    }

    /**
     * Loads the exercise at mt.currentExercise and starts its cycle with its number of sides
     * before startStep, so nextStep works on this exercise's cycle.
     */
    private fun startTrainingConnector() {
        ma = MActivity(this, mt.workout.exerIds[mt.currentExercise])
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
    }

    private fun setExercisesText() {
        // With several circles the text is circle: position/count, so currentExercise 5 with 4
        // normal exercises shows "2: 2/4". With one circle it shows currentExercise + 1 over the
        // count.
        if (mt.workout.circles > 1) binding.tTrFrom.text = String.format(Locale.US, "%d: %d/%d", mt.currentExercise / mt.normalExercisesCount + 1, mt.currentExercise % mt.normalExercisesCount + 1, mt.normalExercisesCount) else binding.tTrFrom.text = String.format(Locale.US, "%d/%d", mt.currentExercise + 1, mt.normalExercisesCount)
    }

    /**
     * Clears the per-step speech flags, moves mt to its next step and resets pa.deltaA so pauses
     * in the new step are counted from zero. Every branch except FINISH, NONE and STARTING posts
     * timerStep to time the step.
     */
    private fun startStep() {
        mt.halfTimeSpoken = false
        binding.tTitleNext.visibility = View.GONE
        mt.countDownSpokenClear()
        if (ma == null) return
        mt.nextStep()
        pa.deltaA = 0
        binding.tProgressView.setValue(0)
        when (mt.currentStep) {
            MTrain.Steps.FINISH -> {
                tts.stopSpeak()
                // Either moves on to the next exercise, where startTrainingConnector calls back
                // into startStep, or saves the workout and opens the summary.
                if (mt.hasNextActivity()) {
                    mt.moveToNextExercise()
                    startTrainingConnector()
                }
                else {
                    finishWorkout(true, true)
                    finishDIalog()
                }
            }
            MTrain.Steps.PREPARE -> {
                binding.tStatus.setText(R.string.t_getready)
                showVideo()
                tts.prepare(ma)
                sounds!!.playSound(Sounds.Step.prepare)
                timerHandler?.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO -> {
                binding.tStatus.text = ""
                // With zero prepare time, the work step itself shows the video and speaks the
                // name, description and breathing text.
                if (mt.workout.timePrepare == 0) {
                    showVideo()
                    tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
                }
                sounds!!.playSound(Sounds.Step.work)
                // One-sided exercises pass 0, which leaves the status text untouched; two-sided
                // ones pass 1 for the first-side label, and the other-side step passes 2.
                setSides(if (ma!!.sides == 1) 0 else 1)
                timerHandler?.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO_OTHER_SIDE -> {
                sounds!!.playSound(Sounds.Step.otherSide)
                binding.tStatus.text = ""
                setSides(2)
                timerHandler?.postDelayed(timerStep, 0)
            }
            MTrain.Steps.SWITCH_SIDE -> {
                binding.tStatus.setText(R.string.tChangeSide)
                showVideo()
                sounds!!.playSound(Sounds.Step.otherSide)
                tts.changeSide()
                timerHandler?.postDelayed(timerStep, 0)
            }
            MTrain.Steps.REST -> {
                binding.tStatus.setText(R.string.trainingRest)
                sounds!!.playSound(Sounds.Step.rest)
                tts.rest()
                // While resting, ma is swapped for the upcoming exercise so its title and video
                // can be previewed. When there is none, a rest image is shown instead.
                if (mt.hasNextActivity()) {
                    ma = MActivity(this, mt.workout.exerIds[mt.nextExercise])
                    setTitle(ma!!.name)
                    binding.tTitleNext.visibility = View.VISIBLE
                    showVideo()
                } else {
                    setTitle("")
                    showRest()
                }
                timerHandler?.postDelayed(timerStep, 0)
            }
            MTrain.Steps.NONE, MTrain.Steps.STARTING -> {}
        }
    }

    private fun showRest() {
        setSurfaceVisible(ExerciseData.VideoType.photo)
        Glide.with(this).load(R.drawable.vrest).into(binding.tVideoPhoto)
    }

    /**
     * Elapsed step time is measured from mt.startStepTime minus pa.deltaA. Progress is delta / 10
     * / stepLength, so 15000 ms of a 30 s step gives 50. The step ends once delta passes
     * stepLength * 1000.
     */
    var timerStep: Runnable = object : Runnable {
        override fun run() {
            val delta = (System.currentTimeMillis() - mt.startStepTime - pa.deltaA)
            val deltaS = (delta / 1000).toInt()
            binding.tTimePassed.text = Utils.getTimeWrite(mt.seconds)
            binding.tTimeOstalos.text = Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(deltaS)))
            binding.tProgressView.setValue((delta / 10.0f / mt.stepLength).toInt())
            when {
                delta > mt.stepLength * 1000 -> {
                    timerHandler?.removeCallbacks(this)
                    startStep()
                }
                else -> {
                    setTime(deltaS, mt.stepLength)
                    // Halfway is spoken once per work step, anywhere from stepLength / 2 - 1 to
                    // stepLength / 2 + 2 seconds. For a 30 s step that is seconds 14 to 17.
                    if ((deltaS >= mt.stepLength / 2 - 1) && deltaS <= (mt.stepLength / 2 + 2) && (mt.currentStep == MTrain.Steps.DO || mt.currentStep == MTrain.Steps.DO_OTHER_SIDE) && !mt.halfTimeSpoken) {
                        mt.halfTimeSpoken = true
                        tts.halfTime()
                    }
                    // Because && binds tighter than ||, work steps always count down, while rest
                    // counts down only when it is longer than 5 s.
                    if (mt.currentStep == MTrain.Steps.DO || mt.currentStep == MTrain.Steps.DO_OTHER_SIDE || mt.currentStep == MTrain.Steps.REST && mt.stepLength > 5) {
                        // For a 30 s step, "3", "2" and "1" fire at seconds 27, 28 and 29. Each
                        // fires once because of its countdownSpoken flag, which startStep clears.
                        if ((mt.stepLength - deltaS <= 3) && !mt.countdownSpoken[0]) {
                            mt.countdownSpoken[0] = true
                            tts.countdown("3")
                            setCountDownText(3)
                        }
                        if ((mt.stepLength - deltaS <= 2) && !mt.countdownSpoken[1]) {
                            mt.countdownSpoken[1] = true
                            tts.countdown("2")
                            setCountDownText(2)
                        }
                        if ((mt.stepLength - deltaS <= 1) && !mt.countdownSpoken[2]) {
                            mt.countdownSpoken[2] = true
                            tts.countdown("1")
                            setCountDownText(1)
                        }
                    }
                    // Adds 0.1 for each 100 ms tick spent working, counting ticks rather than
                    // measured time. exitTraining reads the total to decide whether anything is
                    // worth saving.
                    if (mt.isWorkingNow()) mt.workSeconds = mt.workSeconds + 0.1f
                    timerHandler?.postDelayed(this, 100)
                }
            }
        }
    }

    /**
     * Total seconds are (now - startTime - pa.deltaT - pab.deltaT) / 1000 plus mt.restoredTime,
     * written to mt.seconds, which timerStep and the finish code display.
     */
    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            val delta = (System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT)
            val deltaS = ((delta / 1000).toInt() + mt.restoredTime)
            mt.seconds = deltaS
            timerHandler?.postDelayed(this, 1000)
        }
    }

    /**
     * Calls super.finish directly so it can use a forward transition instead of the one in the
     * overridden finish. It clears the data itself first.
     */
    private fun finishAnim() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    /**
     * Stops everything and shows the total as "time / time". Only when saving does it log the
     * completion event, store the training and send the start time, seconds and calories to
     * GFitHelper.
     */
    private fun finishWorkout(saveTrainig: Boolean, isFullyCompleted:Boolean) {
        clearData()
        binding.tProgressView.setValue(100)
        binding.tTimeOstalos.text = String.format("%s / %s", Utils.getTimeWrite(mt.seconds), Utils.getTimeWrite(mt.seconds))
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        binding.tStatus.text = ""
        binding.tTitle.text = ""
        if (saveTrainig) {
            //log event Exercises done
            FALogEvent.logEventWCompl(this, mt.trainId, MSettings(this).orientation, isFullyCompleted)

            mt.saveTraining()
            GFitHelper.addAction(this, GFitHelper.TypeAction.INSERT_ACTIVITY, mt.startTimeForFB, mt.seconds.toFloat(), mt.consumedCalories)
        }
    }

    /**
     * Passes currentExercise + 1 as the number of exercises reached, together with time, calories
     * and workout settings, then closes this screen.
     */
    private fun finishDIalog() {
        TrainingDone.start(this, mt.trainId, mt.currentExercise + 1, mt.seconds, mt.consumedCalories, !sounds.workoutUseSounds, mt.workout.timeRest, mt.workout.timePrepare, mt.workout.exercies)
        finishAnim()
    }

    /**
     * With under one second of work, the workout is dropped without saving. Otherwise a dialog
     * asks first, and confirming saves it as not fully completed. nullState makes onStop clear the
     * data.
     */
    private fun exitTraining() {
        if (mt.workSeconds < 1) {
            mt.nullState = true
            finishWorkout(false, false)
            finish()
        } else {
            DialogExitTrain.init(this, object : DialogExitTrain.Result {
                override fun complete() {
                    mt.nullState = true
                    finishWorkout(true, false)
                    finishDIalog()
                }
            })
        }
    }

    /**
     * Removing both loops freezes the displayed times until setStart posts them again. Both loops
     * subtract pa's offsets from elapsed time.
     */
    private fun setPause() {
        binding.tPause.setImageResource(R.drawable.ic_play2)
        pa.onPause = true
        pa.paused()
        tts.stopSpeak()
        sounds.musicPause()
        if (videoPlayer != null) videoPlayer!!.pause()
        timerHandler?.removeCallbacks(timerStep)
        timerHandler?.removeCallbacks(timerRunnable)
        binding.tNext.visibility = View.INVISIBLE
    }

    /**
     * Each call posts another copy of both loops; in the code shown it is reached only after
     * setPause.
     */
    fun setStart() {
        binding.tPause.setImageResource(R.drawable.ic_pause2)
        pa.onPause = false
        pa.play()
        sounds.musicPlay()
        if (videoPlayer != null) videoPlayer!!.play()
        timerHandler?.postDelayed(timerStep, 0)
        timerHandler?.postDelayed(timerRunnable, 0)
        binding.tNext.visibility = View.VISIBLE
    }

    private fun setTime(t: Int, total: Int) {
        // Shows seconds with a double-prime mark, for example 12'' /30''.
        binding.tTime.text = String.format(Locale.US, "%d''", t)
        binding.tTimeFrom.text = String.format(Locale.US, "/%d''", total)
    }

    private fun setTitle(text: String) {
        binding.tTitle.text = text
    }

    // Video
    private fun showVideo() {
        if (ma != null) {
            // The other-side photos are used only during the switch-side step of a two-sided
            // exercise.
            val vid = if (mt.currentStep === MTrain.Steps.SWITCH_SIDE && ma!!.sides == 2) ma!!.photosOther else ma!!.photos
            setSurfaceVisible(ma!!.videoType)
            if (ma!!.videoType === ExerciseData.VideoType.video) videoPlayer?.showVideoV(vid) else Glide.with(this).load(vid).into(binding.tVideoPhoto)
        }
    }

    private fun setSurfaceVisible(videoType: ExerciseData.VideoType) {
        binding.tVideo.visibility = if (videoType === ExerciseData.VideoType.video) View.VISIBLE else View.INVISIBLE
        binding.tVideoPhoto.visibility = if (videoType === ExerciseData.VideoType.video) View.INVISIBLE else View.VISIBLE
    }

    fun setSides(side: Int) {
        // Side 1 shows the first-side text and any other nonzero value shows the other-leg text; 0
        // leaves the status as it is.
        if (side != 0) binding.tStatus.text = getString(if (side == 1) R.string.trainingSide1 else R.string.t_otherleg)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Back goes through the same exit rules as the exit button.
     */
    override fun onBackPressed() {
        exitTraining()
    }

    /**
     * Runs on every exit path and often more than once per exit, for example finishWorkout, then
     * finishAnim, then onDestroy.
     */
    fun clearData() {
        timerHandler?.removeCallbacks(timerStep)
        timerHandler?.removeCallbacks(timerRunnable)
        timerHandler?.removeCallbacks(countDown)
        tts.close()
        sounds.musicStop()
        sounds.close()
        if (videoPlayer != null) videoPlayer!!.releasePlayer()
    }

    override fun finish() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onResume() {
        super.onResume()
        // trainingStarted makes sure the lead-in starts only on the first resume. Later resumes
        // continue a held lead-in only when countPaused is set.
        if (!mt.trainingStarted) {
            mt.trainingStarted = true
            countDownTimer()
        } else if (countPaused >= 0) {
            // Continues the pre-start countdown from where leaving the screen stopped it.
            countStart = System.currentTimeMillis() - countPaused
            countPaused = -1
            if (videoPlayer != null) videoPlayer!!.play()
            timerHandler?.postDelayed(countDown, 50)
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen pauses a running workout, but does not change one the user already
        // paused. During the pre-start countdown, the countdown is held instead.
        if (countingDown) {
            timerHandler?.removeCallbacks(countDown)
            // Stores how much lead-in had passed, so onResume can rebuild countStart from it.
            countPaused = System.currentTimeMillis() - countStart
            if (videoPlayer != null) videoPlayer!!.pause()
        } else if (!mt.trainFinished && !pa.onPause) setPause()
        // Sound and speech stop in every case, including after the workout has finished.
        sounds.stop()
        sounds.musicPause()
        tts.stopSpeak()
        // nullState is set by exitTraining, so an exit that is already under way releases
        // everything here too.
        if (mt.nullState) clearData()
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    /**
     * A positive number is shown and slid in after a 200 ms offset, becoming visible when the
     * animation starts and hidden when it ends. Zero or less just hides the view.
     */
    fun setCountDownText(time: Int) {
        if (time > 0) {
            binding.tCountDown.text = time.toString()
            val `as` = AnimationUtils.loadAnimation(this, R.anim.text_slide)
            `as`.startOffset = 200
            `as`.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(arg0: Animation) {
                    binding.tCountDown.visibility = View.GONE
                }

                override fun onAnimationRepeat(arg0: Animation) {}
                override fun onAnimationStart(arg0: Animation) {
                    binding.tCountDown.visibility = View.VISIBLE
                }
            })
            binding.tCountDown.startAnimation(`as`)
        } else {
            binding.tCountDown.visibility = View.GONE
        }
    }
}
