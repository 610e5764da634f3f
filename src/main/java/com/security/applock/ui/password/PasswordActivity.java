/*
 * Shows the pattern or PIN entry screen. setupViews derives isChangeMode from the launching
 * intent's action and enables the toolbar's up button only in that mode. It then loads the
 * password navigation graph, starting at the pattern or PIN fragment according to AppSettings. In
 * change mode, back and up behave normally. Otherwise back closes every activity registered in
 * AppLockState and clears that list, so the lock cannot be dismissed to reveal the screen beneath.
 */
package com.security.applock.ui.password;

import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import com.security.applock.AppLockState;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.PasswordBinding;
import com.security.applock.ui.BaseActivity;

public class PasswordActivity extends BaseActivity {
    /**
     * Defaults to true, so an intent without an action leaves back and up enabled.
     */
    public boolean isChangeMode = true;
    private void setupNavigation() {
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.password_navigation);
        // The start destination is chosen at run time and replaces the one defined in the graph
        // resource.
        int startDestinationId = AppSettings.isPatternMode() ? R.id.nav_pattern_code : R.id.nav_pin_code;
        navGraph.setStartDestination(startDestinationId);
        // The start destination must be set before setGraph, because the controller navigates to
        // it when the graph is applied.
        navController.setGraph(navGraph, null);
    }
    @Override
    public ViewBinding createBinding() {
        return PasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void setupViews() {
        if (getIntent() != null && getIntent().getAction() != null){
            // Matching uses contains: "action check pin code switch" yields true, while the plain
            // "action check pin code" sent by MainActivity yields false.
            isChangeMode = getIntent().getAction().contains("action change pattern code")
                || getIntent().getAction().contains("action change pin code")
                || getIntent().getAction().contains("action check pattern code switch")
                || getIntent().getAction().contains("action check pin code switch");
        }
        if (getIntent() != null) {
            // The extra is read but its value is discarded, so it has no effect here.
            getIntent().getBooleanExtra("first setup pass", false);
        }
        setSupportActionBar(((PasswordBinding) binding).toolbar);
        getSupportActionBar().setElevation(0F);
        // The up arrow is shown only in change mode, which matches onSupportNavigateUp refusing to
        // go up otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(isChangeMode);
        getSupportActionBar().setDisplayShowHomeEnabled(isChangeMode);
        ((PasswordBinding) binding).toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        setupNavigation();
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onBackPressed() {
        if (isChangeMode) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Every registered activity is closed, so leaving the lock screen in check mode exits
            // the whole app rather than uncovering what is underneath.
            for (BaseActivity activity : AppLockState.activities) {
                if (activity != null) {
                    activity.close();
                }
            }
            // The list is emptied after closing so it holds no references to closed activities.
            AppLockState.activities.clear();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (isChangeMode) {
            onBackPressed();
            return true;
        }
        // Returning false in check mode leaves the up request unhandled.
        return false;
    }

    @Override
    public View getContentView() {
        return ((PasswordBinding) binding).root;
    }
}
