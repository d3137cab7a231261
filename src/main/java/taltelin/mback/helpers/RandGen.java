/*
 * Builds a text block of randomly chosen exercise numbers from 1 to 90. Each number's difficulty
 * comes from ExerciseData.getMHard and sorts it into nested lists. A fixed pattern gives each row
 * a difficulty that limits which numbers it accepts, while a shared usage count keeps any number
 * from being drawn far more often than others across the rows.
 */
package taltelin.mback.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import taltelin.mback.classes.exercises.ExerciseData;

public class RandGen {

    /**
     * Returns numberOfRows lines, each holding numberOfValues distinct numbers and ending in "\n".
     */
    public static String gen0(Context context, int numberOfValues, int numberOfRows) {
        HashMap<Integer, Integer> map = new HashMap<>();
        // Example: 3 values in 4 rows gives 12 / 90 = 0, so maxCount is 2. The check below only
        // skips a number once its count exceeds 2, so a number can be taken while its count is 0,
        // 1 or 2.
        int division = (numberOfValues * numberOfRows) / 90;
        int maxCount = division + 2;

        // Заполняем карту значениями от 1 до 90 с начальным количеством 0
        for (int i = 1; i <= 90; i++) {
            map.put(i, 0);
        }

        // Создаем три списка для сложности 1, 1-2 и 1-3
        List<Integer> list1 = new ArrayList<>();
        List<Integer> list1_2 = new ArrayList<>();
        List<Integer> list1_3 = new ArrayList<>();

        for (int i = 1; i <= 90; i++) {
            // Level 1 goes into all three lists, level 2 into list1_2 and list1_3, and level 3
            // into list1_3 only. Any other level reaches the continue and lands in no list.
            int level = ExerciseData.getMHard(context, i);
            switch (level) {
                case 1:
                    list1.add(i);
                    list1_2.add(i);
                    break;
                case 2:
                    list1_2.add(i);
                    break;
                case 3:
                    break;
                default:
                    continue;
            }
            list1_3.add(i);
        }

        // Определяем сложность для каждого ряда
        Integer [] difficulty = {1, 1, 3, 3, 2, 2, 3, 3, 2, 2, 3, 3, 2, 2};
        // The pattern has 14 entries, so numberOfRows above 14 makes rowDifficulty.get throw
        // IndexOutOfBoundsException.
        List<Integer> rowDifficulty = new ArrayList<>(Arrays.asList(difficulty));

        Random random = new Random();
        String result = "";
        for (int i = 0; i < numberOfRows; i++) {
            int currentDifficulty = rowDifficulty.get(i);
            List<Integer> selectedValues = new ArrayList<>();

            while (selectedValues.size() < numberOfValues) {
                int value = randomInRange(random, 1, 90);
                // Distinctness holds only within one row; the same number may appear again in
                // later rows until its count passes maxCount.
                if (selectedValues.contains(value) || map.get(value) > maxCount) {
                    continue; // Значение уже выбрано или достигли лимита Map
                }
                if (currentDifficulty == 1) {
                    if (list1.contains(value) || list1_2.contains(value)) {
                        selectedValues.add(value);
                    }
                } else if (currentDifficulty == 2) {
                    // Difficulty 2 accepts any number from 1 to 90, including ones in no list.
                    selectedValues.add(value);
                } else {
                    if (list1_2.contains(value) || list1_3.contains(value)) {
                        selectedValues.add(value);
                    }
                }
                // The count rises for every draw that passed the check above, even when the
                // difficulty filter did not accept the number, so rejected draws also use up a
                // number's allowance.
                map.put(value, map.get(value) + 1); // Увеличиваем количество использований
            }
            for (int j = 0; j < selectedValues.size(); j++) {
                // The space goes before every value except the first in the whole result, so rows
                // after the first start with a space: two rows of two give "a b\n c d\n".
                if (!result.equals(""))
                    result += " ";
                result += selectedValues.get(j);
            }
            result += "\n";
        }
        return result;
    }

    private static int randomInRange(Random random, int min, int max) {
        // Both bounds are inclusive: for 1 and 90, nextInt(90) yields 0 to 89, giving 1 to 90.
        return min + random.nextInt((max - min) + 1);
    }

    private ArrayList<Integer> getExercisesSorted(){
        Integer[] arr = {1, 2, 3, 4, 5, 8, 24, 30, 47, 49, 52, 54, 56, 57, 60,     6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28, 29, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 48, 50, 51, 53, 55, 58, 59,     61, 62, 65, 68, 69, 71, 77, 78, 81, 84, 89,   63, 64, 66, 67, 70, 72, 73, 74, 75, 76, 79, 80, 82, 83, 85, 86, 87, 88, 90};
        Integer[] rank1 = {6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28, 29, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 48, 50, 51, 53, 55, 58, 59,};

        return new ArrayList<>(Arrays.asList(arr));
    }

}
