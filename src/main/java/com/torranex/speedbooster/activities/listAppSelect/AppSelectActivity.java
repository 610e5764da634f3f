/*
 * Lists installed apps with check marks for one list chosen by SelectMode. onCreate reads the mode
 * from the intent, titles the toolbar and loads the saved package names into selectedPackages. It
 * then starts AppLoadTask, whose AppListLoadListener gets this activity to fill appList for the
 * adapter.
 */
package com.torranex.speedbooster.activities.listAppSelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.torranex.speedbooster.adapters.AppSelectAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.analysis.AppLoadTask;
import app.appselect.listener.AppListLoadListener;
import app.appselect.listener.AppSelectClickListener;
import app.model.JunkItem;
import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the apps of one list (ignore list, games or antivirus white list); the toolbar icon saves
 * them (see the binding) and closes.
 */
public class AppSelectActivity extends BaseActivity {
    /**
     * Passed to startActivityForResult so the caller can recognise this screen's result.
     */
    public static int REQUEST_CODE = 116;

    public ImageView imBack;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public GoogleProgressBar mGoogleProgressBar;
    public TextView tvContent;
    public ImageView imActionToolbar;
    public List<JunkItem> appList = new ArrayList<>();
    public List<String> selectedPackages;
    public AppSelectAdapter appAdapter;
    public SelectMode selectMode;

    public enum SelectMode {
        IGNORE, GAME_BOOST, WHILE_LIST_VIRUS
    }

    /**
     * Sets the "select mode" extra that onCreate needs; without it selectMode is null and onCreate
     * fails at ordinal().
     */
    public static void startSelect(Activity activity, SelectMode mode) {
        activity.startActivityForResult(new Intent(activity, AppSelectActivity.class).putExtra("select mode", mode), REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select);
        ButterKnife.bind(this);
        selectMode = (SelectMode) getIntent().getSerializableExtra("select mode");
        // Indexed by ordinal, so the array must keep the enum order: IGNORE gets ignore_list,
        // GAME_BOOST gets game_boost and WHILE_LIST_VIRUS gets white_list.
        tvToolbar.setText(new int[]{R.string.ignore_list, R.string.game_boost, R.string.white_list}[selectMode.ordinal()]);
        if (selectMode == SelectMode.WHILE_LIST_VIRUS) {
            selectedPackages = PrefUtil.getWhiteList();
        } else {
            // The other two modes keep their packages under separate preference keys, while the
            // white list has its own accessor.
            selectedPackages = PrefUtil.getPackageList(selectMode == SelectMode.IGNORE ? "list app skip" : "list app game boost");
        }
        appAdapter = new AppSelectAdapter(appList, AppSelectAdapter.Mode.SELECT);
        appAdapter.listener = AppSelectClickListener.INSTANCE;
        rcvApp.setAdapter(appAdapter);
        new AppLoadTask(this, new AppListLoadListener(this)).execute();
    }
}
