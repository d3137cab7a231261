/*
 * Speaks workout prompts through Android's TextToSpeech. The constructor reads which kinds of
 * prompt to speak and whether the pro features are enabled. initTTS must then be called: its
 * callback sets the language from the app locale, marks whether speech is possible, records
 * errorTtsCode and speaks any text stored in toSpeak. Until that callback succeeds,
 * setTextAndSpeak drops every request. isSpeaking is set when an utterance is queued and cleared
 * on completion, stopSpeak or close; halfTime checks it so it does not cut off a prompt. The
 * companion functions open system screens to install voice data, find an engine or open the TTS
 * settings.
 */
package taltelin.mback.classes.train

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import java.util.Locale
import java.util.Random

import taltelin.mback.R
import taltelin.mback.classes.exercises.MActivity
import taltelin.mback.classes.money.Money
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class TTS3(private val activity: Activity) {
    private var textToSpeech: TextToSpeech? = null
    private var ttsCanSpeak = false
    /**
     * Holds -1 when the engine is ready, 1 when the engine failed to start, and 2 when the
     * language is missing or unsupported.
     */
    var errorTtsCode = -1
    var isSpeaking = false
    /**
     * This text is spoken once initialization succeeds. The local variable in prepare shadows this
     * field and does not set it.
     */
    var toSpeak = ""
    var speakExercise: Boolean = true
    var speakBreathing: Boolean = true
    var speakHelperText: Boolean = true
    /**
     * When true, a successful init shows a toast if the music stream volume is zero.
     */
    var needCheckVolume = false
    private var hasPro = false
    init {
        speakExercise = MUtils2.getBoolPref(activity, "speakExercise", true)
        speakBreathing = MUtils2.getBoolPref(activity, "speakBreathing", true)
        speakHelperText = MUtils2.getBoolPref(activity, "speakHelperText", true)
        hasPro = Money.isProEnabled(activity)
    }
    fun initTTS(){
        textToSpeech = TextToSpeech(activity) { status ->
            if (activity.isFinishing) return@TextToSpeech
            val loc = locale
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                if (textToSpeech != null) {
                    textToSpeech!!.setOnUtteranceProgressListener(object :
                        UtteranceProgressListener() {
                        override fun onStart(s: String) {}
                        override fun onDone(s: String) {
                            isSpeaking = false
                        }

                        override fun onError(s: String) {}
                    })
                }
                // A null result means there is no engine; it is treated as a failure like missing
                // or unsupported language data.
                val testSpeech =
                    if (textToSpeech != null) textToSpeech!!.setLanguage(loc) else null
                if (testSpeech == TextToSpeech.LANG_MISSING_DATA ||
                    testSpeech == TextToSpeech.LANG_NOT_SUPPORTED || textToSpeech == null
                ) {
                    ttsCanSpeak = false
                    Utils.toast(activity, activity.getString(R.string.ttsLangError))
                    errorTtsCode = 2
                } else {
                    ttsCanSpeak = true
                    errorTtsCode = -1
                    if (needCheckVolume) {
                        if (checkSoundVolume())Utils.toast(activity, activity.getString(R.string.checkSoundVolumeToast))
                    }
                    // Speaks any text that was set before the engine was ready; an empty string is
                    // ignored.
                    setTextAndSpeak(toSpeak)
                }
            } else {
                errorTtsCode = 1
                Utils.toast(activity, activity.getString(R.string.ttsEngineError))
            }
        }
    }

    /**
     * Uses the app's chosen language, or the device default when that is empty.
     */
    private val locale: Locale
        get() {
            val locName = LocaleHelper.getLanguage(activity)
            return if (locName == "") Locale.getDefault() else Locale(locName)
        }
    fun close(){
        isSpeaking = false
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    /**
     * Builds "get ready. <label> '<name>'.", then adds the description if speakExercise is on and
     * the breathing text if pro, non-empty and speakBreathing is on. With all three switches off,
     * the text stays empty and nothing is spoken.
     */
    fun prepare(ma : MActivity?){
        if (ma !=null) {
            var toSpeak = "";
            if (speakExercise || speakBreathing || speakHelperText) {
                toSpeak = activity.getString(R.string.t_getready) + ". "
                toSpeak += String.format(
                    "%s '%s'.",
                    activity.getString(R.string.t_activitynum),
                    ma.name
                );
            }
            if (speakExercise) {
                toSpeak += " " + ma.descr;
            }
            if (hasPro && ma.breath != "" && speakBreathing) {
                toSpeak += " " + ma.breath;
            }
            setTextAndSpeak(toSpeak);
        }
    }

    /**
     * Same composition as prepare, without the get-ready opening.
     */
    fun setTextAndSpeak(name: String, descr: String, breath: String) {
        var toSpeak = ""
        if (speakExercise || speakBreathing || speakHelperText) {
            toSpeak = String.format(
                "%s '%s'.",
                activity.getString(R.string.t_activitynum),
                name
            );
        }
        if (speakExercise) {
            toSpeak += " " + descr;
        }
        if (hasPro && breath != "" && speakBreathing) {
            toSpeak += " " + breath;
        }
        setTextAndSpeak(toSpeak);
    }

    /**
     * QUEUE_FLUSH drops whatever is queued or playing, so the newest prompt wins. The id can be
     * negative because % keeps the sign: -12345678 % 9999999 = -2345679.
     */
    fun setTextAndSpeak(text : String){
        if(!ttsCanSpeak)return
        if(text != "") {
            isSpeaking = true;
            val utteranceId =  (Random().nextInt() % 9999999).toString() + ""
            textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }
    /**
     * Skips while something is speaking, so it never flushes an exercise description.
     */
    fun halfTime(){
        if(isSpeaking)return
        if (speakHelperText) setTextAndSpeak(activity.getString(R.string.trainingHalfTime))
    }
    fun countdown(text : String){
        if (speakHelperText)setTextAndSpeak(text)
    }

    fun rest() {
        if (speakHelperText)setTextAndSpeak(activity.getString(R.string.trainingRest))
    }

    fun changeSide() {
        if (speakHelperText)setTextAndSpeak(activity.getString(R.string.tChangeSide))
    }

    fun stopSpeak() {
        isSpeaking = false
        textToSpeech?.stop()
    }

    /**
     * Returns true only when the music stream volume is exactly zero; a failure gives false.
     */
    fun checkSoundVolume(): Boolean {
        try {
            val am = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    companion object{
        /**
         * Any exception, including a missing handler for the install action, is swallowed.
         */
        fun downloadLanguageData(activity: Activity) {
            try {
                val installIntent = Intent()
                installIntent.action = "android.speech.tts.engine.INSTALL_TTS_DATA"
                activity.startActivity(installIntent)
            } catch (e: Exception) {
            }
        }
        /**
         * Tries the store app's search link first, then falls back to the web store search when no
         * activity handles the market scheme.
         */
        fun downloadTtsEngine(activity: Activity) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://search?q=text%20to%20speech&c=apps")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/search?q=text%20to%20speech&c=apps")
                    )
                )
            }
        }
        /**
         * Opens the system TTS settings in a new task.
         */
        fun startTtsSettings(activity: Activity) {
            val intent = Intent()
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}
