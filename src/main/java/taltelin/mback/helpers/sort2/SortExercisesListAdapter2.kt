/*
 * A RecyclerView adapter for a reorderable list of exercises in which each row can be toggled on
 * or off, have its time changed in steps of five, be dragged by a handle or be swiped away.
 * setUserList supplies the list, and onBindViewHolder reads it. The row listeners change list
 * entries found by exercise id and then report through clickResult. The swipe-and-drag helper
 * calls onViewMoved and onViewSwiped to reorder or remove entries in that same list.
 * setTouchHelper must be called before any drag handle is pressed, because the touch listener
 * dereferences the helper with !!.
 */
package taltelin.mback.helpers.sort2

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import taltelin.mback.R
import taltelin.mback.TrainingSortActivity
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.helpers.Utils

class SortExercisesListAdapter2(private val context: Context, private val clickResult: TrainingSortActivity.ClickResult, programId: Int, complexId: Int, val iconClickResult: TrainingSortActivity.IconClickResult) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeAndDragHelper.ActionCompletionContract {

    /**
     * Holds the caller's list reference as it is, so every toggle, time change, move and removal
     * here also changes the caller's list.
     */
    private var usersList: ArrayList<ExerciseDataList>? = null
    private var touchHelper: ItemTouchHelper? = null

    class SortListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ltsHard: ImageView = itemView.findViewById(R.id.ltsHard)
        var ltsMinus: ImageView = itemView.findViewById(R.id.ltsMinus)
        var ltsPlus: ImageView = itemView.findViewById(R.id.ltsPlus)
        var ltsIcon: ImageView = itemView.findViewById(R.id.ltsIcon)
        var ltsChecked: ImageView = itemView.findViewById(R.id.ltsChecked)
        var ltsSort: ImageView = itemView.findViewById(R.id.ltsSort)
        var ltsName: TextView = itemView.findViewById(R.id.ltsName)
        var ltsTime: TextView = itemView.findViewById(R.id.ltsTime)
        var ltsSides: TextView = itemView.findViewById(R.id.ltsSides)
        var ltsTimes: LinearLayout = itemView.findViewById(R.id.ltsTimes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SortListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_exercises_sort, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row's exercise id is captured for the listeners below, because the row's position
        // can change after a drag.
        val exercise_ID = usersList!![position].id
        (holder as SortListViewHolder).ltsName.text = ExerciseData.getName(context, exercise_ID)
        Glide.with(context).load(ExerciseData.getIcon(context, exercise_ID)).into(holder.ltsIcon)
        holder.ltsSides.visibility = if (ExerciseData.getMType(context, exercise_ID) == 2) View.VISIBLE else View.GONE
        holder.ltsTime.text = Utils.getTimeWrite(usersList!![position].timeDo)
        setSelected(holder, usersList!![position].isSelected, exercise_ID)
        holder.ltsChecked.setOnClickListener(View.OnClickListener { v ->
            val position = getActualExercisePosition(exercise_ID)
            // notifyItemChanged rebinds the row, which reapplies setSelected and shows or hides
            // the time controls in ltsTimes to match the new state.
            usersList!![position].isSelected = !usersList!![position].isSelected
            clickResult.click()
            notifyItemChanged(position)
        })
        holder.ltsSort.setOnTouchListener { view, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                // Dragging starts as soon as the handle is pressed. Returning false leaves the
                // touch event unconsumed.
                touchHelper!!.startDrag(holder)
            }
            false
        }
        holder.ltsTimes.visibility = if (!usersList!![position].isSelected) View.GONE else View.VISIBLE

