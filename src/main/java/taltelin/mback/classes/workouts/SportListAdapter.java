/*
 * Backs a ListView of past workouts from a cursor, one row per workout with its date, calories,
 * duration, exercise count, plan name with day, and plan icon, plus a month header above the first
 * row of each month. getView moves the shared cursor to its row and reads columns there; for the
 * header it looks at the previous row and then moves back. Each position's header decision is made
 * once and cached in mRowStates, an array whose length is fixed at construction from the cursor's
 * row count.
 */
package taltelin.mback.classes.workouts;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.classes.program.ComplexInfo;
import taltelin.mback.classes.program.ProgramHelper;
import taltelin.mback.helpers.DTFormatter;
import taltelin.mback.helpers.Utils;

public class SportListAdapter extends BaseAdapter {
    private Context mContext;
    private Cursor mCursor;
    private static final int SECTIONED_STATE = 1;
    private static final int REGULAR_STATE = 2;
    /**
     * Zero means the header has not been decided yet for that position; otherwise it holds
     * SECTIONED_STATE or REGULAR_STATE.
     */
    private int[] mRowStates;
    private LayoutInflater inflater;
    public SportListAdapter(Context context, Cursor cursor){
        mContext = context;
        mCursor = cursor;
        mRowStates = new int[getCount()];
        inflater = LayoutInflater.from(context);
    }
    // returns the number of rows in the cursor
    @Override
    public int getCount() {
        return mCursor.getCount();
    }

    // no item object is provided
    @Override
    public Object getItem(int i) {
        return null;
    }

    // returns position
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean needSection = false;
        ViewHolderSports holder;
        // A new row view gets its holder created and stored as the view's tag; a recycled view
        // returns that same holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_history_workouts, parent, false);
            holder = getViewHolder(convertView);
        } else holder = (ViewHolderSports) convertView.getTag();

        mCursor.moveToPosition(position);
        Calendar date = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
        holder.lspDate.setText(DTFormatter.Companion.getDMT(date));
        // The record's _id is kept as the tag of the date view.
        holder.lspDate.setTag(mCursor.getInt(mCursor.getColumnIndex("_id")));
        holder.lspCalory.setText(String.format(Locale.US,
                "%d",
                mCursor.getInt(mCursor.getColumnIndex("lcalory"))));
        holder.lspExer.setText(Utils.getTimeWrite(mCursor.getInt(mCursor.getColumnIndex("ldoing"))));

        String actids = mCursor.getString(mCursor.getColumnIndex("actids"));
        // The exercise count is the number of spaces plus one, e.g. "12 7 30" has two spaces and
        // shows 3; a null or empty value shows "?".
        if (actids != null && !actids.equals("")){
            holder.lspTime.setText(String.format(Locale.US,
                    "%d",
                    actids.length() - actids.replaceAll(" ", "").length()+1));
        } else {
            holder.lspTime.setText("?");
        }

        //plan name, day, level
        int cc_id = mCursor.getInt(mCursor.getColumnIndex("ccid"));
        // A ccid below 1 means no plan, so the row shows the custom-program label.
        if (cc_id >= 1) {
            // clevel holds the cday column and crandom the level column; they reach
            // Complex.getFinalDay as its level and day arguments in that order.
            int clevel = mCursor.getInt(mCursor.getColumnIndex("cday"));
            int crandom = mCursor.getInt(mCursor.getColumnIndex("level"));
            String complexNameQ = "";
            // Ids 1 to 3 take their names from ProgramHelper; other ids use the cursor's own name
            // column.
            if (cc_id <= 3) {
                complexNameQ = new ProgramHelper(mContext).getProgramName(cc_id);
            } else {
                complexNameQ = mCursor.getString(mCursor.getColumnIndex("name"));
            }
            if (complexNameQ != null && !complexNameQ.equals("")) {
                // Shown as the plan name, a comma and the final day, e.g. a name followed by ",
                // 5".
                holder.lspName.setText(String.format(Locale.US,"%s, %d",complexNameQ, Complex.getFinalDay(cc_id, crandom, clevel)));
            } else {
                holder.lspName.setText(R.string.customProgram);
            }
        } else {
            holder.lspName.setText(R.string.customProgram);
        }
        // The plan icon is loaded for every row, including rows with no plan.
        Glide.with(mContext).load(ComplexInfo.getProgramIcon(mContext, cc_id)).into(holder.lspIcon);

        //check whether it has a separator


        int month = date.get(Calendar.MONTH);
        // Each row's header decision is cached, so scrolling back never re-reads the previous row.
        // Calendar.MONTH and Calendar.YEAR of neighbouring rows are compared.
        switch (mRowStates[position]) {
            case SECTIONED_STATE:
                needSection = true;
                break;

            case REGULAR_STATE:
                needSection = false;
                break;

            default:
                // The first row always gets a header.
                if(position == 0){
                    needSection = true;
                } else {
                    // The cursor is moved back afterwards so it points at this row again.
                    mCursor.moveToPosition(position-1);
                    Calendar prevDate = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
                    // The year is compared as well, so that a row from one year's December
                    // followed by the next year's December still starts a new section.
                    if (month != prevDate.get(Calendar.MONTH) || date.get(Calendar.YEAR) != prevDate.get(Calendar.YEAR)) needSection = true;
                    mCursor.moveToPosition(position);
                }
                mRowStates[position] = needSection ? SECTIONED_STATE : REGULAR_STATE;
                break;
        }

        holder.lspSeparator.setVisibility(needSection ? View.VISIBLE : View.GONE);
        // The header text is this row's month and year, formatted by DTFormatter.getMY.
        if (needSection)holder.lspSeparator.setText(DTFormatter.Companion.getMY(date));

        return convertView;
    }

    private ViewHolderSports getViewHolder(View v) {
        // Finds each row widget once and stores the holder as the view's tag so getView can reuse
        // it.
        ViewHolderSports holder = new ViewHolderSports();
        holder.lspSeparator = v.findViewById(R.id.lspSeparator);
        holder.lspName = v.findViewById(R.id.lspName);
        holder.lspDate = v.findViewById(R.id.lspDate);
        holder.lspExer = v.findViewById(R.id.lspExer);
        holder.lspTime = v.findViewById(R.id.lspTime);
        holder.lspCalory = v.findViewById(R.id.lspCalory);
        holder.lspIcon = v.findViewById(R.id.lspIcon);

        v.setTag(holder);
        return holder;
    }

    static class ViewHolderSports {
        TextView lspSeparator;
        TextView lspName;
        TextView lspDate;
        TextView lspExer;
        TextView lspTime;
        TextView lspCalory;
        ImageView lspIcon;
    }
}
