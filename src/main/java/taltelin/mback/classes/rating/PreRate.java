/*
 * Decides when and how to ask the user to rate the app, using flags in the "myprefs"
 * SharedPreferences and the show mode kept by TimeSettings. Instances exist only through init, and
 * showIfNeed picks between a three-button prompt and the star dialog. The star dialog sends four
 * or more stars to the store page through rateToGP and lower ratings to DialogReview, and sets
 * show mode 2 in both cases. rateToGP2 opens the star dialog only when the
 * Utils.timaPassedFromStart check (hours, 2) passes and the trigger flag is set; otherwise it sets
 * mode 2 and opens the store page directly. setAppFirstStartTime and setRateTriggerEnabled write
 * the preferences that this check reads.
 */
package taltelin.mback.classes.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import taltelin.mback.R;
import taltelin.mback.classes.money.Money;
import taltelin.mback.helpers.Utils;

public class PreRate {

    /**
     * Dialogs and their click listeners call cntxRef.get() when they run, while the activity field
     * holds the same Activity strongly for dialog width and string lookups.
     */
    private WeakReference<Context> cntxRef;
    /**
     * When true, showIfNeed falls back to the star dialog even though TimeSettings says no prompt
     * is due.
     */
    private boolean showme = false;
    private Activity activity;

    /**
     * Instances are built only by init, which fills all three fields.
     */
    private PreRate() {
    }

    //Save the first start date
    public static void setAppFirstStartTime(Context context) {
        // The write happens only when Utils.isBooleanKey returns true for
        // "setAppFirstStartTimeGP", so whether the date is ever rewritten depends on that helper.
        if (Utils.isBooleanKey(context, "setAppFirstStartTimeGP")) {
            Calendar c1 = Utils.getCalendarTime("");
            SharedPreferences preferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            // Stored as a Utils.getDateLine string with the "--" separator under the key that
            // rateToGP2 passes to Utils.timaPassedFromStart.
            preferences.edit().putString("setAppFirstStartTimeTime", Utils.getDateLine(c1, "--")).apply();
        }
    }
    public static void rateToGP2(Activity activity){
        // Both conditions must hold for the star dialog; if either fails, the else branch skips
        // the dialog and goes straight to the store page.
        if (Utils.timaPassedFromStart(activity, "setAppFirstStartTimeTime", Utils.TimaPassedFromStart.hours, 2) && isRateTriggerEnabled(activity)){
            Log.d("sosa","start now");
            PreRate.init(activity, false).showPreStarsDialog();
        }else{
            // Mode 2 is the same value that the Never button and the star dialog's Rate button
            // store.
            TimeSettings.setShowMode(activity,2);
            Log.d("sosa", "start gp");
                rateToGP(activity);
        }
    }
    /**
     * Проверяем, включён ли триггер оценки приложения
     */

