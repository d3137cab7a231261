/*
 * Shows one training program, chosen by the CID extra, as a header with progress and a list of its
 * workouts read from tcomplextrain. onCreate sets up the window, opens the database and prepares
 * the list, and each onStart calls updateUI, which reloads the Complex, builds the adapter over a
 * fresh cursor and fills the header. Tapping a workout saves it as active and opens it, while the
 * row with id -1 either moves on to the next program or adds a workout. onStop saves the Complex,
 * and onDestroy closes the cursor, database and helper in that order.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexInfo
import taltelin.mback.classes.program.DialogViewProgram
import taltelin.mback.classes.program.ProgramViewRV
import taltelin.mback.databinding.ActivityViewComplexBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.LinearLayoutManagerWithSmoothScroller
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class ViewComplex : AppCompatActivity() {

    private lateinit var binding: ActivityViewComplexBinding
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * Shared by setAdapter, which swaps it, and onDestroy, which closes it.
     */
    var cursor: Cursor? = null
    var adapter: ProgramViewRV? = null
    var complex: Complex? = null
    var ads: Ads? = null
    /**
     * Read once in onCreate and used for every lock check on a tapped workout.
     */
    var hasPro = false


    // Index of the active workout within the program list, used for scrolling
    private fun getActiveDayPosition() = if (complex == null || complex!!.activeTrain <= 0) 0 else {
        // Counts this program's rows whose _id is smaller than the active one. For example, with
        // rows 10, 11 and 12 and active 12, the count is 2 and the result is 1. A count of 0 or 1
        // gives 0.
        val cursor = sqlDB!!.rawQuery(
                "select count(*) as cn  from tcomplextrain where _id < " + complex!!.activeTrain +
                        " and ccid = " + complex!!.cid, null)
        var r = 0
        if (cursor.count > 0) {
            cursor.moveToFirst()
            r = cursor.getInt(cursor.getColumnIndex("cn"))
        }
        cursor.close()
        if (r > 0) r - 1 else 0
    }

    private fun setAdapter(){
        // This cursor backs the adapter and must stay open while the list is shown. It is closed
        // when a new adapter replaces it, or in onDestroy.
        val oldCursor = cursor
        // Rows come ordered by level, then cday. The adapter also gets the active workout id and
        // whether the program is user-created.
        cursor = sqlDB!!.rawQuery("select _id, cday, hard, level, act_ids, trest, tready, tdo, cdonet, mdate, payed from tcomplextrain where ccid = " + complex!!.cid + " order by level, cday", null)
        adapter = ProgramViewRV(this@ViewComplex, cursor!!, complex!!.activeTrain, complex!!.cid, Complex.isCreated(complex!!.cid))
        val itemClickListener: ProgramViewRV.ItemClickListener = object : ProgramViewRV.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A row with no workout gives -1. A missing adapter gives 0, which takes the
                // workout branch.
                val wid = adapter?.getWorkoutId(position) ?: 0
                if(wid != -1) { //go to exercises
                    // A locked workout only shows the pro dialog and returns, so the active
                    // workout stays unchanged.
                    if(Money.isWorkoutLocked(hasPro, wid)){
                        Log.d("sosme", "locked")
                        Money.showProDialogue(this@ViewComplex)
                        return
                    } else {
                        Log.d("sosme", "notlocked")
                    }
                    // Saves only when the tapped workout differs from the active one, avoiding a
                    // needless write.
                    if(complex!!.activeTrain != wid) {
                        //save as active
                        complex!!.activeTrain = wid
                        complex!!.saveData()
                    }
                    TrainingStarter.StartEditModeWithStart(this@ViewComplex, complex!!.activeTrain)
                } else {//go to new or buy pro
                    // For a built-in program, the extra row opens program cid + 1 when the adapter
                    // reports one, finishing this screen first. Otherwise the tap does nothing.
                    if(complex == null || !Complex.isCreated(complex!!.cid)) {
                        if (adapter?.hasNextProgram == true) {
                            finish()
                            Start(this@ViewComplex, complex?.cid?.plus(1) ?: 1)
                        }
                    } else {
                        // A user-created program gets a new workout when canCreateWorkout allows
                        // it, and otherwise the pro dialog.
                        if (complex!!.canCreateWorkout()) {
                            TrainingSort.AddWorkout(this@ViewComplex, complex!!.cid)
                        } else {
                            Money.showProDialogue(this@ViewComplex)
                        }
                    }
                }
            }

        }
        adapter?.setClickListener(itemClickListener)
        binding.avcRV.adapter = adapter
        // The old cursor is closed only after the new adapter is attached, so the list never reads
        // from a closed cursor.
        oldCursor?.close()
        // getActiveDayPosition runs its count query on each call, so this log adds one extra
        // query.
        Log.d("sosp", ">>" + getActiveDayPosition())


        binding.avcRV.smoothScrollToPosition(getActiveDayPosition())

    }

    ///TOP info
    private fun setTopView(){
        binding.avcoProgramData.background = ContextCompat.getDrawable(this@ViewComplex, ComplexInfo.programBG(complex!!.cid))
        //set icon
        Glide.with(this)
                .load(ComplexInfo.getProgramIconAts(this, complex!!.cid))
                .into(binding.alcIcon)
        binding.alcName.text = complex!!.name
        binding.alcHard.setImageResource(ExerciseData.getHardIconWhite(complex!!.hard))

        // Float division, so 3 of 12 gives 25. With trainCnt 0, 0/0 is NaN and toInt turns it into
        // 0.
        val percent: Int = (complex!!.trainCntDone * 100f / complex!!.trainCnt).toInt()
        binding.alcProgress.max = complex!!.trainCnt
        binding.alcProgress.progress = complex!!.trainCntDone

        binding.alcDays1.text = (complex?.trainCntDone ?: 0).toString()
        // Locale.ROOT keeps lowercasing independent of the device locale.
        binding.alcDays2.text = "/" + (complex?.trainCnt ?: 0) + " " + this@ViewComplex.getString(R.string.daysBig).lowercase(Locale.ROOT)
        binding.alcPercent.text = percent.toString() + "%"
    }
    private fun updateUI(){
        //complex data
        complex = Complex(this, intent.extras?.getInt("CID") ?: 1)
        title = complex!!.name
        // With no workouts, no cursor is opened and an illustration replaces the list.
        if(complex!!.trainCnt == 0){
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
        setTopView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under a transparent status bar.
        window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        binding = ActivityViewComplexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null)
            supportActionBar!!.hide()

        // finish() only schedules closing, so the rest of onCreate still runs.
        if(!intent.hasExtra("CID")){
            finish()
        }
        hasPro = Money.isProEnabled(this)
        ads = Ads(this)
        helper = PDBHelper(this)
        // This single readable database serves every query on this screen.
        sqlDB = helper!!.readableDatabase

        binding.avcoClose.setOnClickListener { finish() }
        binding.avcNew.setOnClickListener { TrainingSort.AddWorkout(this, complex?.cid ?: 1) }

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.list_divider_empty)?.let { dividerItemDecoration.setDrawable(it) }
        binding.avcRV.addItemDecoration(dividerItemDecoration)
        binding.avcRV.layoutManager = LinearLayoutManagerWithSmoothScroller(this)

        //views
        val cid = intent.extras?.getInt("CID") ?: -1
        // User-created programs hide the info button. Built-in ones open the info dialog on tap,
        // and also right away when Utils.isBooleanKey returns true for "viewprogramfirst" plus the
        // cid.
        if(Complex.isCreated(cid)){
            binding.avcoInfo.visibility = View.INVISIBLE
        } else {
            binding.avcoInfo.setOnClickListener { DialogViewProgram(this, cid) }
            if(Utils.isBooleanKey(this, "viewprogramfirst"+cid))
               DialogViewProgram(this, cid)
        }

    }



    companion object {
        /**
         * Defaults to the active program and plays the slide-in-from-right transition.
         */
        fun Start(activity: Activity, cid: Int = Complex.getActiveComplex(activity)) {
            val intent = Intent(activity, ViewComplex::class.java)
            intent.putExtra("CID", cid)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    /**
     * Both exit paths call showBigBannerAlways(true) and play the reverse slide.
     */
    override fun finish() {
        if(ads != null) ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onBackPressed() {
        if(ads != null) ads?.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Wraps the base context through LocaleHelper so resources follow the chosen language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_complex, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_view_complex_info -> {
                // Falls back to program 1 if the Complex has not been loaded yet.
                DialogViewProgram(this, complex?.cid ?: 1)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the adapter's cursor before the database and then the helper.
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    override fun onStart() {
        super.onStart()
        // Reloading here, not in onCreate, refreshes the screen each time it becomes visible
        // again.
        updateUI()
    }

    override fun onStop() {
        super.onStop()
        // Persists the Complex whenever the screen leaves view.
        complex?.saveData()
    }
}
