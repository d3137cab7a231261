/*
 * Shows a dialog for editing three timing values of a workout held in curSet, alongside the
 * exercise count from sortArray and live totals. Each minus or plus button changes one slot of
 * curSet by 5, animates that value's label from the old value to the new one, and animates the
 * length label between MTrain.getTrainTime computed with the old and the new values. The caller's
 * array is edited in place, and the OK button passes that same array to the
 * DialogSetWorkoutTimeResult callback before dismissing. The static getCalory formats a calorie
 * range, and the dialog refreshes it whenever curSet[0] changes.
 */
package taltelin.mback.classes.workouts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.Money;
import taltelin.mback.classes.train.MTrain;
import taltelin.mback.helpers.Utils;

public class DialogSetWorkoutTime {

    /**
     * curSet must hold at least four ints: slots 0, 1 and 2 feed stdTime, stdReady and stdRest,
     * and slot 3 is passed unchanged as the last argument of getTrainTime and getTrainCalories,
     * since no button here alters it.
     */
    public DialogSetWorkoutTime(Activity act, ArrayList<Integer> sortArray, String curTitle, int[] curSet, DialogSetWorkoutTimeResult result) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_set_train);
        TextView stdTime = dialog.findViewById(R.id.stdTime);
        TextView stdReady = dialog.findViewById(R.id.stdReady);
        TextView stdRest = dialog.findViewById(R.id.stdRest);

        TextView stdLength = dialog.findViewById(R.id.dseLength);
        TextView stdCalories = dialog.findViewById(R.id.dseCalories);
        stdTime.setText(String.valueOf(curSet[0]));
        stdReady.setText(String.valueOf(curSet[1]));
        stdRest.setText(String.valueOf(curSet[2]));
        ((TextView)dialog.findViewById(R.id.dseProgram)).setText(curTitle);

        // These rows of the layout are not used by this dialog, so they are hidden and only the
        // timing controls remain.
        dialog.findViewById(R.id.dseProgram2).setVisibility(View.GONE);
        dialog.findViewById(R.id.dstSortL).setVisibility(View.GONE);
        dialog.findViewById(R.id.dstCirclesL).setVisibility(View.GONE);
        ((Button)dialog.findViewById(R.id.stdBOK)).setText(R.string.save);

        // The length and calorie texts start from the incoming curSet values, before any button is
        // pressed.
        stdLength.setText(Utils.getTimeWrite(MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3])));
        stdCalories.setText(getCalory(act, sortArray, curSet[0], curSet[3]));
        ((TextView)dialog.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d", sortArray.size()));

        // work time never goes below 10
        dialog.findViewById(R.id.dstdom).setOnClickListener(view -> {
            // Steps down by 5 while the result stays at 15 or more before the step, e.g. 17
            // becomes 12; a value from 11 to 14 snaps straight to 10, and 10 or below does
            // nothing. curSet[0] is written first, so the old value is rebuilt as curSet[0] + 5
            // for the animations.
            if (curSet[0] >= 15) {
                curSet[0] = curSet[0] - 5;
                Utils.animateTextTimeSimple(stdTime, curSet[0] + 5, curSet[0]);
                Utils.animateTextTime(stdLength,
                        MTrain.getTrainTime(act, sortArray, curSet[0] + 5, curSet[1], curSet[2], curSet[3]),
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]));
                stdCalories.setText(getCalory(act, sortArray, curSet[0], curSet[3]));
            } else if (curSet[0] > 10) {
                Utils.animateTextTimeSimple(stdTime, curSet[0], 10);
                Utils.animateTextTime(stdLength,
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]),
                        MTrain.getTrainTime(act, sortArray, 10, curSet[1], curSet[2], curSet[3]));
                stdCalories.setText(getCalory(act, sortArray, 10, curSet[3]));
                // Assigned only after the animations and calorie text, which still read the old
                // value from curSet[0]; for example, 12 animates down to 10 here.
                curSet[0] = 10;
            }
        });
        // Increasing has no upper bound; the slot is bumped first and the previous value is
        // recovered as curSet[0] - 5. The calorie text follows because getCalory depends on this
        // slot.
        dialog.findViewById(R.id.dstdop).setOnClickListener(view -> {
            curSet[0] = curSet[0] + 5;
            Utils.animateTextTimeSimple(stdTime, curSet[0] - 5, curSet[0]);
            Utils.animateTextTime(stdLength,
                    MTrain.getTrainTime(act, sortArray, curSet[0] - 5, curSet[1], curSet[2], curSet[3]),
                    MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]));
            stdCalories.setText(getCalory(act, sortArray, curSet[0], curSet[3]));
        });
        View dstreadym=dialog.findViewById(R.id.dstreadym);
        dstreadym.setOnClickListener(view -> {
            // Same stepping as the work time but with a floor of 0: 7 becomes 2, 3 snaps to 0, and
            // 0 does nothing. Calories are not refreshed for ready or rest changes, since
            // getCalory reads only slots 0 and 3.
            if (curSet[1] >= 5) {
                curSet[1] = curSet[1] - 5;
                Utils.animateTextTimeSimple(stdReady, curSet[1] + 5, curSet[1]);
                Utils.animateTextTime(stdLength,
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1] + 5, curSet[2], curSet[3]),
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]));
            } else if (curSet[1] > 0) {
                Utils.animateTextTimeSimple(stdReady, curSet[1], 0);
                Utils.animateTextTime(stdLength,
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]),
                        MTrain.getTrainTime(act, sortArray, curSet[0], 0, curSet[2], curSet[3]));
                curSet[1] = 0;
            }
        });
        dialog.findViewById(R.id.dstreadyp).setOnClickListener(view -> {
            curSet[1] = curSet[1] + 5;
            Utils.animateTextTimeSimple(stdReady, curSet[1] - 5, curSet[1]);
            Utils.animateTextTime(stdLength,
                    MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1] - 5, curSet[2], curSet[3]),
                    MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]));
        });
        // Rest time steps like ready time, down by 5 to a floor of 0, with a value from 1 to 4
        // snapping to 0.
        dialog.findViewById(R.id.dstrm).setOnClickListener(view -> {
            if (curSet[2] >= 5) {
                curSet[2] = curSet[2] - 5;
                Utils.animateTextTime(stdLength,
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2] + 5, curSet[3]),
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]));
                Utils.animateTextTimeSimple(stdRest, curSet[2] + 5, curSet[2]);
            } else if (curSet[2] > 0) {
                Utils.animateTextTimeSimple(stdRest, curSet[2], 0);
                Utils.animateTextTime(stdLength,
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]),
                        MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], 0, curSet[3]));
                curSet[2] = 0;
            }
        });
        dialog.findViewById(R.id.dstrp).setOnClickListener(view -> {
            curSet[2] = curSet[2] + 5;
            Utils.animateTextTimeSimple(stdRest, curSet[2] - 5, curSet[2]);
            Utils.animateTextTime(stdLength,
                    MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2] - 5, curSet[3]),
                    MTrain.getTrainTime(act, sortArray, curSet[0], curSet[1], curSet[2], curSet[3]));
        });
        // The sort checkbox starts unchecked each time the dialog opens, and its selected state
        // picks which icon is shown.
        final ImageView sortMeImage = dialog.findViewById(R.id.dstSortMe);
        sortMeImage.setSelected(false);
        sortMeImage.setImageResource(sortMeImage.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no2);
        dialog.findViewById(R.id.dstSortMeL).setOnClickListener(view -> {
            // Toggling happens only when Money.isProEnabled returns true; otherwise the pro
            // dialogue is shown and the state stays as it was.
            if (Money.isProEnabled(act)) {
                sortMeImage.setSelected(!sortMeImage.isSelected());
                sortMeImage.setImageResource(sortMeImage.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no2);
            } else {
                Money.showProDialogue(act);
            }
        });
        // Only this button hands curSet to the callback; because the edits were made on the
        // caller's own array, they are already in it even if the dialog closes another way.
        dialog.findViewById(R.id.stdBOK).setOnClickListener(view -> {
            result.result(curSet);
            dialog.dismiss();
        });
        // Width comes from Utils.getDialogWidth and height wraps the content; both are applied
        // after setContentView and before show.
        dialog.getWindow().setLayout(Utils.getDialogWidth(act, 96f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();
    }

    /**
     * Returns a range text from 95% of MTrain's calorie figure up to the figure itself, both
     * rounded to whole numbers. If both ends round to the same text, the lower end drops by one
     * more: for 4 calories, 3.8 also prints as 4, so it becomes 2.8 and the result reads 3 - 4;
     * for 100 it reads 95 - 100.
     */
    public static String getCalory(Context c, ArrayList<Integer> sortArray, int time, int round) {
        float calory = MTrain.getTrainCalories(c, sortArray, time, round);
        float minCal = 0.95f * calory;
        if (String.format(Locale.US, "%.0f", minCal)
                .equals(String.format(Locale.US, "%.0f", calory)))
            minCal = minCal - 1;
        return String.format(Locale.US, "%.0f - %.0f", minCal, calory);
    }

    /**
     * Callback for the saved values; it receives the same int array instance that was passed in as
     * curSet.
     */
    public interface DialogSetWorkoutTimeResult {

        void result(int[] result);
    }
}
