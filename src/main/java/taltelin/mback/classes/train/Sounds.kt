/*
 * Plays the workout's cue sounds, short vibrations and looping background music. The constructor
 * reads volume and on/off choices from preferences, builds a SoundPool and starts loading four
 * bundled samples; their ids sit in mediaIds at fixed slots (0 countdown, 1 work, 2 rest, 3 end).
 * playSound(Step) picks a cue for each step. When the custom-sound setting is on, the work and
 * rest cues play as a Ringtone from a stored URI; otherwise they use the pool sample, and the
 * stream id is kept in the same slot of mediaStreams so close() can stop it. Music goes through a
 * LoopMediaPlayer that musicPlay creates or resumes and musicStop releases.
 */
package taltelin.mback.classes.train

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log

import androidx.preference.PreferenceManager

import taltelin.mback.R
import taltelin.mback.classes.MSettings
import taltelin.mback.classes.music.LoopMediaPlayer
import taltelin.mback.classes.music.MMusicBase
import taltelin.mback.helpers.MUtils2

/**
 * When needPlayOnLoad is true, the end-of-workout cue plays as soon as its sample finishes
 * loading, without a call to playSound.
 */
class Sounds(var cont: Context, var needPlayOnLoad: Boolean = false) {
    private var sound1: Uri? =null
    private var sound2: Uri? =null
    enum class Step{
        work,prepare,otherSide, rest, endWorkout, countdown
    }
    val ms: MSettings
    private var soundPool: SoundPool?=null
    /**
     * Stream ids returned by SoundPool.play, at the same slots as mediaIds; a slot stays 0 until
     * that cue has played.
     */
    private val mediaStreams = mutableListOf(0, 0, 0, 0)
    private val mediaIds = mutableListOf(0, 0, 0, 0)
    private var ringtone: Ringtone?=null

    var mediaPlayer: LoopMediaPlayer?=null

    var useMusic = false
    var useMusicId = 0
    var volumeMusic = 0.7f
    /**
     * Fixed gain used for both channels of every pool cue, independent of volumeMusic.
     */
    private var volumeOther = 1f

    var workoutUseSounds = true

