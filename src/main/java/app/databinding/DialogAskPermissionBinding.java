/*
 * Holds the views of the permission dialog, found once, so callers use typed fields instead of
 * repeated lookups. getRoot gives the LinearLayout to set as the dialog's content.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of dialog_ask_permission_lock.
 */
public final class DialogAskPermissionBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot.
     */
    public final LinearLayout root;
    public final LottieAnimationView imgCongratulations;
    public final TextView tvContent;
    public final TextView tvPositive;
    public final TextView tvTitle;

    public DialogAskPermissionBinding(LinearLayout root, LottieAnimationView imgCongratulations, TextView tvContent, TextView tvPositive, TextView tvTitle) {
        this.root = root;
        this.imgCongratulations = imgCongratulations;
        this.tvContent = tvContent;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
