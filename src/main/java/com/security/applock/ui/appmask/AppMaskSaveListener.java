/*
 * Save-button handler: reads the adapter's current choice and confirms with a toast.
 */
package com.security.applock.ui.appmask;

import android.view.View;

import com.security.applock.data.AppSettings;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Saves the checked mask as "setting value app mask".
 */
public final class AppMaskSaveListener implements View.OnClickListener {

    public final AppMaskFragment fragment;

    public AppMaskSaveListener(AppMaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Saves even if the choice didn't change; fragment.adapter must be set before the first
        // click.
        AppSettings.putInt("setting value app mask", fragment.adapter.chosenItem);
        fragment.showMessage(fragment.getString(R.string.saved));
    }
}
