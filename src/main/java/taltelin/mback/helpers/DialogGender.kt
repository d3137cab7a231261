/*
 * Shows a single-choice dialog of male and female with the stored sex preselected. A tap saves the
 * choice through MParameters, notifies the caller and closes the dialog.
 */
package taltelin.mback.helpers

import android.app.Activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taltelin.mback.R
import taltelin.mback.classes.MParameters

/**
 * Asks for the sex (true = male), stores it and calls result().
 */
object DialogGender {
    interface DialogGenderResult {
        fun result()
    }

    @JvmStatic
    fun init(activity: Activity, dialogGenderResult: DialogGenderResult) {
        // The item order fixes the mapping: index 0 is male, which is why the stored true
        // preselects 0 and a tap on 0 saves true.
        val items = arrayOf(activity.getString(R.string.fs1_male), activity.getString(R.string.fs1_female))
        MaterialAlertDialogBuilder(activity)
            .setSingleChoiceItems(items, if (MParameters.getSex(activity)) 0 else 1) { dialog, which ->
                MParameters.setSex(activity, which == 0)
                // result() runs after setSex, so the callback already sees the new value.
                dialogGenderResult.result()
                dialog.dismiss()
            }
            .show()
    }
}
