/*
 * Keeps a single pending Google Fit action in the "myprefs" preferences and replays it later.
 * addAction stores the action's enum name, its time as "yyyy-MM-dd HH:mm:ss" text and two floats.
 * hasActions reports whether a non-NONE action is stored. doAction reads everything back, passes
 * it to the matching GFit method and then clears the slot. There is one slot, so each addAction
 * overwrites whatever was stored before.
 */
package taltelin.mback.classes.gfit;

import android.app.Activity;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GFitHelper {
    /**
     * Stored by name() and read back with valueOf, so renaming a constant makes an already stored
     * action unreadable.
     */
    public enum TypeAction{
        INSERT_WEIGHT,
        EDIT_WEIGHT,
        DELETE_WEIGHT,
        INSERT_ACTIVITY,
        DELETE_ACTIVITY,
        NONE
    }

    /**
     * Returns without storing anything unless the Google Fit flag is on. Each of the four values
     * is written through its own editor and apply() call.
     */
    public static void addAction(Activity activity, TypeAction action, Calendar actionTime, float data, float data2){
        if (!GFit.useGoogleFit(activity)) return;
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("gFitAction", action.name()).apply();
        // Seconds are the finest unit kept; doAction parses the text with the same pattern, so
        // milliseconds are lost.
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("gFitActionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(actionTime.getTime())).apply();
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putFloat("gFitActionData", data).apply();
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putFloat("gFitActionData2", data2).apply();
    }
    public static boolean hasActions(Activity activity){
        // A missing key falls back to NONE, which makes the result false.
        return !activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("gFitAction", TypeAction.NONE.name()).equals(TypeAction.NONE.name());
    }
    /**
     * Resets only the action and the first float; the time and second float stay stored, but
     * doAction ignores them once the action is NONE.
     */
    public static void clearAction(Activity activity){
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("gFitAction", TypeAction.NONE.name()).apply();
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putFloat("gFitActionData", 0).apply();
    }
    public static void doAction(Activity activity){
        TypeAction type = TypeAction.NONE;
        String actionString = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("gFitAction", TypeAction.NONE.name());
        // An empty string keeps NONE; any other text that is not a constant name makes valueOf
        // throw IllegalArgumentException.
        if (!actionString.equals("")) type = TypeAction.valueOf(actionString);
        float data = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getFloat("gFitActionData", 0);
        float data2 = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getFloat("gFitActionData2", 0);
        String timeString = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("gFitActionTime", "");
        Calendar time = Calendar.getInstance();
        // A missing or unparsable time turns the action into NONE, so nothing is replayed using
        // the current time instead.
        if (!timeString.equals("")) {
            try {
                time.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeString));
            } catch (ParseException e) {
                type=TypeAction.NONE;
            }
        } else type=TypeAction.NONE;

        switch (type){
            case DELETE_ACTIVITY:
                // The first float carries the exercise id and is truncated by the cast, e.g. 12.0f
                // becomes 12.
                GFit.activityDelete(activity, time, (int)data);
                break;
            case INSERT_ACTIVITY:
                GFit.activityInsert(activity, time, (int)data, data2);
                break;
            case DELETE_WEIGHT:
                GFit.weightDelete(activity, time);
                break;
            case EDIT_WEIGHT:
                GFit.weightUpdate(activity, time, data);
                break;
            case INSERT_WEIGHT:
                GFit.weightInsert(activity, time, data);
                break;
            default:
        }
        // Runs for every branch, including NONE and a failed time parse, so a failed action is
        // dropped rather than retried.
        clearAction(activity);
    }
}
