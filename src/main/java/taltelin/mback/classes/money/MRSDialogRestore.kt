/*
 * Shows an informational bottom sheet whose only control, mrsdfqSave, just dismisses it. Nothing
 * is stored or reported back, so showing the sheet is the whole effect of constructing an
 * instance.
 */
package taltelin.mback.classes.money

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mback.R
import taltelin.mback.databinding.MrsDialogRestoreBinding

class MRSDialogRestore(val context: Context) {

    init {
        val binding =
            MrsDialogRestoreBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)

        binding.mrsdfqSave.setOnClickListener {
            dialog.dismiss()
        }

        // Once shown, the sheet is forced fully expanded, and skipCollapsed makes a downward swipe
        // hide it rather than leave it half open.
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

}
