/*
 * Shows a workout summary sheet with exercise count, time, calories and program progress, and lets
 * the user share it as an image. Progress comes from ComplexTrain's current day and the matching
 * Complex's training count. On share, it reports achievement 37 to AchVerifier, renders the
 * summary view to a bitmap, writes it as a JPEG in the app's files directory and turns that file
 * into a Uri through Utils.getFileUri. It then sends the Uri through an ACTION_SEND chooser and
 * closes the dialog.
 */
package taltelin.mback.classes.train

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import taltelin.mback.R
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexTrain
import taltelin.mback.databinding.ShareResultsBinding
import taltelin.mback.helpers.Utils

class ShareScreen(
        var activity: Activity,
        program_id:Int,
        var time:Int,
        var calories:Float,
        var exercises:Int) {
    /**
     * Stays "" unless the program has at least one training; otherwise it holds the same text
     * shown in sProgress.
     */
    var progress = ""
    init {
        progress = ""
        val drv = ShareResultsBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)

        val train = ComplexTrain(activity, program_id)
        val comp = Complex(activity, train.ccid)
        // This guards the division. With no trainings, progress stays "" and sProgress keeps its
        // layout text. Example: cday 3 of trainCnt 12 gives "3/12 (25%)".
        if (comp.trainCnt > 0) {
            val prLong = train.cday * 100.0f / comp.trainCnt
            // The percentage is truncated, not rounded: cday 1 of trainCnt 3 gives 33.33, shown as
            // "1/3 (33%)".
            progress = "${train.cday}/${comp.trainCnt} (${prLong.toInt()}%)"
            drv.sProgress.text = progress
        }
        drv.sExercises.text = "$exercises"
        drv.sTime.text = Utils.getTimeWrite(time)
        // String.format without a locale uses the device's default locale, so 12.34 shows as
        // "12,3" on some devices.
        drv.sCalories.text = String.format("%.1f", calories)
        drv.sShare.setOnClickListener {
            AchVerifier.AchHapenned(activity, 37)
            val srView = drv.srView
            // Each ?.let feeds the next step: view to bitmap, bitmap to file Uri, Uri to share
            // chooser.
            getBitmapFromView(srView)?.let { it1 -> getUriFromBitmap(it1) }?.let { it2 -> share(it2) }
            dialog.dismiss()
        }
        dialog.setOnShowListener { _ ->
            val bttomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bttomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }
        dialog.setContentView(drv.root)
        dialog.show()
    }
    private fun getUriFromBitmap(img: Bitmap): Uri {
        // The millisecond prefix gives each share its own file name, so an earlier image isn't
        // overwritten.
        val file = File(activity.filesDir, "${System.currentTimeMillis()}test1.jpg")

        val bos = ByteArrayOutputStream()
        // The whole image is compressed in memory at quality 100 first, and the bytes are written
        // to the file afterwards.
        img.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapdata = bos.toByteArray()

        // write the bytes in file
        val fos = FileOutputStream(file)

        try {
            fos.write(bitmapdata)
            fos.flush()
        } finally {
            // The stream is closed in finally, so it is released even if the write or flush
            // throws.
            fos.close()
        }

        return Utils.getFileUri(activity, file)
    }

    private fun getBitmapFromView(view: View): Bitmap? {
        // An UNSPECIFIED spec lets the view take its natural size instead of the sheet's bounds,
        // and layout at the origin places it for drawing into the bitmap.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpec, measureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
    private fun share(imageUrl: Uri){
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, imageUrl)
        // The type matches the JPEG format used in getUriFromBitmap.
        intent.type = "image/jpeg"
        activity.startActivity(Intent.createChooser(intent, activity.resources.getText(R.string.choose_email_provider)))
    }
}
