/*
 * Shows a bottom-sheet prompt that explains a permission and, if the user agrees, runs a
 * caller-supplied action that makes the actual request. isNeedRequestNotifPermission decides
 * whether to show this prompt for notifications.
 */
package taltelin.mback.helpers

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mback.R
import taltelin.mback.databinding.DialogRequestPermissionBinding

/**
 * Helper class is used to facilitate requesting permissions from a user.
 */
object MPermissions {
    fun interface RequestPermissionResultant {
        fun request()
    }

    fun requestPermissionDialog(
        activity: Activity, text: String, requestPermissionResultant: RequestPermissionResultant?
    ) {
        val dataBinding =
            DialogRequestPermissionBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        dataBinding.drpText.text = text
        // The sheet is dismissed before the callback runs; a null callback just closes it.
        dataBinding.drpOk.setOnClickListener {
            dialog.dismiss()
            requestPermissionResultant?.request()
        }
        dataBinding.drpCancel.setOnClickListener { dialog.dismiss() }
        // Once shown, the sheet is forced fully expanded and set to skip the collapsed state, so
        // dragging it down hides it instead of leaving it half open. The !! throws if the sheet
        // container is not found.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(dataBinding.root)
        dialog.show()
    }


    fun isNeedRequestNotifPermission(
        activity: AppCompatActivity,
        requestMain: RequestPermissionResultant
    ) {
        // Only API 33 and later get the prompt; on earlier versions nothing happens and
        // requestMain is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasNotifPermission = NotificationManagerCompat.from(activity)
                .areNotificationsEnabled()
            // The prompt appears only when notifications are disabled and Utils.isBooleanKey
            // returns true for this key.
            if (!hasNotifPermission && Utils.isBooleanKey(activity, "isNeedRequestNotifPermission")) {
                requestPermissionDialog(
                    activity,
                    activity.getString(R.string.permission_notif),
                    requestMain
                )
            }
        }
    }

}
