package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

/**
 * Base for dialogs whose title, OK and cancel texts and result listener come from a DialogParams
 * subclass.
 */
public abstract class BaseDialog<Binding extends ViewBinding, Params extends DialogParams> extends DialogFragment {

    public Binding binding;

    public Params params;

    public BaseDialog(Params params) {
        this.params = params;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // createBinding runs first because bindViews and bindListeners read the binding field.
        // bindViews runs before bindListeners, so a subclass can create views or adapters in
        // bindViews and use them in bindListeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView((binding = createBinding()).getRoot());

        bindViews();
        bindListeners();
        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The caller's tag is ignored and the class's simple name is used instead. super.show runs
        // only when manager.findFragmentByTag returns null for that name, so a second request with the same name
        // has no effect.
        String newTag = getClass().getSimpleName();
        if (manager.findFragmentByTag(newTag) == null) {
            super.show(manager, newTag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styling is skipped when getDialog() is null.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // getAttributes is edited and then written back with setAttributes so the dim amount
            // and soft input mode take effect.
            params.dimAmount = 0.7f;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            window.setAttributes(params);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout draw its own.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Inflates the dialog layout and returns its view binding.
     */
    public abstract Binding createBinding();

    /**
     * Shows the title and button texts from the params and wires the buttons.
     */
    public void bindViews() {
        // Each text is applied only when it is non-empty and the subclass returns a view. When
        // positiveText is empty, the OK button gets no listener from here.
        if (!TextUtils.isEmpty(params.title) && getTitleView() != null) {
            getTitleView().setText(params.title);
        }

        if (!TextUtils.isEmpty(params.positiveText) && getOkButton() != null) {
            getOkButton().setText(params.positiveText);
            getOkButton().setOnClickListener(new SubmitClickListener(this));
        }

        if (!TextUtils.isEmpty(params.negativeText) && getCancelButton() != null) {
            getCancelButton().setText(params.negativeText);
            getCancelButton().setOnClickListener(new NegativeClickListener(this));
        }
    }

    /**
     * Init listener (on click, double click, long click...)
     */
    public abstract void bindListeners();

    /**
     * With no listener in the params, the result is dropped.
     */
    public void notifyResult(HashMap<String, Object> data) {
        OnDialogResultListener listener = params.listener;
        if (listener != null) {
            listener.onResult(this, data);
        }
    }

    public abstract TextView getOkButton();

    public TextView getCancelButton() {
        return null;
    }

    public TextView getTitleView() {
        return null;
    }
}
