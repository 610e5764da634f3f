/*
 * Shows a guide that tells the user where to find and grant one system permission for this app.
 * startPermissionGuide launches it and passes a Settings action string under the "permission name"
 * extra. setupViews matches that string against five Settings actions to build the message. The
 * close icon and the app icon each get a listener built with this activity. onCreate makes the
 * status bar transparent.
 */
package com.security.applock.ui.guildPermission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.security.applock.databinding.GuildPermissionBinding;
import com.security.applock.ui.BaseActivity;

import app.guild.permission.FinishClickListener;
import app.guild.permission.FinishClickListener2;

public class GuildPermissionActivity extends BaseActivity {
    @Override
    public ViewBinding createBinding() {
        // An activity has no container to inflate into, so the parent is null and nothing is
        // attached.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_guide_setting, null, false);
        int id = R.id.ic_close;
        ImageView icClose = (ImageView) view.findViewById(R.id.ic_close);
        if (icClose != null) {
            id = R.id.im_icon;
            RoundedImageView imIcon = (RoundedImageView) view.findViewById(R.id.im_icon);
            if (imIcon != null) {
                // The root view is cast to LinearLayout and passed to the binding constructor
                // twice.
                LinearLayout layout = (LinearLayout) view;
                id = R.id.tv_content;
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    return new GuildPermissionBinding(layout, icClose, imIcon, layout, tvContent);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The permission should be one of the Settings action strings that setupViews checks; any
     * other value leaves the text unchanged.
     */
    public static void startPermissionGuide(Context context, String permission) {
        Intent guildIntent = new Intent(context, GuildPermissionActivity.class);
        guildIntent.putExtra("permission name", permission);
        context.startActivity(guildIntent);
    }

    @Override
    public void setupListeners() {
        ((GuildPermissionBinding) binding).icClose.setOnClickListener(new FinishClickListener(this));
        ((GuildPermissionBinding) binding).imIcon.setOnClickListener(new FinishClickListener2(this));
    }

    @Override
    public void setupViews() {
        // With no extra, permission is null and the first equals call below throws a
        // NullPointerException.
        final String permission = getIntent().getStringExtra("permission name");

        // Each branch fills find_and_grant with the app name and a label for the permission. An
        // action that matches none of the branches keeps the text from the layout.
        if (permission.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            ((GuildPermissionBinding) binding).tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.floatint_windown_per)));
        } else if (permission.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            ((GuildPermissionBinding) binding).tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.accessibility_permission)));
        } else if (permission.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            ((GuildPermissionBinding) binding).tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.listener_notification_per)));
        } else if (permission.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            ((GuildPermissionBinding) binding).tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.write_setting_per)));
        } else if (permission.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            ((GuildPermissionBinding) binding).tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.usage_access_permission)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow is used only after super.onCreate has set up the activity.
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
