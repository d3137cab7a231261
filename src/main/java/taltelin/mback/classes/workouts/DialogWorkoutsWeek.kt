/*
 * Shows a bottom sheet for choosing how many workouts to do per week. The count is kept in the
 * "myprefs" shared preferences under the key "getWorkoutsWeek". The companion's getter and setter
 * let other code read or write that count without opening the dialog. The init block copies the
 * stored count, lets minus and plus change the copy, and only Save writes it back, calls
 * resultant.result() and dismisses. Closing the sheet any other way leaves the stored count as it
 * was.
 */
package taltelin.mback.classes.workouts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mback.R
import taltelin.mback.databinding.DialogWorkoutsWeekBinding

class DialogWorkoutsWeek(val context: Context, val resultant:DialogWorkoutsWeekResult) {
    interface DialogWorkoutsWeekResult{
        fun result()
    }
    companion object {
        /**
         * Returns 3 when nothing has been saved yet.
         */
        fun getWorkoutsWeek(context: Context): Int {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt(
                "getWorkoutsWeek",
                3
            )
        }

        fun setWorkoutsWeek(context: Context, number: Int) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so a following getWorkoutsWeek already sees the new number.
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit().putInt("getWorkoutsWeek", number).apply()
        }
    }
    init {
        val binding =
            DialogWorkoutsWeekBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog =
            BottomSheetDialog(context, R.style.BottomSheet)
        val integers = arrayOf(getWorkoutsWeek(context))
        binding.dwwNumber.text = "${integers[0]}"
        // Minus stops at 1, so 1 stays 1, while plus has no upper limit. The text is redrawn on
        // every click, even when the value did not change.
        fun changeTextOnClick(op: Int) {
            if (op == 0) {
                if (integers[0] > 1) {
                    integers[0] -= 1
                }
            } else if (op == 1) {
                integers[0]+=1
            }
            binding.dwwNumber.text = "${integers[0]}"
        }

        // result() carries no value, so the listener has to read the new count back through
        // getWorkoutsWeek.
        binding.dwwSave.setOnClickListener {
            setWorkoutsWeek(context, integers[0])
            resultant.result()
            dialog.dismiss()
        }
        binding.dwwMinus.setOnClickListener { changeTextOnClick(0) }
        binding.dwwPlus.setOnClickListener { changeTextOnClick(1) }
        // Expands the sheet fully and skips the collapsed state, the same way DialogSetTime does.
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
