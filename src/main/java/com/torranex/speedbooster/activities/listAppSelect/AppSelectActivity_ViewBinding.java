/*
 * Copies the app-selection screen's views into fields of the activity and wires its toolbar menu
 * button. Tapping that button gathers the package names of every selected item in the activity's
 * appList and stores them according to the activity's selectMode: as a JSON package list under a
 * per-mode preference key, or through PrefUtil's white list. The activity then finishes. The
 * constructor needs the inflated layout, because each id is looked up inside the given view.
 */
package com.torranex.speedbooster.activities.listAppSelect;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.StringHelper;
import app.json.JsonHelper;
import app.model.JunkItem;
import app.junk.PackageList;
import app.pref.PrefUtil;

import java.util.ArrayList;

public class AppSelectActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the view that received the click listener; unbind leaves it and the listener in place.
     */
    public View imActionToolbarView;

    public AppSelectActivity_ViewBinding(final AppSelectActivity target, View view) {
        target.imBack = Utils.castView(Utils.findRequiredView(view, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.tvToolbar = Utils.castView(Utils.findRequiredView(view, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.rcvApp = Utils.castView(Utils.findRequiredView(view, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
        target.mGoogleProgressBar = Utils.castView(Utils.findRequiredView(view, R.id.google_progress, "field 'mGoogleProgressBar'"), R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        // One lookup serves as both the imActionToolbar field and the click target, so the
        // description string names both uses.
        View clickBack = Utils.findRequiredView(view, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'clickBack'");
        target.imActionToolbar = Utils.castView(clickBack, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
        this.imActionToolbarView = clickBack;
        // Butterknife's debouncing listener drops rapid repeat taps, so one burst of taps saves
        // and finishes once.
        clickBack.setOnClickListener(new DebouncingOnClickListener() {
            // Saves the selected packages for the current mode and closes the screen
            @Override
            public void doClick(View clickedView) {
                AppSelectActivity appSelectActivity = target;
                // The listener sits only on this view, so this check always passes here.
                if (clickedView.getId() == R.id.id_menu_toolbar) {
                    ArrayList<String> listPackage = new ArrayList<>();
                    // Only items flagged selected are kept. An empty selection still produces an
                    // empty list, and that list is saved over the stored one.
                    for (JunkItem appInfo : appSelectActivity.appList) {
                        if (appInfo.selected) {
                            listPackage.add(appInfo.appInfo.packageName);
                        }
                    }
                    AppSelectActivity.SelectMode selectMode = appSelectActivity.selectMode;
                    // Any mode other than these three, null included, saves nothing, but the
                    // screen still closes below.
                    if (selectMode == AppSelectActivity.SelectMode.IGNORE) {
                        String json = new JsonHelper().toJson(new PackageList(listPackage));
                        SharedPreferences ignore = PrefUtil.preferences;
                        StringHelper.putString(ignore, "list app skip", json);
                    } else if (selectMode == AppSelectActivity.SelectMode.GAME_BOOST) {
                        String json2 = new JsonHelper().toJson(new PackageList(listPackage));
                        SharedPreferences ignore2 = PrefUtil.preferences;
                        StringHelper.putString(ignore2, "list app game boost", json2);
                    } else if (selectMode == AppSelectActivity.SelectMode.WHILE_LIST_VIRUS) {
                        PrefUtil.saveWhiteList(listPackage);
                    }
                    // Runs for every mode once the menu button is tapped.
                    appSelectActivity.finish();
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
