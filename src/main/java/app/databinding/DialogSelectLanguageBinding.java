/*
 * Typed view references for the language dialog. Unlike the other dialogs, its rcvData is a
 * ListView, so it takes a ListAdapter, and its two actions are framework Buttons.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_select_language.
 */
public final class DialogSelectLanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ListView rcvData;
    public final Button tvCancel;
    public final Button tvOk;

    public DialogSelectLanguageBinding(LinearLayout root, ListView rcvData, Button tvCancel, Button tvOk) {
        this.root = root;
        this.rcvData = rcvData;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
