package com.torranex.speedbooster.activities.antivirus;

import app.permission.tasks.BaseActivity;

public class AntivirusActivity extends BaseActivity {
}
