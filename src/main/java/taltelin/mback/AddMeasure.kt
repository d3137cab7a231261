/*
 * Provides a screen for adding or editing one measurement record, which holds a weight, a forward
 * lean reading, an aside lean reading and a date. onCreate reads the intent extra to choose edit
 * or add mode, then loads a Measure and fills the labels through Converter. It also wires dialogs
 * whose callbacks write new values into the Measure and redraw the labels. The Calendar
 * dateAndTime is shared by the date label, the date and time pickers and the date line that is
 * saved. Saving and deleting start from the options menu, which passes weight changes to
 * GFitHelper before closing the screen.
 */
package taltelin.mback

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.ads.AdsMain
import taltelin.mback.classes.ads.FALogEvent
import taltelin.mback.classes.gfit.GFitHelper
import taltelin.mback.classes.measure.Converter
import taltelin.mback.classes.measure.DialogL
import taltelin.mback.classes.measure.DialogW
import taltelin.mback.classes.measure.Measure
import taltelin.mback.classes.rating.ReviewAction
import taltelin.mback.databinding.ActivityAddMeasureBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils

class AddMeasure : AppCompatActivity() {
    private lateinit var binding: ActivityAddMeasureBinding
    var converter: Converter? = null
    lateinit var  measure : Measure
    var ads : Ads? = null

    var dateAndTime: Calendar? = null

