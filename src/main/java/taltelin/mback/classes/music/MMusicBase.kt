/*
 * Describes the tracks of one music type: how many there are, which are locked without pro, which
 * can be played, and their names, icons and sound sources. Only type 0 has tracks, 12 of them;
 * icon and sound lookups for other types reuse the background ones.
 */
package taltelin.mback.classes.music

import android.content.Context
import taltelin.mback.R
import taltelin.mback.classes.money.Money

class MMusicBase(val context: Context,
                 private val musicType: Int  // 0: background music
                 ) {
    private val backgroundCount : Int = 12
     /**
      * Read once at construction, so a purchase made later is seen only by a new instance.
      */
     private val hasPro: Boolean = Money.isProEnabled(context)
    /**
     * One shared flag for every id from 3 up; ids below 3 always count as downloaded.
     */
    var isDownloaded : Boolean = false

    /**
     * Without pro, type 0 unlocks only ids 0 and 1, and types 1 and 2 unlock ids 0 to 2; other
     * types are never locked. E.g. id 2 is locked for type 0 but not for type 1.
     */
    fun isLocked(id: Int): Boolean {
        return when (musicType) {
            0 -> {
                !hasPro && id>=2
            }
            1 -> {
                !hasPro && id>=3
            }
            2 -> {
                !hasPro && id>=3
            }
            else -> false
        }
    }

    fun isDownloaded(id: Int): Boolean {
        return if(id<3) true
        else {
            isDownloaded
        }
    }

    fun getIcon(id: Int): Int {
        return when(musicType) {
            0 ->getBGIcon(id)
            else -> getBGIcon(id)
        }
    }

    fun getSound(id: Int): MMusicData {
        return when(musicType) {
            0 -> getBGSound(id)
            else -> getBGSound(id)
        }
    }

    val cnt: Int
        get()  {
            return when(musicType) {
                0 -> backgroundCount
                else -> 0
            }
        }

    /**
     * Both getName and getMusicType read musicBgNames, so id must lie inside that array or the
     * access throws.
     */
    fun getName(id: Int): String {
        val names = context.resources.getStringArray(R.array.musicBgNames)
       return names[id]
    }

    fun getMusicType(id: Int): String {
        val names = context.resources.getStringArray(R.array.musicBgNames)
        return names[id]
    }

    // data methods
    val defaultResId: Int
        get() = getSound(0).resId

    private fun getBGIcon(id: Int): Int {
        return R.drawable.music_bg_01
    }

    /**
     * Id 0 is the bundled countdown sound; other ids ask MAssetManager for a path and fall back to
     * that same raw resource when the path is empty.
     */
    private fun getBGSound(id: Int): MMusicData {
        when (id) {
            0 -> return MMusicData(R.raw.phase_countdown)
        }
        val f: String = MAssetManager.getMusicById(context,0, id)
        return if(f=="") MMusicData(R.raw.phase_countdown) else {
            MMusicData(f)
        }
    }

}
