/*
 * Holds the state of one running workout, built from Intent extras that initWorkout writes and the
 * constructor reads. The constructor repeats the exercise list once per circle, then the caller
 * drives each exercise by calling startExerciseCycle with the side count, then nextStep
 * repeatedly, then moveToNextExercise. The step order comes from getNextStep, and getStepLength,
 * getExerciseTimeLeft and getSecondsLeft derive timings from the same Workout values. The caller
 * updates the public counters such as seconds and workSeconds, and saveTraining turns them into
 * achievement checks and one row in the tdcomplex table.
 */
package taltelin.mback.classes.train;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import taltelin.mback.TrainingActivity;
import taltelin.mback.classes.ach.AchVerifier;
import taltelin.mback.classes.exercises.ExerciseData;
import taltelin.mback.classes.program.Complex;
import taltelin.mback.db.PDBHelper;
import taltelin.mback.helpers.Utils;

public class MTrain {
    /**
     * Extra keys shared by initWorkout and the constructor; both sides must use the same key for
     * each value.
     */
    public static final String TDO = "perioddo";
    public static final String TREST = "resttime";
    public static final String TREADY = "getrtime";
    public static final String CID = "complexid";
    public static final String EXERCISES = "lact";
    public static final String CIRCLES = "circles";
    public int trainId;
    public Calendar startTimeForFB;
    /**
     * Stays -1 until the first nextStep sets it to the current time in milliseconds.
     */
    public long startStepTime = -1L;
    public boolean halfTimeSpoken = false;
    public boolean[] countdownSpoken = new boolean[]{false, false, false};
    /**
     * Exercises in one circle, set at the end of setExerciseParser.
     */
    public int normalExercisesCount = 0;
    public int restoredTime = 0;
    public boolean trainingStarted = false;
    public boolean trainFinished = false;
    public boolean nullState = false;
    public long startTime = 0;
    public int seconds = 0;
    public float workSeconds = 0.0f;
    /**
     * Calories per second of work; it multiplies only work time, never prepare or rest.
     */
    public static final float caloryBasis = 0.18055555F;
    /**
     * The time formulas below use a literal 5 for the same pause, so they agree with this constant
     * only while it stays 5.
     */
    public static final int timeSwitchSides = 5;
    public Workout workout;
    public Steps currentStep = Steps.NONE;
    private Context context;
    private int currentExercise = 0;
    /**
     * Stays -1 until startExerciseCycle; the time formulas treat any value other than 1 as
     * two-sided, while getNextStep switches sides only on 2.
     */
    private int currentExerciseSides = -1;

    public MTrain(Context context, Intent i) {
        this.context = context;

        // Missing int extras read as 0.
        trainId = i.getExtras().getInt(CID);
        startTimeForFB = Utils.getCalendarTime("");
        workout = new Workout(context, i.getExtras().getInt(TREADY)
                , i.getExtras().getInt(TDO)
                , i.getExtras().getInt(TREST)
                , i.getExtras().getInt(CIRCLES)
                , i.getExtras().getString(EXERCISES, ""));
        // Must run after workout exists, because it replaces the workout's parsed exercise list.
        setExerciseParser();
    }

    public void countDownSpokenClear() {
        countdownSpoken[0] = false;
        countdownSpoken[1] = false;
        countdownSpoken[2] = false;
    }

    public void setExerciseParser() {
        // With 3 circles and list "4 7", the loop sets the builder to "4 7" at i=3, appends at i=3
        // and i=2, and parses "4 7 4 7 4 7". Circles must be at least 1, or the division at the
        // end throws ArithmeticException.
        if (workout.getCircles() > 1) {
            AchVerifier.AchHapenned(context, 38);
            String exer = workout.getExercies();
            StringBuilder newExer = new StringBuilder();
            for (int i = workout.getCircles(); i > 1; i--) {
                // On the first pass the builder is replaced by the list itself, so the result has
                // no leading space.
                if (i == workout.getCircles()) newExer = new StringBuilder(exer);
                newExer.append(" ").append(exer);
            }
            workout.parseExercises(newExer.toString());
        }
        // Example: 12 expanded exercises over 3 circles gives 4.
        normalExercisesCount = workout.getExercisesCount() / workout.getCircles();
    }

    public static Intent initWorkout(Context context, int complexId, Workout w) {
        Intent i = new Intent(context, TrainingActivity.class);
        i.putExtra(CID, complexId);
        i.putExtra(EXERCISES, w.getExercies());
        i.putExtra(TREST, w.getTimeRest());
        i.putExtra(TDO, w.getTimeDo());
        i.putExtra(TREADY, w.getTimePrepare());
        i.putExtra(CIRCLES, w.getCircles());
        return i;
    }

