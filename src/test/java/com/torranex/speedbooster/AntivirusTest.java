/*
 * Runs the antivirus screen against a fake package list. setUp makes SEND_SMS and READ_CONTACTS
 * dangerous permissions and installs one app asking for both and one asking only for INTERNET, so
 * a scan finds one dangerous app and no virus. Tests open the screen from the Tools tab, go into
 * the dangerous or virus list, then uninstall or skip the app and check that the list empties and
 * the result screen starts. AsyncTasks run inline, so scan results are ready once the main looper
 * is idled.
 */
package com.torranex.speedbooster;

import static com.torranex.speedbooster.AppsTestSupport.idle;
import static com.torranex.speedbooster.AppsTestSupport.install;
import static com.torranex.speedbooster.AppsTestSupport.openTool;
import static com.torranex.speedbooster.AppsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.Fragments.antivirus.ListAppDangerousFragment;
import com.torranex.speedbooster.Fragments.antivirus.ListAppVirusFragment;
import com.torranex.speedbooster.activities.antivirus.AntivirusActivity;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.dialogs.DialogAppInfor;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.pref.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    private static final String SPY = "com.spy.app";

    @Before
    public void setUp() {
        // Each AsyncTask runs synchronously on the calling thread; the scan started by a click or
        // resume has finished before the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String name : new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS}) {
            PermissionInfo permission = new PermissionInfo();
            permission.name = name;
            // "android.permission." is 19 characters, so the label becomes "SEND_SMS" or
            // "READ_CONTACTS", the text the permission rows are checked against.
            permission.nonLocalizedLabel = name.substring(19);
            permission.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(permission);
        }
        // SPY requests both dangerous permissions and is the one dangerous app; com.calm.app
        // requests only INTERNET, which has no info registered here, and is not counted.
        install(SPY, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        install("com.calm.app", Manifest.permission.INTERNET);
    }

    private static ActivityController<AntivirusActivity> openAntivirus() {
        // Antivirus is row 0 of the security list in the Tools tab.
        return openTool(R.id.rcv_security, 0, AntivirusActivity.class);
    }

    @Test
    public void dangerousAppDetailsThenUninstallLeavesTheList() {
        ActivityController<AntivirusActivity> controller = openAntivirus();
        AntivirusActivity antivirus = controller.get();
        assertEquals("1", antivirus.tvDangerousNumber.getText().toString());
        assertEquals("0", antivirus.tvVirusNumber.getText().toString());

        antivirus.findViewById(R.id.tv_check_dangerous).performClick();
        idle();
        ListAppDangerousFragment list = (ListAppDangerousFragment) antivirus.getSupportFragmentManager().findFragmentById(android.R.id.content);
        tap(list.rcvApp, 0);
        idle();
        // The app-info dialog is the first fragment in the list's own fragment manager.
        DialogAppInfor dialog = (DialogAppInfor) list.fragmentManager.getFragments().get(0);
        assertEquals(SPY, dialog.tvAppName.getText().toString());
        RecyclerView permissions = dialog.rcvPermisson;
        // The permission rows follow the order the app requested them in.
        for (int i = 0; i < 2; i++) {
            TextView title = permissions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title);
            assertEquals(i == 0 ? "SEND_SMS" : "READ_CONTACTS", title.getText().toString());
        }

        dialog.getDialog().findViewById(R.id.tv_uninstall).performClick();
        Intent delete = shadowOf(antivirus).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + SPY, delete.getDataString());
        // The delete intent removes nothing by itself, so the test deletes the package before
        // resuming; the resume rescans and drops it.
        shadowOf(antivirus.getPackageManager()).deletePackage(SPY);
        controller.pause().resume();
        idle();
        assertEquals(0, list.rcvApp.getAdapter().getItemCount());
        assertEquals(antivirus.getString(R.string.apps_found, 0), list.tvTitle.getText().toString());
        // Once the dangerous list is empty, the result screen is started.
        assertEquals(ResultAcitvity.class.getName(), shadowOf(antivirus).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skippingWhiteListsTheDangerousApp() {
        AntivirusActivity antivirus = openAntivirus().get();
        // Skipping adds SPY to the white list, so the next count leaves it out and the result
        // screen follows.
        antivirus.findViewById(R.id.tv_skip_dangerous).performClick();
        idle();
        assertTrue(PrefUtil.getWhiteList().contains(SPY));
        assertEquals("0", antivirus.tvDangerousNumber.getText().toString());
        assertEquals(ResultAcitvity.class.getName(), shadowOf(antivirus).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void packageOnTheSignatureListIsAVirus() {
        // Installed with no permissions at all, so only its package name can mark it as a virus.
        install("com.example.testvirus");
        ActivityController<AntivirusActivity> controller = openAntivirus();
        AntivirusActivity antivirus = controller.get();
        assertEquals("1", antivirus.tvVirusNumber.getText().toString());
        antivirus.findViewById(R.id.tv_check_virus).performClick();
        idle();
        ListAppVirusFragment list = (ListAppVirusFragment) antivirus.getSupportFragmentManager().findFragmentById(android.R.id.content);
        TextView name = list.rcvApp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_appname);
        assertEquals("com.example.testvirus", name.getText().toString());

        // Uninstalled from the list: on return the list and its header hold only installed apps.
        list.rcvApp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_uninstall).performClick();
        assertEquals(Intent.ACTION_DELETE, shadowOf(antivirus).getNextStartedActivity().getAction());
        shadowOf(antivirus.getPackageManager()).deletePackage("com.example.testvirus");
        controller.pause().resume();
        idle();
        assertEquals(0, list.rcvApp.getAdapter().getItemCount());
        assertEquals(antivirus.getString(R.string.apps_found, 0), list.tvTitle.getText().toString());
    }
}
