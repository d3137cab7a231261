/*
 * Builds the pre-workout settings dialog and starts the workout activity from it. The static entry
 * points choose the exercise list and starting times, refuse an empty list with a toast, then
 * construct the dialog. A free list uses the custom settings, while a program day uses its own
 * times unless custom settings override them. Inside, a four-slot array holds work, ready, rest
 * and circle count. Plus and minus buttons change it in steps, animate the estimated length from
 * old to new value, and refresh the calorie range where work time or circles change; OK passes the
 * final values and the sort option to MTrain.initWorkout.
 */
package taltelin.mback.classes.train;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.MSettings;
import taltelin.mback.classes.Money;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.classes.program.ComplexTrain;
import taltelin.mback.helpers.Utils;

public class DialogSetTrain {




    /**
     * Returns true when the caller must stop. A null or empty list shows the error toast, so each
     * caller only needs an early return.
     */
    private static boolean checkStart(Context mContext, List<Integer> arr) {
        if (arr == null || arr.size() == 0)
        {
            Utils.toast(mContext, mContext.getString(R.string.DialogSetTrainError));
            return true;
        }
        return false;
    }

    /**
     * trainID -1 is passed for a list that belongs to no program. The empty short name hides the
     * second label.
     */
    public static void startCustomWorkout(Activity mContext, ArrayList<Integer> list) {
        if (checkStart(mContext, list)) return;
        new DialogSetTrain(
                mContext,
                list,
                -1,
                MSettings.getCustomWorkTime(mContext),
                MSettings.getCustomReadyTime(mContext),
                MSettings.getCustomRestTime(mContext),
                mContext.getString(R.string.customProgram),
                ""
        );
    }

    public static void startNextWorkout(Activity mContext) {
        // Resolves the active day of the active complex, then goes through the same path as a
        // program day chosen directly.
        startProgramWorkout(mContext, Complex.GetActiveTrain(mContext, Complex.getActiveComplex(mContext)));
    }

    /**
     * Each time falls back to the day's own value unless the matching custom switch in MSettings
     * is on.
     */
    public static void startProgramWorkout(Activity mContext, int trainID) {
        ComplexTrain tPos = new ComplexTrain(mContext, trainID);
        if (checkStart(mContext, tPos.lAct)) return;
        new DialogSetTrain(
                mContext,
                tPos.lAct,
                trainID,
                MSettings.isCustomWorkTime(mContext) ? MSettings.getCustomWorkTime(mContext) : tPos.tdo,
                MSettings.isCustomReadyTime(mContext) ? MSettings.getCustomReadyTime(mContext) : tPos.tready,
                MSettings.isCustomRestTime(mContext) ? MSettings.getCustomRestTime(mContext) : tPos.trest,
                tPos.getNameOnly(),
                tPos.getShortName()
        );
    }

