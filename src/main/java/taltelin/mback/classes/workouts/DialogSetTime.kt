/*
 * Shows a bottom sheet where the user steps a time value up or down in steps of 5 and picks, with
 * two toggles, whether a custom time applies for the given TimeType. All work happens in the init
 * block. It reads the stored time and custom flag from MSettings, then wires the minus, plus and
 * OK buttons, then shows the sheet fully expanded. OK writes only the custom flag back to
 * MSettings and passes the stepped value to the DialogSetTimeResult callback before dismissing, so
 * the caller decides what to do with the time itself.
 */
package taltelin.mback.classes.workouts

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mback.R
import taltelin.mback.classes.MSettings
import taltelin.mback.databinding.DialogSetTimeBinding
import taltelin.mback.helpers.Utils

class DialogSetTime(
    activity: Activity,
    timeType: TimeType?,
    dialogSetTimeResult: DialogSetTimeResult
) {

    /**
     * Called only from the OK button. Closing the sheet any other way reports nothing.
     */
    interface DialogSetTimeResult {
        fun result(time: Int)
    }

    enum class TimeType {
        WORK, READY, REST
    }

    init {
        val binding =
            DialogSetTimeBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog =
            BottomSheetDialog(activity, R.style.BottomSheet)
        // These defaults (30 within 10..40) stay in force when timeType is null. In that case no
        // comment text is set and OK stores no flag.
        var time = 30
        var min = 10
        var max = 40
        var customTime = false
        // The ranges are WORK 10..600, READY 0..30 and REST 0..100. The stored time is not clamped
        // here, so an out-of-range value is shown as it is until a button moves it.
        when (timeType) {
            TimeType.WORK -> {
                time = MSettings.getCustomWorkTime(activity)
                customTime = MSettings.isCustomWorkTime(activity)
                binding.dialogSetTimeComment.text = activity.getString(R.string.getCustomWorkTime)
                max = 600
            }
            TimeType.READY -> {
                time = MSettings.getCustomReadyTime(activity)
                customTime = MSettings.isCustomReadyTime(activity)
                binding.dialogSetTimeComment.text = activity.getString(R.string.getCustomReadyTime)
                max = 30
                min = 0
            }
            TimeType.REST -> {
                time = MSettings.getCustomRestTime(activity)
                customTime = MSettings.isCustomRestTime(activity)
                binding.dialogSetTimeComment.text = activity.getString(R.string.getCustomRestTime)
                max = 100
                min = 0
            }
            else -> {}
        }
        // dstType2 stands for the custom choice and dstType1 for its opposite. OK reads only
        // dstType2.
        binding.dstType1.isChecked = !customTime
        binding.dstType2.isChecked = customTime
        // This single slot holds the current value, which the nested function and the OK listener
        // both read and change.
        val timeResult = arrayOf(time)
        binding.dialogSetTimeTime.text = "${timeResult[0]}"
        // op 0 lowers by 5 and op 1 raises by 5, both clamped to min..max. For READY at 3, minus
        // gives -2, clamped to 0, and animates 3→0. A second minus finds 0 not above min and
        // changes nothing. At 28, plus gives 33, which is clamped to 30.
        fun changeTextOnClick(op: Int) {
            val oldTime = timeResult[0]
            if (op == 0) {
                if (timeResult[0] > min) {
                    timeResult[0] -= 5
                    if (timeResult[0] < min) {
                        timeResult[0] = min
                    }
                    if (oldTime != timeResult[0]) Utils.animateTextTimeSimple(
                        binding.dialogSetTimeTime,
                        oldTime,
                        timeResult[0]
                    )
                } else timeResult[0] = min
            } else if (op == 1) {
                if (timeResult[0] < max) timeResult[0] += 5
                if (timeResult[0] > max) timeResult[0] = max
                if (oldTime != timeResult[0]) Utils.animateTextTimeSimple(
                    binding.dialogSetTimeTime,
                    oldTime,
                    timeResult[0]
                )
            }
        }

        binding.dialogSetTimeMinus.setOnClickListener { changeTextOnClick(0) }
        binding.dialogSetTimePlus.setOnClickListener { changeTextOnClick(1) }
        // The flag is saved before the callback runs, so the callback can already read the new
        // custom setting.
        binding.dialogSetTimeOk.setOnClickListener {
            when (timeType) {
                TimeType.WORK -> MSettings.setCustomWorkTime(activity, binding.dstType2.isChecked)
                TimeType.READY -> MSettings.setCustomReadyTime(activity, binding.dstType2.isChecked)
                TimeType.REST -> MSettings.setCustomRestTime(activity, binding.dstType2.isChecked)
                else -> {}
            }
            dialogSetTimeResult.result(timeResult[0])
            dialog.dismiss()
        }
        // Opens the sheet fully and skips the half-collapsed state, so dragging it down hides it
        // at once.
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val b = BottomSheetBehavior.from(parentLayout)
            b.state = BottomSheetBehavior.STATE_EXPANDED
            b.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

}
