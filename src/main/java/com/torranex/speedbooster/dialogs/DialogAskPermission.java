/*
 * Shows a confirm dialog that explains why the app needs a particular settings screen or
 * permission. newInstance stores the action string and a callback. onCreateDialog inflates the
 * layout, binds it with ButterKnife and picks the explanation text that matches the action.
 * onStart dims what lies behind the dialog and clears the window background. The confirm tap is
 * wired in DialogAskPermission_ViewBinding, which dismisses the dialog and then calls onConfirm.
 */
package com.torranex.speedbooster.dialogs;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogAskPermission extends DialogFragment {
    /**
     * The listener is set only by newInstance and is not saved in the arguments. A dialog the
     * system recreates through the no-argument constructor therefore has a null listener.
     */
    public OnConfirmListener listener;
    /**
     * This value is overwritten from the arguments in onCreateDialog, so the Bundle copy is the
     * one that is actually used.
     */
    public String action;
    @BindView(R.id.tv_content)
    public TextView tvContent;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This needs the fragment to be attached, because getActivity supplies the context.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // The view is inflated with no parent, because the AlertDialog gives it a container
        // through setView.
        View dialogView = inflater.inflate(R.layout.dialog_ask_permission, null);

        // The bind must run before tvContent is used below, because it is what fills that field.
        ButterKnife.bind(this, dialogView);
        builder.setView(dialogView);

        // newInstance keeps action in the arguments too, so a dialog recreated after a rotation
        // still has it. An unmatched action leaves the layout's own text in tvContent.
        action = requireArguments().getString("action");
        // An "action" argument is required. If it is missing, getString returns null and this
        // equals call throws a NullPointerException.
        if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            tvContent.setText(getString(R.string.overlay_permission));
        } else if (action.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            tvContent.setText(getString(R.string.accessibility_setting_permission));
        } else if (action.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            tvContent.setText(getString(R.string.listen_notification_permission));
        } else if (action.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            tvContent.setText(getString(R.string.write_setting_permission));
        } else if (action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            tvContent.setText(getString(R.string.grant_app_permission));
        } else if (action.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            tvContent.setText(getString(R.string.external_storage_permission));
        }
        return builder.create();
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not showing as a dialog, which is why the
        // window is only changed inside this check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // This dims the content behind the dialog by 70 percent, but only because
            // FLAG_DIM_BEHIND is also set below.
            layoutParams.dimAmount = 0.7f;
            // The bitwise OR adds these flags and keeps the ones the window already has.
            layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(layoutParams);

            // Back and outside taps close the dialog without calling the listener, which runs only
            // from the confirm button.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    public interface OnConfirmListener {
        void onConfirm();
    }


    public static DialogAskPermission newInstance(String action, OnConfirmListener listener) {
        DialogAskPermission dialog = new DialogAskPermission();
        dialog.listener = listener;
        dialog.action = action;
        Bundle arguments = new Bundle();
        arguments.putString("action", action);
        dialog.setArguments(arguments);
        return dialog;
    }

    // Shows the dialog only if one with the same tag is not already added
    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag passed in is ignored and the class name is used instead. For example, calls with
        // tags "a" and then "b" show only one dialog once the first is added.
        String tags = getClass().getSimpleName();
        if (manager.findFragmentByTag(tags) == null) {
            super.show(manager, tags);
        }
    }
}
