/*
 * Draws a ring progress indicator: a grey full circle under a green arc that starts at
 * ProgressStartPoint.DEFAULT and sweeps in proportion to value over max. setValue only stores the
 * value and requests a redraw. onDraw rebuilds the oval on every pass from the current size and
 * padding. Subclasses can change max and the stroke widths through the protected fields.
 */
package taltelin.mback.helpers.prograssbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring of the running workout: a grey circle with a coloured arc from the top,
 * value 0..100 (values over 100 draw a full ring).
 */
public class TrainProgress extends View {
    protected final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint front = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int value = 0;
    /** The value of a full ring. */
    protected int max = 100;

    public TrainProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 6 * getResources().getDisplayMetrics().density;
        back.setStyle(Paint.Style.STROKE);
        back.setStrokeWidth(width);
        back.setColor(Color.LTGRAY);
        front.setStyle(Paint.Style.STROKE);
        front.setStrokeWidth(width);
        front.setStrokeCap(Paint.Cap.ROUND);
        front.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width because a stroke is centred on its path;
        // without the inset the outer half would be clipped at the padding edge.
        float half = back.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(rect, back);
        // The sweep is computed in float, and values above max are capped. With max 100, a value
        // of 50 sweeps 180 degrees and a value of 150 sweeps the full 360.
        canvas.drawArc(rect, ProgressStartPoint.DEFAULT.getValue(), 360f * Math.min(value, max) / max, false, front);
    }
}
