/*
 * Holds the theme fragment's root frame, its theme list and its save button as final fields fixed
 * at construction.
 */
package applock.common.base.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_themes_lock.
 */
public final class ThemesFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView rcvTheme;
    public final AppCompatTextView tvSave;

    public ThemesFragmentBinding(FrameLayout root, RecyclerView rcvTheme, AppCompatTextView tvSave) {
        this.root = root;
        this.rcvTheme = rcvTheme;
        this.tvSave = tvSave;
    }

    /**
     * Returns the FrameLayout type itself, so callers can use the root as a frame without casting.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
