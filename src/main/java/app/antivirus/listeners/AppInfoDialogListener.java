/*
 * Keeps a reference to the dangerous-apps list fragment so that it can fill the listener slot the
 * app info dialog expects.
 */
package app.antivirus.listeners;

import com.torranex.speedbooster.Fragments.antivirus.ListAppDangerousFragment;
import com.torranex.speedbooster.dialogs.DialogAppInfor;

public final class AppInfoDialogListener implements DialogAppInfor.Listener {

    public final ListAppDangerousFragment fragment;

    public AppInfoDialogListener(ListAppDangerousFragment listAppDangerousFragment) {
        fragment = listAppDangerousFragment;
    }
}
