/*
 * Feeds a fixed 14-row grid of achievements to a ListView. Each row shows up to three achievement
 * slots, and rows that begin a category also show a header with the category name and its
 * done/total count. Tables built in the constructor decide which ids go where, the maps passed in
 * supply completion state and counts, and one icon TypedArray is shared by every slot. getView
 * reuses row views through a holder kept in the view tag, setAch fills each slot, and taps go by
 * achievement id to the AchievementsListView callback.
 */
package taltelin.mback.classes.ach;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Locale;

import taltelin.mback.R;

public class AchievementsListAdapter extends BaseAdapter {
    /**
     * Rows of three achievement ids, one inner array per list row; -1 marks an empty slot, e.g.
     * row 4 {8, -1, -1} shows a single achievement in its first slot.
     */
    private final int[][] data;
    /**
     * Parallel to data: true where the row opens a new category and so shows the header; its
     * length of 14 is what getCount reports, so data, divider and dividerCat must keep the same
     * length.
     */
    private final boolean[] divider;
    /**
     * Category index for each header row, 0 to 5, and -1 on rows without a header; e.g. row 7 is
     * the header row for category 3.
     */
    private final int[] dividerCat;
    /**
     * Completed achievements per category, keyed by the 0-based category index from dividerCat.
     */
    private final HashMap<Integer, Integer> achCatData;
    /**
     * Total achievements per category, keyed the same way as achCatData.
     */
    private final HashMap<Integer, Integer> achCatDataTotal;
    /**
     * Achievement state by id; an entry counts as completed only when its mdate is non-null and
     * non-empty, and a null map means nothing is completed.
     */
    private final HashMap<Integer, Ach> achData;
    private TypedArray icons;
    private LayoutInflater inflater;
    private AchievementsListView achievementsListView;

    private Context mContext;

    public AchievementsListAdapter(Context context, HashMap<Integer, Integer> achCatData, HashMap<Integer, Integer> achCatDataTotal, HashMap<Integer, Ach> achData, AchievementsListView achievementsListView){
        data = new int[][]{
                {1, 2, 3}, {4, 35, 36}, {37, 38, -1}, {5, 6, 7}, {8, -1, -1}, {9, 10, 11},
                {12, 13, 14}, {15, 16, 17}, {18, 32, 34}, {19, 20, 21}, {22, 23, 24}, {25, 26, -1}, {27, 28, 29}, {30, 31, 33}
        };
        divider = new boolean[]{true, false, false,
                true, false,
                true, false, true,
                false, false,
                true, false,
                true, false};
        dividerCat = new int[]{0, -1, -1,
                1, -1,
                2, -1, 3,
                -1, -1,
                4, -1,
                5, -1};
        this.mContext = context;
        this.achCatData = achCatData;
        this.achCatDataTotal = achCatDataTotal;
        this.achData = achData;
        this.achievementsListView = achievementsListView;
        inflater = LayoutInflater.from(mContext);
        // Obtained once and kept for the adapter's lifetime so setAch can look up icons without
        // reloading the array on each bind; released by clear.
        icons = Ach.getIconsAll(mContext);
    }
    @Override
    public int getCount() {
        return divider.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolderSports holder;
        // The holder is built only for a freshly inflated row; recycled rows carry theirs in the
        // view tag, so every slot and header field is set again below to overwrite the previous
        // row's state.
        if (view == null) {
            view = inflater.inflate(R.layout.list_achievements, viewGroup, false);
            holder = getViewHolder(view);
        } else {
            holder = (ViewHolderSports) view.getTag();
        }
        setAch(holder, position, 0);
        setAch(holder, position, 1);
        setAch(holder, position, 2);
        if (divider[position]){
            holder.loaSeparator.setVisibility(View.VISIBLE);
            // AchCat.getName takes the category as 1-based, so index 0 is passed as 1, while the
            // count maps stay keyed by the 0-based index; a missing key is formatted as null.
            holder.loaCatName.setText(AchCat.getName(mContext, dividerCat[position]+1));
            holder.loaCatProgress.setText(String.format(Locale.US, "%d/%d", achCatData.get(dividerCat[position]), achCatDataTotal.get(dividerCat[position])));
        } else  holder.loaSeparator.setVisibility(View.GONE);
        return view;
    }
    private void setAch(ViewHolderSports holder, int position, int par){
        int ach = data[position][par];
        // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining slots stay in
        // their columns.
        holder.lachL[par].setVisibility(ach == -1? View.INVISIBLE : View.VISIBLE);
        if (ach == -1) return;
        holder.lachName[par].setText(Ach.getName(mContext, ach));
        boolean achEnabled = achData != null && achData.get(ach) != null && achData.get(ach).mdate != null && !achData.get(ach).mdate.equals("");
        holder.lachMedal[par].setAlpha(achEnabled ? 1f : 0.3f);
        holder.lachIcon[par].setAlpha(achEnabled ? 1.0f : 0.3f);
        holder.lachMedal[par].setImageResource(achEnabled ? R.drawable.medal_yes : R.drawable.medal_no);
        holder.lachIcon[par].setImageResource(Ach.getIconFast(icons, ach));
        holder.lachIcon[par].setColorFilter(ContextCompat.getColor(mContext, achEnabled ? R.color.achStateCompleted : R.color.achStateNot), PorterDuff.Mode.SRC_IN);
        // The listener is set again on each bind so a recycled slot reports the id it now shows.
        holder.lachL[par].setOnClickListener(view -> achievementsListView.view(ach));
    }


