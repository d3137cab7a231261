/*
 * Shows a bottom sheet where the user types a code, and tells the caller only when checkCode
 * accepts it. The Done key and the continue button run the same check. On success both report true
 * and dismiss the sheet; on failure the sheet stays open and nothing is reported. checkCode lives
 * in the companion, so it can be called without a dialog.
 */
package taltelin.mback.classes.money

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

import kotlin.math.abs

import taltelin.mback.R
import taltelin.mback.databinding.DialogPromoBinding
import taltelin.mback.helpers.Utils

class DialogPromo(val context: Context, resultant: Resultant) {
    /**
     * Only ever invoked with true; a rejected code produces no call at all.
     */
    fun interface Resultant {
        fun result(hasPremium: Boolean)
    }

    init {
        val binding =
            DialogPromoBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)

        // Returning true consumes every editor action. The keyboard is hidden and focus cleared
        // whether or not the code passed.
        binding.dpCode.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                val code = binding.dpCode.text.toString()
                if (checkCode(code)) {
                    resultant.result(true)
                    dialog.dismiss()
                }
            }
            hideKeyboard(binding.dpCode)
            return@setOnEditorActionListener true
        }
        binding.dpContinue.setOnClickListener {
            val code = binding.dpCode.text.toString()
            if (checkCode(code)) {
                resultant.result(true)
                dialog.dismiss()
            }
        }

        dialog.setOnShowListener {
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal: View =
                d.findViewById(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }


    fun hideKeyboard(v: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        v.clearFocus()
    }

    companion object {
        /**
         * Accepts the fixed literal, or a seven-character code starting with "MBA" whose digit
         * pairs give a day and a month near now. Pair 3-4 minus 21 gives the day and pair 5-6
         * minus 33 gives the zero-based month, so "25" gives day 4 and "35" gives month 2. A
         * non-numeric pair counts as 1, giving -20 or -32.
         */
        fun checkCode(code: String): Boolean {
            if (code == "MRSBA7X") return true
            if (code.length == 7) {
                val today = Utils.getCalendar("")
                val s = code.substring(0, 3)
                val d = (code.substring(3, 5).toIntOrNull() ?: 1) - 21
                val m = (code.substring(5, 7).toIntOrNull() ?: 1) - 33
                val dateCode = Utils.getCalendar("").apply {
                    set(Calendar.MONTH, m)
                    set(Calendar.DAY_OF_MONTH, d)
                }
                // The second calendar differs from today only in the overwritten month and day.
                // The difference is taken in seconds, and abs accepts dates both before and after
                // now.
                val diff: Int = ((today.getTimeInMillis() - dateCode.getTimeInMillis()) / 1000).toInt()
                if (abs(diff) < 604800) {//7days
                    return "MBA" == s
                }
            }
            return false
        }
    }
}
