/*
 * Binds each row of a tmeasures cursor to a list item showing the date, the weight, the two
 * lengths and, where the month changes, a month-and-year header. Values are converted and suffixed
 * through one Converter created with the adapter, and missing values show as a dash. The header
 * decision for each position is worked out once by comparing its month and year with the row
 * above, then cached in mRowStates so later binds skip that extra cursor read.
 */
package taltelin.mback.classes.measure;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

import taltelin.mback.R;
import taltelin.mback.helpers.DTFormatter;
import taltelin.mback.helpers.MUtils2;
import taltelin.mback.helpers.Utils;

public class MeasureListAdapter extends BaseAdapter {
    /**
     * Cached header states; a 0, the default value of a new array, means the row has not been
     * checked yet.
     */
    private static final int SECTIONED_STATE = 1;
    private static final int REGULAR_STATE = 2;

    private Context mContext;
    private Cursor mCursor;
    private int[] mRowStates;
    private LayoutInflater inflater;
    private Converter converter;
    public MeasureListAdapter(Context context, Cursor cursor) {
        this.mContext = context;
        this.mCursor = cursor;
        // One cached state per row, sized from the cursor's count at construction, so the cursor
        // needs to keep the same rows while the adapter is in use.
        mRowStates = new int[getCount()];
        // The unit is read here once, so every row is formatted in the unit that was current when
        // the adapter was built.
        converter = new Converter(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mCursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        ViewHolderWeight holder;
        // The cursor is moved before any column is read; the header check below may move it to the
        // previous row and back.
        mCursor.moveToPosition(position);
        if (v == null) {
            v = inflater.inflate(R.layout.list_history_measurements, parent, false);
            // A new view gets a holder stored in its tag; a recycled view reuses that holder
            // instead of repeating findViewById.
            holder = getViewHolder(v);
        } else {
            holder = (ViewHolderWeight) v.getTag();
        }
        // The row's _id is kept as the tag of the date view.
        holder.lsDate.setTag(mCursor.getInt(mCursor.getColumnIndex("_id")));
        Calendar date = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
        holder.lsDate.setText(DTFormatter.Companion.getDMT(date));

        String value = converter.getWeightString(mCursor.getString(mCursor.getColumnIndex("weight")));
        // An empty, unparsable or non-positive weight comes back from getWeightString as "" and
        // shows a dash; otherwise the number and unit suffix are styled separately.
        holder.lsWeight.setText(value!=null && !value.equals("") ? MUtils2.INSTANCE.setSpan(mContext, value, R.style.NumberList, " " + converter.getSufW(), R.style.ListTitleBlack) : "—");

        // A missing or non-numeric length becomes -1 and is shown as a dash.
        int forward = Converter.getClearedValueOfInt(mCursor.getString(mCursor.getColumnIndex("talia")));
        int aside = Converter.getClearedValueOfInt(mCursor.getString(mCursor.getColumnIndex("bedra")));
        holder.lsForward.setText(forward<0 ? "—":MUtils2.INSTANCE.setSpan(mContext, converter.getValueEmpty(forward, false), R.style.NumberList, " "+converter.getSufL(), R.style.ListTitleBlack));
        holder.lsAside.setText(aside<0 ? "—":MUtils2.INSTANCE.setSpan(mContext, converter.getValueEmpty(aside, false), R.style.NumberList, " "+converter.getSufL(), R.style.ListTitleBlack));

        boolean isNewSection = true;
        int month = date.get(Calendar.MONTH);
        // A cached state skips the previous-row read when the same position is bound again.
        switch (mRowStates[position]) {
            case SECTIONED_STATE:
                isNewSection = true;
                break;
            case REGULAR_STATE:
                isNewSection = false;
                break;
            default:
                if (position == 0) {
                    isNewSection = true;
                } else {
                    // a new section starts when the month or year differs from the previous row
                    mCursor.moveToPosition(position - 1);
                    Calendar dateLast = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
                    // Compares month and year against the row directly above.
                    isNewSection = month != (dateLast.get(Calendar.MONTH)) || date.get(Calendar.YEAR) != dateLast.get(Calendar.YEAR);
                    mCursor.moveToPosition(position);
                }
                // Example: rows in months 5, 5 and 4 of one year give header, no header, header.
                mRowStates[position] = isNewSection ? SECTIONED_STATE : REGULAR_STATE;
        }
        // Visibility is set on every bind because a recycled view may still show the header of the
        // row it held before.
        holder.lsSeparator.setVisibility(isNewSection ? View.VISIBLE : View.GONE);
        if (isNewSection) {
            holder.lsSeparator.setText(DTFormatter.Companion.getMY(date));
        }
        return v;
    }

    private ViewHolderWeight getViewHolder(View v) {
        ViewHolderWeight holder = new ViewHolderWeight();
        holder.lsSeparator = (TextView) v.findViewById(R.id.lsSeparator);
        holder.lsDate = (TextView) v.findViewById(R.id.lsDate);
        holder.lsAside = (TextView) v.findViewById(R.id.lsAside);
        holder.lsForward = (TextView) v.findViewById(R.id.lsForward);
        holder.lsWeight = (TextView) v.findViewById(R.id.lsWeight);
        v.setTag(holder);
        return holder;
    }

    static class ViewHolderWeight {
        TextView lsSeparator;
        TextView lsDate;
        TextView lsForward;
        TextView lsAside;
        TextView lsWeight;
    }
}
