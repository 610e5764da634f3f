/*
 * A ring gauge view: setCurrentProgress stores a percentage and invalidates, and onDraw repaints a
 * full track circle with an accent arc over it whose sweep is that percentage of 360 degrees.
 */
package com.torranex.speedbooster.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * A ring gauge: the arc covers progress out of 100.
 */
public class CircularProgressIndicator extends View {
    public double currentProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentProgress(double progress) {
        currentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the bounds are inset by a whole stroke so
        // the arc stays inside the view; a 200 by 300 view gets a stroke of 20 and bounds from
        // 20,20 to 180,280.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(getResources().getColor(R.color.color_track));
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.colorAccent));
        // The arc starts at -90 degrees, the top, and sweeps clockwise, so a progress of 25 gives
        // 90 degrees.
        canvas.drawArc(bounds, -90, (float) (360 * currentProgress / 100), false, paint);
    }
}
