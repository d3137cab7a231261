/*
 * Shows a bottom sheet with one number picker for a length in the caller's unit and returns the
 * chosen value in centimetres through Resultant. Bounds and the default come from a table of
 * centimetre values, converted with Converter.getLength for display and converted back with
 * Converter.getCM when the user confirms.
 */
package taltelin.mback.classes.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mback.R;

public class DialogL {
    public DialogL(Context context, final boolean units, int valueForOpen, final Resultant resultant, int type, String tilte) {
        // Each row, selected by type, holds {minimum, maximum, default} in centimetres; type must
        // be 0 or 1, or indexing throws ArrayIndexOutOfBoundsException.
        int[][] dialogLengthValue = {{0, 50, 15},
                {0, 50, 15}};
        final BottomSheetDialog dialog;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_length, null);
        dialog = new BottomSheetDialog(context, R.style.BottomSheet);
        ((TextView) v.findViewById(R.id.smTitle)).setText(tilte);
        ((TextView) v.findViewById(R.id.smType)).setText(String.format("%s.", context.getResources().getString(units ? R.string.txt_sm : R.string.txt_ftin)));
        final NumberPicker picker = (NumberPicker) v.findViewById(R.id.smNum);
        picker.setMinValue(Converter.getLength(units, dialogLengthValue[type][0]));
        picker.setMaxValue(Converter.getLength(units, dialogLengthValue[type][1]));
        // A value of zero or less opens on the row's default, e.g. 15 cm, which the imperial
        // picker shows as 5.
        picker.setValue(Converter.getLength(units, valueForOpen <= 0 ? dialogLengthValue[type][2] : valueForOpen));
        picker.setWrapSelectorWheel(false);
        v.findViewById(R.id.smSet).setOnClickListener((view) -> {
            // The picked value goes back through getCM, e.g. an imperial 5 is returned as (int)(6
            // × 2.54) = 15.
            resultant.result(Converter.getCM(units, picker.getValue()));
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.show();
    }

    public interface Resultant {
        void result(int result);
    }
}
