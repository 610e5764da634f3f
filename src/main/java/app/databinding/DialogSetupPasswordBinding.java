/*
 * Typed references to the password setup dialog's views, found once; callers set the title and the
 * positive action through tvTitle and tvPositive, and show getRoot.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_setup_password.
 */
public final class DialogSetupPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView tvPositive;
    public final AppCompatTextView tvTitle;

    public DialogSetupPasswordBinding(LinearLayout root, AppCompatTextView tvPositive, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
