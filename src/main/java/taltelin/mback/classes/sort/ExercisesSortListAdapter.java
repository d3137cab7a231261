/*
 * Adapts a list of exercise ids to rows showing a name, a difficulty icon, a picture and a check
 * mark, so exercises can be picked. The constructor loads the name, difficulty and icon tables
 * once and records each id's starting position, which keeps getItemId stable. getView then indexes
 * those tables by id - 1. Tapping a row's check mark adds or removes the id in selectedExercises,
 * which is the caller's own list, and reports through clickResult. Paid exercises are drawn
 * dimmed, blurred and locked with no tap handler when pro is off.
 */
package taltelin.mback.classes.sort;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import taltelin.mback.R;
import taltelin.mback.TrainingSortActivity;
import taltelin.mback.classes.Money;
import taltelin.mback.classes.exercises.ExerciseData;

public class ExercisesSortListAdapter extends ArrayAdapter<Integer> {
    /**
     * This is the list passed in by the caller, not a copy. Check mark taps change it in place,
     * and getView reads it to draw each check state.
     */
    public ArrayList<Integer> selectedExercises;
    private Context mContext;
    /**
     * Maps an exercise id to its position in the initial objects list. Together with hasStableIds,
     * this lets the list keep row identity when items are reordered. If an id appears twice, the
     * later position wins.
     */
    private HashMap<Integer, Integer> mIdMap = new HashMap<>();
    private LayoutInflater inflater;
    private boolean hasPro;
    private TrainingSortActivity.IconClickResult clickResult;
    private TypedArray icons;
    private String[] names;
    private int[] hards;

    public ExercisesSortListAdapter(Context context,
                                    ArrayList<Integer> objects,
                                    TrainingSortActivity.IconClickResult clickResult,
                                    ArrayList<Integer> selected,
                                    int objectId1,
                                    int objectId2) {
        super(context, R.layout.list_of_activitys, objects);
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        // Pro status is read once here. Rows drawn later keep this value even if it changes while
        // the adapter lives.
        this.hasPro = Money.isProEnabled(mContext);
        this.clickResult = clickResult;

        this.selectedExercises = selected;

        // Example: objects [7, 3, 12] gives 7→0, 3→1 and 12→2, so getItemId returns 1 for id 3
        // wherever it later moves.
        for (int i = 0; i < objects.size(); ++i) {
            mIdMap.put(objects.get(i), i);
        }

        hards = ExerciseData.getMHards(mContext);
        names = ExerciseData.getNames(mContext);
        icons = ExerciseData.getIcons(context);

    }

    static class ViewHolderExercises {
        TextView loaName;
        ImageView loaIcon, loaChb, loaHard;
    }

    private ViewHolderExercises getViewHolder(final View v) {
        ViewHolderExercises viewHolder = new ViewHolderExercises();
        viewHolder.loaName = v.findViewById(R.id.loaName);
        viewHolder.loaIcon = v.findViewById(R.id.loaIcon);
        viewHolder.loaChb = v.findViewById(R.id.loaChb);
        viewHolder.loaHard = v.findViewById(R.id.loaHard);
        v.setTag(viewHolder);
        return viewHolder;
    }

    /**
     * Frees the icon TypedArray and drops the tables, and any exception from recycle is swallowed.
     * Call it only once rows are no longer drawn, because getView reads names and hards.
     */
    public void clean() {
        try {
            icons.recycle();
            hards = null;
            names = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 for a null item or for a position outside 0 to mIdMap.size() - 1.
        if (position < 0 || position >= mIdMap.size() || getItem(position) == null)
            return -1;
        return mIdMap.get(getItem(position));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Ваш ViewHolder (Хранитель Представления)
        ViewHolderExercises holder;

        if (convertView == null) {
            // Если convertView не существует (т.е. = null), то нам надо создать новое Представление
            convertView = inflater.inflate(R.layout.list_of_activitys, parent, false);
            holder = getViewHolder(convertView);
        } else {
            // В противном случае мы просто используем convertView, Хранитель уже там
            holder = (ViewHolderExercises) convertView.getTag();
        }

        // И, теперь, нам просто нужно заполнить Представление данными
        if (getItem(position) == null)
            return convertView;

        final int id = getItem(position);


        // Ids are 1-based: id 1 reads names[0] and hards[0].
        holder.loaName.setText(names[id - 1]);
        holder.loaHard.setImageResource(ExerciseData.getHardIcon(hards[id - 1]));

        // In the locked branch, tag -1 and a null listener clear anything a recycled view carried
        // over from an unlocked row.
        if (ExerciseData.isPayed(id) && !hasPro) {
            holder.loaChb.setImageResource(R.drawable.ic_lock);
            holder.loaChb.setAlpha((float) .5);
            holder.loaIcon.setAlpha((float) 0.2);
            holder.loaHard.setAlpha(0.5f);
            holder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2));
            holder.loaChb.setSelected(false);
            holder.loaChb.setTag(-1);
            holder.loaChb.setOnClickListener(null);
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, id)).apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 1))).into(holder.loaIcon);
        } else {
            // The alpha values and check state are reset here because convertView may come from a
            // locked row that dimmed them.
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, id)).into(holder.loaIcon);
            holder.loaChb.setSelected(selectedExercises.contains(id));
            holder.loaChb.setImageResource(holder.loaChb.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no);
            holder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2));
            holder.loaIcon.setAlpha((float) 1);
            holder.loaChb.setAlpha((float) 1);
            holder.loaIcon.clearColorFilter();
            holder.loaHard.setAlpha(1f);
            holder.loaChb.setSelected(selectedExercises.contains(id));
            holder.loaChb.setTag(id);
            final ViewHolderExercises finalHolder = holder;
            // The lambda captures this row's id and holder. A recycled view gets a fresh listener
            // on every getView, so a tap always toggles the id currently shown.
            holder.loaChb.setOnClickListener(v -> {
                if (selectedExercises.contains(id)) {//Remove
                    selectedExercises.remove((Integer) id);
                    finalHolder.loaChb.setSelected(false);
                } else {//Add
                    selectedExercises.add(id);
                    finalHolder.loaChb.setSelected(true);
                }
                finalHolder.loaChb.setImageResource(finalHolder.loaChb.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no);
                // Argument 0 is passed on every toggle, whether the id was added or removed.
                clickResult.click(0);
            });
        }


        // Вернём Представление
        return convertView;
    }
}
