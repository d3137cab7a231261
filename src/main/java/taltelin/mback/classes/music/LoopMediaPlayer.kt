/*
 * Loops one track without a gap by chaining two MediaPlayer instances for the same source: the
 * current one plays, and the next is registered through setNextMediaPlayer. When the current one
 * completes, the listener releases it, promotes the next to current with the stored volume and
 * builds a fresh next player, so the chain repeats. Instances come from create; init prepares the
 * first player and links its successor.
 */
package taltelin.mback.classes.music

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

class LoopMediaPlayer private constructor(private val mContext: Context,private val musicData: MMusicData, private var volumeMusic: Float) {
    private var mNextPlayer: MediaPlayer? = null
    private var mCurrentPlayer: MediaPlayer? = null
    private var isPaused = false

    /**
     * Requires mCurrentPlayer to be non-null. It queues the new player after the current one and
     * puts the completion listener on the current one.
     */
    private fun createNextMediaPlayer() {
        mNextPlayer = getPlayer()
        mCurrentPlayer!!.setNextMediaPlayer(mNextPlayer)
        mCurrentPlayer!!.setOnCompletionListener(onCompletionListener)
    }

    /**
     * Declared before the init block, so it is already set when init calls createNextMediaPlayer.
     * The volume is reapplied because the queued player was created without it, e.g. after
     * setVolume(0.4f, 0.4f) the next loop also plays at 0.4.
     */
    private val onCompletionListener = MediaPlayer.OnCompletionListener { mediaPlayer: MediaPlayer ->
        mediaPlayer.release()
        mNextPlayer!!.setVolume(volumeMusic, volumeMusic)
        mCurrentPlayer = mNextPlayer
        createNextMediaPlayer()
    }

    /**
     * Only the left value is kept; later players in the chain get it on both channels.
     */
    fun setVolume(leftVolume: Float, rightVolume: Float) {
        volumeMusic = leftVolume
        mCurrentPlayer?.setVolume(leftVolume, rightVolume)
    }

    fun start() {
     mCurrentPlayer?.start()
    }

    /**
     * After MediaPlayer.stop the player must be prepared again before start can play.
     */
    fun stop() {
        isPaused = false
        mCurrentPlayer?.stop()
    }

    fun pause() {
        isPaused = true
        mCurrentPlayer?.pause()
    }

    fun isPlaying(): Boolean {
        return mCurrentPlayer?.let  {
            it.isPlaying
        } ?: false
    }

    val isOnPause: Boolean
        get() = isPaused

    /**
     * Frees both the playing and the queued player.
     */
    fun release() {
        mCurrentPlayer?.release()
        mNextPlayer?.release()
    }

    /**
     * Only the current player is reset; the queued one keeps its source.
     */
    fun reset() {
        mCurrentPlayer?.reset()
    }

    /**
     * Uses the file path when one is set, otherwise the raw resource. If opening the file fails,
     * it falls back to the default track.
     */
    private fun getPlayer(): MediaPlayer {
        // MediaPlayer.create returns null on failure, so the elvis covers both a thrown exception
        // and a null result.
        return if(musicData.file!=""){
            try {
                MediaPlayer.create(mContext, Uri.fromFile(File(musicData.file)))
            }catch (e: Exception) {
                null
            } ?: MediaPlayer.create(mContext,  MMusicBase(mContext, 0).defaultResId)
        }else {
            MediaPlayer.create(mContext,  musicData.resId)
        }
    }

    companion object {
        fun create(context: Context, musicData: MMusicData, volumeMusic: Float): LoopMediaPlayer {
            return LoopMediaPlayer(context,musicData, volumeMusic)
        }
    }

    init {
        mCurrentPlayer = getPlayer()
        mCurrentPlayer!!.setVolume(volumeMusic, volumeMusic)
        mCurrentPlayer!!.setOnPreparedListener { mediaPlayer: MediaPlayer? -> mCurrentPlayer?.start() }
        createNextMediaPlayer()
    }
}
