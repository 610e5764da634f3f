/*
 * Shows a list of SelectableItem entries in a RecyclerView and reports the chosen one. bindViews
 * wraps params3.items in an ItemListAdapter and seeds its chosenItem with params3.selected.
 * bindListeners then installs a SelectionCallback on the adapter and makes the close icon dismiss
 * the dialog. When OK is pressed, SubmitClickListener calls notifyResult, which stores
 * adapter.chosenItem under "item save" before passing the map to the params listener.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.adapter.ItemListAdapter;
import app.databinding.DialogSelectItemBinding;
import app.model.SelectableItem;

import java.util.Arrays;
import java.util.HashMap;

public class SelectItemDialog extends BaseDialog<DialogSelectItemBinding, SelectItemDialog.SelectItemParams> {

    public SelectItemDialog(final SelectItemParams params) {
        super(params);
        // params3 is the same object as the inherited params, kept with its concrete type so items
        // and selected can be read.
        this.params3 = params;
    }

    public final SelectItemParams params3;

    @Override
    public DialogSelectItemBinding createBinding() {
        // requireContext throws if the fragment is not attached. The root view must be a
        // LinearLayout for the binding cast.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_select_item, null, false);
        // id of the first required view that is missing, for the error message
        int missingId = R.id.im_close;
        AppCompatImageView imClose = (AppCompatImageView) view.findViewById(R.id.im_close);
        if (imClose != null) {
            missingId = R.id.rcv_data;
            RecyclerView rcvData = (RecyclerView) view.findViewById(R.id.rcv_data);
            if (rcvData != null) {
                missingId = R.id.tv_positive;
                AppCompatTextView tvPositive = (AppCompatTextView) view.findViewById(R.id.tv_positive);
                if (tvPositive != null) {
                    missingId = R.id.tv_title;
                    AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        return new DialogSelectItemBinding((LinearLayout) view, imClose, rcvData, tvPositive, tvTitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemListAdapter adapter;

    @Override
    public void notifyResult(HashMap data) {
        // The map comes from SubmitClickListener empty, so "item save" is its only key. The dialog
        // stays open afterwards.
        data.put("item save", adapter.chosenItem);
        OnDialogResultListener listener = params.listener;
        if (listener != null) {
            listener.onResult(this, data);
        }
    }

    @Override
    public TextView getOkButton() {
        return binding.tvPositive;
    }

    @Override
    public TextView getTitleView() {
        return binding.tvTitle;
    }

    @Override
    public void bindListeners() {
        // adapter is non-null here only because BaseDialog.onCreateDialog calls bindViews before
        // bindListeners.
        adapter.listener = new SelectionCallback(this);
        binding.imClose.setOnClickListener(new SelectItemDismissListener(this));
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Arrays.asList needs items to be non-null, and the list it returns is a fixed-size view
        // of that array.
        adapter = new ItemListAdapter(requireContext(), Arrays.asList(params3.items));
        adapter.chosenItem = params3.selected;
        binding.rcvData.setAdapter(adapter);
    }


    public static class SelectItemParams extends DialogParams {
        /**
         * Entries shown in the list; must be set before the dialog is shown.
         */
        public SelectableItem[] items;

        /**
         * Starting value for the adapter's chosenItem.
         */
        public int selected;

        public SelectItemParams() {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
