/*
 * Handles a tap in the dangerous-apps list. It records the tapped position on the fragment and
 * opens an app info dialog for that entry. The dialog gets both the item and a listener that
 * points back to the same fragment, so the fragment can be reached from inside the dialog.
 */
package app.antivirus.listeners;

import com.torranex.speedbooster.Fragments.antivirus.ListAppDangerousFragment;
import com.torranex.speedbooster.adapters.AppSelectAdapter;
import com.torranex.speedbooster.dialogs.DialogAppInfor;

import app.model.JunkItem;

public final class AppSelectListener implements AppSelectAdapter.OnItemSelectedListener {
    public final ListAppDangerousFragment fragment;

    @Override
    public final void onItemSelected(int position) {
        ListAppDangerousFragment listAppDangerousFragment = fragment;

        // The position is stored on the fragment before the item is looked up and the dialog
        // opens.
        listAppDangerousFragment.selectedPosition = position;
        JunkItem apkItem = listAppDangerousFragment.dangerousApps.get(position);
        AppInfoDialogListener listener= new AppInfoDialogListener(listAppDangerousFragment);

        DialogAppInfor dialogAppInfor = new DialogAppInfor();
        dialogAppInfor.appItem = apkItem;
        dialogAppInfor.dialogListener = listener;
        // The dialog is shown through the fragment's own fragmentManager, with an empty tag.
        dialogAppInfor.show(listAppDangerousFragment.fragmentManager, "");


    }

    public AppSelectListener(ListAppDangerousFragment listAppDangerousFragment) {
        fragment = listAppDangerousFragment;
    }
}
