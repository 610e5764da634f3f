/*
 * Finds a lock header's icon, title and home button by id under the view it is given.
 */
package com.security.applock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Views of layout_header_lockview: the locked app's icon and the title of a lock screen.
 */
public final class LockHeaderBinding implements ViewBinding {
    public final View root;
    public final ImageView imgIcon;
    public final TextView tvTitle;
    public final View homeButton;

    public LockHeaderBinding(View root) {
        this.root = root;
        imgIcon = root.findViewById(R.id.img_icon);
        tvTitle = root.findViewById(R.id.tv_title);
        // Any of these is null if its id is missing under root, and no error is raised here.
        homeButton = root.findViewById(R.id.home_button);
    }

    /**
     * Used by the pattern and PIN bindings on their included header.
     */
    public static LockHeaderBinding bind(View root) {
        return new LockHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
