/*
 * Holds a workout as two parallel lists, exercise ids and each exercise's seconds, along with
 * prepare, rest and circle settings. It can be built from a Bundle, from a string or from explicit
 * values. Each constructor sets timeDo before parsing, because entries without their own time take
 * timeDo. The exercise string holds space-separated "id" or "id:seconds" entries, and the exercies
 * property writes it back in the second form. Totals and calories are computed from the lists,
 * using ExerciseData to look up each exercise's type.
 */
package taltelin.mback.classes.train

import android.content.Context
import android.os.Bundle
import java.util.Locale
import taltelin.mback.classes.MSettings
import taltelin.mback.classes.exercises.ExerciseData

class Workout {
    var context: Context
    var timeDo: Int
    var timeRest: Int
    var timePrepare: Int
    var circles: Int
    var exerIds: MutableList<Int>
    var exerTimes: MutableList<Int>
    var hard = 1
    var hasDifferentTime = false

    constructor(context: Context, bundle: Bundle) {
        this.context = context
        // Missing keys fall back to the user's custom times from MSettings.
        timeDo = bundle.getInt("TIME_DO", MSettings.getCustomWorkTime(context))
        timePrepare = bundle.getInt("TIME_PREPARE", MSettings.getCustomReadyTime(context))
        timeRest = bundle.getInt("TIME_REST", MSettings.getCustomRestTime(context))
        circles = 1
        exerIds = mutableListOf()
        exerTimes = mutableListOf()
        val exercies = bundle.getString("EXERCISES", "")
        parseExercises(exercies)
    }

    constructor(context: Context, exercies: String) {
        this.context = context
        timeDo = MSettings.getCustomWorkTime(context)
        timeRest = MSettings.getCustomRestTime(context)
        timePrepare = MSettings.getCustomReadyTime(context)
        circles = 1
        exerIds = mutableListOf()
        exerTimes = mutableListOf()
        parseExercises(exercies)
    }

    constructor(context: Context, timePrepare: Int, timeDo: Int, timeRest: Int, circles: Int, exercies: String) {
        this.context = context
        this.timeDo = timeDo
        this.timeRest = timeRest
        this.timePrepare = timePrepare
        this.circles = circles
        exerIds = mutableListOf()
        exerTimes = mutableListOf()
        parseExercises(exercies)
    }

    fun setTimesHardType(hardType: Int) {
        // Adds hardType seconds to every exercise time; timeDo and hasDifferentTime stay as they
        // were.
        for (a in exerIds.indices) exerTimes[a] += hardType
    }

    fun parseExercises(exercisesLine: String) {
        hasDifferentTime = false
        exerIds.clear()
        exerTimes.clear()
        if (exercisesLine.isNotEmpty()) {
            // Example with timeDo 30: "3 7:40" gives ids [3, 7], times [30, 40] and
            // hasDifferentTime true. A non-numeric id or time throws NumberFormatException.
            for (esplited in exercisesLine.split(" ")) {
                if (esplited.contains(":")) {
                    hasDifferentTime = true
                    val exerTime = esplited.split(":")
                    exerIds.add(Integer.valueOf(exerTime[0]))
                    exerTimes.add(Integer.valueOf(exerTime[1]))
                } else {
                    exerIds.add(Integer.valueOf(esplited))
                    exerTimes.add(timeDo)
                }
            }
        }
        // When all times match, as in "3:40 5:40", the flag is cleared and timeDo becomes 40. For
        // an empty line both sides are null, so the flag is cleared and timeDo is kept.
        if (exerTimes.minOrNull() == exerTimes.maxOrNull()) {
            hasDifferentTime = false
            if (exerTimes.isNotEmpty()) timeDo = exerTimes[0]
        }
    }

