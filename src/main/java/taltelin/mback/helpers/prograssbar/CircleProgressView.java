package taltelin.mback.helpers.prograssbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round progress of the onboarding plan page: progressMe runs from 0 to 200 (full circle),
 * drawn clockwise from the top as the workout's ring, with a thicker stroke.
 */
public class CircleProgressView extends TrainProgress {
    private int progressMe = 0;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = 200;
        float stroke = 8 * getResources().getDisplayMetrics().density;
        back.setStrokeWidth(stroke);
        front.setStrokeWidth(stroke);
    }

    public int getProgressMe() {
        return progressMe;
    }

    public void setProgressMe(int progressMe) {
        this.progressMe = Math.max(0, Math.min(max, progressMe));
        setValue(this.progressMe);
    }
}
