/*
 * Shows one training program, chosen by the "CID" intent extra, as a header with its icon,
 * difficulty and progress above a list of its workouts read directly from the tcomplextrain table.
 * onCreate opens a readable database and decides whether the program dialog opens and whether the
 * menu icon shows. Each onStart rebuilds the Complex and, when it has workouts, a new
 * cursor-backed adapter. Tapping a row opens that workout, adds one to a created program, or jumps
 * to the next program. onStop saves the Complex, and onDestroy closes the cursor, database and
 * helper.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexInfo
import taltelin.mback.classes.program.DialogViewProgram
import taltelin.mback.classes.program.ProgramViewRV
import taltelin.mback.databinding.ActivityProgramViewBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.LinearLayoutManagerWithSmoothScroller
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils
import java.util.Locale

class ProgramViewActivity : AppCompatActivity() {
    companion object {
        /**
         * By default this opens the active complex. The "CID" extra is read back with a fallback
         * of -1 in onCreate and the menu handler, but with a fallback of 1 in updateUI.
         */
        fun start(activity: Activity, cid: Int = Complex.getActiveComplex(activity)){
            activity.startActivity(Intent(activity, ProgramViewActivity::class.java).apply {
                this.putExtra("CID", cid)
            })
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    var complex: Complex? = null
    var ads: Ads? = null
    private lateinit var binding: ActivityProgramViewBinding
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null

    var hasPro = false
    var adapter: ProgramViewRV? = null
    var menuIconVisible = true
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_program_view, menu)
        // menuIconVisible is set in onCreate before the action bar is installed, so the value it
        // holds then decides whether the program icon is shown.
        menu.findItem(R.id.menu_program_view_id).isVisible = menuIconVisible
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> finish()
            item.itemId == R.id.menu_program_view_id -> DialogViewProgram(this, intent.extras?.getInt("CID") ?: -1)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // draw the layout behind a transparent status bar
        val decorView = window.decorView
        // The layout flags let content draw under the status bar, and the status bar itself is
        // made transparent below.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityProgramViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hasPro = Money.isProEnabled(this)
        ads = Ads(this)
        helper = PDBHelper(this)
        sqlDB = helper?.readableDatabase
        binding.avcNew.setOnClickListener {
            // This falls back to cid 1 while complex is still null, because complex is only built
            // in onStart.
            TrainingSortActivity.addWorkout(this, complex?.cid?:1)
        }
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val td = ContextCompat.getDrawable(this, R.drawable.list_divider_empty)
        if (td != null) {
            mDividerItemDecoration.setDrawable(td)
        }
        binding.avcRV.addItemDecoration(mDividerItemDecoration)
        binding.avcRV.layoutManager = LinearLayoutManagerWithSmoothScroller(this)

        val cid = intent.extras?.getInt("CID") ?: -1
        // For created programs the info icon is hidden. Otherwise the program dialog opens by
        // itself when the boolean key "viewprogramfirst<cid>" is set.
        if (Complex.isCreated(cid)){
            menuIconVisible = false
        } else if (Utils.isBooleanKey(this, "viewprogramfirst$cid")) {
            DialogViewProgram(this, cid)
        }
        setAppBar()
    }

    private fun setAppBar(){
        setSupportActionBar(binding.apvToolbar)
        if (supportActionBar!=null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = ""
    }

    public override fun onStart() {
        super.onStart()
        // This rebuilds on every return to the foreground, so progress and the active workout
        // reflect changes made in the workout screens.
        updateUI()
    }
    private fun updateUI() {
        // This creates a new Complex on each call instead of reusing the old one, so the data is
        // reloaded every time.
        complex = Complex(this, intent.extras?.getInt("CID") ?: 1)
        complex?.let {
            if (it.trainCnt == 0) {
                binding.avcNoTrain.visibility = View.VISIBLE
                Glide.with(this)
                    .load(R.drawable.nd_workouts)
                    .into(binding.avcNoTrainI)
                binding.avcRV.visibility = View.GONE
            } else {
                binding.avcNoTrain.visibility = View.GONE
                binding.avcRV.visibility = View.VISIBLE
                setAdapter()
            }
        }
        setTopView()
    }

    private fun setTopView(){
        binding.avcoProgramData.background = ContextCompat.getDrawable(this, ComplexInfo.programBG(complex!!.cid))
        Glide.with(this).load(ComplexInfo.getProgramIconAts(this, complex!!.cid)).into(binding.alcIcon)
        binding.alcName.text = complex!!.name
        binding.alcHard.setImageResource(ExerciseData.getHardIconWhite(complex!!.hard))
        // Example: 3 of 12 workouts done gives 25.0, shown as "25%". With 0 of 0, Kotlin converts
        // the NaN to 0, so the header shows "0%".
        val percent = (100.0f*complex!!.trainCntDone/complex!!.trainCnt).toInt()
        binding.alcProgress.max = complex!!.trainCnt
        binding.alcProgress.progress = complex!!.trainCntDone
        binding.alcDays1.text = (complex?.trainCntDone?:0).toString()
        binding.alcDays2.text = "/"+(complex?.trainCnt?:0)+" "+getString(R.string.daysBig).lowercase(Locale.ROOT)
        binding.alcPercent.text = "$percent%"
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Closing runs in dependency order: the cursor first, then the database it reads from,
        // then the helper that opened it.
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    private fun setAdapter() {
        // Rows are ordered by level and then cday, so the list follows the program's sequence and
        // not the insertion order.
        val query =
                "select _id, cday, hard, level, act_ids, trest, tready, tdo, cdonet, mdate, payed " +
                        "from tcomplextrain where ccid = " + complex!!.cid + " order by level, cday"
        // The previous cursor stays open until the new adapter is attached at the end of this
        // method, so the RecyclerView is never bound to a closed cursor.
        val oldCursor = cursor
        cursor = sqlDB!!.rawQuery(query, null)
        adapter = ProgramViewRV(this, cursor!!, complex!!.activeTrain,complex!!.cid, Complex.isCreated(complex!!.cid))
        adapter?.let{
            it.setClickListener(object : ProgramViewRV.ItemClickListener{
                override fun onItemClick(view: View, position: Int) {
                    // A value of -1 marks a row that is not a workout. If the adapter is null the
                    // value becomes 0, which takes the workout branch.
                    val clickedWorkoutId = adapter?.getWorkoutId(position)?:0
                    if (clickedWorkoutId != -1){
                        if (!Money.isWorkoutLocked(hasPro,clickedWorkoutId)) {
                            // Saving happens only when the selection changes, which avoids a write
                            // on every tap.
                            if (complex!!.activeTrain != clickedWorkoutId) {
                                complex!!.activeTrain = clickedWorkoutId
                                complex!!.saveData()
                            }
                            TrainingStartActivity.startEditModeWithStart(this@ProgramViewActivity,complex!!.activeTrain)
                        }else{
                            Money.showProDialogue(this@ProgramViewActivity)
                        }
                    }else if (complex != null && Complex.isCreated(complex!!.cid)) {
                        //add new workout
                        if (complex!!.canCreateWorkout()) {
                            TrainingSortActivity.addWorkout(this@ProgramViewActivity, complex!!.cid)
                        }else{
                            Money.showProDialogue(this@ProgramViewActivity)
                        }
                    }else if (adapter?.hasNextProgram == true){
                        this@ProgramViewActivity.finish()//all ok - close it
                        start(this@ProgramViewActivity, (complex?.cid?:0)+1)
                    }
                }
            })
            binding.avcRV.adapter = it
        }
        oldCursor?.close()
        // The list scrolls to the active workout, which getActiveDayPosition computes with a
        // separate query.
        binding.avcRV.smoothScrollToPosition(getActiveDayPosition())
    }

    public override fun onStop() {
        super.onStop()
        // This persists any activeTrain change made by a row tap, even if onDestroy never runs.
        complex?.saveData()
    }
    override fun finish() {
        // finish and onBackPressed both request the banner and play the reverse slide of the entry
        // animation in start.
        ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        ads?.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    private fun getActiveDayPosition():Int{
        if (complex != null && complex!!.activeTrain > 0){
            // This counts rows of the same program whose _id is below the active workout and
            // returns that count minus one. Example: 4 lower ids give position 3, while 0 or 1
            // lower ids give 0. Without an active workout the position is 0.
            val c = sqlDB!!.rawQuery("select count(*) as cn " +
                    " from tcomplextrain where _id < " +complex!!.activeTrain+" and ccid = " +complex!!.cid, null)
            val cnt = if (c.count>0){
                c.moveToFirst()
                // The count is read through the "cn" alias given in the query.
                c.getInt(c.getColumnIndex("cn"))
            }else{
                0
            }
            c.close()
            return if (cnt>0){
                cnt-1
            }else{
                0
            }
        }
        return 0
    }
}
