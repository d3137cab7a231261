/*
 * Static getters and setters keep a few user profile values in the private "myprefs" preferences
 * file, each pair sharing one key. Setters use apply(), so the disk write is asynchronous, but a
 * later getter call in the same process already sees the new value.
 */
package taltelin.mback.classes;

import android.content.Context;

public class MParameters {
    /**
     * With nothing stored, unit reads as true and sex (below) reads as false.
     */
    public static boolean getUnit(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("unit", true);
    }
    public static void setUnit(Context context, boolean ch){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("unit", ch).apply();
    }
    public static boolean getSex(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("sex", false);
    }
    public static void setSex(Context context, boolean sex){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("sex", sex).apply();
    }
    public static int getGoals(Context context){
        // Returns -1 when the key was never written; the key string "getGoals" must stay identical
        // to the one in setGoals.
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getGoals", -1);
    }
    public static void setGoals(Context context, int mgoal){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getGoals", mgoal).apply();
    }
    public static int getLevelYoga(Context context){
        // Defaults to level 0 when no level has been saved.
        return context.getSharedPreferences("myprefs",
                Context.MODE_PRIVATE).getInt("getLevelYoga", 0);
    }
    public static void setLevelYoga(Context context, int level){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getLevelYoga", level).apply();
    }
}