    /**
     * Seconds of a workout of lAct with one work time for all, as Workout.getWorkoutTime counts
     * them: two-sided exercises twice plus the switch, prepare and rest once per exercise.
     */
    public static int getTrainTime(Context context, ArrayList<Integer> lAct, int tdo, int tready, int trest, int circles) {
        // Example: a one-sided and a two-sided exercise, tdo 30, tready 10, trest 15, 2 circles:
        // work is 30 + 65 = 95, plus 25 × 2 = 50, giving 145, times 2 = 290.
        return (getWorkTime(context, lAct, tdo) + (tready + trest) * lAct.size()) * circles;
    }

    public static float getTrainCalories(Context context, ArrayList<Integer> lAct, int tdo, int circles) {
        // Counts only work seconds: for the same example, 95 × 2 × 0.18055555 ≈ 34.3.
        return getWorkTime(context, lAct, tdo) * circles * caloryBasis;
    }

    private static int getWorkTime(Context context, ArrayList<Integer> lAct, int tdo) {
        int total = 0;
        // Exercises of type 2 count both sides plus the switch pause.
        for (int id : lAct) total += ExerciseData.getMType(context, id) == 2 ? 2 * tdo + timeSwitchSides : tdo;
        return total;
    }

    public int getCurrentExercise() {
        // Once the index has run past the end, the last valid index is returned instead.
        return currentExercise < workout.getExercisesCount() ? currentExercise : workout.getExercisesCount() - 1;
    }

    /**
     * Returns 0 when there is no next exercise, the same value as the first index.
     */
    public int getNextExercise() {
        if (hasNextActivity()) {
            return currentExercise + 1;
        }
        return 0;
    }

    public void moveToNextExercise() {
        currentExercise++;
    }

    /**
     * Remaining seconds of the whole current cycle (prepare, work and rest): the finished steps
     * are subtracted from the cycle length, and so is the time spent in the current step. Example:
     * prepare 10, work 30, single-sided, rest 15 gives a 55-second cycle; in DO with 12 seconds
     * passed, 55 − 10 − 12 = 33.
     */
    public int getExerciseTimeLeft(int timepassed) {
        switch (currentStep) {
            default:
            case NONE:
                return 0;
            case STARTING:
                return getExerciseTime();
            case PREPARE:
                return getExerciseTime() - timepassed;
            case DO:
                return getExerciseTime() - workout.getTimePrepare() - timepassed;
            case REST:
                // In REST the work part subtracted is one side, or both sides plus the 5-second
                // switch.
                return getExerciseTime() - workout.getTimePrepare() -
                        (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : ((workout.getExerTimes().get(currentExercise)*2+5))) - timepassed;
            case SWITCH_SIDE:
                return getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - timepassed;
            case DO_OTHER_SIDE:
                return getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - timeSwitchSides - timepassed;
        }
    }

    public boolean hasNextActivity() {
        return (currentExercise + 1 < workout.getExercisesCount());
    }

    /**
     * Adds full prepare, work and rest cycles for exercises after the current one. At the very
     * start (index 0 and timepassed 0) the current exercise is counted as well; timepassed is then
     * added as it is.
     */
    public int getSecondsLeft(int timepassed) {
        int nextExercise = 0;
        if (!(currentExercise == 0 && timepassed == 0)) {
            nextExercise = currentExercise + 1;
        }
        int result = 0;

        int sides = 0;
        for (int i = nextExercise; i < workout.getExercisesCount(); i++) {
            // Sides here come from the exercise type (type 1 means one side), not from
            // currentExerciseSides.
            sides = ExerciseData.getMType(context, workout.getExerIds().get(i)) == 1 ? workout.getExerTimes().get(i) : workout.getExerTimes().get(i)*2+5;
            result = result + (sides + workout.getTimePrepare() + workout.getTimeRest());
        }
        result = result + timepassed;
        return result;
    }

    public float getConsumedCalories() {
        return workSeconds * (float) caloryBasis;
    }