    fun parseExercisesCanBeNull(exercisesLine: String) {
        // Unlike parseExercises, an empty line leaves the current lists untouched.
        if (exercisesLine.isNotEmpty()) {
            hasDifferentTime = false
            exerIds.clear()
            exerTimes.clear()
            for (esplited in exercisesLine.split(" ")) {
                if (esplited.contains(":")) {
                    hasDifferentTime = true
                    val exerTime = esplited.split(":")
                    // A non-numeric, missing or zero time drops the whole entry, so "3:abc 4"
                    // keeps only id 4.
                    val eTime = (exerTime[1].toIntOrNull() ?: 0)
                    if (eTime != 0) {
                        exerIds.add(Integer.valueOf(exerTime[0]))
                        exerTimes.add(eTime)
                    }
                } else {
                    exerIds.add(Integer.valueOf(esplited))
                    exerTimes.add(timeDo)
                }
            }
        }
        if (exerTimes.minOrNull() == exerTimes.maxOrNull()) {
            hasDifferentTime = false
            if (exerTimes.isNotEmpty()) timeDo = exerTimes[0]
        }
    }

    fun setTimes(forseTime: Boolean) {
        // Passing false leaves the per-exercise times as they are.
        if (forseTime) for (a in exerIds.indices) exerTimes[a] = timeDo
    }

    // Exercises of type 2 are counted twice plus a 5 second pause
    private fun getWorkTime(): Int {
        var total = 0
        for (a in exerIds.indices)
            total += if (ExerciseData.getMType(context, exerIds[a]) == 2) 5 + 2 * exerTimes[a]  else exerTimes[a]
        return total * circles
    }

    val workoutTime: Int get() {
        var total = 0
        for (a in exerIds.indices)
            total += if (ExerciseData.getMType(context, exerIds[a]) == 2) 5 + 2 * exerTimes[a]  else exerTimes[a]
        // Adds prepare and rest once per exercise, then multiplies by circles. For example, one 30
        // s exercise that is not type 2, with prepare 10, rest 15 and 2 circles, gives (30 + 25) *
        // 2 = 110.
        return (total + (timePrepare + timeRest) * exerIds.size) * circles
    }

    val calories: Float
        get() = getWorkTime() * 0.18055555f

    val exercisesCount: Int get() {
        return exerIds.size
    }

    val exercies: String get() {
        var exercies = ""
        for (a in exerIds.indices) {
            if (exercies.isNotEmpty()) exercies += " "
            // Always writes id:time, so parsing this string back restores both lists.
            exercies += exerIds[a].toString() + ":" + exerTimes[a].toString()
        }
        return exercies
    }

    /**
     * Copies both lists into the existing ones. They must be the same length, because the index
     * loops over exerIds read exerTimes at the same index.
     */
    fun setNewLists(exerIdsNew: MutableList<Int>, exerTimesNew: MutableList<Int>) {
        exerIds.clear()
        exerIds.addAll(exerIdsNew)
        exerTimes.clear()
        exerTimes.addAll(exerTimesNew)
    }

    val caloryRange: String
        get() {
            val re: String
            val cal = calories
            val range = 0.95f * cal
            val mToString = String.format(Locale.US, "%.0f", range)
            val cToString = String.format(Locale.US, "%.0f", cal)
            // If 95% formats to the same text as the full value, the lower bound drops by one so
            // that two different numbers show. For example, 10 gives 9.5, which formats as "10",
            // so the result is "9 - 10"; 100 gives "95 - 100".
            re = if (mToString == cToString)
                String.format(Locale.US, "%.0f - %.0f", (range - 1).coerceAtLeast(0f), cal)
            else
                String.format(Locale.US, "%.0f - %.0f", range, cal)
            return re
        }

    val exercisesNoTime: String
        get() {
            var exercies = ""
            for (a in exerIds.indices) {
                if (exercies.isNotEmpty()) exercies += " "
                // Lists ids only, so parsing this string gives every exercise timeDo.
                exercies += exerIds[a].toString()
            }
            return exercies
        }
}
