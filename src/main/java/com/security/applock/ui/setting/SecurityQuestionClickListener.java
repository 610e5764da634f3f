/*
 * On a row tap, puts the int "change question" = 2 into a new Bundle and navigates to
 * nav_question_confirm with it. NavHostFragment.findNavController throws if the fragment is not
 * hosted inside a navigation host.
 */
package com.security.applock.ui.setting;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.security.applock.widget.MenuFunction;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Opens the security question in change mode ("change question" = 2).
 */
public final class SecurityQuestionClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public SecurityQuestionClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        Bundle args = new Bundle();
        args.putInt("change question", 2);
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_question_confirm, args);
    }
}
