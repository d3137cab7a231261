/*
 * Shows a confirmation dialog for leaving a training: Finish closes it and calls Result.complete,
 * and Continue only closes it. The picture shows exit_train_man when MParameters.getSex returns
 * true and exit_train1 otherwise.
 */
package taltelin.mback.classes.train;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import taltelin.mback.R;
import taltelin.mback.classes.MParameters;

public class DialogExitTrain {
    public static void init(Activity activity, final Result result) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_train_exit);
        ImageView exit = dialog.findViewById(R.id.det_women2);
        exit.setImageResource(MParameters.getSex(activity)? R.drawable.exit_train_man: R.drawable.exit_train1);
        dialog.findViewById(R.id.detFinish).setOnClickListener(v -> {
            dialog.dismiss();
            // complete runs after dismiss, so the callback sees the dialog already closed.
            result.complete();
        });
        dialog.findViewById(R.id.detContinue).setOnClickListener(v -> dialog.dismiss());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        }
        dialog.show();
    }
    /**
     * Callback given to init; complete is called only from the Finish button.
     */
    public interface Result{
        void complete();
    }

}
