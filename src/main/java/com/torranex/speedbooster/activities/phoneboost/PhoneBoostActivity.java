package com.torranex.speedbooster.activities.phoneboost;

import app.permission.tasks.BaseActivity;

public class PhoneBoostActivity extends BaseActivity {
}
