/*
 * Pages through a list of exercises, with one ExerciseViewer fragment per exercise id that Workout
 * parses from the EXERCISES_LIST extra. The companion launchers set the extras, and only
 * StartResult allows editing times and expects a result. ExerciseViewer pages get a position only
 * when editing is allowed, and getExerciseTime and setExerciseTime work on the workout's exerTimes
 * array by that position. Every exit goes through finish, which returns workout.exercies as the
 * result.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.train.Workout
import taltelin.mback.databinding.ActivitySwipeViewOfExercisesBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class SwipeViewOfExercises : AppCompatActivity() {
    var workout: Workout? = null
    /**
     * Page index to open first; it is taken from EXERCISE_SELECTION and applied only if it lies
     * within the pager.
     */
    var activeSlider = 0
    var count = 0
    private var canModifyTime = false
    // Set by SwipeViewOfExercises_ViewBinding (ButterKnife) only.
    @JvmField var pager: ViewPager? = null

    private lateinit var binding: ActivitySwipeViewOfExercisesBinding


    // Falls back to exercise id 1 when the position is out of range
    private fun getCurrentExerciseIdByPosition(pos: Int): Int {
        // With three ids, pos 3 or -1 gives 1; a null exerIds array also gives 1, because the
        // bound becomes 1 but the null check then fails.
        return if (pos >= 0 && pos < (if (workout?.exerIds == null) 1 else workout!!.exerIds.size) && workout?.exerIds != null)
            workout!!.exerIds[pos] else 1
    }

    fun getExerciseTime(pos: Int): Int {
        // Returns -1 when the position is out of range or exerTimes is null; with two times, pos 2
        // gives -1.
        return if (pos >= 0 && pos < (if (workout?.exerTimes == null) 1 else workout!!.exerTimes.size) && workout?.exerTimes != null) workout!!.exerTimes[pos] else (-1)
    }

    fun setExerciseTime(pos: Int, valueNew: Int) {
        // Values under 10 and out-of-range positions are dropped without notice; for example, 5 is
        // ignored and 10 is stored in the array in place.
        if (pos >= 0 && pos < (if (workout?.exerTimes == null) 1 else workout!!.exerTimes.size) && workout?.exerTimes != null && valueNew >= 10) workout!!.exerTimes[pos] = valueNew
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySwipeViewOfExercisesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aswToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra gives an empty title.
        title = intent.extras?.getString(TITLE, "") ?: ""
        workout = Workout(this, intent.extras?.getString(EXERCISES_LIST, "") ?: "")
        // An empty list closes the activity at once; the return skips the rest of setup, but
        // finish still sets a result.
        if (workout != null && workout!!.exerIds.size == 0){finish();return}
        // The true default applies only when there are no extras at all; with extras but no key,
        // getBoolean returns false.
        canModifyTime = intent.extras?.getBoolean(isCanModifyTime) ?: true
        count = workout!!.exerIds.size
        if (intent.extras != null){
            activeSlider = intent.extras?.getInt(EXERCISE_SELECTION) ?: 0
        }
        // Turning off clipping lets pages draw into the pager's padding while the transformer
        // animates them.
        binding.svPager.clipToPadding = false
        binding.svPager.setPageTransformer(false, MUtils2.pageTransformer())
        binding.svPager.adapter = Tabs(supportFragmentManager, count )

        // Page 0 is already the default, so only a nonzero index below count is applied; with four
        // exercises, 4 is ignored.
        if (activeSlider > 0 && activeSlider <= count - 1) binding.svPager.currentItem = activeSlider
    }

    /**
     * Only the visible page is resumed; the others are held no further than started.
     */
    inner class Tabs(fm: FragmentManager, val countMe: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(pos: Int): Fragment = if (canModifyTime)
            ExerciseViewer.init(getCurrentExerciseIdByPosition(pos), pos) else
            ExerciseViewer.init(getCurrentExerciseIdByPosition(pos))
        override fun getCount(): Int = countMe
        /**
         * POSITION_NONE makes any data change rebuild every page.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated, so the toolbar shows only the up button.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back goes through finish so it returns the same result as the up button.
        finish()
    }

    override fun finish() {
        // The result is always RESULT_OK and carries the current list string, which is empty when
        // the workout has none.
        val intent = Intent()
        Log.d("sosme", ">++" + workout?.exercies)
        intent.putExtra(EXERCISES_LIST, if (workout?.exercies == null) "" else workout!!.exercies)
        setResult(RESULT_OK, intent)
        super.finish()
        // Runs after super.finish so the exit slide reverses the entry slide set by the launchers.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        private const val isCanModifyTime = "isCanModifyTime"
        const val EXERCISES_LIST = "el0009"
        private const val EXERCISE_SELECTION = "el00091"
        private const val TITLE = "el0009111"
        private const val VIEW_ALL = "VIEW_ALL"
        /**
         * Request code passed by StartResult; the caller matches it when the result comes back.
         */
        const val RESULT_CODE = 432
        fun StartResult(activity: Activity, exercisesList: String, selection: Int, title: String) {
            val intent = Intent(activity, SwipeViewOfExercises::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, selection)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, true)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun StartView(activity: Activity, exercisesList: String, selection: Int, title: String) {
            val intent = Intent(activity, SwipeViewOfExercises::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, selection)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Lets Java code call it without going through Companion.
         */
        @JvmStatic
        fun StartViewAll(activity: Activity, selection: Int) {
            val intent = Intent(activity, SwipeViewOfExercises::class.java)
            // Pro users get the full sorted exercise list and others get the free list, joined by
            // spaces into the same form that Workout reads.
            intent.putExtra(EXERCISES_LIST, if (Money.isProEnabled(activity)) Utils.getStringFromArray(ExerciseData.getSortedExercisesA(), " ") else Utils.getStringFromArray(ExerciseData.getSortedExercisesFreeA(), " "))
            intent.putExtra(EXERCISE_SELECTION, selection)
            intent.putExtra(VIEW_ALL, true)
            intent.putExtra(TITLE, activity.getString(R.string.lsExercises))
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
