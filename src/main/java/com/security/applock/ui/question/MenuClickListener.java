/*
 * Builds a fresh popup on every click, anchored on the clicked view, with one item per entry of
 * the security_questions string array. The picked item's title is written into tvQuestion through
 * the fragment's binding, which must already be a QuestionBinding.
 */
package com.security.applock.ui.question;

import android.view.View;
import android.widget.PopupMenu;

import com.security.applock.databinding.QuestionBinding;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Picks one of the security questions from a popup list.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final QuestionConfirmFragment fragment;

    public MenuClickListener(QuestionConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        for (String question : view.getResources().getStringArray(R.array.security_questions)) {
            popupMenu.getMenu().add(question);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            ((QuestionBinding) fragment.binding).tvQuestion.setText(item.getTitle());
            // Returning true marks the menu click as handled, so no other handler sees it.
            return true;
        });
        popupMenu.show();
    }
}
