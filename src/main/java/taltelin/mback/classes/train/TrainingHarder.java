/*
 * Stores and reads one integer difficulty coefficient in the private "myprefs" shared preferences
 * under the key getGardCoeff, giving 0 when none has been saved.
 */
package taltelin.mback.classes.train;

import android.content.Context;
import android.content.SharedPreferences;

public class TrainingHarder {
    public static int getHardCoeff(Context context){
        SharedPreferences spref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return spref.getInt("getGardCoeff", 0);
    }
    public static void setHardCoeff(Context context, int coeff){
        SharedPreferences spref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        spref.edit().putInt("getGardCoeff", coeff).apply();
    }
}
