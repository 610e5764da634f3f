/*
 * Binds the title, the content and two action TextViews of a DialogSelection to its inflated
 * layout. Both action views forward their taps to the dialog's single click method, which receives
 * the tapped view. Any missing id or mismatched view type makes Utils throw while the binding is
 * being built.
 */
package com.torranex.speedbooster.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogSelection_ViewBinding implements Unbinder {

    public View action1Button;
    public View action2Button;

    public DialogSelection_ViewBinding(final DialogSelection dialogSelection, View view) {

        dialogSelection.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialogSelection.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        // The view found here is stored in action1Button and also cast into tvAction1, so the
        // field and the view with the listener are the same object. The message names both uses
        // for the error on a missing id.
        dialogSelection.tvAction1 = Utils.castView(action1Button = Utils.findRequiredView(view, R.id.tv_action_1, "field 'tvAction1' and method 'click'"), R.id.tv_action_1, "field 'tvAction1'", TextView.class);
        action1Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The same handler serves both actions, so click has to branch on the view's id,
                // either tv_action_1 or tv_action_2.
                dialogSelection.click(view);
            }
        });

        // This follows the same single-lookup pattern as the first action, for tv_action_2 and
        // tvAction2.
        dialogSelection.tvAction2 = Utils.castView(action2Button = Utils.findRequiredView(view, R.id.tv_action_2, "field 'tvAction2' and method 'click'"), R.id.tv_action_2, "field 'tvAction2'", TextView.class);
        action2Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialogSelection.click(view);
            }
        });
    }


    /**
     * Nothing is released here, so the bound fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
