/*
 * Shows a screen for entering or editing one measurement: forward lean, sideways lean and weight,
 * plus when it was taken. onCreate loads an existing Measure by the id in the intent or makes a
 * new one, fills the three value labels through Converter and wires each label to a picker dialog.
 * Each dialog's callback writes the value into measure and redraws its label. dateAndTime holds
 * the chosen moment and is changed by a date picker followed by a time picker. saveAndExit turns
 * that moment into measure.mDate, saves and then reports the change to achievements, review
 * prompts, GFitHelper and analytics before finish plays the exit animation.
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
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.ads.FALogEvent
import taltelin.mback.classes.gfit.GFitHelper
import taltelin.mback.classes.measure.Converter
import taltelin.mback.classes.measure.DialogL
import taltelin.mback.classes.measure.DialogW
import taltelin.mback.classes.measure.Measure
import taltelin.mback.classes.rating.ReviewAction
import taltelin.mback.databinding.ActivityAddMeasureBinding
import taltelin.mback.helpers.DTFormatter
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.Utils
import java.util.Calendar

class AddMeasureActivity: AppCompatActivity() {

    var ads: Ads? = null

    private lateinit var binding: ActivityAddMeasureBinding
        var converter: Converter? = null
        /**
         * This starting value is replaced in onCreate by the calendar built from the loaded
         * measurement's date.
         */
        var dateAndTime: Calendar? = Utils.getCalendarTime("")
        lateinit var measure: Measure

        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(LocaleHelper.onAttach(base))
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivityAddMeasureBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setSupportActionBar(binding.amToolbar)

            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }

            Glide.with(this)
                .load(R.drawable.lean_aside1)
                .into(binding.amAcideIcon)
            Glide.with(this)
                .load(R.drawable.lean_forward1)
                .into(binding.amForwardIcon)
            converter = Converter(this)

            // start() adds this extra only for ids other than -1, so its absence means a new
            // measurement; elsewhere a new one is recognised by measure_id == -1.
            if (intent.hasExtra(MEASURE_ID)) {
                val mid = intent.extras!!.getInt(MEASURE_ID)
                measure = Measure(this, mid)
                title = getString(R.string.edit)
            } else {
                title = getString(R.string.menumes)
                measure = Measure(this)
            }
            dateAndTime = Utils.getCalendarTime(measure.mDate)
            setDateData()
            // A new measurement always shows the dash placeholder, even if measure already holds a
            // weight; saveAndExit depends on that dash to tell an untouched prefilled weight from
            // a chosen one.
            binding.amWeight.text =
                if (measure.weight > 0f && measure.measure_id != -1) converter!!.getValWe(
                    measure.weight, true
                ) else String.format("—  %s", converter!!.sufW)
            // Negative lean means unset and shows a dash with the length suffix, while 0 is a real
            // value and is printed.
            binding.amForward.text = if (measure.lForward >= 0) converter!!.getValueEmpty(
                measure.lForward,
                true
            ) else String.format("—  %s", converter!!.sufL)
            binding.amAside.text = if (measure.lAside >= 0) converter!!.getValueEmpty(
                measure.lAside,
                true
            ) else String.format("—  %s", converter!!.sufL)

            // The dialog starts from the current value, and its callback redraws the label with
            // the same rule as onCreate; the forward dialog passes 0 and the aside dialog passes
            // 1.
            binding.amForwardL.setOnClickListener { DialogL(this, converter!!.unit, measure.lForward, object :
                DialogL.Resultant {
                override fun result(value: Int) {
                    measure.lForward = value
                    binding.amForward.text = if (measure.lForward >= 0) converter!!.getValueEmpty(
                        measure.lForward, true
                    ) else String.format("—  %s", converter!!.sufL)
                }
            }, 0, getString(R.string.leanForward))
            }

            binding.amAsideL.setOnClickListener { DialogL(this, converter!!.unit, measure.lAside, object :
                DialogL.Resultant {
                override fun result(value: Int) {
                    measure.lAside = value
                    binding.amAside.text = if (measure.lAside >= 0) converter!!.getValueEmpty(
                        measure.lAside, true
                    ) else String.format("—  %s", converter!!.sufL)
                }
            }, 1, getString(R.string.leanAside))
            }

            // the date can only be changed for a new measurement
            binding.amDate.setOnClickListener {
                if (measure.measure_id == -1) {
                    // DatePicker months are zero-based like Calendar's, so they go straight into
                    // set(); picking a date then opens setTime, so date and time are chosen in one
                    // flow.
                    val d: DatePickerDialog = DatePickerDialog(
                        this,
                        { view1: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                            dateAndTime!![year, monthOfYear] = dayOfMonth
                            setDateData()
                            setTime()
                        }, dateAndTime!!.get(Calendar.YEAR), dateAndTime!!.get(Calendar.MONTH), dateAndTime!!.get(
                            Calendar.DAY_OF_MONTH)
                    )
                    // Adding one day caps the picker at the day after that calendar's date, so no
                    // later date can be chosen.
                    val supportMaxDate = Utils.getCalendar("")
                    supportMaxDate.add(Calendar.DATE, 1) // number of days to add
                    d.datePicker.maxDate = supportMaxDate.timeInMillis
                    d.show()
                }
            }
            // Once a weight is picked the label no longer starts with a dash, so saveAndExit keeps
            // that weight for a new measurement.
            binding.amWeightL.setOnClickListener { DialogW(this, converter!!.unit, measure.weight, object : DialogW.Resultant {
                override fun result(value: Float) {
                    measure.weight = value
                    binding.amWeight.text = converter!!.getValWe(measure.weight, true)
                }
            }, getString(R.string.weight)) }

            ads = Ads(this)
            // The ad container stays hidden on this screen.
            binding.amAdsL.visibility = View.GONE

        }

        override fun onCreateOptionsMenu(menu: Menu): Boolean {
            menuInflater.inflate(R.menu.menu_add_measure, menu)
            // Delete is offered only when an existing measurement was opened.
            menu.findItem(R.id.menu_delete).isVisible = intent.hasExtra(MEASURE_ID)
            return true
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    return true
                }
                R.id.menu_delete -> {

                    MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.amDeleteTitle)
                        .setPositiveButton(R.string.delete) { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                            // After removing the row, a DELETE_WEIGHT action is queued for the
                            // same moment with -1 for both values, and the screen closes.
                            measure.delete()
                            GFitHelper.addAction(
                                this,
                                GFitHelper.TypeAction.DELETE_WEIGHT,
                                dateAndTime,
                                -1f, -1f
                            )
                            finish()
                        }
                        .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                        .show()
                    return true
                }
                R.id.menu_doneclick -> {
                    saveAndExit()
                    return true
                }
                else -> {}
            }
            return super.onOptionsItemSelected(item)
        }

    private fun saveAndExit() {
        // A new measurement's weight is only prefilled for the picker; unless chosen it is not saved.
        if (measure.measure_id == -1 && binding.amWeight.text.startsWith("—")) measure.weight = -1f
        // With nothing set, for example weight -1, aside -1 and forward -1, the screen closes
        // without saving; a lean of 0 counts as set and is saved.
        if (measure.weight < 0 && measure.lAside < 0 && measure.lForward < 0) {
            finish()
            return
        }
        // The date is stored as the string Utils.getDateLine builds from dateAndTime with the "--"
        // argument.
        measure.mDate = Utils.getDateLine(dateAndTime, "--")
        if (!(binding.amForward.text.toString() == "" && binding.amAside.text.toString() == "" && binding.amWeight.text.toString() == "")) {
            AchVerifier.AchHapenned(this, 1)
            AchVerifier.AchHapenned(this, 3)
            ReviewAction.activityHappenned(this, ReviewAction.ActivityType.NEW_MEASUREMENT)
            measure.save()
            // An INSERT_WEIGHT action is queued only for a new measurement with a positive weight.
            if (measure.measure_id == -1 && measure.weight > 0) {
                GFitHelper.addAction(
                    this,
                    GFitHelper.TypeAction.INSERT_WEIGHT,
                    dateAndTime, measure.weight, -1f
                )
            }
            // An edited weight is reported only when Measure flags it as changed, so editing just
            // a lean sends no weight action.
            if (measure.isWeightChanged) {
                GFitHelper.addAction(
                    this,
                    GFitHelper.TypeAction.EDIT_WEIGHT,
                    dateAndTime, measure.weight, -1f
                )
            }
            // Analytics flags use > 0, so a lean of 0 is saved but logged as not entered.
            FALogEvent.logEventAm(
                this,
                measure.lForward > 0,
                measure.lAside > 0,
                measure.weight > 0
            )
        } else {
            // This branch returns before finish, so the screen stays open for the user to enter a
            // value.
            Utils.toast(this, getString(R.string.amEnterMeasure))
            return
        }
        finish()
    }

        override fun finish() {
            // Closing through finish shows the big banner and slides the screen out to the right;
            // onBackPressed does the same for the back key.
            ads?.showBigBannerAlways(true)

            super.finish()
            overridePendingTransition(
                R.anim.from_left_new,
                R.anim.right_out_new
            )
        }

        override fun onBackPressed() {
            ads?.showBigBannerAlways(true)

            super.onBackPressed()
            overridePendingTransition(
                R.anim.from_left_new,
                R.anim.right_out_new
            )
        }

        /**
         * This is reached only from the date picker's callback, and the dial uses 24-hour mode
         * when DTFormatter.is24 says so.
         */
        fun setTime() {
            TimePickerDialog(this, { view1: TimePicker, hourOfDay: Int, minute: Int ->
                dateAndTime!![Calendar.HOUR_OF_DAY] = hourOfDay
                dateAndTime!![Calendar.MINUTE] = minute
                setDateData()
            }, dateAndTime!![Calendar.HOUR_OF_DAY], dateAndTime!![Calendar.MINUTE],
                DTFormatter.is24(this)
            ).show()
        }

        fun setDateData() {
            binding.amDate.text = DTFormatter.getDMT(dateAndTime!!)
        }

        companion object {
            const val MEASURE_ID = "mid"
            /**
             * An id of -1 opens an empty new measurement because no extra is added; the enter
             * animation mirrors the exit one used in finish.
             */
            fun start(activity: Activity, measure_id: Int) {
                val i = Intent(activity, AddMeasureActivity::class.java)
                if (measure_id != -1)
                    i.putExtra(MEASURE_ID, measure_id)
                activity.startActivity(i)
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            }
        }
    }