    companion object {
        const val MEASURE_ID = "mid"


        /**
         * Passing -1 leaves the extra out, so the screen opens in add mode; any other id opens
         * edit mode for that record.
         */
        fun Start(activity: Activity, measure_id : Int) {
            val i = Intent(activity, AddMeasure::class.java)
            if(measure_id!=-1) i.putExtra(MEASURE_ID, measure_id)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * ads stays null until onCreate reaches its setup, so the ?. call skips the banner on an early
     * finish.
     */
    override fun finish() {
        ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        ads?.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.amToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Glide.with(this).load(R.drawable.lean_aside1).into(binding.amAcideIcon)
        Glide.with(this).load(R.drawable.lean_forward1).into(binding.amForwardIcon)
        converter = Converter(this)
        //Edit or add
        if(intent.hasExtra(MEASURE_ID)){
            // The extra is present only when Start got an id other than -1, so this branch is edit
            // mode.
            val i = intent.extras!!.getInt(MEASURE_ID)
            measure = Measure(this, i)
            title = getString(R.string.edit)
        } else {
            title = getString(R.string.menumes)
            measure = Measure(this)
        }

        // Both modes start from the record's stored date, so dateAndTime reflects the record and
        // not the moment of editing.
        dateAndTime = Utils.getCalendarTime(measure.mDate)
        setDateData()
        // The weight label shows a dash plus the unit suffix unless the weight is positive and the
        // record already exists. The lean labels use >= 0 instead, so a reading of 0 is displayed
        // and a negative value means unset.
        binding.amWeight.text = if(measure.weight > 0 && measure.measure_id!=-1) converter!!.getValWe(measure.weight, true) else String.format("—  %s", converter!!.sufW)
        binding.amForward.text = if(measure.lForward >= 0) converter!!.getValueEmpty(measure.lForward, true) else String.format("—  %s", converter!!.sufL)
        binding.amAside.text = if(measure.lAside >= 0) converter!!.getValueEmpty(measure.lAside, true) else String.format("—  %s", converter!!.sufL)

        // DialogL receives the current value and a callback; the callback stores the chosen value
        // and redraws the label using the same dash rule as above.
        binding.amForwardL.setOnClickListener { DialogL(this@AddMeasure, converter!!.unit, measure.lForward, { savedUnit: Int ->
            measure.lForward = savedUnit
            binding.amForward.text = if(measure.lForward >= 0) converter!!.getValueEmpty(measure.lForward, true) else String.format("—  %s", converter!!.sufL)
        }, 0, getString(R.string.leanForward)) }
        binding.amAsideL.setOnClickListener { DialogL(this@AddMeasure, converter!!.unit, measure.lAside, { savedUnit: Int ->
            measure.lAside = savedUnit
            binding.amAside.text = if(measure.lAside >= 0) converter!!.getValueEmpty(measure.lAside, true) else String.format("—  %s", converter!!.sufL)
        }, 1, getString(R.string.leanAside)) }
        binding.amDate.setOnClickListener {
            // The date can be changed only for a new record (measure_id -1); in edit mode a tap
            // does nothing.
            if(measure.measure_id==-1)
                DatePickerDialog(this@AddMeasure, { _, year, month, day ->
                    dateAndTime!![year, month] = day
                    setDateData()
                    setTime()
                }, dateAndTime!![Calendar.YEAR], dateAndTime!![Calendar.MONTH],
                    dateAndTime!![Calendar.DAY_OF_MONTH]).apply {
                    // The picker's upper limit is the calendar from Utils.getCalendar moved
                    // forward by one day.
                    val c = Utils.getCalendar("")
                    c.add(Calendar.DATE, 1)
                    datePicker.maxDate = c.timeInMillis
                }.show()
        }
        // DialogW returns the weight as a Float, and the label is redrawn from that value without
        // the dash rule.
        binding.amWeightL.setOnClickListener { DialogW(this@AddMeasure, converter!!.unit, measure.weight, { weight: Float ->
            measure.weight = weight
            binding.amWeight.setText(converter!!.getValWe(measure.weight, true))
        }, getString(R.string.weight)) }
        ads = Ads(this)
        // The ad container is visible only when showNativeAds reports that it placed an ad.
        if(AdsMain.showNativeAds(this, binding.amAds)) binding.amAdsL.visibility = View.VISIBLE else binding.amAdsL.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        // Delete appears only in edit mode, the same test used in onCreate.
        menu.findItem(R.id.menu_delete).isVisible = intent.hasExtra(MEASURE_ID)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_doneclick -> {
                saveAndExit()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_delete -> {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(R.string.amDeleteTitle)
                builder.setPositiveButton(R.string.delete) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // The record is deleted first. A DELETE_WEIGHT action is then queued for the
                    // same date, with -1 passed for both values, before the screen closes.
                    measure.delete()
                    GFitHelper.addAction(this, GFitHelper.TypeAction.DELETE_WEIGHT, dateAndTime, -1.0f, -1.0f)
                    finish()
                }
                builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                builder.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveAndExit(){
        // The screen closes without saving only when all three values are negative. A weight of 0
        // with both leans at -1 still goes on to be saved.
        if(measure.weight < 0 && measure.lAside < 0 && measure.lForward < 0) {
            finish()
            return
        }
        // The date line is written into the Measure before save so that any picker changes are
        // stored.
        measure.mDate = Utils.getDateLine(dateAndTime, "--")
        if (binding.amForward.text.toString() == "" && binding.amAside.text.toString() == ""
                && binding.amWeight.text.toString() == "") {
                    Utils.toast(this, getString(R.string.amEnterMeasure))
        } else {
            AchVerifier.AchHapenned(this, 1);
            AchVerifier.AchHapenned(this, 3);
            ReviewAction.activityHappenned(this, ReviewAction.ActivityType.NEW_MEASUREMENT);
            measure.save()
                // A new record with a positive weight is sent as an insert. An existing record
                // whose weight changed is sent as an edit by the next check.
                if(measure.measure_id==-1 && measure.weight > 0)
                    GFitHelper.addAction(this@AddMeasure, GFitHelper.TypeAction.INSERT_WEIGHT, dateAndTime, measure.weight, -1.0f)
            if(measure.isWeightChanged())
                GFitHelper.addAction(this@AddMeasure, GFitHelper.TypeAction.EDIT_WEIGHT, dateAndTime, measure.weight, -1.0f)
            // The log records which of the three values are positive.
            FALogEvent.logEventAm(this, measure.lForward > 0, measure.lAside > 0, measure.weight > 0)
            finish()
        }
    }

    //DATE AND TIME
    fun setDateData(){
        // The label joins the dotted date with the "t" form of the date line from Utils.
        binding.amDate.text = java.lang.String.format("%s %s", Utils.getDotDate(dateAndTime), Utils.getDateLine(dateAndTime, "t"))
    }
    fun setTime(){
        // This is a 24-hour picker that starts from the shared calendar. It overwrites only the
        // hour and minute, then refreshes the label.
        TimePickerDialog(this@AddMeasure, { _, hour, minute ->
            (dateAndTime as Calendar)[Calendar.HOUR_OF_DAY] = hour
            (dateAndTime as Calendar)[Calendar.MINUTE] = minute
            setDateData()
        }, dateAndTime!![Calendar.HOUR_OF_DAY], dateAndTime!![Calendar.MINUTE], true).show()
    }
}
