/*
 * Holds the guide screen's views: a close icon, a rounded app icon, the guide container and its
 * text, all supplied by the caller.
 */
package com.security.applock.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of activity_guide_setting.
 */
public final class GuildPermissionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icClose;
    public final RoundedImageView imIcon;
    public final LinearLayout llGuide;
    public final TextView tvContent;

    /**
     * Does no lookup and no null check, so whatever the caller passes is what screen code uses.
     */
    public GuildPermissionBinding(LinearLayout root, ImageView icClose, RoundedImageView imIcon, LinearLayout llGuide, TextView tvContent) {
        this.root = root;
        this.icClose = icClose;
        this.imIcon = imIcon;
        this.llGuide = llGuide;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
