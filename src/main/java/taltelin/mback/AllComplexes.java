/*
 * Lists training programs read from SQLite and keeps a footer row under the list. onViewCreated
 * opens a readable database once, wires the click and long-click handlers, and adds an empty
 * FrameLayout as the list footer. Each onStart runs updateUI, which re-runs the query, swaps the
 * adapter, closes the previous cursor and rebuilds the footer. The program dialog and the rename
 * dialog are given updateUI as a callback, so the list refreshes after them. onDestroy closes the
 * cursor, the database and the helper.
 */
package taltelin.mback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import taltelin.mback.classes.Money;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.classes.program.ComplexAdd;
import taltelin.mback.classes.program.ComplexInfo;
import taltelin.mback.classes.program.DialogViewProgram;
import taltelin.mback.classes.program.ProgramsListAdapter;
import taltelin.mback.db.PDBHelper;

public class AllComplexes extends Fragment {
    Unbinder unbinder;
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    /**
     * The cursor is owned by this fragment: each updateUI replaces it and closes the one before.
     */
    Cursor cursor = null;

    /**
     * The footer is a container, so updateFooter can swap its content without re-adding a footer
     * to the list.
     */
    FrameLayout footerView = null;

    public AllComplexes() {
    }

    private void updateFooter() {
        if (getActivity() != null && footerView != null ) {
            // Clears the previous footer content first, so repeated calls never stack rows.
            footerView.removeAllViews();
            View v = LayoutInflater.from(getContext()).inflate(R.layout.list_complexes_footer, footerView, false);
            ImageView imp = v.findViewById(R.id.lcfIcon);
            // The footer icon is hidden for pro users. Otherwise it shows only when there are more
            // rows than ComplexInfo.PROGRAMS_COUNT: with a count of 5, six rows show it and five
            // rows hide it.
            if (Money.isProEnabled(getActivity())) imp.setVisibility(View.GONE);
            else imp.setVisibility( (cursor == null || cursor.getCount() <= ComplexInfo.PROGRAMS_COUNT) ? View.GONE: View.VISIBLE );
            footerView.addView(v);
        }
    }
    private void updateUI() {
        if (getContext() != null) {
            // The active program's id is spliced into the query so that its row sorts first.
            int activeProgram = Complex.getActiveComplex(getContext());
            Cursor oldCursor = cursor;
            // The left join counts days per program and the completed days among them (cdonet >
            // 0). Programs with no train rows get NULL counts, which the CASE expressions turn
            // into 0. Rows whose deleted flag is 1 are dropped, and NULL counts as not deleted.
            // Rows are ordered active first, then by cid.
            cursor = sqlDB.rawQuery("select t1._id as _id, cid, name, icon, payed, hard," +
                    "     case when totalDays IS NULL then 0 else totalDays end as totalDays," +
                    "    case when totalDaysCompleted IS NULL then 0 else totalDaysCompleted end as totalDaysCompleted," +
                    "    case when t1._id = " + activeProgram + " then 1 else 0 end as activesort " +
                    "from tcomplex t1 " +
                    "left join " +
                    "(select ccid, count(*) as totalDays, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain group by ccid) t2 " +
                    "on t1.cid=t2.ccid " +
                    "where deleted is null or deleted!=1 " +
                    "order by activesort desc, cid", null);
            listView.setAdapter(new ProgramsListAdapter(getContext(), cursor));
            // The old cursor is closed only after the new adapter is set, so the list never reads
            // from a closed cursor.
            if (oldCursor != null) oldCursor.close();
        }
        // Runs even without a context, because updateFooter makes its own null checks.
        updateFooter();
    }
    @BindView(R.id.acList)
    ListView listView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_complexes, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Two separate try blocks, so a failure while closing the cursor still lets the database
        // and helper close. sqlDB and helper are still null if onViewCreated never ran, and the
        // resulting exception is swallowed.
        try {
            if (cursor != null) cursor.close();
        } catch (Exception ignored){}
        try {
            sqlDB.close();
            helper.close();
        } catch (Exception ignored){}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) getActivity().setTitle(getString(R.string.menucomplex));
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper and the database are opened once per fragment instance and reused when the
        // view is recreated.
        if (helper == null) {
            helper = new PDBHelper(getContext());
            sqlDB = helper.getReadableDatabase();
        }
        // the last row is the footer, which opens the "add program" dialog
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (getActivity() == null) return;
            // Each row view carries its program id as an Integer tag on lcLL. Also passed to the
            // dialog: 0 and updateUI as the refresh callback.
            if (position < parent.getCount() - 1) DialogViewProgram.show(getActivity(), (Integer) view1.findViewById(R.id.lcLL).getTag(), 0, this::updateUI);
            else ComplexAdd.createNameDialog(getActivity());
        });
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            if (getActivity() == null) return false;
            // The footer position is excluded, and true is returned only when a rename dialog was
            // opened, so every other long press is left unconsumed.
            if (position < parent.getCount() - 1) {
                int idP = (Integer) view1.findViewById(R.id.lcLL).getTag();
                if (ComplexAdd.canEditName(idP)) {
                    ComplexAdd.createNameDialog(getActivity(), idP, this::updateUI);
                    return true;
                }
            }
            return false;
        });
        if (getActivity() != null) {
            // The footer is added here, before onStart's updateUI sets the first adapter.
            footerView = new FrameLayout(getActivity());
            listView.addFooterView(footerView);
        }
    }
}