    companion object{
        const val SOUND_CODE_TDO = "prefSoundMDo"
        const val SOUND_CODE_TREST = "prefSoundMRest"
        /**
         * Builds an android.resource URI for a bundled raw sound: the rest code maps to phase_02,
         * and the work code or any other code maps to phase_011.
         */
        fun getDefauldSound(context: Context, code: String?): Uri{
            if (code == SOUND_CODE_TDO)
                return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://" + context.packageName + "/" + R.raw.phase_011
                );
            else if (code == SOUND_CODE_TREST)
                return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://" + context.packageName + "/" + R.raw.phase_02
                );
            else return  Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://" + context.packageName + "/" + R.raw.phase_011
            );
        }
        /**
         * The preference keyed by code holds a URI string; if it is missing or empty, the bundled
         * default for that code is returned. For example, with "prefSoundMRest" unset, the result
         * is the phase_02 URI.
         */
        fun getCustomSound(context: Context, code: String?): Uri{
            val shPref = PreferenceManager.getDefaultSharedPreferences(context)
            val uri = shPref.getString(code, "")
            if (uri == "")return getDefauldSound(context, code)
            else return Uri.parse(uri)
        }
    }

    init {
        // Volume and track id come from the "myprefs" file, while the boolean switches are read
        // through MUtils2.
        var dash = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        volumeMusic = dash.getFloat("volumeMusic", 0.7f)
        workoutUseSounds = MUtils2.getBoolPref(cont, "workoutUseSounds", true)
        useMusicId = dash.getInt("useMusicId", 0)
        useMusic = MUtils2.getBoolPref(cont, "useMusic", false)
        ms = MSettings(cont);
        // The custom URIs are resolved only when prefSoundMine is set, which is the same flag
        // playSound checks before using them.
        if (ms.prefSoundMine) {
            sound1 = getCustomSound(cont, SOUND_CODE_TDO)
            sound2 = getCustomSound(cont, SOUND_CODE_TREST)
        }
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            ).build()
        // SoundPool.load is asynchronous, so a cue requested before its sample is ready may not
        // sound.
        mediaIds[0] = soundPool!!.load(cont, R.raw.phase_countdown, 1)
        mediaIds[1] = soundPool!!.load(cont, R.raw.phase_03, 1)
        mediaIds[2] = soundPool!!.load(cont, R.raw.phase_14, 1)
        mediaIds[3] = soundPool!!.load(cont, R.raw.phase_end, 1)

        // The listener fires once per loaded sample, but it reacts only to the end sample. The cue
        // is still gated by workoutUseSounds inside playSound.
        soundPool!!.setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener { soundPool, sampleId, status ->
            if (needPlayOnLoad && sampleId == mediaIds[3]) playSound(Step.endWorkout)
        }
        )
    }

    /**
     * The ringtone field keeps the latest Ringtone so that stop() and close() can halt it; a
     * failing URI is swallowed and nothing plays.
     */
    private fun playSound(soundToPlay: Uri?) {
        try {
            ringtone = RingtoneManager.getRingtone(cont, soundToPlay)
            ringtone?.play()
        } catch (e: Exception) {
        }
    }
    /**
     * This has no effect until musicPlay has created a player.
     */
    fun musicVolume(){
        mediaPlayer?.setVolume(volumeMusic, volumeMusic)
    }

    fun musicPause(){
        mediaPlayer?.pause()
    }
    /**
     * The player is released and nulled, so the next musicPlay builds a new one.
     */
    fun musicStop(){
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Resumes a paused player; otherwise it creates a player for the track that MMusicBase returns
     * for useMusicId, at volumeMusic.
     */
    fun musicPlay(){
        if (!useMusic)return
        if(mediaPlayer != null && mediaPlayer!!.isOnPause){
            mediaPlayer?.start()
        }else
        mediaPlayer = LoopMediaPlayer.create(cont,
            MMusicBase(cont, 0).getSound(useMusicId),
            volumeMusic
        )
    }

    /**
     * Stops the ringtone and each recorded pool stream, then releases the pool.
     */
    fun close() {
        try {
            ringtone?.stop()
        } catch (e: Exception) {
        }
        soundPool?.stop(mediaStreams[0])
        soundPool?.stop(mediaStreams[1])
        soundPool?.stop(mediaStreams[2])
        soundPool?.stop(mediaStreams[3])
        soundPool?.release()
    }

    /**
     * prepare, work and otherSide share one cue (slot 1 or sound1); rest uses slot 2 or sound2.
     * Those four steps vibrate even when sounds are off. endWorkout and countdown always use pool
     * samples and never vibrate.
     */
    fun playSound(step: Step) {
        when (step) {
            Step.prepare,
            Step.work,
            Step.otherSide -> {
                if (workoutUseSounds) {

                    if (ms.prefSoundMine) {
                        // Cuts off a custom cue that is still playing before the next one starts.
                        stop()
                        playSound(sound1)
                    } else {
                        // The arguments are priority 1, loop 0 (play once) and playback rate 1f.
                        mediaStreams[1] = soundPool!!.play(
                            mediaIds[1],
                            volumeOther,
                            volumeOther,
                            1,
                            0,
                            1f
                        )
                    }
                }
                vibrate()
            }
            Step.rest -> {
                if (workoutUseSounds) {

                    if (ms.prefSoundMine) {
                        stop()
                        playSound(sound2)
                    } else {
                        mediaStreams[2] = soundPool!!.play(
                            mediaIds[2],
                            volumeOther,
                            volumeOther,
                            1,
                            0,
                            1f
                        )
                    }
                }
                vibrate()
            }
            Step.endWorkout->{
                if (workoutUseSounds) {
                    Log.d("sosme","end me")
                    mediaStreams[3] = soundPool!!.play(mediaIds[3], volumeOther, volumeOther, 1, 0, 1f)
                }
            }
            Step.countdown->{
                if (workoutUseSounds) mediaStreams[0] = soundPool!!.play(mediaIds[0], volumeOther, volumeOther, 1, 0, 1f)
            }
        }
    }

    /**
     * Does nothing unless the vibration setting is on. On API 31+ it uses the VibratorManager's
     * default vibrator, and on older versions the legacy service. The vibration is an 800 ms
     * one-shot, built with VibrationEffect from API 26. Any failure is swallowed.
     */
    fun vibrate() {
        if (ms.vivrate) {
            try {
                val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (cont.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    cont.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                }
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                800,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        v.vibrate(800)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stops only the custom ringtone; pool streams keep playing.
     */
    fun stop(){
        try {
            ringtone?.stop()
        } catch (e: Exception) {
        }
    }
}
