/*
 * Shows a dialog that explains one permission or special-access screen. createBinding inflates the
 * layout and checks that its four views exist. bindViews then lets BaseDialog fill the title and
 * OK text and hook up the click, and picks the body text from params2.permission. When
 * positiveText is non-empty, pressing tvPositive runs the inherited notifyResult through
 * SubmitClickListener, which hands an empty map to the params listener; this dialog adds no result
 * data.
 */
package app.dialog;

import android.Manifest;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.databinding.DialogAskPermissionBinding;

public class AskPermissionDialog extends BaseDialog<DialogAskPermissionBinding, AskPermissionDialog.AskPermissionParams> {

    public AskPermissionDialog(AskPermissionParams paramsVar) {
        super(paramsVar);
        // params2 is the same object as the inherited params, kept with its concrete type so that
        // permission can be read without a cast.
        this.params2 = paramsVar;
    }

    public static class AskPermissionParams extends DialogParams {

        /**
         * Compared against Settings action strings and Manifest permission names in bindViews. It
         * must be non-null before the dialog is shown, because equals is called on it.
         */
        public String permission;

        public AskPermissionParams() {

        }
    }

    public AskPermissionParams params2;

    @Override
    public DialogAskPermissionBinding createBinding() {
        // The root of dialog_ask_permission_lock must be a LinearLayout, since it is cast to one
        // when the binding is built.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_permission_lock, null, false);
        // id of the first required view that is missing, for the error message
        int missingId = R.id.img_congratulations;
        LottieAnimationView imgCongratulations = (LottieAnimationView) view.findViewById(R.id.img_congratulations);
        if (imgCongratulations != null) {
            // Each view that is found moves missingId on to the next one. For example, a missing
            // tv_positive leaves missingId at R.id.tv_positive, and that is the name the exception
            // reports.
            missingId = R.id.tv_content;
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            if (tvContent != null) {
                missingId = R.id.tv_positive;
                TextView tvPositive = (TextView) view.findViewById(R.id.tv_positive);
                if (tvPositive != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        return new DialogAskPermissionBinding((LinearLayout) view, imgCongratulations, tvContent, tvPositive, tvTitle);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so the message names the exact
        // view that is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // A value that matches none of the seven cases leaves tvContent with the text the layout
        // gives it.
        if (params2.permission.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            binding.tvContent.setText(getString(R.string.overlay_permission));
        } else if (params2.permission.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            binding.tvContent.setText(getString(R.string.accessibility_setting_permission));
        } else if (params2.permission.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            binding.tvContent.setText(getString(R.string.listen_notification_permission));
        } else if (params2.permission.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            binding.tvContent.setText(getString(R.string.write_setting_permission));
        } else if (params2.permission.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            binding.tvContent.setText(getString(R.string.grant_app_permission));
        } else if (params2.permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            binding.tvContent.setText(getString(R.string.external_storage_permission));
        } else if (params2.permission.equals(Manifest.permission.CAMERA)) {
            binding.tvContent.setText(getString(R.string.camera_permission));
        }
    }

    @Override
    public TextView getOkButton() {
        return binding.tvPositive;
    }

    /**
     * The OK click is hooked up by BaseDialog.bindViews, and only when positiveText is non-empty.
     */
    @Override
    public void bindListeners() {
    }
}
