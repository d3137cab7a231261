/*
 * Outer adapter of the track picker: each page holds a nested list of three tracks, so there are a
 * third as many pages as tracks. Binding a page computes the three MusicData entries with their
 * states and hands them, with the click callback, to a new MusicRV2.
 */
package taltelin.mback.classes.music

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import taltelin.mback.R
import taltelin.mback.classes.music.DialogViewMusic.DialogViewMusicInner
import taltelin.mback.classes.train.Sounds

class MusicRV1(private val context: Context, val sounds: Sounds, val mMusicBase: MMusicBase, val itemClicked: DialogViewMusicInner) : RecyclerView.Adapter<ViewHolder> (){
    /**
     * Null until setClickListener is called; until then, page taps are ignored.
     */
    private var mClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.dialog_train_music_rv1, parent, false)
            return ParentVH(view)

    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    /**
     * Page position p holds ids 3p to 3p+2, e.g. page 2 holds 6, 7 and 8. A new MusicRV2 is built
     * on every bind, so notifyDataSetChanged here refreshes every track state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vh = holder as ParentVH
        val rv2list:  ArrayList<MusicData> = ArrayList()
        val p = position*3
        rv2list.add(MusicData(p, getStas(p)))
        rv2list.add(MusicData(p+1, getStas(p+1)))
        rv2list.add(MusicData(p+2, getStas(p+2)))
        val rv2 = MusicRV2(context, rv2list, itemClicked)
        vh.dtmrv1.adapter = rv2
    }

    /**
     * The order sets priority: the selected id is ENABLED even if it is locked, then LOCKED beats
     * DOWNLOADED. Without pro and before updateDataToShowAll, id 1 is DOWNLOADED and id 5 is
     * LOCKED; with pro, id 5 is NOT_DOWNLOADED.
     */
    fun getStas(it: Int):MusicData.Status {
        return if(it==sounds.useMusicId) MusicData.Status.ENABLED else {
                if(mMusicBase.isLocked(it)) MusicData.Status.LOCKED else if(mMusicBase.isDownloaded(it)) MusicData.Status.DOWNLOADED else MusicData.Status.NOT_DOWNLOADED
        }
    }

    /**
     * Integer division: 12 tracks give 4 pages, and any leftover tracks would be dropped.
     */
    override fun getItemCount(): Int {
        return  mMusicBase.cnt / 3
    }
    // parent view holder class
    inner class ParentVH(view: View) : ViewHolder(view),
        View.OnClickListener {
        val dtmrv1: RecyclerView = view.findViewById(R.id.dtmrv1)
        override fun onClick(view: View) {
            // bindingAdapterPosition can be NO_POSITION (-1) while the item is being removed or
            // changed.
            if (mClickListener != null) mClickListener!!.onItemClick(view, bindingAdapterPosition)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    // click handling interface
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
