/*
 * Static lookups of exercise resources by 1-based exercise id, from 1 to EXERCISES_COUNT, each
 * read from a resource array at index id-1. Most getters range-check the id and return a fixed
 * fallback outside it, so callers get an empty string, type 1, the first image or video instead of
 * an exception. The sorted-list helpers produce the full id range or the first 60 ids, and isPayed
 * uses the same boundary of 60.
 */
package taltelin.mback.classes.exercises;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import taltelin.mback.R;

public class ExerciseData {
    /**
     * Every per-exercise resource array is read at index id-1, so each needs at least this many
     * entries.
     */
    public final static int EXERCISES_COUNT = 90;
    /**
     * The id is converted to index id-1 here without a range check, and the TypedArray is recycled
     * right after the single read.
     */
    public static Integer getIcon(Context context, int exerciseId){
        TypedArray icons = context.getResources().obtainTypedArray(R.array.eIcons);
        Integer i = icons.getResourceId(exerciseId-1, 0);
        icons.recycle();
        return i;
    }
    public static String getBreath(Context context, Integer id){
        return (id>=1 && id<=EXERCISES_COUNT)?context.getResources().getStringArray(R.array.eBreathe)[id-1]:"";
    }
    /**
     * Takes an array from getIcons so many icons can be read without reopening it; the caller owns
     * that array and must recycle it. Ids outside 1 to 90 fall back to index 0, the first icon.
     */
    public static Integer getIconFast(TypedArray icons, int id){
        return icons.getResourceId((id>=1 && id<=EXERCISES_COUNT)?id-1:0, 0);
    }
    public static TypedArray getIcons(Context context){
        return context.getResources().obtainTypedArray(R.array.eIcons);
    }
    public static Integer getPhoto(Context context, int exerciseId){
        TypedArray p = context.getResources().obtainTypedArray(R.array.ePhotos);
        // An out-of-range id shows the first photo rather than failing.
        Integer pI = p.getResourceId((exerciseId>=1 && exerciseId<=EXERCISES_COUNT)?exerciseId-1:0, 0);
        p.recycle();
        return pI;
    }
    public static Integer getPhotoOther(Context context, int exerciseId){
        TypedArray p = context.getResources().obtainTypedArray(R.array.ePhotosOther);
        Integer pI = p.getResourceId((exerciseId>=1 && exerciseId<=EXERCISES_COUNT)?exerciseId-1:0, 0);
        p.recycle();
        return pI;
    }
    public static String getName(Context context, int exerciseId){
        return (exerciseId>=1 && exerciseId<=EXERCISES_COUNT)?context.getResources().getStringArray(R.array.exercisesNames)[exerciseId-1]:"";
    }
    public static String[] getNames(Context context){
        return context.getResources().getStringArray(R.array.exercisesNames);
    }
    public static String getDescr(Context context, int exerciseId){
        return (exerciseId>=1 && exerciseId<=EXERCISES_COUNT)?context.getResources().getStringArray(R.array.exercisesDescriptions)[exerciseId-1]:"";
    }
    /**
     * Returns the eSides value for the id, or 1 when the id is out of range; getMHard below uses
     * the same fallback.
     */
    public static int getMType(Context context, int position){
        return (position>=1 && position<=EXERCISES_COUNT)?context.getResources().getIntArray(R.array.eSides)[position-1]:1;
    }
    public static int getMHard(Context context, int position){
        return (position>=1 && position<=EXERCISES_COUNT)?context.getResources().getIntArray(R.array.eHard)[position-1]:1;
    }
    public static int[] getMHards(Context context){
        return context.getResources().getIntArray(R.array.eHard);
    }
    public enum VideoType{photo, video}
    public static VideoType getMVideoOrIMG(Context context, int position){
        // A stored 0 means video and any other value means photo; an out-of-range id also gives
        // video.
        return (position>=1 && position<=EXERCISES_COUNT)?(context.getResources().getIntArray(R.array.eVideoOrImg)[position-1] == 0 ? VideoType.video : VideoType.photo):VideoType.video;
    }
    public static String getMuscles(Context context, int position){
        return (position>=1 && position<=EXERCISES_COUNT)?context.getResources().getStringArray(R.array.exercisesComments)[position-1]:"";
    }
    /**
     * Ids 1 to 90 in ascending order; the array form below is built from this list.
     */
    public static ArrayList<Integer> getSortedExercises(){
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 1; i<=EXERCISES_COUNT;i++)            list.add(i);
        return list;
    }
    public static Integer[] getSortedExercisesA(){
        ArrayList<Integer> list = getSortedExercises();
        return list.toArray(new Integer[list.size()]);
    }
    /**
     * Ids 1 to 60, the range isPayed treats as free.
     */
    public static ArrayList<Integer> getSortedExercisesFree(){
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 1; i<=60;i++)            list.add(i);
        return list;
    }
    public static Integer[] getSortedExercisesFreeA(){
        ArrayList<Integer> list = getSortedExercisesFree();
        return list.toArray(new Integer[list.size()]);
    }
    public static Integer getHardIcon(int hard){
        // Levels 0 to 3 each have their own icon; any other level gets the level-0 icon.
        switch (hard){
            case 0: return R.drawable.hard0;
            case 1: return R.drawable.hard1;
            case 2: return R.drawable.hard2;
            case 3: return R.drawable.hard3;
            default: return R.drawable.hard0;
        }
    }
    public static Integer getHardIconWhite(int hard){
        switch (hard){
            // Levels 0 and 1 share the same white icon, and unknown levels also get it.
            case 0: return R.drawable.hard1_white;
            case 1: return R.drawable.hard1_white;
            case 2: return R.drawable.hard2_white;
            case 3: return R.drawable.hard3_white;
            default: return R.drawable.hard1_white;
        }
    }
    /**
     * True only for ids 61 and above; e.g. 60 is free and 61 is paid.
     */
    public static boolean isPayed(int position){
        return position > 60;
    }
}
