/*
 * Shows a title-less exit confirmation dialog and reports the choice through the callback. The yes
 * button and the back key report true, and the no button reports false. Each path dismisses the
 * dialog before calling back.
 */
package taltelin.mback.classes.ads

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.TextView
import taltelin.mback.R

class DialogExit(context: Activity, r: DialogExitResult) {
    fun interface DialogExitResult{
        fun result(shouldExit: Boolean)
    }
    init {
        val dialog = object : Dialog(context) {
            // Pressing back counts as confirming the exit, not as cancelling.
            override fun onBackPressed() {
                dismiss()
                r.result(true)
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_exit_app)
        dialog.findViewById<TextView>(R.id.deaNo).setOnClickListener {
            dialog.dismiss()
            r.result(false)
        }
        dialog.findViewById<TextView>(R.id.deaYes).setOnClickListener {
            dialog.dismiss()
            r.result(true)
        }
        dialog.show()
    }
}
