/*
 * Shows a bottom sheet for choosing between two unit options that MParameters stores as a single
 * Boolean. The current value highlights one of the two rows. Tapping a row stores true or false,
 * notifies the caller through DialogUnitsResult and closes the sheet. Cancel closes it without
 * storing anything or notifying.
 */
package taltelin.mback.classes.measure

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mback.R
import taltelin.mback.classes.MParameters
import taltelin.mback.databinding.DialogUnitsBinding

object DialogUnits {
    /**
     * Called after a row tap, once the new setting is already stored; cancel never calls it.
     */
    interface DialogUnitsResult {
        fun result()
    }

    fun init(activity: Activity, dialogUnitsResult: DialogUnitsResult) {
        val context: Context = activity
        val binding =
            DialogUnitsBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)

        // Exactly one row is highlighted: the first when getUnit returns true, the second when it
        // returns false.
        binding.dialogUnits1.let {
            setTvSelected(context, it, MParameters.getUnit(context))
        }

        binding.dialogUnits2.let {
            setTvSelected(context, it, !MParameters.getUnit(context))
        }


        binding.dialogUnits1.setOnClickListener {
            MParameters.setUnit(activity, true)
            dialogUnitsResult.result()
            dialog.dismiss()
        }
        binding.dialogUnits2.setOnClickListener {
            MParameters.setUnit(activity, false)
            dialogUnitsResult.result()
            dialog.dismiss()
        }
        binding.prefUnitsCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Opens the sheet fully expanded, and skipCollapsed makes a downward swipe hide it instead
        // of stopping it halfway.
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

    /**
     * A selected row gets white text on the accent color. Any other row gets the Body color on a
     * transparent background, which also clears an earlier highlight.
     */
    private fun setTvSelected(context: Context, tvSelected: TextView, isSelected: Boolean) {
        tvSelected.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.white else R.color.Body
            )
        )
        tvSelected.setBackgroundColor(
            ContextCompat.getColor(context,
                if (isSelected) R.color.colorAccent else android.R.color.transparent)

        )
    }
}
