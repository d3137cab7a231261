package taltelin.mback.helpers.sort2;

import android.content.Context;

import java.util.ArrayList;

import taltelin.mback.classes.MSettings;
import taltelin.mback.classes.exercises.ExerciseData;
import taltelin.mback.classes.money.Money;
import taltelin.mback.classes.train.Workout;

/**
 * One row of the sort list: an exercise id, its work seconds and whether it is in the workout.
 */
public class ExerciseDataList {
    public int id;
    public int timeDo;
    public boolean isSelected;

    public ExerciseDataList(int id, int timeDo, boolean isSelected) {
        this.id = id;
        this.timeDo = timeDo;
        this.isSelected = isSelected;
    }

    public ExerciseDataList(ExerciseDataList other) {
        this(other.id, other.timeDo, other.isSelected);
    }

    public static ArrayList<ExerciseDataList> fillListFromMAct(Workout workout, boolean selected) {
        ArrayList<ExerciseDataList> list = new ArrayList<>();
        if (workout == null) return list;
        for (int i = 0; i < workout.getExerIds().size(); i++)
            list.add(new ExerciseDataList(workout.getExerIds().get(i), workout.getExerTimes().get(i), selected));
        return list;
    }

    /**
     * Adds the rest of the catalogue (all of it with pro, the free part without) as unselected
     * rows with the custom work time.
     */
    public static void uppendList(Context context, ArrayList<ExerciseDataList> list) {
        if (list == null) return;
        ArrayList<Integer> all = Money.Companion.isProEnabled(context) ? ExerciseData.getSortedExercises() : ExerciseData.getSortedExercisesFree();
        int timeDo = MSettings.getCustomWorkTime(context);
        for (Integer id : all) {
            boolean listed = false;
            for (ExerciseDataList e : list) if (e.id == id) listed = true;
            if (!listed) list.add(new ExerciseDataList(id, timeDo, false));
        }
    }

    /** Writes the selected rows, in list order, into the workout. */
    public static void updateWorkout(Workout workout, ArrayList<ExerciseDataList> list) {
        if (workout == null || list == null) return;
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Integer> times = new ArrayList<>();
        for (ExerciseDataList e : list) {
            if (!e.isSelected) continue;
            ids.add(e.id);
            times.add(e.timeDo);
        }
        workout.setNewLists(ids, times);
    }

    /** Writes every row so list positions index the workout; unselected rows get a time of 0. */
    public static void updateWorkoutAll(Workout workout, ArrayList<ExerciseDataList> list) {
        if (workout == null || list == null) return;
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Integer> times = new ArrayList<>();
        for (ExerciseDataList e : list) {
            ids.add(e.id);
            times.add(e.isSelected ? e.timeDo : 0);
        }
        workout.setNewLists(ids, times);
    }
}
