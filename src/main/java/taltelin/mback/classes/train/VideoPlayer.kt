/*
 * Plays raw-resource videos on a looping ExoPlayer attached to the given PlayerView. It tracks
 * which resource is loaded, so asking again for the same clip does not restart it. showVideoV
 * loads and starts a clip, and pause, play and stop then act on that clip; the player cannot be
 * used after releasePlayer.
 */
package taltelin.mback.classes.train

import android.app.Activity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import taltelin.mback.R

class VideoPlayer(view: PlayerView, private val activity: Activity) {
    private var player: ExoPlayer
    private var isPlaying = false
    /**
     * -1 means no clip is loaded; stop sets it back to this value.
     */
    var playingRezID = -1

    init {
        player = ExoPlayer.Builder(activity).build()
        playingRezID = -1
        view.player = player
    }

    fun releasePlayer() {
        isPlaying = false
        player.stop()
        player.release()
    }

    fun playStartVideo() {
        showVideoV(R.raw.vstart)
    }

    fun showVideoV(resourceID: Int) {
        // Skips loading when this clip is already loaded and not stopped. A paused clip still
        // counts as loaded here, so resuming it needs play.
        if (!isPlaying || playingRezID != resourceID) {
            // The data source is opened only to resolve the resource URI, and the finally block
            // closes it whether or not opening worked.
            val dataSource = RawResourceDataSource(activity)
            val rawDataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(resourceID))
            try {
                dataSource.open(rawDataSpec)
                val uri = dataSource.uri
                val mediaItem = MediaItem.fromUri(uri!!)
                player.setMediaItem(mediaItem)
                player.prepare()
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.playWhenReady = true
                // If opening throws, these flags keep their previous values.
                isPlaying = true
                playingRezID = resourceID
            } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
                e.printStackTrace()
            } finally {
                try {
                    dataSource.close()
                } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun stop() {
        playingRezID = -1
        isPlaying = false
        player.stop()
    }

    fun play() {
        // Does nothing after stop or before any clip has loaded, because isPlaying is false then.
        if (isPlaying) player.playWhenReady = true
    }
}
