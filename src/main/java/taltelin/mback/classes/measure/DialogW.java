/*
 * Shows a bottom sheet with two number pickers that together give a weight with one decimal digit,
 * and passes the chosen value to Resultant. The first picker holds the whole part and the second a
 * single digit from 0 to 9. In imperial mode the opening value is passed through Utils.getLB
 * before it is split across the pickers, and the picked value is passed through Utils.getKG before
 * it is returned.
 */
package taltelin.mback.classes.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mback.R;
import taltelin.mback.helpers.Utils;

public class DialogW {

    public DialogW(Context context, final boolean units, float valueForOpen, final Resultant resultant, String title) {
        // With no callback or no context the constructor returns without showing a dialog.
        if (resultant == null) return;
        if (context == null) return;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_weight, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheet);
        final NumberPicker np1, np2;
        ((TextView) v.findViewById(R.id.wdTitle)).setText(title);
        np1 = v.findViewById(R.id.wNum1);
        np2 = v.findViewById(R.id.wNum2);
        np1.setWrapSelectorWheel(false);
        np2.setMaxValue(9);
        np2.setMinValue(0);
        // Metric allows 20 to 220 on the first picker; imperial allows 40 to 750 and switches the
        // unit label to the pound text.
        if (units) {
            np1.setMaxValue(220);
            np1.setMinValue(20);
        } else {
            np1.setMaxValue(750);
            np1.setMinValue(40);
            ((TextView) v.findViewById(R.id.wVal)).setText(context.getString(R.string.txt_lb));
        }
        np2.setWrapSelectorWheel(false);
        // A value of zero or less opens on 70, converted for imperial, with the decimal picker at
        // 0.
        if (valueForOpen > 0) {
            np1.setValue(Utils.getKGOnly(units ? valueForOpen : (float) Utils.getLB(valueForOpen)));
            np2.setValue(Utils.getGOnly(units ? valueForOpen : (float) Utils.getLB(valueForOpen)));
        } else {
            np1.setValue(Utils.getKGOnly(units ? 70f : (float) Utils.getLB(70f)));
            np2.setValue(0);
        }
        v.findViewById(R.id.wSet).setOnClickListener(v1 -> {
            // Metric returns the combined picker value as it is; the imperial branch converts it
            // with Utils.getKG first.
            if (units) {
                resultant.result((float) Utils.getDoubleFrom2Int(np1.getValue(), np2.getValue()));
            } else {
                resultant.result(Utils.getKG((float) Utils.getDoubleFrom2Int(np1.getValue(), np2.getValue())));

            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.show();
    }

    public interface Resultant {
        void result(float result);
    }
}
