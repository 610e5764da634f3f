/*
 * Scans installed apps for threats each time the screen resumes. ScanTask loads the bundled
 * signature set, then checks each non-system package other than this app and publishes percent
 * progress to the scan view. Its onPostExecute swaps its lists into virusApps and dangerousApps
 * and shows the counts. It then reveals the issue panels or, with zero issues, opens the result
 * screen and finishes. The click handler works on those swapped lists: it opens the list fragments
 * or the white list, uninstalls everything, or white-lists the dangerous apps and scans again.
 */
package com.torranex.speedbooster.activities.antivirus;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.torranex.speedbooster.Fragments.antivirus.ListAppDangerousFragment;
import com.torranex.speedbooster.Fragments.antivirus.ListAppVirusFragment;
import com.torranex.speedbooster.activities.listAppSelect.AppSelectActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.AntivirusScanView;

import app.model.JunkItem;
import app.permission.PermissionUtils.FunctionType;
import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Antivirus: user apps named in the shipped signature list are viruses; apps asking a dangerous
 * permission, not white-listed, are dangerous. With nothing (left) to report the result opens.
 */
public class AntivirusActivity extends BaseActivity {
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public AntivirusScanView mAntivirusScanView;
    public TextView tvVirusNumber;
    public TextView tvDangerousNumber;
    public View llBackground;
    public TextView tvTotalIssues;
    public View llVirus;
    public View llDangerous;
    public ImageView imMenuToolbar;
    /**
     * Replaced as a whole by each finished scan, so the click handlers always act on one complete
     * result.
     */
    public List<JunkItem> virusApps = new ArrayList<>();
    public List<JunkItem> dangerousApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);
        ButterKnife.bind(this);
    }

    /**
     * Scans again on every return (from an uninstall or the white list).
     */
    @Override
    public void onResume() {
        super.onResume();
        // execute uses the serial executor, so scans started by quick returns run one after
        // another.
        new ScanTask().execute();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.id_menu_toolbar:
                AppSelectActivity.startSelect(this, AppSelectActivity.SelectMode.WHILE_LIST_VIRUS);
                break;
            case R.id.tv_check_virus:
                showList(new ListAppVirusFragment());
                break;
            case R.id.tv_check_dangerous:
                showList(new ListAppDangerousFragment());
                break;
            case R.id.tv_skip_dangerous:
                skipDangerous();
                break;
            case R.id.tv_resolve_all:
                // Copied so that adding the dangerous apps leaves virusApps itself unchanged.
                List<JunkItem> apps = new ArrayList<>(virusApps);
                apps.addAll(dangerousApps);
                for (JunkItem app : apps) {
                    // Opens one uninstall prompt per app; the next onResume scans again and leaves
                    // out the removed apps.
                    startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.appInfo.packageName)));
                }
                break;
        }
    }

    public void showList(Fragment fragment) {
        // Added over the whole content view and put on the back stack, so Back closes the list and
        // returns here.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    public void skipDangerous() {
        // A new list is built before appending; a package that is already listed is not filtered
        // out and can appear twice.
        ArrayList<String> whiteList = new ArrayList<>(PrefUtil.getWhiteList());
        for (JunkItem app : dangerousApps) {
            whiteList.add(app.appInfo.packageName);
        }
        PrefUtil.saveWhiteList(whiteList);
        // Scans again so the skipped apps drop out; if no virus remains either, the result screen
        // opens.
        new ScanTask().execute();
    }

    public class ScanTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Filled on the worker thread and handed to the activity only in onPostExecute.
         */
        public final List<JunkItem> virus = new ArrayList<>();
        public final List<JunkItem> dangerous = new ArrayList<>();

        @Override
        protected Void doInBackground(Void... voids) {
            PackageManager pm = getPackageManager();
            Set<String> signatures = new HashSet<>();
            // The signature list: one package name a line.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("virus_signatures.txt")))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Trimmed so spaces around a name do not stop a match.
                    signatures.add(line.trim());
                }
            } catch (Exception e) {
                // A missing or unreadable list leaves the set empty, so no app is marked as a
                // virus and the scan still runs.
                e.printStackTrace();
            }
            List<String> whiteList = PrefUtil.getWhiteList();
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo info = packages.get(i);
                ApplicationInfo app = info.applicationInfo;
                // System apps and this app are never reported. The signature test comes first, so
                // a listed app counts as a virus even if it is white-listed.
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                    JunkItem item = new JunkItem(app, app.loadLabel(pm).toString());
                    if (signatures.contains(info.packageName)) {
                        virus.add(item);
                    } else if (!whiteList.contains(info.packageName) && isDangerous(pm, info)) {
                        dangerous.add(item);
                    }
                }
                // Multiplied before dividing to keep integer precision: package 50 of 200 gives
                // 100*50/200 = 25, and the last package always gives 100.
                publishProgress(100 * (i + 1) / packages.size());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mAntivirusScanView.setCurrentProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            // A scan that ends after the user has left updates no views and opens no result
            // screen.
            if (isFinishing()) {
                return;
            }
            virusApps = virus;
            dangerousApps = dangerous;
            int total = virus.size() + dangerous.size();
            tvVirusNumber.setText(String.valueOf(virus.size()));
            tvDangerousNumber.setText(String.valueOf(dangerous.size()));
            tvTotalIssues.setText(getString(R.string.total_issues, total));
            llVirus.setVisibility(virus.isEmpty() ? View.GONE : View.VISIBLE);
            llDangerous.setVisibility(dangerous.isEmpty() ? View.GONE : View.VISIBLE);
            llBackground.setVisibility(View.VISIBLE);
            mAntivirusScanView.setVisibility(View.GONE);
            if (total == 0) {
                openResult(FunctionType.ANTIVIRUS);
                finish();
            }
        }
    }

    public static boolean isDangerous(PackageManager pm, PackageInfo info) {
        // A package that requests no permissions has a null array and is never dangerous.
        for (String permission : info.requestedPermissions == null ? new String[0] : info.requestedPermissions) {
            try {
                // Only the base protection level is compared, because flag bits above the mask
                // would otherwise make the equality fail.
                if ((pm.getPermissionInfo(permission, 0).protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // No package defines it: it protects nothing.
            }
        }
        return false;
    }
}
