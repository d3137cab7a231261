/*
 * Binds each program row of a cursor into list_complexes. The cid column drives the icon and name
 * lookups through ComplexInfo and Complex, hard picks the hardness icon through ExerciseData, and
 * the day counts and activesort fill the remaining views. New rows are inflated unattached because
 * the list adds them itself.
 */
package taltelin.mback.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import taltelin.mback.R;
import taltelin.mback.classes.exercises.ExerciseData;

/**
 * Program rows of AllComplexes: icon, name, hardness, "done/total" days and the active mark.
 * The row's lcLL carries the program cid as its tag.
 */
public class ProgramsListAdapter extends CursorAdapter {
    public ProgramsListAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_complexes, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        int cid = cursor.getInt(cursor.getColumnIndexOrThrow("cid"));
        view.findViewById(R.id.lcLL).setTag(cid);
        ((ImageView) view.findViewById(R.id.lcIcon)).setImageResource(ComplexInfo.getProgramIcon(context, cid));
        ((TextView) view.findViewById(R.id.lcName)).setText(Complex.getName(context, cursor.getString(cursor.getColumnIndexOrThrow("name")), cid));
        ((ImageView) view.findViewById(R.id.lcHard)).setImageResource(ExerciseData.getHardIcon(cursor.getInt(cursor.getColumnIndexOrThrow("hard"))));
        ((TextView) view.findViewById(R.id.lcDays)).setText(cursor.getInt(cursor.getColumnIndexOrThrow("totalDaysCompleted")) + "/" + cursor.getInt(cursor.getColumnIndexOrThrow("totalDays")));
        // Only an activesort of exactly 1 shows lcActive; GONE also frees the space it takes.
        view.findViewById(R.id.lcActive).setVisibility(cursor.getInt(cursor.getColumnIndexOrThrow("activesort")) == 1 ? View.VISIBLE : View.GONE);
    }
}
