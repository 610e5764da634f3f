/*
 * Two-choice dialog. title and content must be set before it is shown. click closes it and then
 * reports 1 for tv_action_1 and 2 for any other clicked view.
 */
package com.torranex.speedbooster.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * A question with two answers; the listener hears which one was tapped (1 or 2).
 */
public class DialogSelection extends DialogFragment {
    public String title;
    public String content;
    public OnSelectListener listener;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvAction1;
    public TextView tvAction2;

    public interface OnSelectListener {
        void onSelect(int action);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_selection, null);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        tvContent.setText(content);
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    public void click(View v) {
        // Dismissed first, so a listener that opens another dialog does so after this one is
        // closing.
        dismiss();
        // With no listener, a click only closes the dialog.
        if (listener != null) {
            // Any view other than tv_action_1 maps to 2, not only tv_action_2.
            listener.onSelect(v.getId() == R.id.tv_action_1 ? 1 : 2);
        }
    }
}
