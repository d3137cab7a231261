/*
 * Feeds a RecyclerView with question cards whose titles and answers come from one pair of string
 * arrays, chosen by mode at construction. Tapping a card shows or hides its answer. The open
 * positions are kept in a set so that recycled rows are rebound in the right state. Two kinds of
 * row act instead of expanding: in mode 0 the last row opens a review dialog, and a row with an
 * empty answer opens a fixed web page in the browser.
 */
package taltelin.mback.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.mback.R
import taltelin.mback.classes.rating.DialogReview

class FaqListAdapter(private val context: Activity, val mode: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Parallel to texts: the item count comes from titles, and each position indexes both arrays,
     * so the two resources must be the same length.
     */
    private val titles: Array<String>
    val texts: Array<String>
    /**
     * Holds the positions whose answer is shown. onBindViewHolder reads it so that a reused view
     * does not keep another row's open state.
     */
    private val expanded = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.faq_list, parent, false)
        return HMain(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as HMain
        holder1.flTitle.text = titles[position]
        holder1.flText.text = texts[position]
        holder1.flText.visibility = if (position in expanded) View.VISIBLE else View.GONE
        if (holder1.flText.visibility == View.GONE) {
            holder1.flMore.setImageResource(R.drawable.arrow_next)
        } else {
            holder1.flMore.setImageResource(R.drawable.arrow_top)
        }
        holder1.flParent.setOnClickListener {
            // Mode 0 reserves its final row for the review dialog instead of an answer; with 10
            // titles, that is position 9.
            if (mode == 0 && position == titles.size - 1) {
                val message = context.getString(R.string.questMess)
                DialogReview(context, false, message)
            } else if (texts[position] == "") {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.rustore.ru/help/users/purchases-and-returns/subscription-management")
                )
                context.startActivity(browserIntent)
            } else {
                // Visibility, the expanded set and the arrow change together, so a later rebind of
                // this position shows the same state.
                if (holder1.flText.visibility == View.GONE) {
                    holder1.flText.visibility = View.VISIBLE
                    expanded.add(position)
                    holder1.flMore.setImageResource(R.drawable.arrow_top)
                } else {
                    holder1.flText.visibility = View.GONE
                    expanded.remove(position)
                    holder1.flMore.setImageResource(R.drawable.arrow_next)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return titles.size
    }

    inner class HMain(view: View) : RecyclerView.ViewHolder(view) {
        var flParent: LinearLayout = itemView.findViewById(R.id.flParent)
        var flText: TextView = itemView.findViewById(R.id.flText)
        var flTitle: TextView = itemView.findViewById(R.id.flTitle)
        var flMore: ImageView = itemView.findViewById(R.id.flMore)
    }

    init {
        titles =
            context.resources.getStringArray(if (mode == 0) R.array.questionTitle else R.array.proQuestionTitles)
        texts =
            context.resources.getStringArray(if (mode == 0) R.array.questionText else R.array.proQuestionTexts)

    }
}
