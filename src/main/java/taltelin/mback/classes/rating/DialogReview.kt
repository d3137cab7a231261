/*
 * Shows a bottom sheet where the user types feedback, can tick four checkboxes and sends it all by
 * email. Building the object is enough to create and show the dialog. The companion sendEmail
 * builds an ACTION_SEND intent whose selector is a mailto ACTION_SENDTO intent, so only apps that
 * handle mailto are offered. On send, the typed text, PreRate.getSystemInfo output and a
 * four-digit checkbox flag string are joined, passed to sendEmail, and then the dialog closes.
 */
package taltelin.mback.classes.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mback.R
import taltelin.mback.databinding.DialogReviewBinding

class DialogReview(val context: Context, showCheckBoxes: Boolean, textTitle: String = "", isSad: Boolean = false, commentData: String = "") {
    companion object {
        fun sendEmail(context: Context, text: String) {
            val appName = context.getString(R.string.app_name);
            val receiver = arrayOf(
                    context.getString(R.string.app_email)
            )

            val intentSelector = Intent(Intent.ACTION_SENDTO)
            // Address, subject and body are URI-encoded so that spaces, ampersands and line breaks
            // in the feedback text don't break the mailto query.
            intentSelector.data = Uri.parse("mailto:${Uri.encode(receiver[0])}?subject=${Uri.encode(appName)}&body=${Uri.encode(text)}")

            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, receiver)
                putExtra(Intent.EXTRA_SUBJECT, appName)
                putExtra(Intent.EXTRA_TEXT, text)
                selector = intentSelector
            }
            // ActivityNotFoundException is caught and ignored, so with no email app installed the
            // call just returns.
            try {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_provider)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    init {
        val drv = DialogReviewBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        drv.drvImage.setImageResource(if (isSad) R.drawable.review_sad else R.drawable.review_happy)
        drv.drvCheckBoxes.visibility = if(showCheckBoxes) View.VISIBLE else View.GONE
        // An empty argument keeps the title and text already set in the layout.
        if(textTitle!="") drv.drvTitle.text = textTitle
        if(commentData!="") drv.drvText.setText(commentData)
        drv.drvSend.setOnClickListener {
            // Each checkbox adds one digit in order V1 to V4, so V1 and V3 checked appends "
            // (1010)" after the system info.
            sendEmail(context, "${drv.drvText.text}${PreRate.getSystemInfo(context)} (${if(drv.drvV1.isChecked) "1" else "0"}${if(drv.drvV2.isChecked) "1" else "0"}${if(drv.drvV3.isChecked) "1" else "0"}${if(drv.drvV4.isChecked) "1" else "0"})")
            dialog.dismiss()
        }
        // The sheet opens fully expanded, and skipCollapsed means a downward drag hides it rather
        // than stopping half-open.
        dialog.setOnShowListener { _ ->
            val bttomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bttomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }
        dialog.setContentView(drv.root)
        dialog.show()
    }
}
