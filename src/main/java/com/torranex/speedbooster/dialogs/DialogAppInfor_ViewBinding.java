/*
 * Connects a DialogAppInfor to its inflated layout. Each required view is looked up by id, cast to
 * the widget type its field expects and stored in that field of the dialog. Taps on the cancel and
 * uninstall views are routed to the dialog's click method. If an id is missing or has the wrong
 * type, Utils throws when the binding is built, so the layout must contain all of these views.
 */
package com.torranex.speedbooster.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogAppInfor_ViewBinding implements Unbinder {

    /**
     * Each holds a view that received a click listener in the constructor.
     */
    public View cancelButton ;
    public View uninstallButton ;

    public DialogAppInfor_ViewBinding(final DialogAppInfor dialogAppInfor, View view) {
        dialogAppInfor.imIconApp = Utils.castView(Utils.findRequiredView(view, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
        dialogAppInfor.tvAppName = Utils.castView(Utils.findRequiredView(view, R.id.tv_appname, "field 'tvAppName'"), R.id.tv_appname, "field 'tvAppName'", TextView.class);
        dialogAppInfor.tvVersion = Utils.castView(Utils.findRequiredView(view, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        dialogAppInfor.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        dialogAppInfor.tvSize = Utils.castView(Utils.findRequiredView(view, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
        dialogAppInfor.rcvPermisson = Utils.castView(Utils.findRequiredView(view, R.id.rcv_permission, "field 'rcvPermisson'"), R.id.rcv_permission, "field 'rcvPermisson'", RecyclerView.class);
        // The quoted text only names the target in the error raised when the id is absent from the
        // layout.
        cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'click'");
        // The debouncing listener drops a second tap that arrives before the first one's handling
        // has been posted and finished.
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Cancel and uninstall both call the same click method, so click has to tell them
                // apart by the view's id.
                dialogAppInfor.click(view);
            }
        });
        uninstallButton = Utils.findRequiredView(view, R.id.tv_uninstall, "method 'click'");
        uninstallButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialogAppInfor.click(view);
            }
        });
    }

    /**
     * Nothing is cleared here, so the dialog's fields and the click listeners stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
