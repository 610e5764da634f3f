/*
 * ACTION_DOWN clears the last stroke, and every later non-UP event adds each unused node whose
 * centre is within the hit radius. ACTION_UP turns path into a digit string for the CallBack. The
 * answer is kept in result, which onDraw uses to pick colours and drawables, and clearTask resets
 * it after a delay. Node centres come from nodeX and nodeY, which split the view into equal
 * thirds.
 */
package com.security.applock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of nodes, numbered 0 to 8 row by row. A stroke through them gives their numbers as a
 * string ("0148") to the CallBack, whose answer shows the stroke as right or wrong for a second.
 * A null drawable or a transparent colour hides that part.
 */
public class PatternLockView extends View {
    public Drawable normalDrawable, selectedDrawable, errorDrawable;
    public int normalColor, selectedColor, errorColor;
    public final List<Integer> path = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held in one field so clear() can cancel a pending post of it with removeCallbacks.
     */
    public final Runnable clearTask = this::clear;
    public CallBack callBack;
    public boolean finishInterruptable = true;
    /**
     * The callback's answer being shown, 0 while drawing.
     */
    public int result;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalDrawable = context.getDrawable(R.drawable.pattern_node_normal);
        selectedDrawable = context.getDrawable(R.drawable.pattern_node_selected);
        errorDrawable = context.getDrawable(R.drawable.pattern_node_error);
        normalColor = context.getColor(R.color.colorPrimary);
        selectedColor = context.getColor(R.color.color_battery);
        errorColor = context.getColor(R.color.color_antivirus);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    /**
     * When false, a new stroke waits until the last answer has been shown.
     */
    public void setFinishInterruptable(boolean finishInterruptable) {
        this.finishInterruptable = finishInterruptable;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public float nodeX(int node) {
        // The column is node % 3, and the centre sits half a cell in. On a 300 px wide view, node
        // 4 gives (1 + 0.5) * 300 / 3 = 150.
        return (node % 3 + 0.5f) * getWidth() / 3;
    }

    public float nodeY(int node) {
        return (node / 3 + 0.5f) * getHeight() / 3;
    }

    public void clear() {
        // Cancelling the pending task first keeps an old delayed clear from wiping a newer stroke.
        removeCallbacks(clearTask);
        path.clear();
        result = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While an answer is shown with interrupting off, touches are swallowed until clearTask
        // resets result to 0.
        if (result != 0 && !finishInterruptable) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clear();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // A tap that hit no node, or a missing callback, reports nothing, and the empty path
            // simply stays.
            if (!path.isEmpty() && callBack != null) {
                StringBuilder password = new StringBuilder();
                for (int node : path) {
                    password.append(node);
                }
                result = callBack.onFinish(password.toString());
                if (result == 0) {
                    clear();
                } else {
                    // A non-zero answer stays drawn for 1000 ms before clearTask wipes it.
                    postDelayed(clearTask, 1000);
                }
            }
        } else {
            // A node is hit within a third of a cell from its centre.
            float radius = Math.min(getWidth(), getHeight()) / 9f;
            // On a 300 by 300 view the radius is 300 / 9 = 33.3 px and centres sit 100 px apart,
            // so hit areas never overlap.
            for (int node = 0; node < 9; node++) {
                // All nine nodes are tested on each event, so one fast move can add several nodes
                // at once, in ascending number rather than the order crossed.
                if (!path.contains(node) && Math.hypot(event.getX() - nodeX(node), event.getY() - nodeY(node)) < radius) {
                    path.add(node);
                }
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Result 2 colours the stroke as an error and 1 as accepted. 0 while drawing, or any other
        // value, uses the normal colour.
        paint.setColor(result == 2 ? errorColor : result == 1 ? selectedColor : normalColor);
        for (int i = 1; i < path.size(); i++) {
            canvas.drawLine(nodeX(path.get(i - 1)), nodeY(path.get(i - 1)), nodeX(path.get(i)), nodeY(path.get(i)), paint);
        }
        // Each node drawable fills a square of side min(width, height) / 6, which is 50 px on a
        // 300 px view.
        int half = Math.min(getWidth(), getHeight()) / 12;
        for (int node = 0; node < 9; node++) {
            // Nodes outside the path always use the normal drawable. Nodes in it use the error
            // drawable only when result is 2.
            Drawable drawable = !path.contains(node) ? normalDrawable : result == 2 ? errorDrawable : selectedDrawable;
            if (drawable != null) {
                drawable.setBounds((int) nodeX(node) - half, (int) nodeY(node) - half, (int) nodeX(node) + half, (int) nodeY(node) + half);
                drawable.draw(canvas);
            }
        }
    }

    public interface CallBack {
        /**
         * @return 0 to clear the stroke, 1 to show it as right, 2 as wrong
         */
        int onFinish(String password);
    }

    /**
     * "hide pattern ": the nodes and the stroke are drawn invisibly.
     */
    public void hidePattern() {
        // onDraw skips null drawables, and transparent colours draw nothing, yet touches are still
        // collected and reported. Nothing here calls invalidate, so the change shows on the next
        // draw.
        normalDrawable = null;
        selectedDrawable = null;
        errorDrawable = null;
        normalColor = getContext().getColor(R.color.color_transparent);
        selectedColor = normalColor;
        errorColor = normalColor;
    }
}
