package com.torranex.speedbooster.activities.cleanNotification;

import app.permission.tasks.BaseActivity;

public class NotificationCleanActivity extends BaseActivity {
}
