/*
 * Tracks where one exercise stands in its sequence of prepare, work, side switch, second side and
 * rest, and how much time that exercise has left. startExerciseCycle resets to STARTING for a
 * given side count. Each nextStep call then advances one step and stamps startStepTime. Callers
 * pass the time elapsed within the current step to getExerciseTimeLeft.
 */
package taltelin.mback.classes.train;

public class TrainManager {
    public enum Steps {
        NONE, STARTING, PREPARE, DO, REST, SWITCH_SIDE, DO_OTHER_SIDE, FINISH
    }
    public static final int timeSwitchSides = 5;
    public final int timePrepare;
    public final int timeDo;
    public final int timeRest;
    public long startCycleTime = -1;
    public long startStepTime = -1;
    public Steps currentStep = Steps.NONE;

    /**
     * Stays -1 until startExerciseCycle runs. getExerciseTime treats any value but 1 as two sides,
     * while getNextStep switches sides only for exactly 2.
     */
    private int currentExerciseSides = -1;

    public TrainManager(int timePrepare, int timeDo, int timeRest) {
        this.timePrepare = timePrepare;
        this.timeDo = timeDo;
        this.timeRest = timeRest;
    }

    /**
     * Example: prepare 10, work 30 and rest 15 give 55 for one side, and 10 + 65 + 15 = 90 for two
     * sides.
     */
    private int getExerciseTime(){
        return timePrepare + (currentExerciseSides == 1 ? timeDo : (timeDo * 2 + timeSwitchSides)) + timeRest;
    }

    /**
     * A prepare time of zero skips PREPARE, and a rest time of zero skips REST. FINISH and NONE
     * both lead to FINISH.
     */
    private Steps getNextStep() {
        if (currentStep == Steps.STARTING && timePrepare == 0) return Steps.DO;
        else if (currentStep == Steps.STARTING) return Steps.PREPARE;
        else if (currentStep == Steps.PREPARE) return Steps.DO;
        else if (currentStep == Steps.DO && currentExerciseSides == 2) return Steps.SWITCH_SIDE;
        else if (currentStep == Steps.SWITCH_SIDE) return Steps.DO_OTHER_SIDE;
        else if ((currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) && timeRest == 0)
            return Steps.FINISH;
        else if (currentStep == Steps.DO) return Steps.REST;
        else if (currentStep == Steps.DO_OTHER_SIDE) return Steps.REST;
        else if (currentStep == Steps.REST) return Steps.FINISH;
        else
            return Steps.FINISH;
    }

    /**
     * Subtracts the full length of every step already finished, then pastTime. Example with the 90
     * above: in DO_OTHER_SIDE, 90 - 10 - 30 - 5 leaves 45 before pastTime, which is the second
     * side plus rest.
     */
    public int getExerciseTimeLeft(int pastTime) {
        switch (currentStep) {
            case DO_OTHER_SIDE:
                return getExerciseTime() - timePrepare - timeDo - timeSwitchSides - pastTime;
            case PREPARE:
                return getExerciseTime() - pastTime;
            case REST:
                return getExerciseTime() - timePrepare - (currentExerciseSides == 1 ? timeDo : (timeDo * 2 + timeSwitchSides)) - pastTime;
            case SWITCH_SIDE:
                return getExerciseTime() - timePrepare - timeDo - pastTime;
            case DO:
                return getExerciseTime() - timePrepare - pastTime;
            case STARTING:
                return getExerciseTime();
            default:
                return 0;
        }
    }

    public int getStepLength() {
        switch (currentStep) {
            case DO_OTHER_SIDE:
                return timeDo;
            case PREPARE:
                return timePrepare;
            case DO:
                return timeDo;
            case REST:
                return timeRest;
            case SWITCH_SIDE:
                return timeSwitchSides;
            default:
                return 0;
        }
    }

    public boolean isWorkingNow() {
        return currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE;
    }

    public void nextStep() {
        currentStep = getNextStep();
        startStepTime = System.currentTimeMillis();
    }

    public void startExerciseCycle(int sides) {
        currentExerciseSides = sides;
        currentStep = Steps.STARTING;
        startCycleTime = System.currentTimeMillis();
    }


}
