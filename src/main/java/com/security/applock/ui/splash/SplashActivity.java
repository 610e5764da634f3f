/*
 * Chooses the first screen at launch. If no security-question answer is stored, it opens
 * PasswordActivity in first-setup mode and records the packages of the installed home launchers.
 * Otherwise it opens MainActivity. In both cases it then finishes the splash. createBinding
 * supplies a layout with just a logo and the app name.
 */
package com.security.applock.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.SplashBinding;
import com.security.applock.ui.BaseActivity;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    @Override
    public void checkSetup() {
        // TextUtils.isEmpty is true for null or "". A missing key yields the default "", so a
        // fresh install takes the setup branch.
        if (TextUtils.isEmpty(AppSettings.preferences.getString("question anser", ""))) {
            Intent intent = new Intent(this, PasswordActivity.class);
            // The extra and the action tell PasswordActivity to run the initial pattern setup.
            intent.putExtra("first setup pass", true);
            intent.setAction("action set up pattern code");
            // NEW_TASK combined with SINGLE_TOP: an existing PasswordActivity on top is reused
            // rather than stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // finish only schedules the close, so the home-package scan below still runs before
            // the method returns.
            finish();
            // Collects the package of every activity that handles the home intent. A package with
            // several home activities is added more than once. An empty list is saved if none
            // resolve.
            final ArrayList<String> homePackages = new ArrayList<>();
            PackageManager packageManager = getPackageManager();
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resolveInfos) homePackages.add(resolveInfo.activityInfo.packageName);
            AppSettings.saveHomePackages(homePackages);
            return;
        }
        // Reached only when an answer is already stored.
        startActivity(new Intent(this, MainActivity.class));
        // Closed like the setup branch, so Back from the lock home does not return to the splash.
        finish();
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with a null parent, so the root gets no layout params from a container.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash_lock, null, false);
        int id = R.id.im_logo;
        ImageView imLogo = (ImageView) view.findViewById(R.id.im_logo);
        if (imLogo != null) {
            id = R.id.tv_appname;
            TextView tvAppname = (TextView) view.findViewById(R.id.tv_appname);
            if (tvAppname != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException.
                return new SplashBinding((RelativeLayout) view, imLogo, tvAppname);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The splash has no interactive views, so no listeners are set.
     */
    @Override
    public void setupListeners() {

    }

    /**
     * Adds nothing beyond the base class call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
