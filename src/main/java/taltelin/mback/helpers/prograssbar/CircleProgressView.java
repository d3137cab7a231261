package taltelin.mback.helpers.prograssbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress of the onboarding plan page: progressMe runs from 0 to 200 (full circle),
 * drawn clockwise from the top.
 */
public class CircleProgressView extends View {
    private static final int MAX = 200;
    private int progressMe = 0;
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint front = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        back.setStyle(Paint.Style.STROKE);
        back.setStrokeWidth(stroke);
        back.setColor(Color.LTGRAY);
        front.setStyle(Paint.Style.STROKE);
        front.setStrokeWidth(stroke);
        front.setStrokeCap(Paint.Cap.ROUND);
        front.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public int getProgressMe() {
        return progressMe;
    }

    public void setProgressMe(int progressMe) {
        this.progressMe = Math.max(0, Math.min(MAX, progressMe));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = back.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, back);
        canvas.drawArc(oval, ProgressStartPoint.DEFAULT.getValue(), 360f * progressMe / MAX, false, front);
    }
}
