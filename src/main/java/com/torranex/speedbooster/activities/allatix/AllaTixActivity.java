package com.torranex.speedbooster.activities.allatix;

import app.permission.tasks.BaseActivity;

public class AllaTixActivity extends BaseActivity {
}
