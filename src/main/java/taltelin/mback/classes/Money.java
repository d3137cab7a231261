/*
 * Static Java entry points that forward to the companion of the Kotlin Money class; setProEnabled
 * stores the flag with an empty product id.
 */
package taltelin.mback.classes;

import android.app.Activity;
import android.content.Context;

/** Java twin of classes.money.Money, over the same stored pro flag. */
public class Money {
    public static boolean isProEnabled(Context context) {
        return taltelin.mback.classes.money.Money.Companion.isProEnabled(context);
    }

    public static void setProEnabled(Context context) {
        taltelin.mback.classes.money.Money.Companion.setProEnabled(context, "");
    }

    public static void showProDialogue(Activity activity) {
        taltelin.mback.classes.money.Money.Companion.showProDialogue(activity);
    }
}