    public static boolean isRateTriggerEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // Defaults to false, so until setRateTriggerEnabled has run, rateToGP2 always takes the
        // direct store branch.
        boolean isme = preferences.getBoolean("isRateTriggerEnabled1", false);
        Log.d("sos", "isme" + isme);
        return isme;
    }


    public static void showRateDialogIfNeed(Activity activity){
        // Passes showme as false, so only TimeSettings decides whether anything is shown.
        PreRate.init(activity, false).showIfNeed();
    }
    /**
     * Вызывать, после того как условие оценки приложения удовлетворено
     */

    public static void setRateTriggerEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // The key must match the one read in isRateTriggerEnabled.
        preferences.edit().putBoolean("isRateTriggerEnabled1", true).apply();
    }

    public void showIfNeed() {
        // The TimeSettings check takes priority; the showme fallback is tried only when no prompt
        // is due.
        if (TimeSettings.needShowPreRateDialog(cntxRef.get())) {
            showRateDialog();
        } else if (showme) {
            showPreStarsDialog();
        }
    }


    public static void rateToGP(Context context) {
        // Opens the store listing with ACTION_VIEW on the given context.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.rustore.ru/catalog/app/taltelin.mback")));
    }


    /**
     * A null showme throws NullPointerException when it is unboxed into the boolean field.
     */
    public static PreRate init(Activity activity, Boolean showme) {
        PreRate preRate = new PreRate();
        preRate.activity = activity;
        preRate.cntxRef = new WeakReference<>(activity);
        preRate.showme = showme;
        return preRate;
    }

    private void showRateDialog() {
        final Dialog dialog = new Dialog(cntxRef.get());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        // Never stores mode 2 and closes; Later only closes; Rate closes and moves on to the star
        // dialog.
        dialog.findViewById(R.id.drNever).setOnClickListener(v -> {
            TimeSettings.setShowMode(cntxRef.get(), 2);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.drLater).setOnClickListener(v -> {
            // Later leaves the mode at the 1 written below, so whether the prompt returns is left
            // to TimeSettings.
            dialog.dismiss();
        });
        dialog.findViewById(R.id.drRate).setOnClickListener(v -> {
            dialog.dismiss();
            showPreStarsDialog();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth( activity,90), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        // Mode 1 and the last show time are written as soon as the dialog is shown, whichever
        // button is pressed afterwards.
        TimeSettings.setShowMode(cntxRef.get(), 1);
        TimeSettings.saveLastShowTime(cntxRef.get());
    }


    private void showPreStarsDialog() {
        final Dialog dialog = new Dialog(cntxRef.get());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate2);


        RatingBar bar = dialog.findViewById(R.id.dr2Rating);
        TextView t1 = dialog.findViewById(R.id.dr2T1);
        TextView t2 = dialog.findViewById(R.id.dr2T2);
        ImageView pic = dialog.findViewById(R.id.dr2Icon);
        // The float rating is cast to int, so 3.5 stars falls into case 3, and 0 matches no case
        // and leaves the texts unchanged; five stars reuses the rate_4s subtitle.
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            switch ((int) rating) {
                case 1:
                    t1.setText(R.string.rate_1t);
                    t2.setText(R.string.rate_1s);
                    pic.setImageResource(R.drawable.mood1);
                    break;
                case 2:
                    t1.setText(R.string.rate_2t);
                    t2.setText(R.string.rate_2s);
                    pic.setImageResource(R.drawable.mood1);
                    break;
                case 3:
                    t1.setText(R.string.rate_3t);
                    t2.setText(R.string.rate_3s);
                    pic.setImageResource(R.drawable.mood2);
                    break;
                case 4:
                    t1.setText(activity.getString(R.string.rate_4t).toUpperCase());
                    t2.setText(R.string.rate_4s);
                    pic.setImageResource(R.drawable.mood3);
                    break;
                case 5:
                    t1.setText(activity.getString(R.string.rate_5t).toUpperCase());
                    t2.setText(R.string.rate_4s);
                    pic.setImageResource(R.drawable.mood3);
                    break;
            }
        });
        dialog.findViewById(R.id.dr2Rate).setOnClickListener(v -> {
            // Mode 2 is stored before branching, so the prompt is closed off whichever path
            // follows.
            TimeSettings.setShowMode(cntxRef.get(), 2);
            dialog.dismiss();
            // Four or more on the bar's progress opens the store page, while anything lower,
            // including no stars, opens DialogReview instead.
            if (bar.getProgress() >= 4) {
                rateToGP(cntxRef.get());
            } else {
                // DialogReview is constructed only for its side effects, and the instance is not
                // kept.
                new DialogReview(cntxRef.get(), true, "", true, "");
            }

        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity, 90), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    //Information for dialog
    public static String getSystemInfo(Context context) {
        // Pro status shows as "+" or "-" directly after the word "Version".
        String ProV = Money.Companion.isProEnabled(context) ? "+" : "-";
        // The text starts with three newlines and a dashed separator, followed by the infoEmail
        // string and the package name.
        String message = "\n\n"
                + "\n"
                + "----------------------" + "\n"
                + context.getString(R.string.infoEmail)
                + "\nApp code: " + context.getPackageName();
        message += "\nVersion" + ProV + context.getResources().getString(R.string.prefVersionS);
        return message;
    }
}
