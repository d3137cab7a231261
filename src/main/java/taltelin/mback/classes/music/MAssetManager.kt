/*
 * Maps a music type and id to a file path; getMusicById returns an empty string for every input.
 */
package taltelin.mback.classes.music

import android.content.Context

class MAssetManager(val context: Context,
                    private val onLoadedListener: OnLoadedListener
) {
    interface OnLoadedListener {
        fun onLoaded()
    }

    companion object {
        fun getMusicById(context: Context, musicType: Int, musicBgId: Int): String {
            return ""
        }
    }
}
