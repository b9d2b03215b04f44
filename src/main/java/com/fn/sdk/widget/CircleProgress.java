/*
 * View that draws an arc with a red 8-pixel stroke. setProgress stores the value and invalidates
 * the view, so the next onDraw sweeps 360 * progress / 100 degrees.
 */
package com.fn.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the reward countdown's progress, 0 to 100.
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.RED);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Nothing clamps the value; the redraw uses whatever is stored here.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by the stroke width on every side. The stroke is centred on the oval's
        // edge, so the inset keeps it inside the view instead of clipped at the edges.
        oval.set(8, 8, getWidth() - 8, getHeight() - 8);
        // Starts at -90 degrees, the top, and sweeps clockwise. Progress 25 gives 360 * 25 / 100 =
        // 90 degrees, a quarter ring. Progress above 100 simply overdraws the full circle.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
    }
}
