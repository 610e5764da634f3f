/*
 * Gives callers typed access to the sound dialog's views without lookups. The level control is an
 * IndicatorSeekBar from a third-party widget library rather than a framework SeekBar, so its
 * listener and progress calls are that library's. getRoot returns the top LinearLayout set as the
 * dialog's content.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views of dialog_sound.
 */
public final class DialogSoundBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView imClose;
    public final LinearLayout llSeekbar;
    public final IndicatorSeekBar seekbarSound;
    public final AppCompatTextView tvPositive;
    public final AppCompatTextView tvTitle;

    public DialogSoundBinding(LinearLayout root, AppCompatImageView imClose, LinearLayout llSeekbar, IndicatorSeekBar seekbarSound, AppCompatTextView tvPositive, AppCompatTextView tvTitle) {
        this.root = root;
        this.imClose = imClose;
        this.llSeekbar = llSeekbar;
        this.seekbarSound = seekbarSound;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
