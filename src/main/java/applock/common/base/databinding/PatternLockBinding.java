/*
 * Gives the lock overlay typed access to its views, with getRoot returning the root
 * ConstraintLayout.
 */
package applock.common.base.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.databinding.LockHeaderBinding;
import com.security.applock.widget.PatternLockView;

/**
 * Views of layout_pattern_code, the overlay lock; the containers and the header are not kept.
 */
public final class PatternLockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imBackground;
    public final AppCompatImageView imContent;
    public final PatternLockView patternCodeDefault;
    public final PatternLockView patternCodeWhite;
    public final AppCompatTextView tvForgotPassword;

    /**
     * llContent, llHeader and header are accepted but never stored, so the values passed for them,
     * null included, have no effect here.
     */
    public PatternLockBinding(ConstraintLayout root, ImageView imBackground, AppCompatImageView imContent,
                              ConstraintLayout llContent, FrameLayout llHeader, LockHeaderBinding header,
                              PatternLockView patternCodeDefault, PatternLockView patternCodeWhite,
                              AppCompatTextView tvForgotPassword) {
        this.root = root;
        this.imBackground = imBackground;
        this.imContent = imContent;
        this.patternCodeDefault = patternCodeDefault;
        this.patternCodeWhite = patternCodeWhite;
        this.tvForgotPassword = tvForgotPassword;
    }

    /**
     * Returns ConstraintLayout through a covariant override, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
