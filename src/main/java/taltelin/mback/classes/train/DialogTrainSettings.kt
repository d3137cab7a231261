/*
 * Shows a bottom sheet of workout sound switches. Each change is written straight to the shared
 * Sounds and TTS3 objects, so a running workout picks it up, and is also saved for later sessions.
 * Each switch takes its current value before its listener is attached, so setting up the dialog
 * causes no writes. Four settings are saved through MUtils2.setBoolPref, while vibration goes to
 * the default SharedPreferences under "vibrate". The breathing option depends on
 * Money.isProEnabled, which is read once when the dialog opens.
 */
package taltelin.mback.classes.train

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mback.R
import taltelin.mback.classes.money.Money
import taltelin.mback.databinding.DialogTrainSettingsBinding
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class DialogTrainSettings(val activity: Activity, val sounds: Sounds, val tts:TTS3) {
    init {
        val drv = DialogTrainSettingsBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        val isProEnabled = Money.isProEnabled(activity)
        // The breathing switch is dimmed, not disabled, so non-pro users can still tap it and get
        // the toast explaining why.
        if(!isProEnabled) drv.dtsSoundBreathe.alpha = 0.6f
        drv.dtsSoundTts.isChecked = tts.speakExercise
        drv.dtsSoundTts.setOnCheckedChangeListener { buttonView, isChecked ->
            tts.speakExercise = isChecked
            MUtils2.setBoolPref(activity, "speakExercise", isChecked)
        }
        drv.dtsSoundOther.isChecked = sounds.workoutUseSounds
        drv.dtsSoundOther.setOnCheckedChangeListener { buttonView, isChecked ->
            sounds.workoutUseSounds = isChecked
            MUtils2.setBoolPref(activity, "workoutUseSounds", isChecked)
        }
        drv.dtsSoundHelperPhase.isChecked = tts.speakHelperText
        drv.dtsSoundHelperPhase.setOnCheckedChangeListener { buttonView, isChecked ->
            tts.speakHelperText = isChecked
            MUtils2.setBoolPref(activity, "speakHelperText", isChecked)
        }
        drv.dtsSoundBreathe.isChecked = tts.speakBreathing
        drv.dtsSoundBreathe.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isProEnabled) {
                tts.speakBreathing = isChecked
                MUtils2.setBoolPref(activity, "speakBreathing", isChecked)
            } else {
                Utils.toast(activity, activity.getString(R.string.evBreathPro))
                // Setting it back means a non-pro user can't leave it on, and neither
                // tts.speakBreathing nor its preference changes.
                drv.dtsSoundBreathe.isChecked = false
            }
        }
        drv.dtsSoundVibrate.isChecked = sounds.ms.vivrate
        // Vibration is stored in a different preference file and key than the other four switches,
        // so code that reads it must use the default preferences.
        drv.dtsSoundVibrate.setOnCheckedChangeListener { _, isChecked ->
            sounds.ms.vivrate = isChecked
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("vibrate", isChecked)
                .apply()
        }
        drv.dtsClose.setOnClickListener {
            dialog.dismiss()
        }
        // Same behavior as the other sheets: opened fully expanded, and dismissed rather than
        // collapsed on drag.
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
