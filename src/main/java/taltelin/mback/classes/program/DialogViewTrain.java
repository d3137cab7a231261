/*
 * Shows a read-only preview dialog for one day of a program. It fills the title, the work, ready
 * and rest times from times[0..2], the exercise count, the estimated length and calorie range, and
 * the exercise list parsed from tActs. Nothing here changes the program. The Cancel, Edit and
 * Start buttons each dismiss the dialog first. Edit and Start then hand mTrainId back through
 * DialogViewTrainAction, and Edit only does so when pro is enabled or the complex counts as
 * created.
 */
package taltelin.mback.classes.program;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.Money;
import taltelin.mback.classes.train.DialogSetTrain;
import taltelin.mback.classes.train.MTrain;
import taltelin.mback.classes.workouts.ShowSpinner2;
import taltelin.mback.helpers.Utils;

public class DialogViewTrain {
    public static void init(final Activity mContext,
                            final int mComplexId,
                            final int mTrainId,
                            final int tNumber,
                            String tActs,
                            int[] times,
                            final DialogViewTrainAction dialogViewTrainAction) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_view_train);

        ((TextView) dialog.findViewById(R.id.dvtTitle)).setText(String.format(Locale.US, "%s %d.", mContext.getString(R.string.day), tNumber));

        ((TextView) dialog.findViewById(R.id.dvtDo)).setText(String.valueOf(times[0]));
        ((TextView) dialog.findViewById(R.id.dvtReady)).setText(String.valueOf(times[1]));
        ((TextView) dialog.findViewById(R.id.dvtRest)).setText(String.valueOf(times[2]));


        // tActs is parsed into an id list whose size is the exercise count. The same list drives
        // the length, calories and row list below, and the trailing 1 passed to getTrainTime and
        // getCalory previews a single circle.
        ArrayList<Integer> lAct = Utils.getListFromString(tActs);
        ((TextView) dialog.findViewById(R.id.dvtCount)).setText(String.valueOf(lAct.size()));
        ((TextView) dialog.findViewById(R.id.dvtTime)).setText(
                Utils.getTimeWrite(MTrain.getTrainTime(
                        mContext,
                        lAct,
                        times[0],
                        times[1],
                        times[2],
                        1
                )));
        ((TextView) dialog.findViewById(R.id.dvtCalory)).setText(DialogSetTrain.getCalory(
                mContext,
                lAct,
                times[0],
                1
        ));

        ShowSpinner2.show(mContext, lAct, ((RecyclerView) dialog.findViewById(R.id.dvtSpinner)),
                0,
                0,
                0,
                String.format(Locale.US, "%s %d.", mContext.getString(R.string.day), tNumber)
        );

        // The edit icon is visible exactly when an Edit tap would open the pro dialog instead of
        // editing. The same condition is checked again in the Edit listener below.
        dialog.findViewById(R.id.dvtEditIcon).setVisibility((Money.isProEnabled(mContext) || Complex.isCreated(mComplexId)) ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.dvtCancel).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.dvtEdit).setOnClickListener(view -> {
            dialog.dismiss();
            // The condition is evaluated at tap time, not reused from setup, so it reflects pro
            // and complex state at the moment of the tap.
            if (Money.isProEnabled(mContext) || Complex.isCreated(mComplexId))
                dialogViewTrainAction.edit(mTrainId);
            else
                Money.showProDialogue(mContext);

        });
        dialog.findViewById(R.id.dvtStart).setOnClickListener(view -> {
            dialog.dismiss();
            dialogViewTrainAction.start(mTrainId);
        });

        dialog.getWindow().setLayout(Utils.getDialogWidth(mContext, 98), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();
    }

    /**
     * Both callbacks receive the mTrainId given to init, and each runs after the dialog has been
     * dismissed.
     */
    public interface DialogViewTrainAction {
        void edit(int id);

        void start(int id);
    }
}
