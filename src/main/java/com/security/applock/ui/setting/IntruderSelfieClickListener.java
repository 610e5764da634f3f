/*
 * On a row tap, stores true under the selfie key, asks for the camera permission with request code
 * 0, and navigates to nav_intruder_selfie.
 */
package com.security.applock.ui.setting;

import android.Manifest;

import androidx.navigation.fragment.NavHostFragment;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.MenuFunction;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Turns intruder selfies on ("intruder selfie ", with its space), asks for the camera and opens
 * the selfie list.
 */
public final class IntruderSelfieClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public IntruderSelfieClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        AppSettings.putBoolean("intruder selfie ", true);
        // requestPermissions returns at once, so the navigation below runs before the user
        // answers. The selfie screen opens whether or not the camera is granted.
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_intruder_selfie);
    }
}
