package com.torranex.speedbooster.activities.smartCharger;

import app.permission.tasks.BaseActivity;

public class SmartChargerActivity extends BaseActivity {
}
