/*
 * Shows a read-only bottom sheet with a program's name and description, loaded through Complex.
 * Building the object shows the sheet at once. The companion show() then attaches a dismiss
 * listener so the caller's ComplexUpdate runs when the sheet closes.
 */
package taltelin.mback.classes.program

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mback.R
import taltelin.mback.databinding.DialogProgramViewBinding

class DialogViewProgram(val activity: Activity, program_id: Int) {
    /**
     * The dialog is public so callers can attach listeners after construction.
     */
    val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
    init {
        val complex = Complex(activity, program_id)
        val binding = DialogProgramViewBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.dvcName.text = complex.name
        binding.dvcDescription.text = complex.descr
        binding.dvcOk.setOnClickListener { dialog.dismiss() }
        // On show, the sheet opens fully expanded and skips the collapsed state when dragged down.
        dialog.setOnShowListener {
            val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setSkipCollapsed(true)
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    companion object {
        /**
         * Shows the sheet and calls back when it closes, so a list can refresh.
         */
        @JvmStatic
        fun show(activity: Activity, programId: Int, mode: Int, complexUpdate: ComplexAdd.ComplexUpdate) {
            // The listener is attached after the constructor has already shown the dialog. It
            // still fires on dismiss.
            DialogViewProgram(activity, programId).dialog.setOnDismissListener { complexUpdate.update() }
        }
    }
}
