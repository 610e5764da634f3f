package com.torranex.speedbooster.activities.zalmenia;

import app.permission.tasks.BaseActivity;

public class ZalmeNiaActivity extends BaseActivity {
}
