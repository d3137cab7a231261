/*
 * Backs a RecyclerView of exercises in which the user can toggle each row, change its time in
 * steps of 5, drag it to a new place or swipe it away. The list given to setUserList is kept and
 * edited in place, and each button change calls clickResult.click so the owner can react. Drag and
 * swipe arrive through the SwipeAndDragHelper contract methods, and setTouchHelper must be called
 * before a row's handle is touched. Because rows move without rebinding, click handlers find their
 * row by exercise id rather than by bound position.
 */
package taltelin.mback.helpers.sort2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.mback.R;
import taltelin.mback.TrainingSort;
import taltelin.mback.classes.exercises.ExerciseData;
import taltelin.mback.helpers.Utils;

public class SortExercisesListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    private List<ExerciseDataList> usersList;
    private final static int USER_TYPE = 1;
    private TrainingSort.ClickResult clickResult;
    private Context context;
    private ItemTouchHelper touchHelper;

    public SortExercisesListAdapter(Context context, TrainingSort.ClickResult clickResult,int training, int timeDo) {
        this.context = context;
        this.clickResult = clickResult;
    }
    /**
     * Scans the list in order and returns the first index whose id matches, or 0 if none matches.
     * For ids [7, 3, 9] and exerciseID 9 the result is 2.
     */
    public int getActualExercisePosition(int exerciseID){
        int position = 0;
        for(int i=0;i<usersList.size();i++){
            if(exerciseID == usersList.get(i).id){
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return USER_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_train_sort, parent, false));
    }

    @Override
    public int getItemCount() {
        // Stays 0 until setUserList supplies a list, so binding never runs on a null list.
        return usersList == null ? 0 : usersList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture the id instead of the position, because drags shift rows
        // without rebinding them.
        int id = usersList.get(position).id;
        SortListViewHolder lholder = (SortListViewHolder) holder;
        lholder.ltsName.setText(ExerciseData.getName(context,id));
        Glide.with(context).load(ExerciseData.getIcon(context,id)).into(lholder.ltsIcon);

        lholder.ltsSides.setVisibility(ExerciseData.getMType(context,id) == 2 ? View.VISIBLE : View.GONE);
        lholder.ltsTime.setText(Utils.getTimeWrite(usersList.get(position).timeDo));
        setSelected(lholder, usersList.get(position).isSelected, id);
        // Toggling rebinds the row through notifyItemChanged, which refreshes its colors, check
        // icon and the visibility of the time controls.
        lholder.ltsChecked.setOnClickListener((view) -> {
            int eposition = getActualExercisePosition(id);
            usersList.get(eposition).isSelected = !usersList.get(eposition).isSelected;
            clickResult.click();
            notifyItemChanged(eposition);
        });
        lholder.ltsSort.setOnTouchListener((view, motionEvent) -> {
            // Starting the drag on ACTION_DOWN lets the handle move the row at once, without a
            // long press. Returning false leaves the event to other handlers.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN)
                touchHelper.startDrag(holder);
            return false;
        });
        lholder.ltsTimes.setVisibility(usersList.get(position).isSelected ? View.VISIBLE : View.GONE);
        lholder.ltsPlus.setOnClickListener((view) -> {
            int eposition = getActualExercisePosition(id);
            // For example, 30 becomes 35 and the text animates from 30 to 35.
            usersList.get(eposition).timeDo += 5 ;
            clickResult.click();
            int time = usersList.get(eposition).timeDo;
            Utils.animateTextTime(((SortListViewHolder) holder).ltsTime, time - 5, time);
        });
        lholder.ltsMinus.setOnClickListener((view) -> {
            int eposition = getActualExercisePosition(id);
            int timeOld = usersList.get(eposition).timeDo;
            // Values above 10 drop by 5 and anything else becomes 10, so 20 gives 15 while 10
            // stays 10.
            usersList.get(eposition).timeDo = usersList.get(eposition).timeDo > 10 ? usersList.get(eposition).timeDo - 5 : 10;
            clickResult.click();
            int time = usersList.get(eposition).timeDo;
            // The animation starts from the value before the decrement.
            if(time >= 10) {
                Utils.animateTextTime(((SortListViewHolder) holder).ltsTime, timeOld, time);
            }
        });
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Because the item is removed first, newPosition indexes the shortened list. Moving A from
        // 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
        ExerciseDataList targetUser = usersList.get(oldPosition);
        ExerciseDataList user = new ExerciseDataList(targetUser);
        usersList.remove(oldPosition);
        usersList.add(newPosition, user);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {
        // Removes the exercise from the shared list itself, so the caller's list loses it too.
        usersList.remove(position);
        notifyItemRemoved(position);
    }


    public static class SortListViewHolder extends RecyclerView.ViewHolder {
        ImageView ltsHard, ltsIcon, ltsSort, ltsChecked, ltsMinus, ltsPlus ;
        TextView ltsName, ltsSides, ltsTime;
        LinearLayout ltsTimes;
        public SortListViewHolder(View itemView) {
            super(itemView);
            ltsHard = itemView.findViewById(R.id.ltsHard);
            ltsIcon = itemView.findViewById(R.id.ltsIcon);
            ltsSort = itemView.findViewById(R.id.ltsSort);
            ltsChecked = itemView.findViewById(R.id.ltsChecked);
            ltsName = itemView.findViewById(R.id.ltsName);
            ltsMinus = itemView.findViewById(R.id.ltsMinus);
            ltsPlus = itemView.findViewById(R.id.ltsPlus);
            ltsSides = itemView.findViewById(R.id.ltsSides);
            ltsTime = itemView.findViewById(R.id.ltsTime);
            ltsTimes = itemView.findViewById(R.id.ltsTimes);
        }
    }


    /**
     * Levels 2 and 3 have their own grey icon, while level 1 and any other value fall back to the
     * level 1 grey icon.
     */
    private static Integer getHardLevelNotActive(int level) {
        switch (level) {
            case 1:
            default:
                return R.drawable.hard_level1_grey;
            case 2:
                return R.drawable.hard_level2_grey;
            case 3:
                return R.drawable.hard_level3_grey;
        }
    }

    /**
     * Selected rows get the Body color, a checked icon, the colored difficulty icon from
     * ExerciseData and a color image. Unselected rows get Body2, an unchecked icon, the grey
     * difficulty icon and a grayscale image.
     */
    void setSelected(SortListViewHolder holder, boolean isSelected, int id) {
        holder.ltsName.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.Body : R.color.Body2));
        holder.ltsChecked.setImageResource(isSelected ? R.drawable.ic_check_yes : R.drawable.ic_check_no);
        int mhard = ExerciseData.getMHard(context, id);
        holder.ltsHard.setImageResource(isSelected ? ExerciseData.getHardIcon(mhard) : getHardLevelNotActive(mhard));
        if(isSelected){
            Glide.with(context).load(ExerciseData.getIcon(context, id)).into(holder.ltsIcon);
        }else{
            Glide.with(context).load(ExerciseData.getIcon(context, id)).apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())).into(holder.ltsIcon);
        }
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void setUserList(List<ExerciseDataList> usersList) {
        // Keeps the caller's list rather than a copy, so edits made here show up in it;
        // notifyDataSetChanged then rebinds every row.
        this.usersList = usersList;
        notifyDataSetChanged();
    }
}
