/*
 * Binds a fixed list of 90 exercises to rows and tracks which ones the user has ticked. Each row
 * shows a name, difficulty icon, sides label, image and check mark. Rows map to 1-based exercise
 * ids (position + 1), both for every ExerciseData lookup and in selected. For non-pro users,
 * premium exercises are dimmed, blurred and locked, and tapping their check mark opens the money
 * screen. Other check marks toggle the id in selected and then notify SelectExercises.
 * getSelectedExercisesA turns the selection into a space-separated id string.
 */
package taltelin.mback.classes.exercises

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import taltelin.mback.MoneyActivity
import taltelin.mback.R
import taltelin.mback.classes.money.Money
import taltelin.mback.helpers.AnimateHelper
import taltelin.mback.helpers.MUtils2

class ExercisesListAdapterRV(
    private val mContext: Activity,
    private val selectExercises: SelectExercises
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val names: Array<String>
    private val hards: IntArray
    private val icons: TypedArray
    /**
     * Read once when the adapter is created, so rows unlock only when a new adapter is built.
     */
    private val hasPro = Money.isProEnabled(mContext)
    private var mClickListener: ItemClickListener? = null

    interface SelectExercises {
        fun selected()
    }

    /**
     * Ids appear in the order they were ticked. For example, selected [3, 7, 12] gives "3 7 12",
     * and an empty selection gives "".
     */
    fun getSelectedExercisesA(): String {
        var result = ""
        for (i in selected) {
            if (result != "") result += " "
            result += i
        }
        return result
    }

    /**
     * Holds 1-based exercise ids, never positions. The ticked state of each row is restored from
     * this list on every bind.
     */
    val selected: MutableList<Int> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.list_exercises, parent, false)
        return ExercisesListAdapterVH(view)
    }

    inner class ExercisesListAdapterVH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val loaName: TextView
        val loaSides: TextView
        val loaIcon: ImageView
        val loaChb: ImageView
        val loaHard: ImageView
        /**
         * Reports whole-row taps by their adapter position. Check-mark taps go to the check mark's
         * own listener set in onBindViewHolder.
         */
        override fun onClick(view: View) {
            if (mClickListener != null) mClickListener!!.onItemClick(
                view,
                bindingAdapterPosition
            )
        }

        init {
            loaChb = view.findViewById(R.id.loaChb)
            loaName = view.findViewById(R.id.loaName)
            loaSides = view.findViewById(R.id.loaSides)
            loaIcon = view.findViewById(R.id.loaIcon)
            loaHard = view.findViewById(R.id.loaHard)
            view.setOnClickListener(this)
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        holder as ExercisesListAdapterVH
        holder.loaName.text = MUtils2.formatExerciseName(names[position])
        holder.loaHard.setImageResource(ExerciseData.getHardIcon(hards[position]))
        // The sides label shows only when ExerciseData reports type 2 for this exercise.
        holder.loaSides.visibility =
            if (ExerciseData.getMType(mContext, position + 1) == 2) View.VISIBLE else View.GONE
        val isPremiumExercise = ExerciseData.isPayed(position + 1) && !hasPro
        // Both branches set every alpha, colour and image, so a recycled holder never keeps the
        // look of a locked or unlocked row.
        if (isPremiumExercise) {
            holder.loaChb.setImageResource(R.drawable.ic_lock)
            holder.loaChb.setAlpha(0.5f)
            holder.loaIcon.setAlpha(0.2f)
            holder.loaHard.setAlpha(0.5f)
            holder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2))
            holder.loaChb.setSelected(false)
            // A tag of -1 marks a locked row. Unlocked rows carry their exercise id here instead.
            holder.loaChb.setTag(-1)
            holder.loaChb.setOnClickListener(null)
            // Blurs the image with radius 14 and sampling 1 to hide premium content.
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, position + 1))
                .apply(RequestOptions.bitmapTransform(BlurTransformation(14, 1)))
                .into(holder.loaIcon)
        } else {
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, position + 1)).into(holder.loaIcon)
            holder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body))
            holder.loaIcon.setAlpha(1f)
            holder.loaChb.setAlpha(1f)
            holder.loaHard.setAlpha(1f)
            // The ticked state comes from selected rather than the recycled view, so scrolling
            // keeps the correct ticks.
            holder.loaChb.setSelected(selected.contains(position + 1))
            holder.loaChb.setImageResource(if (holder.loaChb.isSelected) R.drawable.ic_check_yes else R.drawable.ic_check_no)
            holder.loaChb.setTag(position + 1)
        }
        holder.loaChb.setOnClickListener {
            // isPremiumExercise is captured at bind time, so this listener matches the row as it
            // was last bound.
            if(isPremiumExercise) MoneyActivity.start(mContext)
            else {
                // The view state flips first, and the id read from the tag is then added to or
                // removed from selected to match it.
                holder.loaChb.setSelected(!holder.loaChb.isSelected)
                if(holder.loaChb.isSelected) {
                    selected.add(holder.loaChb.tag as Int)
                } else {
                    // On a MutableList<Int>, remove with an Int removes that value, not an index.
                    selected.remove(holder.loaChb.tag as Int)
                }
                if(holder.loaChb.isSelected){
                    AnimateHelper.startCheckAnimationShow(mContext, holder.loaChb)
                } else {
                    AnimateHelper.startCheckAnimationHide(mContext, holder.loaChb)
                }
                // Called after selected is updated, so the callback already sees the new
                // selection.
                selectExercises.selected()
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed at 90, so the names and hards arrays must hold at least 90 entries, or binding
        // throws.
        return 90
    }

    /**
     * Runs after the property initializers declared above it, including selected.
     */
    init {
        names = ExerciseData.getNames(mContext)
        hards = ExerciseData.getMHards(mContext)
        icons = ExerciseData.getIcons(mContext)
    }
}
