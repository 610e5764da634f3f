/*
 * Gives layouts a shared setup step: if a layout has the shimmer_container view, NativeAdLoader
 * fills it, and other layouts are left untouched.
 */
package common.support.helpers;

import android.app.Activity;
import android.view.View;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.home.listeners.NativeAdLoader;

/**
 * Sets up the shared parts of a tab's view: its native ad slot, where the layout has one.
 */
public class ViewSetupHelper {
    private static final ViewSetupHelper instance = new ViewSetupHelper();

    public static ViewSetupHelper getInstance() {
        return instance;
    }

    public void setupView(Activity activity, View root) {
        // The lookup searches the whole view tree under root, not only its direct children.
        if (root.findViewById(R.id.shimmer_container) != null) {
            NativeAdLoader.load(activity, root);
        }
    }
}
