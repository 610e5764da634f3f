/*
 * Runs the main screen, a drawer layout whose app bar and navigation view share one NavController
 * found under nav_host_fragment. createBinding builds the view tree by hand. setupViews then reads
 * that binding to set up the toolbar and navigation, and starts a keep-alive service. Each resume
 * checks the shared unlock flag in AppLockState. When the flag is not set, it opens
 * PasswordActivity in pattern or PIN check mode, then clears the flag so the next resume asks
 * again unless something sets it in between.
 */
package com.security.applock.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.AppLockState;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.AppBarBinding;
import com.security.applock.databinding.MainBinding;
import com.security.applock.service.KeepLiveService;
import com.security.applock.ui.BaseActivity;
import com.security.applock.ui.password.PasswordActivity;

public class MainActivity extends BaseActivity {

    /**
     * Set in setupViews and read by getToolbarTitle, so the title cannot be fetched before
     * setupViews has run.
     */
    public AppBarBinding appBarBinding;
    /**
     * Built in setupViews and used by onSupportNavigateUp to tell top-level destinations from
     * nested ones.
     */
    public AppBarConfiguration appBarConfiguration;

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // When the controller cannot go up, for example on a top-level destination, the activity's
        // default up handling decides the result.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent, and the root is later cast to DrawerLayout, so the layout's
        // root must be a drawer.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_main_lock, null, false);
        // id follows the view currently being looked up (app_bar_main first, then nav_view), so
        // the exception below names the one that was missing.
        int id = R.id.app_bar_main;
        View viewInclude = root.findViewById(id);
        if (viewInclude != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(viewInclude);
            id = R.id.nav_view;
            final DrawerLayout drawerLayout = (DrawerLayout) root;
            NavigationView navView = root.findViewById(id);
            if (navView != null) {
                // The drawer root is passed twice: once as the binding root and once as the drawer
                // field read by setupViews and getContentView.
                return new MainBinding(drawerLayout, appBarBinding, drawerLayout, navView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void setupViews() {
        appBarBinding = ((MainBinding) binding).appBar;
        setSupportActionBar(appBarBinding.toolbar);
        // Draws the toolbar's built-in title transparent, so the text the user sees comes from the
        // separate title view that getToolbarTitle returns.
        appBarBinding.toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        AppBarConfiguration.Builder builder = new AppBarConfiguration
                .Builder(R.id.nav_home, R.id.nav_theme,R.id.nav_app_mask, R.id.nav_advanced_protection, R.id.nav_setting);
        // With the drawer set as openable layout, the five top-level destinations show a drawer
        // toggle instead of an up arrow.
        builder.setOpenableLayout(((MainBinding) binding).drawer);
        appBarConfiguration = builder.build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        NavigationView navView = ((MainBinding) binding).navView;
        NavigationUI.setupWithNavController(navView, navController);
        navController.addOnDestinationChangedListener(new NavigationLockListener(this));

        // Start the KeepLiveService
        try {
            // startService can throw when the app is not allowed to start background services, and
            // the failure is swallowed so the rest of the screen setup is unaffected.
            Intent intent = new Intent(this, KeepLiveService.class);
            startService(intent);
        } catch (Exception e) {
            // Ignore this exception
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onBackPressed() {
        // Goes through the dispatcher so any registered back callbacks, including navigation's,
        // get the event first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // A menu item whose id matches a navigation destination navigates there; other items fall
        // back to the default handling.
        return NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // check if the app was unlocked
        super.onResume();
        // PatternCodeFragment.onUnlockSuccess sets this flag just before finishing the password
        // screen, so returning from a successful unlock skips the prompt once.
        if (!AppLockState.getInstance().unlocked) {
            // show the password screen in the configured mode
            Intent intent = new Intent(this, PasswordActivity.class);
            // SINGLE_TOP keeps a second password screen from stacking when one is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            String action;
            if (AppSettings.isPatternMode()) {
                // PasswordActivity matches these actions by substring: "action check pattern code"
                // does not contain any of its change or switch actions, so the lock opens with
                // back and up disabled.
                action = "action check pattern code";
            } else {
                action = "action check pin code";
            }
            intent.setAction(action);
            startActivity(intent);
        }
        // Worked case: after an unlock the flag is true, this resume skips the prompt and resets
        // it to false, and the next return from the background prompts again.
        AppLockState.getInstance().unlocked = false;
    }

    @Override
    public TextView getToolbarTitle() {
        return appBarBinding.toolbarTitle;
    }

    @Override
    public View getContentView() {
        return ((MainBinding) binding).drawer;
    }
}
