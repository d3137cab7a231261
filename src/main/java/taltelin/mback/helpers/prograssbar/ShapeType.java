/*
 * The four progress shapes: circle, arc, line and segmented circle.
 */
package taltelin.mback.helpers.prograssbar;

public enum ShapeType{
    CIRCLE,
    ARC,
    LINE,
    SEGMENT_CIRCLE
}
