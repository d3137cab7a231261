/*
 * Saves and restores an unfinished workout through the "myprefs" shared preferences. The
 * one-argument constructor rebuilds a Workout and the progress counters from stored keys. Where a
 * key is absent, the three times fall back to the MSettings custom times, trainId falls back to -1
 * and the counters fall back to 0. saveState writes those same keys and sets the "hasstate" flag,
 * which hasState reads and nullState clears. showDialog lets the user either reopen Training with
 * the RESTORE extra or drop the saved state.
 */
package taltelin.mback.classes.train;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import taltelin.mback.R;
import taltelin.mback.Training;
import taltelin.mback.classes.MSettings;
import taltelin.mback.helpers.Utils;

import static android.content.Context.MODE_PRIVATE;

public class State {
    /**
     * Intent extra key that the continue button in showDialog sets to true.
     */
    public static final String RESTORE = "restoreMe";
    private Context context;

    Workout workout;
    public int workSeconds;
    public int trainId;
    /**
     * Private, and in this class only copied between the preferences and saveState, so its value
     * is kept across a save and restore.
     */
    private int states;
    public int seconds;
    public int currentAct;


    public State(Context context) {
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("myprefs", MODE_PRIVATE);
        // If nothing was saved, the exercise string is empty and each time comes from the matching
        // custom setting; the fourth argument is always 1 here.
        workout = new Workout(context,
                prefs.getInt("timePrepare", MSettings.getCustomReadyTime(context)),
                prefs.getInt("timeDo",  MSettings.getCustomWorkTime(context)),
                prefs.getInt("timeRest",  MSettings.getCustomRestTime(context)),
                1,
                prefs.getString("exercises", ""));
        // A result of -1 means no training id was stored.
        trainId = prefs.getInt("trainId",  -1);
        states = prefs.getInt("states",  0);
        seconds = prefs.getInt("seconds",  0);
        currentAct = prefs.getInt("currentAct",  0);
        workSeconds = prefs.getInt("workSeconds",  0);
    }

    /**
     * Only the workout is set here, so trainId, states, seconds, currentAct and workSeconds start
     * at Java's int default of 0, not -1.
     */
    public State(Context context, Workout workout){
        this.context = context;
        this.workout = workout;
    }
    public static Boolean hasState(Context context){
        SharedPreferences prefs = context.getSharedPreferences("myprefs", MODE_PRIVATE);
        return prefs.getBoolean("hasstate", false);
    }
    /**
     * Only the flag is reset; the stored values remain, and a later State(context) would still
     * read them.
     */
    public static void nullState(Context context){
        SharedPreferences.Editor prefsE = context.getSharedPreferences("myprefs", MODE_PRIVATE).edit();
        prefsE.putBoolean("hasstate", false);
        prefsE.apply();
    }
    public static void showDialog(Activity activity){
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_continue_workout);

        dialog.findViewById(R.id.dcwContinue).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(activity, Training.class);
            intent.putExtra(RESTORE, true);
            activity.startActivity(intent);
        });
        dialog.findViewById(R.id.dcwCancel).setOnClickListener(v -> {
            dialog.dismiss();
            State.nullState(activity);
        });
        // getWindow can return null, so the transparent background, animation and layout are
        // applied only when a window exists.
        if (dialog.getWindow()!=null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity, 90), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Each key written here is one the context constructor reads, so the keys must stay identical
     * for a restore to work.
     */
    void saveState(){
        SharedPreferences.Editor prefsE = context.getSharedPreferences("myprefs", MODE_PRIVATE).edit();
        prefsE.putString("exercises", workout.getExercies());
        prefsE.putInt("workSeconds", workSeconds);
        prefsE.putInt("timeRest", workout.getTimeRest());
        prefsE.putInt("timeDo", workout.getTimeDo());
        prefsE.putInt("timePrepare", workout.getTimePrepare());
        prefsE.putInt("states", states);
        prefsE.putInt("trainId", trainId);
        prefsE.putInt("seconds", seconds);
        prefsE.putInt("currentAct", currentAct);
        // The flag goes into the same editor as the values, so apply commits it together with
        // them.
        prefsE.putBoolean("hasstate", true);
        prefsE.apply();
    }

}
