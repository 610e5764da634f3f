package com.torranex.speedbooster.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import g.b.b;
import g.b.c;

/**
 * Binds the dialog's fields and click targets from the inflated view passed in.
 */
public class DialogAppInfor_ViewBinding implements Unbinder {

    public View cancelButton ;
    public View uninstallButton ;

    /**
     * Cancel and uninstall both call the same click(View), so the passed view is the only thing
     * that tells the two buttons apart.
     */
    public DialogAppInfor_ViewBinding(final DialogAppInfor dialogAppInfor, View view) {
        dialogAppInfor.imIconApp = c.a(c.b(view, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
        dialogAppInfor.tvAppName = c.a(c.b(view, R.id.tv_appname, "field 'tvAppName'"), R.id.tv_appname, "field 'tvAppName'", TextView.class);
        dialogAppInfor.tvVersion = c.a(c.b(view, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        dialogAppInfor.tvDate = c.a(c.b(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        dialogAppInfor.tvSize = c.a(c.b(view, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
        dialogAppInfor.rcvPermisson = c.a(c.b(view, R.id.rcv_permission, "field 'rcvPermisson'"), R.id.rcv_permission, "field 'rcvPermisson'", RecyclerView.class);
        cancelButton = c.b(view, R.id.tv_cancel, "method 'click'");
        cancelButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                dialogAppInfor.click(view);
            }
        });
        uninstallButton = c.b(view, R.id.tv_uninstall, "method 'click'");
        uninstallButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                dialogAppInfor.click(view);
            }
        });
    }
}
