/*
 * Draws the progress ring of CircularProgressIndicator, then writes the current progress as a
 * whole percent in its centre.
 */
package com.torranex.speedbooster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.torranex.speedbooster.widget.circularprogressindicator.CircularProgressIndicator;

/**
 * The antivirus scan gauge: the ring of the apps scanned so far with its percentage inside.
 */
public class AntivirusScanView extends CircularProgressIndicator {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is a sixth of the view height: a view 300 px tall gets 50 px text.
        textPaint.setTextSize(getHeight() / 6f);
        // The baseline at (300 + 50) / 2 = 175 roughly centres the digits. The int cast truncates,
        // so 42.9 shows as "42%".
        canvas.drawText((int) currentProgress + "%", getWidth() / 2f, (getHeight() + textPaint.getTextSize()) / 2f, textPaint);
    }
}
