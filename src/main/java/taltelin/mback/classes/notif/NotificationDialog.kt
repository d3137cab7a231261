/*
 * Shows a bottom sheet for creating or editing one NotificationClass: an id of -1 starts a new
 * one, any other id loads that entry. Each control writes straight into the nc object as the user
 * taps, but only the Set button (save) and the Delete button (delete) persist anything. Both call
 * notifResult.resultant and then close the sheet. Repeat type 1 and 2 are shown as two options,
 * and the seven weekday toggles are shown only for type 2.
 */
package taltelin.mback.classes.notif

import android.app.Activity
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

import taltelin.mback.R
import taltelin.mback.databinding.DialogNotifBinding
import taltelin.mback.helpers.DTFormatter
import taltelin.mback.helpers.Utils

class NotificationDialog(val activity: Activity, val id: Int, val notifResult: NotifResult?) {
    interface NotifResult {
        fun resultant()
    }
    init{
        val dialogBinding = DialogNotifBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)

        val nc = if(id==-1)NotificationClass(activity) else NotificationClass(activity, id)
        dialogBinding.dnName.setText(nc.name)
        // The title checks nc.nid rather than the id passed in, so it shows the new-notification
        // text whenever the loaded object has no id.
        dialogBinding.dnTitle.text = activity.getString(if(nc.nid==-1) R.string.dntitle1 else R.string.edit)
        dialogBinding.dnTime.text = DTFormatter.getT(nc.time)
        // A repeatType other than 1 or 2 leaves both options unchecked until the user picks one.
        dialogBinding.dnT1.isChecked = nc.repeatType == 1
        dialogBinding.dnT2.isChecked = nc.repeatType == 2
        dialogBinding.dnT2LL.visibility = if(nc.repeatType==2) View.VISIBLE else View.GONE
        // These clicks only change nc and the weekday row's visibility; nothing is stored until
        // Set is pressed.
        dialogBinding.dnT1.setOnClickListener {
            nc.repeatType=1
            dialogBinding.dnT2LL.visibility = if(nc.repeatType==2) View.VISIBLE else View.GONE
        }
        dialogBinding.dnT2.setOnClickListener {
            nc.repeatType=2
            dialogBinding.dnT2LL.visibility = if(nc.repeatType==2) View.VISIBLE else View.GONE
        }

        val wd = Utils.getWeekDays()
        val ll = arrayOf(
            dialogBinding.lldof1,
            dialogBinding.lldof2,
            dialogBinding.lldof3,
            dialogBinding.lldof4,
            dialogBinding.lldof5,
            dialogBinding.lldof6,
            dialogBinding.lldof7
            )
        // Index i links toggle ll[i], label wd[i] and flag nc.dof[i], so getWeekDays and nc.dof
        // must each have at least 7 entries in the same day order.
        for(i in 0..6){
            ll[i].apply {
                isSelected = nc.dof[i]
                setTextColor(ContextCompat.getColor(activity, if(isSelected) R.color.white else R.color.colorAccentDark))
                text = wd[i]

                // Flips the toggle's selected state and writes it back into nc.dof at the same
                // index.
                setOnClickListener {
                    isSelected = !isSelected
                    setTextColor(ContextCompat.getColor(activity, if(isSelected) R.color.white2 else R.color.colorAccent))
                    nc.dof[i] = isSelected
                }
            }
        }

        // The picker starts from nc.time; only its hour and minute are changed, and its other
        // calendar fields stay as they were.
        dialogBinding.dnTime.setOnClickListener {

            val mOnTimeSetListener =
                OnTimeSetListener { _, selectedHour, selectedMinute ->
                    nc.time.set(Calendar.HOUR_OF_DAY, selectedHour)
                    nc.time.set(Calendar.MINUTE, selectedMinute)
                    dialogBinding.dnTime.text = DTFormatter.getT(nc.time)
                }
            TimePickerDialog(activity, mOnTimeSetListener, nc.time.get(Calendar.HOUR_OF_DAY), nc.time.get(Calendar.MINUTE), DTFormatter.is24(activity) ).show()
        }
        // A new notification has nothing to delete, so the button is hidden.
        dialogBinding.dnDelete.visibility = if(nc.nid==-1) View.GONE else View.VISIBLE
        dialogBinding.dnDelete.setOnClickListener {
            nc.delete()
            notifResult?.resultant()
            dialog.dismiss()
        }
        // The name is checked first, then weekly repeat needs at least one day from checkDof; e.g.
        // name "Run" with type 2 and no days shows a toast and keeps the sheet open.
        dialogBinding.dnSet.setOnClickListener {
            nc.name = dialogBinding.dnName.text.toString()
            if(nc.name==""){
                Utils.toast(activity, activity.getString(R.string.dnNameNoToast))
            }else {
                if (nc.repeatType == 2 && !nc.checkDof()) {
                    Utils.toast(activity, activity.getString(R.string.dofToastSelect))
                } else {
                    nc.save()
                    notifResult?.resultant()
                    dialog.dismiss()
                }
            }
        }
        // Opens the sheet fully expanded, and skipCollapsed makes a drag down hide it instead of
        // stopping half open; the !! throws if the Material sheet view is not found.
        dialog.setOnShowListener {
            val bottomSheetBehavior =  BottomSheetBehavior.from<View>(dialog.findViewById(R.id.design_bottom_sheet)!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }
}
