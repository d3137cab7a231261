/*
 * Shows a list of question titles with their answers, both read from string array resources, and
 * makes the last row open a review dialog when tapped. onCreateView inflates the layout, binds
 * fQuestions through ButterKnife, attaches the adapter and the click listener, and keeps the
 * Unbinder that onDestroyView later releases. The inner adapter gives every row the title and
 * answer at the same index, except the last row, which shows a call-to-action string in place of
 * its answer.
 */
package taltelin.mback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import taltelin.mback.classes.rating.DialogReview;

public class Questions extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView, which clears
     * fQuestions again.
     */
    Unbinder unbinder;
    @BindView(R.id.fqList)
    ListView fQuestions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_questions, container, false);
        if(getActivity()!=null)
            getActivity().setTitle(R.string.nav_questions);
        // Must run before fQuestions is used on the next lines; until it runs the field is still
        // null.
        unbinder = ButterKnife.bind(this, v);
        if(getContext()!=null) fQuestions.setAdapter(new CustomAdapter(getContext()));
        fQuestions.setOnItemClickListener((parent, view, position, id) -> {
            // Only the final row reacts to a tap; with five titles, getCount() is 5, so only
            // position 4 opens the dialog.
            if(position == fQuestions.getCount()-1) {
                if(getActivity()!=null)
                    new DialogReview(getActivity(), false, getString(R.string.questMess), false, "");
            }
        });
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets fQuestions to null; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
    /**
     * Loads both arrays once in its constructor, and then maps each row position to the same index
     * in each of them.
     */
    private class CustomAdapter extends BaseAdapter {
        private Context mContext;
        String [] qTitles;
        String [] qAnswers;
        CustomAdapter(Context c) {
            mContext = c;
            qTitles = mContext.getResources().getStringArray(R.array.questionTitle);
            qAnswers = mContext.getResources().getStringArray(R.array.questionText);
        }
        /**
         * The row count follows the titles array only, and getView reads qAnswers at the same
         * positions.
         */
        public int getCount() {
            return qTitles.length;
        }
        public Object getItem(int position) {
            return null;
        }
        public long getItemId(int position) {
            return position;
        }
        /**
         * Reuses convertView when the list passes in a recycled row and inflates list_question
         * only when it does not; the last row shows qClickMe as its text.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View grid;
            if (convertView == null) grid = LayoutInflater.from(mContext).inflate(R.layout.list_question, parent, false);
            else grid = convertView;
            ((TextView)grid.findViewById(R.id.listQuestionTitle)).setText(qTitles[position]);
            ((TextView)grid.findViewById(R.id.listQuestionText))
                    .setText(position == getCount()-1?getString(R.string.qClickMe):qAnswers[position]);
            return grid;
        }
    }
}
