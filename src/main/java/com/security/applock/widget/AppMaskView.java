/*
 * show() reads the stored mask choice and returns when it is 0. Otherwise it inflates
 * layout_app_mask with a message chosen by the mask: 1 gives a stopped-app text naming the app,
 * any other value the fingerprint text. It adds the mask over the lock container. The leave
 * listener serves both the OK view and the back key, while a long press removes the mask from its
 * parent.
 */
package com.security.applock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.security.applock.data.AppSettings;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * The chosen app mask ("setting value app mask": 1 force close, 2 fingerprint scan), shown over a
 * locked app's lock in place of it: a long press shows the lock, OK or back leaves as the lock does.
 */
public class AppMaskView extends LinearLayout implements View.OnLongClickListener {
    public View.OnClickListener leave;

    public AppMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the chosen mask over lock for the app named appName; with none chosen, the lock shows.
     */
    public static void show(ViewGroup lock, CharSequence appName, View.OnClickListener leave) {
        int mask = AppSettings.getInt("setting value app mask", 0);
        if (mask == 0) {
            return;
        }
        // Inflating with attachToRoot false takes layout params from lock, but the view joins it
        // only through addView below. The cast requires the layout's root to be an AppMaskView.
        AppMaskView view = (AppMaskView) LayoutInflater.from(lock.getContext()).inflate(R.layout.layout_app_mask, lock, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(mask == 1
                ? view.getContext().getString(R.string.app_has_stopped, appName) : view.getContext().getString(R.string.scan_fingerprint));
        view.findViewById(R.id.tv_ok).setOnClickListener(leave);
        // Kept on the view because onKeyUp calls it when back is released.
        view.leave = leave;
        view.setOnLongClickListener(view);
        lock.addView(view);
        // Focus lets the mask receive the back key in onKeyUp.
        view.requestFocus();
    }

    @Override
    public boolean onLongClick(View view) {
        ((ViewGroup) getParent()).removeView(this);
        // Returning true consumes the long press. The lock underneath stays in place and becomes
        // visible.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave.onClick(this);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
