/*
 * Shows a list of music tracks in a RecyclerView, one row per MusicData entry. Each row's icon,
 * name and type text are looked up in MMusicBase by the entry's id, and the action icon and status
 * text are chosen by the entry's status. Tapping the action icon or the whole row passes the track
 * id to DialogViewMusicInner.itemClicked. All rows use one layout and one holder type, ParentVH.
 */
package taltelin.mback.classes.music

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import taltelin.mback.R

class MusicRV2(private val context: Context, val mMusicData: List<MusicData>, val itemClicked: DialogViewMusic.DialogViewMusicInner): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
    private var mClickListener: ItemClickListener? = null
    /**
     * One lookup object is built per adapter and is reused by every bind to get icon, name and
     * type by id.
     */
    val mMusicBase = MMusicBase(context, 0)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
            // Every row uses this one layout whatever viewType is, so the cast to ParentVH in
            // onBindViewHolder always holds.
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.dialog_train_music_rv2, parent, false)
            return ParentVH(view)
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
    /**
     * Maps an adapter position to the id of the MusicData at that index; the position must be
     * within mMusicData.
     */
    fun getItemIdByPos(position: Int) = mMusicData[position].id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val phone: ParentVH = holder as ParentVH
        val mId = mMusicData[position].id
        Glide.with(context).load(mMusicBase.getIcon(mId)).circleCrop().into(phone.dtmrv2Icon)
        // The shown name joins the base name and the raw id, e.g. name "Ocean" with id 12 gives
        // "Ocean - 12".
        phone.dtmrv2Name.text = mMusicBase.getName(mId)+" - "+mId
        val status = mMusicData[position].status
        // NOT_DOWNLOADED gets a download icon, ENABLED and DOWNLOADED both get a play icon with
        // the music type, and LOCKED swaps the type for the premium text in the accent color.
        when(status){
            MusicData.Status.NOT_DOWNLOADED -> {
                phone.dtmrv2Action.setImageResource(R.drawable.ic_download)
                phone.dtmrv2Status.text = mMusicBase.getMusicType(mId)
                phone.dtmrv2Status.setTextColor(ContextCompat.getColor(context, R.color.Body2))
            }
            MusicData.Status.ENABLED -> {
                phone.dtmrv2Action.setImageResource(R.drawable.ic_play)
                phone.dtmrv2Status.text = mMusicBase.getMusicType(mId)
                phone.dtmrv2Status.setTextColor(ContextCompat.getColor(context, R.color.Body2))
            }
            MusicData.Status.DOWNLOADED -> {
                phone.dtmrv2Action.setImageResource(R.drawable.ic_play)
                phone.dtmrv2Status.text = mMusicBase.getMusicType(mId)
                phone.dtmrv2Status.setTextColor(ContextCompat.getColor(context, R.color.Body2))
            }
            MusicData.Status.LOCKED -> {
                phone.dtmrv2Action.setImageResource(R.drawable.ic_lock)
                phone.dtmrv2Status.text = context.getString(R.string.premiumFeature)
                phone.dtmrv2Status.setTextColor(ContextCompat.getColor(context, R.color.colorAccentDark))
            }
        }
        // Set again on every bind so a recycled row reports the id of the track it now shows, not
        // the one it showed before.
        phone.dtmrv2Action.setOnClickListener {
            itemClicked.itemClicked(mId)
        }
    }

    override fun getItemCount(): Int {
        return mMusicData.size
    }
    /**
     * Views are looked up once when the holder is created; onClick reads bindingAdapterPosition at
     * tap time, so the id follows the row's current place in the list.
     */
    inner class ParentVH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener{
        val dtmrv2Icon = view.findViewById<ImageView>(R.id.dtmrv2Icon)
        val dtmrv2Name = view.findViewById<TextView>(R.id.dtmrv2Name)
        val dtmrv2Status = view.findViewById<TextView>(R.id.dtmrv2Status)
        val dtmrv2Action = view.findViewById<ImageView>(R.id.dtmrv2Action)
        override fun onClick(v: View) {
            itemClicked.itemClicked(getItemIdByPos(bindingAdapterPosition))
        }
        init {
            itemView.setOnClickListener(this)
        }
    }
}
