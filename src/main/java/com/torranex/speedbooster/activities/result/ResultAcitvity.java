/*
 * Plays the done animation for the function whose id comes in the intent extra, and
 * ResultAnimationListener receives the animation's events. Below it the home functions are listed
 * vertically, and ResultFunctionClickHandler, given this activity, handles taps on them.
 */
package com.torranex.speedbooster.activities.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torranex.speedbooster.adapters.FunctionAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.PermissionUtils;
import app.permission.PermissionUtils.FunctionType;
import app.permission.tasks.BaseActivity;
import app.ui.result.listener.ResultAnimationListener;
import app.ui.result.listener.ResultFunctionClickHandler;

/**
 * Result of a function: a "done" animation, then the congratulation in the function's colour and
 * the functions to try next.
 */
public class ResultAcitvity extends BaseActivity {
    public LottieAnimationView imgDone;
    public LottieAnimationView imCongratulation;
    public View llDone;
    public View scvInfor;
    public View llBackground;
    public View llToolbar;
    public FunctionType functionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // A missing extra falls back to id 0. When fromId finds no function, the toolbar keeps the
        // title from the layout.
        functionType = PermissionUtils.fromId(getIntent().getIntExtra("data open result screen", 0));
        imgDone = findViewById(R.id.img_done);
        imCongratulation = findViewById(R.id.im_congratulation);
        llDone = findViewById(R.id.ll_done);
        scvInfor = findViewById(R.id.scv_infor);
        llBackground = findViewById(R.id.ll_background);
        llToolbar = findViewById(R.id.ll_toolbar);
        if (functionType != null) {
            ((TextView) findViewById(R.id.tv_toolbar)).setText(functionType.title);
        }
        FunctionAdapter adapter = new FunctionAdapter(PermissionUtils.HOME_FUNCTIONS, PermissionUtils.Orientation.VERTICAL);
        adapter.onFunctionClickListener = new ResultFunctionClickHandler(this);
        ((RecyclerView) findViewById(R.id.rcv_function)).setAdapter(adapter);
        // Attached before playAnimation so the listener receives every event of this playback.
        imgDone.addAnimatorListener(new ResultAnimationListener(this));
        imgDone.playAnimation();
    }
}
