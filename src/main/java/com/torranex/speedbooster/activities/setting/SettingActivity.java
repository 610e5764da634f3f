package com.torranex.speedbooster.activities.setting;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.permission.tasks.BaseActivity;

public class SettingActivity extends BaseActivity {
    public CompoundButton swNotificationToggle;
    public CompoundButton swProtectRealTime;
    public CompoundButton swInstall;
    public CompoundButton swUninstall;
    public TextView tvTimeRemind;
}