        holder.ltsPlus.setOnClickListener { view: View? ->
            val position = getActualExercisePosition(exercise_ID)
            // Each tap adds five, for example 30 becomes 35, and the label animates from 30 to 35.
            usersList!![position].timeDo = usersList!![position].timeDo + 5
            clickResult.click()
            val time = usersList!![position].timeDo
            Utils.animateTextTime(holder.ltsTime, time - 5, time)
        }
        holder.ltsMinus.setOnClickListener { view: View? ->
            val position = getActualExercisePosition(exercise_ID)
            val timeOld = usersList!![position].timeDo
            // Values of 10 or less become 10, so 15 becomes 10 and 10 stays 10. A value above 10
            // that is not a multiple of five, such as 12, drops to 7, and the check below then
            // skips the animation.
            usersList!![position].timeDo = if (usersList!![position].timeDo <= 10) 10 else usersList!![position].timeDo - 5
            clickResult.click()
            val time = usersList!![position].timeDo
            if (time<10) return@setOnClickListener
            // The animation starts from the value before the decrement.
            Utils.animateTextTime(holder.ltsTime, timeOld, time)
        }
        holder.ltsIcon.setOnClickListener { view: View? ->
            val position = getActualExercisePosition(exercise_ID)
            // The position passed on is the row's position at tap time, looked up by id rather
            // than taken from when the row was bound.
            iconClickResult.click(position)
        }
    }

    // Items can be moved by dragging, so the current position is looked up by exercise id
    fun getActualExercisePosition(exercise_ID: Int): Int {
        for (i in 0 until usersList!!.size) if (exercise_ID == usersList!![i].id) return i
        // Falls back to the first row when the id is not in the list.
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return USER_TYPE
    }
    fun setSelected(holder: SortListViewHolder, isSelected: Boolean, exercise_ID: Int) {
        holder.ltsName.setTextColor(ContextCompat.getColor(context,if (isSelected) R.color.Body else R.color.Body2))
        holder.ltsChecked.setImageResource(if (isSelected) R.drawable.ic_check_yes else R.drawable.ic_check_no)
        // Selected rows show the coloured difficulty icon from ExerciseData, and unselected rows
        // show the grey icon from getHardLevelNotActive.
        holder.ltsHard.setImageResource(if (isSelected) ExerciseData.getHardIcon(ExerciseData.getMHard(context, exercise_ID)) else getHardLevelNotActive(ExerciseData.getMHard(context, exercise_ID)))
        if (isSelected)
            Glide.with(context).load(ExerciseData.getIcon(context, exercise_ID)).into(holder.ltsIcon)
        else
        Glide.with(context).load(ExerciseData.getIcon(context, exercise_ID)).apply(RequestOptions.bitmapTransform(GrayscaleTransformation())).into(holder.ltsIcon)
    }

    override fun getItemCount(): Int {
        // With no list set, the adapter shows zero rows.
        return if (usersList == null) 0 else usersList!!.size
    }

    fun setUserList(usersList: ArrayList<ExerciseDataList>?) {
        this.usersList = usersList
        notifyDataSetChanged()
    }

    override fun onViewMoved(oldPosition: Int, newPosition: Int) {
        // Moves one entry as a copy. For example, with [A, B, C] and a move from 0 to 2, removing
        // A leaves [B, C], and inserting at 2 gives [B, C, A].
        val targetUser = usersList!![oldPosition]
        val user = ExerciseDataList(targetUser)
        usersList?.removeAt(oldPosition)
        usersList?.add(newPosition, user)
        notifyItemMoved(oldPosition, newPosition)
    }

    override fun onViewSwiped(position: Int) {
        // Removes the swiped entry from the shared list, so the caller's list loses it too.
        usersList?.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setTouchHelper(touchHelper: ItemTouchHelper?) {
        this.touchHelper = touchHelper
    }

    companion object {
        private const val USER_TYPE = 1
        private fun getHardLevelNotActive(hardLevel: Int): Int {
            // Levels 2 and 3 have their own grey icons. Level 1 and any other value use
            // hard1_grey.
            return when (hardLevel) {
                2 -> R.drawable.hard2_grey
                3 -> R.drawable.hard3_grey
                else -> R.drawable.hard1_grey
            }
        }
    }
}
