/*
 * Supplies the pages of the greeting pager. Each page pairs one of five caption strings with the
 * drawable at the same position. getItemCount counts the icons, so lNames and lIcons must stay the
 * same length and order, or onBindViewHolder indexes past the end of lNames. The companion also
 * holds the delay that Greetings0Fragment uses to pace its automatic advance.
 */
package taltelin.mback.greetings

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taltelin.mback.R

class Greetings0Adapter(val context: Activity) :
    RecyclerView.Adapter<Greetings0Adapter.PagerVH>() {

    /**
     * Captions are read from resources once, when the adapter is built. Their order must match
     * lIcons.
     */
    private var lNames: Array<String> =
        arrayOf(
            context.getString(R.string.agScreen0_1),
            context.getString(R.string.agScreen0_2),
            context.getString(R.string.agScreen0_3),
            context.getString(R.string.agScreen0_4),
            context.getString(R.string.agScreen0_5),
        )

    private var lIcons: MutableList<Int> = mutableListOf()

    init {
        lIcons.add(R.drawable.greet01)
        lIcons.add(R.drawable.greet02)
        lIcons.add(R.drawable.greet03)
        lIcons.add(R.drawable.greet04)
        lIcons.add(R.drawable.greet05)
    }

    /**
     * Holds the caption and image views of one fragment_greetings0_vp page, so each bind avoids
     * another lookup.
     */
    class PagerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var am3p5T: TextView = itemView.findViewById(R.id.fg0VPText)
        var am3p5I: ImageView = itemView.findViewById(R.id.fg0VPIcon)
    }

    companion object {
        /**
         * The delay in milliseconds between automatic page advances, so 3000 means 3 seconds.
         */
        const val autoScrollTime = 3000L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        // attachToRoot is false because the RecyclerView adds the page view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_greetings0_vp, parent, false)
        return PagerVH(view)
    }

    override fun getItemCount(): Int {
        return lIcons.size
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        holder.itemView.let {
            holder.am3p5T.text = lNames[position]
            holder.am3p5I.setImageResource(lIcons[position])
        }
    }

}
