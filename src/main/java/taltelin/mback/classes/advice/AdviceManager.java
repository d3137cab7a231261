/*
 * Tracks how many advice items are unlocked and whether unseen advice exists, all stored in the
 * myprefs preferences. openAdvice is meant to run regularly: once the current date is after the
 * stored date, it unlocks one more item and raises the new-advice flag.
 */
package taltelin.mback.classes.advice;

import android.content.Context;

import java.util.Calendar;

import taltelin.mback.classes.money.Money;
import taltelin.mback.helpers.Utils;

public class AdviceManager {
    private static final int adviceCountToOpen = 1;
    public static final int advice_total_count = 30;
    public int adviceOpen;
    public AdviceManager(Context context){
        // Without a stored value the count starts at adviceCountToOpen+1, i.e. 2; Pro unlocks all
        // 30, and a stored count above 30 is capped here, because openAdvice itself keeps
        // incrementing without a limit.
        adviceOpen = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("adviceOpen", adviceCountToOpen+1);
        if (Money.Companion.isProEnabled(context)) adviceOpen = advice_total_count;
        if (adviceOpen > advice_total_count) adviceOpen = advice_total_count;
    }

    public static void openAdvice(Context context) {
        String lastOpenAdviceDate = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("lastOpenAdviceDate", "");
        Calendar cLoad = Utils.getCalendar(lastOpenAdviceDate);
        Calendar cNow = Utils.getCalendar("");
        // Computed before the first-run write below, so storing today's date on an empty value
        // does not change this decision.
        boolean needOpen = cNow.after(cLoad);
        if (lastOpenAdviceDate.equals("")){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("lastOpenAdviceDate", Utils.getDateLine(cNow,"-")).apply();
        }
        if (needOpen){
            setHasNewAdvice(context, true);
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("lastOpenAdviceDate", Utils.getDateLine(cNow,"-")).apply();
            int adviceOpen = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("adviceOpen", adviceCountToOpen+1);
            // Increments the stored count, not the capped field of any AdviceManager instance;
            // e.g. an unset count reads as 2 and is saved as 3.
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("adviceOpen", ++adviceOpen).apply();
        }
    }

    public static boolean hasNewAdvice(Context context){
        // Defaults to true, so advice is flagged as new until setHasNewAdvice(false) is stored.
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("hasNewAdvice", true);
    }
    public static void setHasNewAdvice(Context context, boolean l){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("hasNewAdvice", l).apply();
    }
}
