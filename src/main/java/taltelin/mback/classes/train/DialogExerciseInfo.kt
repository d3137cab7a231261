/*
 * Builds and shows a bottom-sheet dialog describing one exercise, all inside the constructor, so
 * creating the object is the whole call. When ma is null nothing is inflated or shown, and result
 * never fires. Muscle text appears only on builds whose hasMuscles resource is true, and breathing
 * text only when Money reports Pro. Otherwise a placeholder and a lock view are shown.
 */
package taltelin.mback.classes.train

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mback.R
import taltelin.mback.classes.exercises.MActivity
import taltelin.mback.classes.exercises.SpanMaker
import taltelin.mback.classes.money.Money
import taltelin.mback.databinding.DialogExerciseInfoBinding

class DialogExerciseInfo(val activity: Activity, ma: MActivity?, val result: DialogExerciseInfoResult) {
    interface DialogExerciseInfoResult{
        fun result();
    }
    init {
        if (ma != null) {
            val binding = DialogExerciseInfoBinding.inflate(LayoutInflater.from(activity), null, false)
            val dialog = BottomSheetDialog(activity, R.style.BottomSheet)

            binding.deiTitle.text = ma.name
            binding.deiText.text = SpanMaker.getSpan(activity, ma.descr)
            // Both "" and "0" count as no muscle data, and the label is hidden with the value so
            // no empty heading remains.
            if (ma.muscles != "" && ma.muscles != "0" && activity.resources.getBoolean(R.bool.hasMuscles)) {
                binding.deiMuscles.text = ma.getMusclesDescr()
                binding.deiMuscles.visibility = View.VISIBLE
                binding.deiMusclesT.visibility = View.VISIBLE

            } else {
                binding.deiMuscles.visibility = View.GONE
                binding.deiMusclesT.visibility = View.GONE
            }
            if(Money.isProEnabled(activity)){
                binding.deiBreath.text = ma.getBreathText()
                binding.deiBreathLock.visibility = View.GONE
            }else{
                binding.deiBreath.text = activity.getString(R.string.deiBreath)
                binding.deiBreathLock.visibility = View.VISIBLE
            }
            binding.deiOk.setOnClickListener {
                dialog.dismiss()
            }
            // Registered before show(), so the OK button, back press and swipe-down all reach the
            // caller's callback.
            dialog.setOnDismissListener {
                result.result()
            }

            // Open the sheet fully expanded and skip the collapsed state
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                // The !! throws if the sheet's content view lacks the Material container id.
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // A downward drag then hides the sheet instead of stopping at the peek height.
                behaviour.skipCollapsed = true
            }

            // Content and listeners are set before show(), which then fires the expand listener.
            dialog.setContentView(binding.root);
            dialog.show();

        }

    }


}
