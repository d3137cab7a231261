/*
 * Callback reporting a float progress value and a separate finish event.
 */
package taltelin.mback.helpers.prograssbar;

public interface OnProgressViewListener {
    void onProgressUpdate(float value);
    void onFinish();
}
