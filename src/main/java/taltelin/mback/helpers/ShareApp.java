/*
 * Calls AchVerifier.AchHapenned with id 36, then opens the system share chooser with plain text:
 * the app name as subject, and a localized message followed by a store link as the body.
 */
package taltelin.mback.helpers;

import android.app.Activity;
import android.content.Intent;

import taltelin.mback.R;
import taltelin.mback.classes.ach.AchVerifier;

public class ShareApp {
    public static void init(Activity activity){
        try {
            // This call is inside the try, so an exception from it skips the share too, and the
            // empty catch hides it.
            AchVerifier.AchHapenned(activity, 36);
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT,
                    String.format("\n%s\n\n%s\n\n", activity.getString(R.string.ShareAppText), "https://www.rustore.ru/catalog/app/taltelin.mback"));
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_email_provider)));
        } catch(Exception e) {
        }
    }
}
