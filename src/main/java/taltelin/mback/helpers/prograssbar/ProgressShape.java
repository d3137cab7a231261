/*
 * Contract whose one method takes a ShapeType and returns one.
 */
package taltelin.mback.helpers.prograssbar;

public interface ProgressShape {
    ShapeType setType(ShapeType value);
}
