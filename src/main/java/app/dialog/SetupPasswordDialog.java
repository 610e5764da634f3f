/*
 * Shows a title and one OK button, both filled from the params by BaseDialog.bindViews. Pressing
 * OK hands an empty map to the params listener through notifyResult, which leaves the dialog open.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.databinding.DialogSetupPasswordBinding;

import java.util.HashMap;

public class SetupPasswordDialog extends BaseDialog<DialogSetupPasswordBinding, SetupPasswordDialog.SetupPasswordParams> {

    public SetupPasswordDialog(SetupPasswordParams params) {
        super(params);
    }


    public static class SetupPasswordParams extends DialogParams {

    }

    @Override
    public DialogSetupPasswordBinding createBinding() {
        // The layout root must be a LinearLayout holding tv_positive and tv_title, or
        // createBinding throws.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_setup_password, null, false);
        // id of the first required view that is missing, for the error message
        int missingId = R.id.tv_positive;
        AppCompatTextView tvPositive = (AppCompatTextView) view.findViewById(R.id.tv_positive);
        if (tvPositive != null) {
            missingId = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                return new DialogSetupPasswordBinding((LinearLayout) view, tvPositive, tvTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void notifyResult(HashMap data) {
        // Adds no data, so the map reaches the listener exactly as SubmitClickListener built it.
        OnDialogResultListener listener = params.listener;
        if (listener != null) {
            listener.onResult(this, data);
        }
    }

    @Override
    public TextView getOkButton() {
        return binding.tvPositive;
    }

    @Override
    public TextView getTitleView() {
        // Returning tvTitle lets BaseDialog show params.title, but only when that title is
        // non-empty.
        return binding.tvTitle;
    }

    /**
     * No listeners beyond the OK click that BaseDialog sets up.
     */
    @Override
    public void bindListeners() {

    }

    @Override
    public void bindViews() {
        super.bindViews();
    }
}
