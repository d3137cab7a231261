/*
 * Shows the exercise list through an ExercisesListAdapter and lets the user pick exercises for a
 * custom workout. The adapter calls back into setProgress, which shows or hides the faStart button
 * and puts the selection count in the activity title. Tapping a row opens either the Money2 screen
 * or the exercise viewer, depending on pro status and ExerciseData.isPayed. Pressing faStart hands
 * the selected exercises to TrainingStarter. Views are bound in onCreateView and unbound in
 * onDestroyView, which also cleans the adapter.
 */
package taltelin.mback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Locale;

import taltelin.mback.classes.Money;
import taltelin.mback.classes.exercises.ExerciseData;
import taltelin.mback.classes.exercises.ExercisesListAdapter;
import taltelin.mback.helpers.AnimateHelper;

public class Activitys extends Fragment {
    Unbinder unbinder;
    /**
     * Records whether faStart is currently expanded, so collapse and expand only run when the
     * state changes. It starts false to match the GONE state set in onCreateView.
     */
    boolean isVisible = false;
    ExercisesListAdapter exercisesListAdapter;
    public Activitys() {
    }
    private void fillList() {
        if (getContext() == null) return;
        // The adapter is given setProgress as its callback, so each selection change it reports
        // updates the button and the title.
        exercisesListAdapter = new ExercisesListAdapter(getContext(), this::setProgress);
        faList.setAdapter(exercisesListAdapter);
        faList.setOnItemClickListener((parent, view1, position, id) -> {
            if (getActivity() == null) return;
            // The row position is shifted by one before the paid check, so the first row is
            // checked as 1. Non-pro users on a paid row are sent to Money2; every other tap opens
            // the viewer at that position.
            if (!Money.isProEnabled(getActivity()) && ExerciseData.isPayed(position + 1))
                Money2.Start(getActivity());
            else SwipeViewOfExercises.StartViewAll(getActivity(), position);
        });
    }
    private void setTitle(String message) {
        if (getActivity() != null) getActivity().setTitle(message);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activitys, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Hidden before fillList so that the first setProgress with a selection expands it from
        // GONE.
        faStart.setVisibility(View.GONE);
        fillList();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter can be null if fillList returned early for lack of a context.
        if (exercisesListAdapter != null) {
            exercisesListAdapter.clean();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-syncs the button and the title each time the fragment starts.
        setProgress();
    }

    @OnClick(R.id.faStart)
    public void onViewClicked() {
        startTrain();
    }
    void setProgress() {
        // A missing adapter, a null selection or an empty selection all count as nothing selected:
        // the button collapses and the title is the bare string.
        if (exercisesListAdapter == null || exercisesListAdapter.getSelectedExercises() == null || exercisesListAdapter.getSelectedExercises().size() == 0) {
            if (isVisible) AnimateHelper.collapse(faStart);
            isVisible = false;
            setTitle(getString(R.string.lsExercises));
        } else {
            if (!isVisible) AnimateHelper.expand(faStart);
            isVisible = true;
            // With three exercises selected the title becomes the lsExercises text followed by "
            // (3)". Locale.US keeps the count in ASCII digits.
            setTitle(String.format(Locale.US, "%s (%d)", getString(R.string.lsExercises), exercisesListAdapter.getSelectedExercises().size()));
        }

    }
    private void startTrain() {
        // Does nothing without a context, without an adapter or with an empty selection.
        if (getContext() == null || exercisesListAdapter == null || !(exercisesListAdapter.getSelectedExercises().size() > 0)) {
            return;
        }
        TrainingStarter.StartCustomWorkout(getActivity(), exercisesListAdapter.getSelectedExercisesA());
    }
    @BindView(R.id.faList)
    ListView faList;
    @BindView(R.id.faStart)
    Button faStart;
}
