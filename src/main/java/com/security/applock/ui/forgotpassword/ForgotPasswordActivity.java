/*
 * Hosts the password recovery flow. It makes the toolbar the action bar, with an up arrow and a
 * title drawn in a transparent color. It then loads the mobile_navigation graph into the nav host,
 * starting at the question-confirm screen instead of the graph's own start. The up arrow is
 * handled as a back press.
 */
package com.security.applock.ui.forgotpassword;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.databinding.ForgotPasswordBinding;
import com.security.applock.ui.BaseActivity;

public class ForgotPasswordActivity extends BaseActivity {

    @Override
    public ViewBinding createBinding() {
        return ForgotPasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void setupViews() {
        setSupportActionBar(((ForgotPasswordBinding) binding).toolbar);
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((ForgotPasswordBinding) binding).toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));

        // The cast assumes nav_host_fragment is a NavHostFragment that already exists once
        // setupViews runs.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.mobile_navigation);
        // The start destination is changed before setGraph because setGraph opens the graph at its
        // start destination. A change made after setGraph would not alter the first screen shown.
        navGraph.setStartDestination(R.id.nav_question_confirm);
        navController.setGraph(navGraph, null);
    }

    @Override
    public View getContentView() {
        return ((ForgotPasswordBinding) binding).root;
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the item id the action bar's up arrow sends.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
