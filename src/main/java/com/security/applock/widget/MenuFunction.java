/*
 * The constructor inflates layout_menu_function into the row and reads the title and the mfAction
 * int from XML: 0 for none, 1 for the switch, 2 for the edit image. It shows at most one of the
 * two action views. The row, the switch and the image all use this object as click listener, and
 * onClick dispatches by which view was clicked. Listeners are set after construction; while one is
 * null, its clicks are dropped.
 */
package com.security.applock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * A settings row: a title and, at its end, a switch or an edit button (attribute mfAction). A tap
 * on the row goes to the item listener, one on the switch or button to the action listener.
 */
public class MenuFunction extends LinearLayout implements View.OnClickListener {
    public final TextView tvTitle;
    public final SwitchCompat swAction;
    public ItemClickListener itemClickListener;
    public ActionListener actionListener;

    public MenuFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.layout_menu_function, this);
        tvTitle = findViewById(R.id.tv_title);
        swAction = findViewById(R.id.sw_action);
        ImageView imAction = findViewById(R.id.im_action);
        // Both values are read before recycle(), since a recycled TypedArray must not be used
        // again.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MenuFunction);
        tvTitle.setText(array.getString(R.styleable.MenuFunction_android_title));
        int action = array.getInt(R.styleable.MenuFunction_mfAction, 0);
        array.recycle();
        // With mfAction 0, or any value other than 1 or 2, both action views are hidden and only
        // row taps remain.
        swAction.setVisibility(action == 1 ? VISIBLE : GONE);
        imAction.setVisibility(action == 2 ? VISIBLE : GONE);
        setOnClickListener(this);
        swAction.setOnClickListener(this);
        imAction.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setChecked(boolean checked) {
        swAction.setChecked(checked);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the row itself equals this. The switch and the image are children, so their clicks
        // take the action branch.
        if (view == this) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this);
            }
        } else if (actionListener != null) {
            // A SwitchCompat has already toggled when its click arrives, so isChecked gives the
            // new state. For the image, it gives whatever the hidden switch holds: false unless
            // setChecked was called.
            actionListener.onAction(this, swAction.isChecked());
        }
    }

    public interface ItemClickListener {
        void onItemClick(MenuFunction view);
    }

    public interface ActionListener {
        void onAction(MenuFunction view, boolean checked);
    }
}
