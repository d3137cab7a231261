/*
 * Builds and at once shows a bottom sheet where the user turns background music on or off, sets
 * its volume and picks a track, writing each choice into the shared Sounds object and into
 * preferences. The constructor wires the switch, the seek bar and a paged track list fed by
 * MMusicBase, then shows the sheet. On dismissal it restarts music if it is enabled, calls the
 * optional result callback and marks itself dismissed.
 */
package taltelin.mback.classes.music

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mback.MoneyActivity
import taltelin.mback.R
import taltelin.mback.classes.train.Sounds
import taltelin.mback.databinding.DialogTrainMusicBinding
import taltelin.mback.helpers.MUtils2

class DialogViewMusic(val activity: Activity, sounds: Sounds, result: DialogViewMusicResult?) {
    /**
     * Inflated without a parent because the root becomes the sheet's content in setContentView
     * below.
     */
    val d = DialogTrainMusicBinding.inflate(LayoutInflater.from(activity), null, false)
    val dB = BottomSheetDialog(activity, R.style.BottomSheet)

    /**
     * Set in the dismiss listener; updateDataToShowAll checks it so a refresh after closing does
     * nothing.
     */
    var isDismissed = false

    var adapter: MusicRV1? = null
    /**
     * Track catalogue for music type 0; its isDownloaded flag is changed by updateDataToShowAll
     * and read by the adapter through isDownloaded(id).
     */
    val mBase = MMusicBase(activity,  0)

    interface DialogViewMusicResult {
        fun result()
    }
    /**
     * Handed to MusicRV1, which passes it to each MusicRV2, so a track tap reaches the handler
     * built in init.
     */
    interface DialogViewMusicInner {
        fun itemClicked(id: Int)
    }

    init {
        // The initial state is set before the listener is attached, so it does not fire the
        // listener or restart playback.
        d.dtmSoundMusic.isChecked = sounds.useMusic
        d.dtmSoundMusic.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            sounds.useMusic = b
            MUtils2.setBoolPref(activity, "useMusic", b)
            if (b) sounds.musicPlay() else sounds.musicStop()
        }
        // Volume is stored as 0 to 1 and shown as 0 to 100, e.g. 0.35 becomes progress 35; toInt
        // truncates any fraction.
        d.dtmVolume.progress = (sounds.volumeMusic * 100).toInt()
        d.dtmVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Only the final position is applied, so dragging does not rewrite preferences on
            // every step. If music is off, checking the switch first runs its listener, which
            // enables, saves and starts music; then progress 60 becomes volume 0.6.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!sounds.useMusic) {
                    d.dtmSoundMusic.isChecked = true
                }
                val progressValue = seekBar.progress
                sounds.volumeMusic = progressValue / 100f
                sounds.musicVolume()
                activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                    .putFloat("volumeMusic", sounds.volumeMusic)
                    .apply()
            }
        })
        val itemClicked = object : DialogViewMusicInner {
            override fun itemClicked(id: Int) {
                // A locked track is not selected: MoneyActivity is started and music stops.
                if (mBase.isLocked(id)) {
                    MoneyActivity.start(activity)
                    sounds.musicStop()
                    return
                }
                // A tap on a track that is not downloaded does nothing. Otherwise the id is saved
                // and the current track stopped, then music restarts through the switch listener
                // when it was off, or directly through musicPlay.
                if (mBase.isDownloaded(id)) {
                    sounds.useMusicId = id
                    activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("useMusicId", id).apply()
                    sounds.musicStop()
                    if (!sounds.useMusic) {
                        d.dtmSoundMusic.isChecked = true
                    } else sounds.musicPlay()
                    // Rebinds every page so the ENABLED state moves to the chosen id.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        adapter = MusicRV1(activity, sounds, mBase, itemClicked)
        // Makes the list stop on one page at a time; each page holds three tracks.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(d.dtmRV)
        d.dtmRV.adapter = adapter
        d.dtmClose.setOnClickListener { dB.dismiss() }
        // On any dismissal, music is restarted if it is enabled and either no player exists or the
        // existing one is not playing.
        dB.setOnDismissListener {
            if (sounds.useMusic) {
                if (sounds.mediaPlayer != null) {
                    if (sounds.mediaPlayer != null && !sounds.mediaPlayer!!.isPlaying()) {
                        sounds.musicPlay()
                    }
                } else sounds.musicPlay()
            }
            result?.result()
            isDismissed = true
        }
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of stopping halfway.
        dB.setOnShowListener {
            val bottomSheetInternal = dB.findViewById<View?>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            Log.d("soscl", "onshow")
        }
        // Content must be set before show(); because show() runs in the constructor, creating an
        // instance is enough to display the sheet.
        dB.setContentView(d.getRoot())
        dB.show()
    }

    /**
     * Makes every id from 3 up count as downloaded and redraws, but only while the sheet is still
     * open and the adapter exists.
     */
    fun updateDataToShowAll() {
        if (adapter==null || isDismissed || !dB.isShowing) return
        mBase.isDownloaded = true
        adapter?.notifyDataSetChanged()
    }
}
