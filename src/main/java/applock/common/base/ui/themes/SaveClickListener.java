/*
 * Click handler for the themes screen's save button: it stores the adapter's chosen value and
 * confirms with a saved message.
 */
package applock.common.base.ui.themes;

import android.view.View;

import com.security.applock.data.AppSettings;
import com.security.applock.ui.themes.ThemesFragment;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Saves the picked theme's drawable id as "setting value theme", which the lock overlay reads.
 */
public final class SaveClickListener implements View.OnClickListener {

    public final ThemesFragment fragment;

    public SaveClickListener(ThemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reads chosenItem when the click happens, so the last row the user picked is the one
        // stored.
        AppSettings.putInt("setting value theme", fragment.themeAdapter.chosenItem);
        fragment.showMessage(fragment.getString(R.string.saved));
    }
}
