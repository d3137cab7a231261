/*
 * Start positions, each holding an angle that getValue returns; for example, DEFAULT holds -90 and
 * LEFT holds 180.
 */
package taltelin.mback.helpers.prograssbar;

public enum ProgressStartPoint {
    DEFAULT(-90),
    LEFT(180),
    RIGHT(0),
    BOTTOM(90);
    int value;

    ProgressStartPoint(int angle) {
        value = angle;
    }

    public int getValue() {
        return value;
    }
}
