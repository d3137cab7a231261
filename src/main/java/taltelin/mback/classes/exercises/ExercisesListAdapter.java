package taltelin.mback.classes.exercises;

import android.content.Context;

import java.util.ArrayList;

import taltelin.mback.classes.sort.ExercisesSortListAdapter;
import taltelin.mback.helpers.Utils;

/**
 * Checkbox list of every exercise in id order for Activitys (row position = id - 1). Rows and
 * locking are those of ExercisesSortListAdapter; each tick is passed on through SelectExercises.
 */
public class ExercisesListAdapter extends ExercisesSortListAdapter {
    public interface SelectExercises {
        void selected();
    }

    public ExercisesListAdapter(Context context, SelectExercises selectExercises) {
        super(context, ExerciseData.getSortedExercises(), position -> selectExercises.selected(), new ArrayList<>(), 0, 0);
    }

    /** Ids in the order they were ticked. */
    public ArrayList<Integer> getSelectedExercises() {
        return selectedExercises;
    }

    /** The ticked ids joined with spaces, e.g. "3 12 7". */
    public String getSelectedExercisesA() {
        return Utils.getStringFromArray(selectedExercises.toArray(new Integer[0]), " ");
    }
}
