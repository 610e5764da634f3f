/*
 * Shows the stored security question above an answer field, and confirms the answer or saves a
 * change. setupViews reads the question text from AppSettings and the "change question" and
 * "pattern code" arguments into the fields. A change type of 2 turns on change mode, which
 * relabels the button. setupListeners hands this fragment to the menu and OK listeners, which
 * reach the fields and the binding through it. onActivityResult reacts only to an OK result for
 * request 3 and leaves the screen.
 */
package com.security.applock.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.QuestionBinding;
import com.security.applock.ui.BaseFragment;

/**
 * Screen that confirms or changes the security question. The mode comes from the fragment
 * arguments read in setupViews.
 */
public class QuestionConfirmFragment extends BaseFragment {

    /**
     * Stays -1 when there are no arguments or the "change question" key is absent. Only the value
     * 2 changes the screen's behaviour here.
     */
    public int changeQuestionType = -1;
    /**
     * Null when there are no arguments or the "pattern code" key is absent.
     */
    public String patternCode;
    /**
     * Set to true only when changeQuestionType is 2. setupViews never sets it back to false.
     */
    public boolean changeQuestionMode;

    /**
     * Builds the binding by hand, looking up each required child in order. Any missing child stops
     * the chain and falls through to the throw below.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // id always holds the view being looked up. If, say, edt_answer is missing, id is
        // R.id.edt_answer when the chain falls through, and that name goes into the message.
        int id = R.id.btn_ok;
        AppCompatTextView btnOk = (AppCompatTextView) view.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            id = R.id.edt_answer;
            MaterialEditText edtAnswer = (MaterialEditText) view.findViewById(R.id.edt_answer);
            if (edtAnswer != null) {
                id = R.id.im_menu;
                AppCompatImageView imMenu = (AppCompatImageView) view.findViewById(R.id.im_menu);
                if (imMenu != null) {
                    id = R.id.ll_top;
                    ConstraintLayout llTop = (ConstraintLayout) view.findViewById(R.id.ll_top);
                    if (llTop != null) {
                        id = R.id.tv_question;
                        AppCompatTextView tvQuestion = (AppCompatTextView) view.findViewById(R.id.tv_question);
                        if (tvQuestion != null) {
                            id = R.id.tv_title_answer;
                            AppCompatTextView tvTitleAnswer = (AppCompatTextView) view.findViewById(R.id.tv_title_answer);
                            if (tvTitleAnswer != null) {
                                id = R.id.tv_title_question;
                                TextView tvTitleQuestion = (TextView) view.findViewById(R.id.tv_title_question);
                                if (tvTitleQuestion != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new QuestionBinding((ConstraintLayout) view, btnOk, edtAnswer, imMenu, llTop,
                                            tvQuestion, tvTitleAnswer, tvTitleQuestion);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, or a cancelled one, is ignored and the screen stays.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // At the start destination (forgot password) there is no Up: the screen closes.
            if (!Navigation.findNavController(getView()).navigateUp()) requireActivity().finish();
        }
    }

    /**
     * The cast on binding throws ClassCastException unless binding holds a QuestionBinding.
     */
    @Override
    public void setupViews() {
        ((QuestionBinding) binding).btnOk.setText(getResources().getString(R.string.action_confirm));
        ((QuestionBinding) binding).tvQuestion.setText(AppSettings.preferences.getString("question", getString(R.string.default_question)));
        // With no arguments, both fields keep their defaults: -1 and null.
        if (getArguments() != null) {
            changeQuestionType = getArguments().getInt("change question", -1);
            patternCode = getArguments().getString("pattern code");
        }
        // This runs after the confirm label is set, so in change mode "save" replaces it.
        if (changeQuestionType == 2) {
            changeQuestionMode = true;
            ((QuestionBinding) binding).btnOk.setText(getString(R.string.save));
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.sercurity_question;
    }

    /**
     * Each listener gets this fragment, not the binding, so it can read changeQuestionMode and
     * patternCode at click time.
     */
    @Override
    public void setupListeners() {
        ((QuestionBinding) binding).imMenu.setOnClickListener(new MenuClickListener(this));
        ((QuestionBinding) binding).btnOk.setOnClickListener(new ConfirmClickListener(this));
    }
}