    /**
     * Call only once the list no longer renders, since setAch reads this array; any exception from
     * recycle is swallowed.
     */
    public void clear(){
        try {
            icons.recycle();
        } catch (Exception ignored){}
    }
    private ViewHolderSports getViewHolder(View view){
        ViewHolderSports holder = new ViewHolderSports();
        holder.loaSeparator = (LinearLayout) view.findViewById(R.id.loaSeparator);
        holder.loaCatProgress = (TextView) view.findViewById(R.id.loaCatProgress);
        holder.loaCatName = (TextView) view.findViewById(R.id.loaCatName);
        holder.lachL[0] = (RelativeLayout) view.findViewById(R.id.lachL1);
        holder.lachL[1] = (RelativeLayout) view.findViewById(R.id.lachL2);
        holder.lachL[2] = (RelativeLayout) view.findViewById(R.id.lachL3);
        holder.lachMedal[0] = (ImageView) view.findViewById(R.id.lachMedal1);
        holder.lachMedal[1] = (ImageView) view.findViewById(R.id.lachMedal2);
        holder.lachMedal[2] = (ImageView) view.findViewById(R.id.lachMedal3);
        holder.lachIcon[0] = (ImageView) view.findViewById(R.id.lachIcon1);
        holder.lachIcon[1] = (ImageView) view.findViewById(R.id.lachIcon2);
        holder.lachIcon[2] = (ImageView) view.findViewById(R.id.lachIcon3);
        holder.lachName[0] = (TextView) view.findViewById(R.id.lachName1);
        holder.lachName[1] = (TextView) view.findViewById(R.id.lachName2);
        holder.lachName[2] = (TextView) view.findViewById(R.id.lachName3);
        view.setTag(holder);
        return holder;
    }
    static class ViewHolderSports {
        RelativeLayout[] lachL = {null, null, null};
        ImageView[] lachMedal = {null, null, null};
        ImageView[] lachIcon = {null, null, null};
        TextView[] lachName = {null, null, null};
        LinearLayout loaSeparator;
        TextView loaCatName;
        TextView loaCatProgress;
    }


    /**
     * Implemented by the screen hosting the list; receives the tapped achievement id taken from
     * data, not the row position.
     */
    public interface AchievementsListView {
        void view(int achPosition);
    }
}