    /**
     * The constructor is private and shows the dialog itself, so dialogs are only created through
     * the static starters.
     */
    private DialogSetTrain(final Activity mContext,
                           final ArrayList<Integer> lAct,
                           final int trainID,
                           int tdo,
                           int tready,
                           int trest,
                           String programName,
                           String shortName) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_set_train);


        final TextView tdoText = dialog.findViewById(R.id.stdTime),
                tReadyText = dialog.findViewById(R.id.stdReady),
                tRestText = dialog.findViewById(R.id.stdRest),
                tLengthText = dialog.findViewById(R.id.dseLength),
                tCircles = dialog.findViewById(R.id.dstCircles),
                tCaloryText = dialog.findViewById(R.id.dseCalories);

        // Slots 0 to 3 hold work, ready, rest and circles, and circles start at 1. An array is
        // used so the click lambdas can change values that a captured local int could not.
        int[] times = new int[]{
                tdo,
                tready,
                trest,
                1

        };

        //Main params
        tdoText.setText(String.valueOf(times[0]));
        tReadyText.setText(String.valueOf(times[1]));
        tRestText.setText(String.valueOf(times[2]));

        tCircles.setText(String.valueOf(times[3]));

        ((TextView) dialog.findViewById(R.id.dseProgram)).setText(programName);
        ((TextView) dialog.findViewById(R.id.dseProgram2)).setText(shortName);
        // Only the second label is hidden when its text is empty; custom workouts pass "", so just
        // the program name shows.
        dialog.findViewById(R.id.dseProgram2).setVisibility(shortName.equals("")?View.GONE:View.VISIBLE);



        //Calory
        tLengthText.setText(Utils.getTimeWrite(MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])));
        // Calories depend only on work time and circles, so the ready and rest buttons below never
        // refresh this label.
        tCaloryText.setText(getCalory(mContext, lAct, times[0], times[3]));
        //List
        ((TextView) dialog.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d", lAct.size()));


        // Circles never drop below 1, and at 1 the tap only rewrites the labels. The old length is
        // recomputed with times[3] + 1 because the decrement has already happened.
        dialog.findViewById(R.id.dstCirclesM).setOnClickListener(v -> {
            if (times[3] > 1) {
                times[3]--;
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3] + 1),
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])

                );
                tCaloryText.setText(getCalory(mContext, lAct, times[0], times[3]));
            } else {
                times[3] = 1;
                tCaloryText.setText(getCalory(mContext, lAct, times[0], times[3]));
            }
            tCircles.setText(String.valueOf(times[3]));
        });

        // There is no upper bound on circles; each tap adds one and recomputes from the previous
        // count, times[3] - 1.
        dialog.findViewById(R.id.dstCirclesP).setOnClickListener(v -> {
            times[3]++;
            Utils.animateTextTime(tLengthText,
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3] - 1),
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])

            );
            tCaloryText.setText(getCalory(mContext, lAct, times[0], times[3]));
            tCircles.setText(String.valueOf(times[3]));
        });


        // Work time has a floor of 10. A value of 15 or more drops by 5, a value from 11 to 14
        // snaps to 10, and 10 or less does nothing. Example: 12 animates the label from 12 to 10
        // and the length from its work-12 total to its work-10 total.
        dialog.findViewById(R.id.dstdom).setOnClickListener(v -> {
            if (times[0] >= 15) {
                times[0] -= 5;
                Utils.animateTextTimeSimple(tdoText, times[0] + 5, times[0]);
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0] + 5, times[1], times[2], times[3]),
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])
                );
                tCaloryText.setText(getCalory(mContext, lAct, times[0], times[3]));
            } else if (times[0] > 10) {
                // The labels and calories use the literal 10 before times[0] is set, so both
                // animations start from the old value.
                Utils.animateTextTimeSimple(tdoText, times[0], 10);
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3]),
                        MTrain.getTrainTime(mContext, lAct, 10, times[1], times[2], times[3])
                );
                tCaloryText.setText(getCalory(mContext, lAct, 10, times[3]));
                times[0] = 10;
            }
        });
        dialog.findViewById(R.id.dstdop).setOnClickListener(v -> {
            times[0] += 5;
            Utils.animateTextTimeSimple(tdoText, times[0] - 5, times[0]);
            Utils.animateTextTime(tLengthText,
                    MTrain.getTrainTime(mContext, lAct, times[0] - 5, times[1], times[2], times[3]),
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])
            );
            tCaloryText.setText(getCalory(mContext, lAct, times[0], times[3]));
        });


        dialog.findViewById(R.id.dstreadym).setOnClickListener(v -> {
            // Ready time has a floor of 0 and follows the same pattern: 5 or more drops by 5, and
            // 1 to 4 snaps to 0. Example: 3 animates from 3 to 0.
            if (times[1] >= 5) {
                times[1] -= 5;
                Utils.animateTextTimeSimple(tReadyText, times[1] + 5, times[1]);
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1] + 5, times[2], times[3]),
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])
                );
            } else if (times[1] > 0) {
                Utils.animateTextTimeSimple(tReadyText, times[1], 0);
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3]),
                        MTrain.getTrainTime(mContext, lAct, times[0], 0, times[2], times[3])
                );
                times[1] = 0;
            }
        });
        dialog.findViewById(R.id.dstreadyp).setOnClickListener(v -> {
            times[1] += 5;
            Utils.animateTextTimeSimple(tReadyText, times[1] - 5, times[1]);
            Utils.animateTextTime(tLengthText,
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1] - 5, times[2], times[3]),
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])
            );
        });
        //Rest
        dialog.findViewById(R.id.dstrm).setOnClickListener(v -> {
            // Rest follows the ready-time rules with a floor of 0, and here the length animation
            // runs before the label animation.
            if (times[2] >= 5) {
                times[2] -= 5;
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2] + 5, times[3]),
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])
                );
                Utils.animateTextTimeSimple(tRestText, times[2] + 5, times[2]);
            } else if (times[2] > 0) {
                Utils.animateTextTimeSimple(tRestText, times[2], 0);
                Utils.animateTextTime(tLengthText,
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3]),
                        MTrain.getTrainTime(mContext, lAct, times[0], times[1], 0, times[3])
                );
                times[2] = 0;
            }
        });
        // Ready and rest increases, like this one, change only the length, since getCalory ignores
        // both times.
        dialog.findViewById(R.id.dstrp).setOnClickListener(v -> {
            times[2] += 5;
            Utils.animateTextTimeSimple(tRestText, times[2] - 5, times[2]);
            Utils.animateTextTime(tLengthText,
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2] - 5, times[3]),
                    MTrain.getTrainTime(mContext, lAct, times[0], times[1], times[2], times[3])
            );
        });
        //SortMe
        final ImageView sortMe = dialog.findViewById(R.id.dstSortMe);
        // The sort option starts off every time the dialog opens, and only pro users can switch it
        // on.
        sortMe.setSelected(false);
        sortMe.setImageResource(sortMe.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no2);
        dialog.findViewById(R.id.dstSortMeL).setOnClickListener(v -> {
            if (Money.isProEnabled(mContext)) {
                sortMe.setSelected(!sortMe.isSelected());
                sortMe.setImageResource(sortMe.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no2);
            } else {
                Money.showProDialogue(mContext);
            }
        });


        ((Dialog) dialog).findViewById(R.id.stdBOK).setOnClickListener(v -> {
            dialog.dismiss();
            // initWorkout takes rest first, then work, then ready, then circles, so this argument
            // order differs from the order of the slots in times.
            mContext.startActivity(MTrain.initWorkout(
                    mContext,
                    trainID,
                    lAct,
                    times[2],
                    times[0],
                    times[1],
                    times[3],
                    sortMe.isSelected()
            ));
            mContext.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
        });

        dialog.getWindow().setLayout(Utils.getDialogWidth(mContext, 96), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();
    }

    /**
     * Returns a range from 95% to 100% of MTrain's estimate, both ends rounded to whole numbers.
     * If both ends print the same, the lower end drops by one. Example: maxCal 8 gives min 7.6,
     * both print as 8, so min becomes 6.6 and the result is "7 - 8".
     */
    public static String getCalory(Context context, ArrayList<Integer> lAct, int tDo, int tTraining) {
        float maxCal = MTrain.getTrainCalories(context, lAct, tDo, tTraining),
                minCal = maxCal * .95f;
        // keep the displayed range from collapsing to a single value
        if (String.format(Locale.US, "%.0f", minCal).equals(String.format(Locale.US, "%.0f", maxCal))) minCal--;
        return String.format(Locale.US, "%.0f - %.0f", minCal, maxCal);
    }
}
