/*
 * Shows a full-width bottom dialog after the active program is completed. The message names the
 * active program in upper case, while the icon and background are taken from program cid + 1. The
 * first button makes cid + 1 active and asks the caller, through the interface, to refresh. The
 * second button repeats the active program and does not notify the caller. Nothing is shown if the
 * activity is null or finishing.
 */
package taltelin.mback.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import taltelin.mback.R;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.classes.program.ComplexInfo;

public class DialogChangeCompletedProgram {

    public static void init(Activity activity, SQLiteDatabase db, DialogChangeCompletedProgramInterface dialogChangeCompletedProgramInterface){
        // Skips building a dialog for an activity that is absent or closing.
        if (activity == null || activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_buy_pro);

        // Read once when the dialog opens, so the next button advances from this snapshot's cid.
        Complex activeComplex = new Complex(activity, Complex.getActiveComplex(activity));

        TextView text2 = dialog.findViewById(R.id.mvPro2);
        text2.setText(String.format("%s: %s.", activity.getString(R.string.fillNextProgram), activeComplex.name.toUpperCase()));
        // Example: if the active cid is 2, the icon and background shown are those of program 3.
        Glide.with(activity).load(ComplexInfo.getProgramIcon(activity, activeComplex.cid + 1)).into((ImageView) dialog.findViewById(R.id.mvProButt));
        dialog.findViewById(R.id.mvProBG).setBackground(ContextCompat.getDrawable(activity, ComplexInfo.programBG(activeComplex.cid + 1)));

        ((Button) dialog.findViewById(R.id.mvProb1)).setText(activity.getString(R.string.fillNextProgramNext));
        dialog.findViewById(R.id.mvProb1).setOnClickListener(v -> {
            dialog.dismiss();
            // The switch happens before the callback, so updatePrograms already sees the new
            // active program.
            Complex.setActiveComplex(activity, activeComplex.cid + 1);
            dialogChangeCompletedProgramInterface.updatePrograms();
        });
        dialog.findViewById(R.id.mvProb2).setOnClickListener(v -> {
            // Reads the active id again at click time instead of using activeComplex.
            Complex.repeatProgram(activity, Complex.getActiveComplex(activity));
            dialog.dismiss();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();

    }
    /**
     * Implemented by the caller so it can refresh its program views after the next program is made
     * active.
     */
    public interface DialogChangeCompletedProgramInterface{
        void updatePrograms();
    }
}
