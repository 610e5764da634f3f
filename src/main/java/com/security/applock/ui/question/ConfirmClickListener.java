/*
 * One click handler for three modes, picked from the fragment's state: a non-null patternCode
 * means first setup, changeQuestionMode means a question change, and neither means the
 * forgot-password check.
 */
package com.security.applock.ui.question;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import com.security.applock.AppLockState;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.QuestionBinding;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Saves the answer (first setup, change of question) or checks it (forgot password: a right answer
 * lets the user set a new password, request code 3).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final QuestionConfirmFragment fragment;

    public ConfirmClickListener(QuestionConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuestionBinding binding = (QuestionBinding) fragment.binding;
        String answer = binding.edtAnswer.getText().toString();
        // An empty answer is never saved or checked.
        if (TextUtils.isEmpty(answer)) {
            binding.edtAnswer.setError(fragment.getString(R.string.enter_answer));
        } else if (fragment.patternCode == null && !fragment.changeQuestionMode) {
            // Exact, case-sensitive comparison with the saved answer.
            if (!answer.equals(AppSettings.preferences.getString("question anser", ""))) {
                binding.edtAnswer.setError(fragment.getString(R.string.wrong_answer));
                return;
            }
            Intent intent = new Intent(fragment.getContext(), PasswordActivity.class);
            // The new password follows the current mode: pattern setup in pattern mode, PIN setup
            // otherwise.
            intent.setAction(AppSettings.isPatternMode() ? "action set up pattern code when change" : "action set up pin code when change");
            fragment.startActivityForResult(intent, 3);
        } else {
            // The question is saved as the text shown, together with the answer, in one edit.
            AppSettings.preferences.edit().putString("question anser", answer)
                    .putString("question", binding.tvQuestion.getText().toString()).apply();
            if (fragment.changeQuestionMode) {
                // A question change returns to the previous screen without touching the lock
                // state.
                Navigation.findNavController(view).navigateUp();
                return;
            }
            // First setup ends in the lock home, already unlocked.
            AppLockState.getInstance().unlocked = true;
            // MainActivity starts, and this activity finishes so Back doesn't return to setup.
            fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
            fragment.requireActivity().finish();
        }
    }
}
