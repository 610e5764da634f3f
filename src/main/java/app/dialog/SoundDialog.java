/*
 * Lets the user pick a sound volume on an IndicatorSeekBar. bindViews starts the bar at the
 * "setting value sound" setting, with 50 as the default passed to AppSettings.getInt.
 * bindListeners makes the close icon dismiss without a result. Pressing OK calls notifyResult,
 * which adds the bar's progress under "set sound" and passes the map on. The dialog itself writes
 * nothing back to AppSettings.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.warkiz.widget.IndicatorSeekBar;

import com.security.applock.data.AppSettings;
import app.databinding.DialogSoundBinding;

import java.util.HashMap;

public class SoundDialog extends BaseDialog<DialogSoundBinding, DialogParams> {

    /**
     * The params carry the title, OK text and the listener that receives the chosen volume.
     */
    protected SoundDialog(DialogParams params) {
        super(params);
    }

    @Override
    public DialogSoundBinding createBinding() {
        // requireContext throws if the fragment is not attached. The root must be a LinearLayout
        // and all five views must exist.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_sound, null, false);
        // id of the first required view that is missing, for the error message
        int missingId = R.id.im_close;
        AppCompatImageView imClose = (AppCompatImageView) view.findViewById(R.id.im_close);
        if (imClose != null) {
            missingId = R.id.ll_seekbar;
            LinearLayout llSeekbar = (LinearLayout) view.findViewById(R.id.ll_seekbar);
            if (llSeekbar != null) {
                missingId = R.id.seekbar_sound;
                IndicatorSeekBar seekbarSound = (IndicatorSeekBar) view.findViewById(R.id.seekbar_sound);
                if (seekbarSound != null) {
                    missingId = R.id.tv_positive;
                    AppCompatTextView tvPositive = (AppCompatTextView) view.findViewById(R.id.tv_positive);
                    if (tvPositive != null) {
                        missingId = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            return new DialogSoundBinding((LinearLayout) view, imClose, llSeekbar, seekbarSound, tvPositive, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void notifyResult(HashMap data) {
        // Progress is read at click time, so it reflects any drag since the dialog opened. For
        // example, moving the bar to 80 sends 80 even though the stored value is still 50.
        data.put("set sound", binding.seekbarSound.getProgress());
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
        return binding.tvTitle;
    }

    @Override
    public void bindListeners() {
        // Close only dismisses; the volume reaches the listener solely through the OK button.
        binding.imClose.setOnClickListener(new SoundDismissListener(this));
    }

    @Override
    public void bindViews() {
        super.bindViews();

        int settingValue = AppSettings.getInt("setting value sound", 50);
        // The stored value is only a starting position; it is not saved when the bar moves.
        binding.seekbarSound.setProgress(settingValue);
    }
}