    /**
     * Builds space-separated "id:time" pairs for indices 0 up to and including currentExercise,
     * for example "7:30 12:45".
     */
    private String getExercisesDoneInFact() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i <= currentExercise; i++) {
            // Adds a space only after the first pair, so there is no leading separator.
            if (!result.toString().equals("")) {
                result.append(" ");
            }
            result.append(workout.getExerIds().get(i));
            result.append(":");
            result.append(workout.getExerTimes().get(i));
        }
        return result.toString();
    }

    public void saveTraining() {
        AchVerifier.AchHapenned(context, 2);
        AchVerifier.setCheckAch9_13(context, Utils.getDateLine(startTimeForFB, "--"));
        if (workout.getTimeRest() == 0) {
            AchVerifier.AchHapenned(context, 22);
        }
        if (seconds >= 15 * 60) {
            AchVerifier.AchHapenned(context, 23);
        }
        if (seconds >= 20 * 60) {
            AchVerifier.AchHapenned(context, 24);
        }
        String done = getExercisesDoneInFact();
        AchVerifier.setCheckAch15_18(context, done);
        // Removing ":time" leaves only ids, and the entries Utils.getListFromString returns are
        // counted against the 15 and 20 thresholds.
        if (Utils.getListFromString(done.replaceAll(":\\d+", "")).size() >= 15) {
            AchVerifier.AchHapenned(context, 25);
        }
        if (Utils.getListFromString(done.replaceAll(":\\d+", "")).size() >= 20) {
            AchVerifier.AchHapenned(context, 26);
        }

        // The finish flags are set before the database write.
        this.nullState = true;
        this.trainFinished = true;

        //mark the completed complex
        if (trainId != -1)
            Complex.setCTrainDone(context, trainId);
        PDBHelper dbhelper = new PDBHelper(context);
        // Inserts one row holding seconds, truncated calories, complex id, the done string and the
        // start date, then closes the database and the helper.
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ldoing", seconds);
        cv.put("lcalory", (int) getConsumedCalories());
        cv.put("c_id", trainId);
        cv.put("actids", done);
        cv.put("mdate", Utils.getDateLine(startTimeForFB, "--"));
        db.insert("tdcomplex", null, cv);
        db.close();
        dbhelper.close();
    }

    /**
     * Must be called for each exercise before nextStep, since the step order and the time formulas
     * read the side count.
     */
    public void startExerciseCycle(int sides) {
        currentExerciseSides = sides;
        currentStep = Steps.STARTING;
    }

    public void nextStep() {
        currentStep = getNextStep();
        // Stamps the new step's start so the caller can measure time spent in it.
        startStepTime = System.currentTimeMillis();
    }

    /**
     * Full cycle length: prepare, then one side or both sides plus 5, then rest.
     */
    private int getExerciseTime() {
        return workout.getTimePrepare() + (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : (workout.getExerTimes().get(currentExercise)*2 + 5)) + workout.getTimeRest();
    }

    public int getStepLength() {
        switch (currentStep) {
            case NONE:
                return 0;
            case STARTING:
                return 0;
            case PREPARE:
                return workout.getTimePrepare();
            case DO_OTHER_SIDE:
            // Both sides use the same per-exercise work time.
            case DO:
                return workout.getExerTimes().get(currentExercise);
            case SWITCH_SIDE:
                return timeSwitchSides;
            case REST:
                return workout.getTimeRest();
            case FINISH:
                return 0;
        }
        return 0;
    }

    /**
     * Order: STARTING, then PREPARE (or DO directly when prepare is 0), then DO, then SWITCH_SIDE
     * and DO_OTHER_SIDE for two sides, then REST, or FINISH when rest is 0. Any other step,
     * including REST and NONE, leads to FINISH. The two-sided check comes before the zero-rest
     * check so the second side is never skipped.
     */
    private Steps getNextStep() {
        //zero Prepare time
        if (currentStep == Steps.STARTING && workout.getTimePrepare() == 0) return Steps.DO;
        if (currentStep == Steps.STARTING) return Steps.PREPARE;
        if (currentStep == Steps.PREPARE) return Steps.DO;
        if (currentStep == Steps.DO && currentExerciseSides == 2) return Steps.SWITCH_SIDE;
        if (currentStep == Steps.SWITCH_SIDE) return Steps.DO_OTHER_SIDE;
        if ((currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) && workout.getTimeRest() == 0) {
            return Steps.FINISH;
        }
        if (currentStep == Steps.DO) return Steps.REST;
        if (currentStep == Steps.DO_OTHER_SIDE) return Steps.REST;
        return Steps.FINISH;
    }

    public boolean isWorkingNow() {
        return currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE;
    }

    public int getCurrentExerciseAndNext() {
        if (currentExercise < workout.getExercisesCount()) {
            // During rest the upcoming exercise is reported, unless the current one is the last.
            if (currentStep == Steps.REST) {
                return currentExercise < workout.getExercisesCount() - 1 ? currentExercise + 1 : currentExercise;
            } else return currentExercise;
        } else {
            return workout.getExercisesCount() - 1;
        }

    }

    public enum Steps {
        NONE,
        STARTING,
        PREPARE,
        DO,
        REST,
        SWITCH_SIDE,
        DO_OTHER_SIDE,
        FINISH
    }
}
