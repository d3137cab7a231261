package taltelin.mback.classes.sort;

import java.util.Arrays;

/**
 * Sorts rows of [exerciseId, usage].
 */
public class ComplexSort {
    /** In place, by usage (column 1) ascending: the least used exercises first; equal usages keep their order. */
    public static void sortbyColumnA(int[][] arr) {
        Arrays.sort(arr, (a, b) -> Integer.compare(a[1], b[1]));
    }
}
