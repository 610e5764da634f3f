/*
 * Holds the security question screen's views: two title texts, the question, an answer field, an
 * OK button, a menu icon and the top container, all passed in.
 */
package com.security.applock.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Views of fragment_question.
 */
public final class QuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnOk;
    public final MaterialEditText edtAnswer;
    public final AppCompatImageView imMenu;
    public final ConstraintLayout llTop;
    public final AppCompatTextView tvQuestion;
    public final AppCompatTextView tvTitleAnswer;
    public final TextView tvTitleQuestion;

    /**
     * Takes eight views in a fixed order; several share the AppCompatTextView type, so swapping
     * two still compiles and binds the wrong view.
     */
    public QuestionBinding(ConstraintLayout root, AppCompatTextView btnOk, MaterialEditText edtAnswer, AppCompatImageView imMenu,
                           ConstraintLayout llTop, AppCompatTextView tvQuestion, AppCompatTextView tvTitleAnswer, TextView tvTitleQuestion) {
        this.root = root;
        this.btnOk = btnOk;
        this.edtAnswer = edtAnswer;
        this.imMenu = imMenu;
        this.llTop = llTop;
        this.tvQuestion = tvQuestion;
        this.tvTitleAnswer = tvTitleAnswer;
        this.tvTitleQuestion = tvTitleQuestion;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type, so callers need no cast.
        return root;
    }
}
