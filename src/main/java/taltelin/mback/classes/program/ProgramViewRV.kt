/*
 * Adapter that shows a training program's workout days from a database cursor as a RecyclerView
 * list, with one optional extra item after the last day. getItemViewType decides each position's
 * kind from the cursor row count, isCreated and hasNextProgram. onCreateViewHolder inflates the
 * layout for that kind, and onBindViewHolder fills day rows from the cursor row at that position.
 * getItemCount and getItemViewType must agree on whether the extra item exists. Clicks from every
 * holder go to the single registered ItemClickListener as an adapter position.
 */
package taltelin.mback.classes.program

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

import java.util.Locale

import taltelin.mback.R
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.train.Workout
import taltelin.mback.helpers.DTFormatter
import taltelin.mback.helpers.Utils

/**
 * The cursor must expose the columns _id, tready, tdo, trest, act_ids, hard and mdate, and it is
 * repositioned on every bind. activeWorkout is matched against the _id column, not against the
 * list position.
 */
class ProgramViewRV(private val mContext: Context, val cursor: Cursor,
                    var activeWorkout: Int, val programId:Int, val isCreated: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, so a change in pro status shows only in a newly created adapter.
     */
    private val hasPro: Boolean = Money.isProEnabled(mContext)
    /**
     * While this is null, clicks on any item are ignored.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * Starts false and is set in the init block at the end of the class; changing it later changes
     * getItemCount, so the RecyclerView must be notified.
     */
    var hasNextProgram = false

    /**
     * Returns -1 for any position without a cursor row, such as the extra item at position
     * cursor.count; this moves the shared cursor.
     */
    fun getWorkoutId(position: Int): Int {
        return if (cursor.moveToPosition(position)) {
            cursor.getInt(cursor.getColumnIndex("_id"))
        } else -1
    }

    // 0 - workout day, 1 - "new workout" item, 2 - next program item
    override fun getItemViewType(position: Int): Int {
        // With 5 rows and isCreated, position 5 gives type 1; without isCreated and with a next
        // program, position 5 gives type 2. Without either, getItemCount stops at the row count,
        // so every position gets type 0.
        return if(isCreated){
            if (position >= cursor.count) {
                1
            } else 0
        } else {
            if (position >= cursor.count && hasNextProgram) {
                2
            } else 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1-> {
                val mInflater = LayoutInflater.from(mContext)
                val view = mInflater.inflate(R.layout.list_program_view_new, parent, false)
                NewWorkoutVH(view)
            }
            2->{
                val mInflater = LayoutInflater.from(mContext)
                val view = mInflater.inflate(R.layout.list_program_view_next, parent, false)
                NextProgramVH(view)
            }
            else -> {
                val mInflater = LayoutInflater.from(mContext)
                val view = mInflater.inflate(R.layout.list_program_view, parent, false)
                EListVH(view)
            }
        }

    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    /**
     * Type is recomputed from the position rather than read from the holder, so it must match what
     * onCreateViewHolder produced.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            // The new-workout item has a fixed layout and no data to bind.
            1->{

            }
            2->{
                holder as NextProgramVH
                // Shows the following program, programId+1: program 1 leads to program 2 with
                // comp2_bgn, and program 2 leads to program 3 with comp3_bgn.
                holder.lvpnextName.text = ProgramHelper(mContext).getProgramName(programId+1)
                Glide.with(mContext).load(
                    ComplexInfo.getProgramIcon(mContext, programId + 1)
                ).into(
                    holder.lvpnextIcon
                )
                holder.lvpnextBg.background = ContextCompat.getDrawable(mContext, if (programId == 1) R.drawable.comp2_bgn else R.drawable.comp3_bgn)
            } else ->{

            holder as EListVH
            // The cursor is shared with getWorkoutId, so it must be moved to this row before any
            // column is read.
            cursor.moveToPosition(position)
            val workoutIndex = cursor.getInt(cursor.getColumnIndex("_id"))
            val workout: Workout = Workout(
                mContext, cursor.getInt(cursor.getColumnIndex("tready")),
                cursor.getInt(cursor.getColumnIndex("tdo")),
                cursor.getInt(cursor.getColumnIndex("trest")),
                1,
                cursor.getString(cursor.getColumnIndex("act_ids"))
            )
            // Difficulty is not a constructor argument, so it is assigned afterwards and used
            // below for the difficulty icon.
            workout.hard = (cursor.getInt(cursor.getColumnIndex("hard")))

            // Day number is the 1-based list position, so position 0 shows day 1; Locale.US keeps
            // the number formatting fixed.
            holder.lvpDay.text =
                String.format(Locale.US, "%s %d", mContext.getString(R.string.day), position + 1)
            holder.lvpTime.text = DTFormatter.getLength(mContext, workout.workoutTime, false, false)
            holder.lvpKcal.text = workout.caloryRange.toString() + " " + mContext.getString(R.string.calories)
            holder.lvpExer.text = workout.exerIds.size.toString()

            // Locked rows show only the lock and a locked status, then return early, so the date
            // and completion checks below never run for them.
            if (Money.isWorkoutLocked(hasPro, workoutIndex)) {
                holder.lvpHard.visibility = View.GONE
                holder.lvpLock.visibility = View.VISIBLE
                holder.lvpStatus.text = mContext.getString(R.string.lvpStatusLocked)
                holder.lvpStatus.visibility = View.VISIBLE
                holder.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.Body))
                holder.lvpStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.workout_status_locked)
                holder.lvpView.visibility = View.INVISIBLE
                holder.lvpDate.visibility = View.GONE
                return
            } else {
                holder.lvpHard.setImageResource(ExerciseData.getHardIcon(workout.hard))
                holder.lvpHard.visibility = View.VISIBLE
                holder.lvpLock.visibility = View.GONE
            }
            // A null date is treated like an empty one, meaning the workout has no recorded date.
            val date =
                cursor.getString(cursor.getColumnIndex("mdate")) ?: ""
            // Holders are recycled, so each of the four branches sets the visibility of status,
            // eye icon and date itself; otherwise a row would keep the state of the row it last
            // showed.
            if (date != "" && workoutIndex != activeWorkout) {
                holder.lvpStatus.text = mContext.getString(R.string.lvpStatusCompleted)
                holder.lvpStatus.visibility = View.VISIBLE
                holder.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                holder.lvpStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.workout_status_completed)
                holder.lvpView.visibility = View.VISIBLE
                holder.lvpDate.visibility = View.VISIBLE
                holder.lvpDate.text = DTFormatter.getDM(Utils.getCalendar(date))
            } else if (date != "" && workoutIndex == activeWorkout) {
                holder.lvpStatus.text = mContext.getString(R.string.lvpStatusActive)
                holder.lvpStatus.visibility = View.VISIBLE
                holder.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                holder.lvpStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.workout_status_active)
                holder.lvpView.visibility = View.VISIBLE
                holder.lvpDate.visibility = View.VISIBLE
                holder.lvpDate.text = DTFormatter.getDM(Utils.getCalendar(date))
            } else if (workoutIndex == activeWorkout) {
                holder.lvpStatus.text = mContext.getString(R.string.lvpStatusActive)
                holder.lvpStatus.visibility = View.VISIBLE
                holder.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                holder.lvpStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.workout_status_active)
                holder.lvpView.visibility = View.VISIBLE
                holder.lvpDate.visibility = View.GONE
            } else {
                holder.lvpStatus.visibility = View.GONE
                holder.lvpView.visibility = View.INVISIBLE
                holder.lvpDate.visibility = View.GONE
            }
        }
        }
    }

    /**
     * For example, 5 rows give 6 items when isCreated is set or a next program exists, and 5
     * otherwise.
     */
    override fun getItemCount(): Int {
        return if(isCreated){
            cursor.count+1
        } else {
            if(hasNextProgram ) cursor.count+1
            else cursor.count
        }
    }

    /**
     * Holder for a workout-day row; the whole row is clickable.
     */
    inner class EListVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val lvpDay: TextView = itemView.findViewById(R.id.lvpDay)
        val lvpStatus: TextView = itemView.findViewById(R.id.lvpStatus)
        val lvpHard: ImageView = itemView.findViewById(R.id.lvpHard)
        val lvpLock: ImageView = itemView.findViewById(R.id.lvpLock)
        val lvpView: ImageView = itemView.findViewById(R.id.lvpView)
        val lvpTime: Chip = itemView.findViewById(R.id.lvpTime)
        val lvpExer: Chip = itemView.findViewById(R.id.lvpExer)
        val lvpKcal: Chip = itemView.findViewById(R.id.lvpKcal)
        val lvpDate: Chip = itemView.findViewById(R.id.lvpDate)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position passed on can be RecyclerView.NO_POSITION while the item is being
            // removed; listeners should check it before calling getWorkoutId.
            mClickListener?.onItemClick(view, bindingAdapterPosition)
        }
    }
    /**
     * Holder for the trailing new-workout item; its position equals the cursor row count.
     */
    inner class NewWorkoutVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, bindingAdapterPosition)
        }
    }
    /**
     * Holder for the trailing next-program item, bound in the type 2 branch of onBindViewHolder.
     */
    inner class NextProgramVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val lvpnextName: TextView = itemView.findViewById(R.id.lvpnextName)
        val lvpnextBg: ConstraintLayout = itemView.findViewById(R.id.lvpnextBg)
        val lvpnextIcon: ImageView = itemView.findViewById(R.id.lvpnextIcon)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, bindingAdapterPosition)
        }
    }

    /**
     * Receives the clicked view and adapter position for all three item kinds; the receiver tells
     * them apart by position or by getWorkoutId returning -1.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    init{
        // programs 1 and 2 are followed by another program
        if(programId == 1 || programId == 2){
            hasNextProgram = true
        }
    }
}
