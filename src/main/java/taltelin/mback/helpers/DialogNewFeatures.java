/*
 * Shows a one-time dialog listing entries from two parallel string-array resources, one of dates
 * and one of texts, with the last entry first. show first asks needToShow, which checks and then
 * sets a SharedPreferences flag keyed on the last date in the array. It then asks isNewUser, which
 * counts rows in the tdcomplex table, so only users with stored rows see the dialog. show returns
 * whether the dialog was actually displayed.
 */
package taltelin.mback.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import taltelin.mback.R;
import taltelin.mback.db.PDBHelper;

public class DialogNewFeatures {

    public static boolean show(final Activity activity){
        if (!needToShow(activity)) return false;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_features);
        TextView text = dialog.findViewById(R.id.dnfText);
        String[] mDate = activity.getResources().getStringArray(R.array.newFeaturesDate);
        String[] mInfo = activity.getResources().getStringArray(R.array.newFeaturesInfo);
        StringBuilder info = new StringBuilder();
        // Walks from the last index down to the first, so the final resource entry appears at the
        // top; mDate must hold at least as many items as mInfo.
        for (int i = mInfo.length-1; i >=0; i--) {
            // The blank-line separator goes only before the second and later entries, so the text
            // never starts with blank lines.
            if (!info.toString().equals("")) info.append("\n\n");
            info.append(Utils.getDateLine(Utils.getCalendar(mDate[i]), "."));
            info.append("\n");
            info.append(mInfo[i]);
        }
        text.setText(info.toString());
        dialog.findViewById(R.id.dnfOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity,80),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return true;
    }

    // Shown once per latest feature date, and only to users who already have data
    private static boolean needToShow(Context context){
        String[] mDate = context.getResources().getStringArray(R.array.newFeaturesDate);
        String lastDate = mDate[mDate.length-1];
        // The key is the prefix plus the last date with its dashes removed, so each new final date
        // gets a fresh, unset flag.
        if (!context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("prefixShow"+lastDate.replace("-", ""), false)){
            // The flag is saved before the user check, so a user with no rows is still marked and
            // never sees this date's dialog later.
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("prefixShow"+lastDate.replace("-", ""), true).apply();
            return !isNewUser(context);
        }
        return false;
    }

    private static boolean isNewUser(Context context) {
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean isNew = true;
        Cursor c = db.rawQuery("select count(*) as cn from tdcomplex", null);
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                // Any nonzero count marks an existing user; if the cursor is null or has no row,
                // isNew stays true.
                isNew = c.getInt(c.getColumnIndex("cn")) == 0;
            }
        }
        if (c != null) c.close();
        dbHelper.close();
        db.close();
        return isNew;
    }

}
