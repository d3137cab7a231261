package taltelin.mback.classes.exercises;

import android.content.Context;

import java.util.ArrayList;

import taltelin.mback.R;
import taltelin.mback.helpers.Utils;

public class Breath {
    public static String getBreath(Context context, int id){
        // The stored values are 1-based indexes into eBreathType, joined with ", ". An empty list
        // gives "".
        ArrayList<Integer> bS = Utils.getListFromString(ExerciseData.getBreath(context, id));
        StringBuilder bSBuilder = new StringBuilder();
        for (Integer b : bS){
            if (!bSBuilder.toString().equals("")) bSBuilder.append(", ");
            bSBuilder.append(context.getResources().getStringArray(R.array.eBreathType)[b-1]);
        }
        return bSBuilder.toString();
    }
}
