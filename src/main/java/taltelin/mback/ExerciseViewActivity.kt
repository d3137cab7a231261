/*
 * Shows a list of exercises one at a time, with previous and next buttons, a photo or looping
 * video for each, an optional YouTube view, and, when allowed, editing of each exercise's time.
 * The companion launchers pack the list string, start index and title into intent extras; onCreate
 * rebuilds a Workout from that string and calls setExercise, which redraws everything for
 * activeSlider. Every redraw first removes any YouTube fragment, so the player and the animation
 * never show together. Time edits change workout.exerTimes in place, and finish sends
 * workout.exercies back as the result.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.exercises.MActivity
import taltelin.mback.classes.exercises.SpanMaker
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.train.VideoPlayer
import taltelin.mback.classes.train.Workout
import taltelin.mback.databinding.ActivityExerciseViewBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class ExerciseViewActivity : AppCompatActivity() {

    companion object {
        //region Other
        private const val EXERCISE_SELECTION = "el00091"
        const val EXERCISES_LIST = "el0009"
        private const val TITLE = "el0009111"
        private const val ANIM_TYPE = "ANIM_TYPE"
        private const val VIEW_ALL = "VIEW_ALL"
        const val RESULT_CODE = 432
        private const val isCanModifyTime = "isCanModifyTime"
//endregion

        private fun startViewInternal(
            activity: Activity, exercisesList: String?, index: Int, title:String?, viewAll: Boolean, togo: Boolean, canModifyTime: Boolean){
            // Extras shared by startResult, startView and startViewAll; VIEW_ALL is only added
            // when true, so a reader can test for the key alone.
            val intent = Intent(activity, ExerciseViewActivity::class.java).also {
                it.putExtra(EXERCISES_LIST, exercisesList)
                it.putExtra(EXERCISE_SELECTION, index)
                it.putExtra(TITLE, title)
                if (viewAll) it.putExtra(VIEW_ALL, true)
                it.putExtra(isCanModifyTime, canModifyTime)
            }
            // Only startResult passes togo = true, so only that path lets the caller receive the
            // result that finish sets, under RESULT_CODE 432.
            if(togo) activity.startActivityForResult(intent, RESULT_CODE)
            else activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Launches for result with time editing on, so the caller gets back the edited workout
         * string.
         */
        fun startResult(activity: Activity, exercisesList: String?, index: Int, title:String?){
            startViewInternal(activity,exercisesList,index, title,viewAll = false, togo = true, canModifyTime = true)
        }
        /**
         * Read-only view: no result is awaited and the time controls stay hidden.
         */
        fun startView(activity: Activity, exercisesList: String?, index: Int, title:String?){
            startViewInternal(activity,exercisesList,index, title,viewAll = false, togo = false, canModifyTime = false)
        }

        /**
         * Shows every exercise, from the pro or the free sorted list depending on
         * Money.isProEnabled, joined by spaces into the same list string format that Workout
         * parses in onCreate.
         */
        fun startViewAll(
            activity: Activity,
            index: Int,
        ) = startViewInternal(
            activity,exercisesList = Utils.getStringFromArray(if(Money.isProEnabled(activity)) ExerciseData.getSortedExercisesA() else ExerciseData.getSortedExercisesFreeA(), " "),index, activity.getString(R.string.lsExercises),viewAll = true,togo = false, canModifyTime = false)

        /**
         * Opened from a training screen with fades instead of slides; the ANIM_TYPE extra makes
         * finish use the matching fade-out.
         */
        fun startViewFromTraining(
            activity: Activity, exercisesList: String, index: Int,
        ) {
            val intent = Intent(activity, ExerciseViewActivity::class.java).also {
                it.putExtra(EXERCISES_LIST, exercisesList)
                it.putExtra(EXERCISE_SELECTION, index)
                it.putExtra(TITLE, "")
                it.putExtra(ANIM_TYPE, true)
                it.putExtra(isCanModifyTime, false)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_alpha0, R.anim.from_alpha_none)
        }
    }

    private fun showViewYT() {
        // Reads the exercise under activeSlider at click time; the listeners below keep this exe,
        // so they cue and open its link even if the slider moves later.
        val exeId = workout!!.exerIds[activeSlider]
        val exe = MActivity(this@ExerciseViewActivity, exeId)
        binding.asvYT.visibility = View.VISIBLE
        videoPlayerMain?.stop()
        binding.fevVideo.visibility = View.GONE
        binding.evIMG.visibility = View.GONE
        // A new fragment is made on every call; stopYTView drops the old one from the earlier
        // redraw.
        mYoutubePlayerFragment = YouTubePlayerSupportFragment.newInstance()
        val onInitializedListener: YouTubePlayer.OnInitializedListener =
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    b: Boolean,
                ) {
                    // The flag tells whether the player was restored; the video is only set up on
                    // a fresh player.
                    if (!b) {
                        youTubePlayer.setFullscreen(false)
                        youTubePlayer.setShowFullscreenButton(false)
                        // cueVideo loads the video without starting playback, so the user has to
                        // press play.
                        youTubePlayer.cueVideo(exe.getYTLink())
                        youTubePlayer.setPlayerStateChangeListener(object :
                            YouTubePlayer.PlayerStateChangeListener {
                            override fun onLoading() {}
                            override fun onLoaded(s: String) {}
                            override fun onAdStarted() {}
                            override fun onVideoStarted() {}
                            // When the video ends, setExercise removes the player and returns to
                            // the animation view.
                            override fun onVideoEnded() {
                                setExercise()
                            }

                            override fun onError(errorReason: YouTubePlayer.ErrorReason) {}
                        })
                        youTubePlayerParent = youTubePlayer
                    }
                }

                // fall back to opening the video outside the app
                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult,
                ) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://youtu.be/" + exe.getYTLink())
                    )
                    try {
                        if (browserIntent.resolveActivity(packageManager) != null)
                            startActivity(browserIntent)
                    } catch (e: Exception) {
                    }
                }
            }

        // The fragment is attached to asvYT before initialize is called on it.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.asvYT, mYoutubePlayerFragment!!)
        transaction.commit()
        mYoutubePlayerFragment?.initialize(apiKey, onInitializedListener)
    }

    /**
     * Called at the start of every setExercise, so changing exercise or pressing the animation
     * button always tears down the player and hides its container.
     */
    fun stopYTView() {
        if (mYoutubePlayerFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(mYoutubePlayerFragment!!)
            transaction.commit()
            mYoutubePlayerFragment = null
        }
        youTubePlayerParent = null
        binding.asvYT.visibility = View.GONE
    }

    val apiKey = "YOUR_YOUTUBE_API_KEY"
    var youTubePlayerParent: YouTubePlayer? = null
    private var mYoutubePlayerFragment: YouTubePlayerSupportFragment? = null
    var activeSlider = 0
    var workout: Workout? = null
    private lateinit var binding: ActivityExerciseViewBinding
    private var canModifyTime = false

    override fun onPause() {
        super.onPause()
        // Leaving the screen while YouTube is showing resets to the animation view, which removes
        // the YouTube fragment.
        if (mYoutubePlayerFragment != null) {
            setExercise()
        }
        videoPlayerMain?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayerMain?.play()
    }

    var alphaAnimExit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aswToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only startViewFromTraining puts ANIM_TYPE, so only that launch gets the fade exit in
        // finish.
        alphaAnimExit = intent?.hasExtra(ANIM_TYPE)?:false
        val title = intent.extras?.getString(TITLE, "") ?: ""
        setTitle(title)
        workout = Workout(this, intent.extras?.getString(EXERCISES_LIST, "") ?: "")
        // An empty list closes the screen at once instead of showing an exercise.
        if (workout!!.exerIds.isEmpty()) {
            finish()
        } else {
            // getBoolean returns false when the key is missing; the true fallback only applies
            // when there are no extras at all.
            canModifyTime = intent.extras?.getBoolean(isCanModifyTime)?:true

            activeSlider = intent.extras?.getInt(EXERCISE_SELECTION) ?: 0
            setExercise()
        }
        binding.aswNext.setOnClickListener {
            // Moves on only while there is a next exercise; with 5 exercises and activeSlider 3 it
            // becomes 4, then 4 + 1 == 5 so the next button dims.
            if (activeSlider + 1 < workout!!.exerIds.size) {
                activeSlider++
                setExercise()
                binding.aswScroll.scrollTo(0, 0)
            }
            if (activeSlider + 1 == workout!!.exerIds.size) binding.aswNext.alpha = 0.6f
            else binding.aswNext.alpha = 1f
            binding.aswPrev.alpha = 1f
            // Counter text such as "4/5": the current number and the total are drawn with two
            // different styles.
            binding.aswExerNum.text = MUtils2.setSpan(
                this@ExerciseViewActivity,
                (activeSlider + 1).toString(),
                R.style.Number,
                "/" + workout!!.exerIds.size,
                R.style.SubTitle
            )
        }
        // On first draw the next button is dimmed to 0.4 when starting on the last exercise; after
        // a click, being on the last one dims it to 0.6.
        if (activeSlider + 1 == workout!!.exerIds.size) binding.aswNext.alpha = 0.4f
        binding.aswPrev.setOnClickListener {
            // Stepping back always leaves a next exercise, so the next button is restored to full
            // opacity.
            binding.aswNext.alpha = 1f
            if (activeSlider > 0) {
                activeSlider--
                binding.aswScroll.scrollTo(0, 0)
                setExercise()
            }
            if (activeSlider == 0) binding.aswPrev.alpha = 0.4f
            else binding.aswPrev.alpha = 1f
            binding.aswExerNum.text = MUtils2.setSpan(
                this@ExerciseViewActivity,
                (activeSlider + 1).toString(),
                R.style.Number,
                "/" + workout!!.exerIds.size,
                R.style.SubTitle
            )
        }
        if (activeSlider == 0) binding.aswPrev.alpha = 0.4f
        binding.aswExerNum.text = MUtils2.setSpan(
            this@ExerciseViewActivity,
            (activeSlider + 1).toString(),
            R.style.Number,
            "/" + workout!!.exerIds.size,
            R.style.SubTitle
        )

        // Returns from the YouTube view to the animation view by redrawing the current exercise.
        binding.aswAnim.setOnClickListener {
            setExercise()
        }
        binding.aswVideo.setOnClickListener {
            binding.aswAnim.isSelected = false
            binding.aswVideo.isSelected = true
            showViewYT()
        }
    }

    /**
     * Central redraw for activeSlider: resets the view toggle, removes YouTube, fills the name,
     * description, muscles, sides, difficulty and breathing text, loads the media, and then sets
     * up the time controls.
     */
    fun setExercise() {
        binding.aswAnim.isSelected = true
        binding.aswVideo.isSelected = false
        stopYTView()
        val exe = MActivity(this@ExerciseViewActivity, workout!!.exerIds[activeSlider])
        binding.aName.text = MUtils2.formatExerciseName(exe.name)
        binding.aDescr.text = SpanMaker.getSpan(this, exe.descr)
        // The muscles row and its title are hidden when the hasMuscles resource flag is false.
        if(resources.getBoolean(R.bool.hasMuscles)) binding.aMuscles.text = exe.getMusclesDescr()
        else {
            binding.aMuscles.visibility = View.GONE
            binding.aMusclesT.visibility = View.GONE
        }
        // The sides indicator shows only for exercises whose sides value is 2.
        binding.aSides.visibility = if (exe.sides == 2) View.VISIBLE else View.GONE
        binding.aHard.setImageResource(ExerciseData.getHardIcon(exe.hard))
        binding.aBreath.text =
            if (Money.isProEnabled(this)) exe.getBreathText() else getString(R.string.evBreathPro)
        setSurfaceVisible(exe.videoType)
        // Stops any video of the previous exercise before loading the new media.
        clearVideo()
        // For photos, the same photos value is given to Glide as a resource to load; otherwise it
        // is passed as an Int video id to the shared VideoPlayer.
        if (exe.videoType == ExerciseData.VideoType.photo) {
            val x: RequestBuilder<Drawable?> = Glide.with(this@ExerciseViewActivity).load(exe.photos)
            x.into(binding.evIMG)
        } else setVideo(exe.photos)
        if(canModifyTime) {
            // A time above 0 means the exercise already has a time to edit; an out of range index
            // gives -1, which shows the add button instead.
            if(getExerciseTime(activeSlider) > 0) {
                binding.fevAdd.visibility = View.GONE
                setTimeModify()
            } else {
                binding.fevTimes.visibility = View.GONE
                binding.fevAdd.visibility = View.VISIBLE
                binding.fevAdd.setOnClickListener {
                    binding.fevAdd.visibility = View.GONE
                    // Adding a time starts it at 30 seconds.
                    setExerciseTime(activeSlider, 30)
                    setTimeModify()
                }
            }
        } else {
            binding.fevTimes.visibility = View.GONE
            binding.fevAdd.visibility = View.GONE
        }
    }

    private fun setTimeModify(){
        // Keeps the index at call time; the plus and minus listeners are replaced on each call, so
        // they always act on the exercise shown.
        val exerciseId = activeSlider
        binding.fevTimes.visibility = View.VISIBLE
        binding.fevTime.text = Utils.getTimeWrite(getExerciseTime(exerciseId))
        binding.fevPlus.setOnClickListener {
            // Adds 5 seconds and animates from the old value, e.g. 30 becomes 35 and the text
            // counts from 30 to 35.
            setExerciseTime(exerciseId, getExerciseTime(exerciseId) + 5)
            binding.fevTime.text = Utils.getTimeWrite(getExerciseTime(exerciseId))
            Utils.animateTextTime(
                binding.fevTime,
                getExerciseTime(exerciseId) - 5,
                getExerciseTime(exerciseId)
            )

        }
        binding.fevMinus.setOnClickListener {
            val timeOld = getExerciseTime(exerciseId)
            // Because setExerciseTime ignores values under 10, pressing minus at 12 tries 7, keeps
            // 12, and animates from 12 to 12.
            setExerciseTime(exerciseId, timeOld - 5)
            binding.fevTime.text = Utils.getTimeWrite(getExerciseTime(exerciseId))
            Utils.animateTextTime(
                binding.fevTime,
                timeOld,
                getExerciseTime(exerciseId)
            )
        }
    }
    private fun setSurfaceVisible(videoType: ExerciseData.VideoType){
        // Only the video type shows the video surface; every other type shows the image view.
        binding.fevVideo.visibility = if(videoType == ExerciseData.VideoType.video) View.VISIBLE else View.GONE
        binding.evIMG.visibility = if(videoType == ExerciseData.VideoType.video) View.GONE else View.VISIBLE
    }
    private var videoPlayerMain: VideoPlayer? = null
    /**
     * The player is made once, on first use, and reused for each later exercise.
     */
    private fun setVideo(videoID: Int) {
        if (videoPlayerMain == null) {
            videoPlayerMain = VideoPlayer(binding.fevVideo, this)
        }
        videoPlayerMain?.showVideoV(videoID)
    }

    private fun clearVideo() {
        videoPlayerMain?.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Returns true without adding any items, so the menu has no entries.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back and the home button both end here; the current workout string, with any edited times,
     * is returned with RESULT_OK.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra(EXERCISES_LIST, workout?.exercies ?: "")
        setResult(RESULT_OK, intent)
        super.finish()
        // The exit animation mirrors the entry: a slide for the normal launchers and a fade for
        // the training launch.
        if(!alphaAnimExit) overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
        else overridePendingTransition(R.anim.from_alpha_none, R.anim.from_alpha1)
    }

    override fun onBackPressed() {
        finish()
    }

    // times below 10 seconds are ignored
    fun setExerciseTime(position: Int, timeNew: Int) {
        // When the workout or its times list is null, the bound falls back to 1, so only position
        // 0 passes and the safe calls make the write do nothing.
        if (position >= 0 && position < (workout?.exerTimes?.size ?: 1)) {
            if (timeNew >= 10) workout?.exerTimes?.set(position, timeNew)
        }
    }

    /**
     * Returns -1 for an out of range position or when no times list exists, which setExercise
     * treats as no time set.
     */
    fun getExerciseTime(position: Int): Int {
        if (position >= 0 && position < (workout?.exerTimes?.size ?: 1))
            return workout?.exerTimes?.get(position) ?: -1

        return -1
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context with LocaleHelper before the activity uses it, so its resources
        // follow that helper's locale.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
}
