/*
 * Holds typed references to the item selection dialog's views, so callers skip lookups. getRoot
 * returns the top LinearLayout, and rcvData is a RecyclerView whose rows depend on an adapter the
 * caller sets.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_select_item.
 */
public final class DialogSelectItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView imClose;
    /**
     * A RecyclerView shows no rows until it has both a LayoutManager and an adapter.
     */
    public final RecyclerView rcvData;
    public final AppCompatTextView tvPositive;
    public final AppCompatTextView tvTitle;

    public DialogSelectItemBinding(LinearLayout root, AppCompatImageView imClose, RecyclerView rcvData, AppCompatTextView tvPositive, AppCompatTextView tvTitle) {
        this.root = root;
        this.imClose = imClose;
        this.rcvData = rcvData;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
