/*
 * Lets the user pick the app language from a single-choice list. bindViews reads the stored
 * language code, checks the matching row and listens for taps, which only record selectedIndex
 * through LanguageItemClickListener. Pressing OK calls notifyResult, which forwards an empty map
 * to the params listener, then saves languageCodes[selectedIndex] through LanguageUtils and
 * recreates the activity. languageNames fills the rows and languageCodes is read by the same
 * index, so both arrays must line up entry for entry.
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.databinding.DialogSelectLanguageBinding;
import app.util.LanguageUtils;

import java.util.HashMap;

public class LanguageDialog extends BaseDialog<DialogSelectLanguageBinding, LanguageDialog.LanguageParams> {

    public LanguageDialog(LanguageParams params) {
        super(params);
    }


    public static class LanguageParams extends DialogParams {
    }

    @Override
    public DialogSelectLanguageBinding createBinding() {
        // requireContext throws if the fragment is not attached. The root must be a LinearLayout
        // holding all three views, or createBinding throws.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_select_language, null, false);
        // id of the first required view that is missing, for the error message
        int missingId = R.id.rcv_data;
        ListView rcvData = (ListView) view.findViewById(R.id.rcv_data);
        if (rcvData != null) {
            missingId = R.id.tv_cancel;
            Button tvCancel = (Button) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                missingId = R.id.tv_ok;
                Button tvOk = (Button) view.findViewById(R.id.tv_ok);
                if (tvOk != null) {
                    return new DialogSelectLanguageBinding((LinearLayout) view, rcvData, tvCancel, tvOk);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ArrayAdapter adapter;

    /**
     * Index into LanguageUtils.languageCodes. It is set from the stored code in bindViews and
     * overwritten on each row tap.
     */
    public int selectedIndex;

    @Override
    public void notifyResult(HashMap data) {
        OnDialogResultListener listener = params.listener;
        if (listener != null) {
            listener.onResult(this, data);
        }

        // This runs after the listener, so the listener still sees the old language. The dialog is
        // not dismissed here.
        LanguageUtils.setLanguage(requireContext(), LanguageUtils.languageCodes[selectedIndex]);
        // Redraws the open screen in the new language.
        requireActivity().recreate();
    }

    /**
     * BaseDialog hooks up Cancel only when negativeText is non-empty, and the click then goes
     * through NegativeClickListener.
     */
    @Override
    public TextView getCancelButton() {
        return binding.tvCancel;
    }

    @Override
    public TextView getOkButton() {
        return binding.tvOk;
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void bindViews() {
        super.bindViews();

        Context context = requireContext();
        // Falls back to "en" under KEY_LANGUAGE. If the code matches no entry, the loop leaves
        // selectedIndex unchanged, so a fresh dialog checks row 0.
        String localeLanguage = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS)
                .getString("KEY_LANGUAGE", "en");

        for (int index = 0; index < LanguageUtils.languageCodes.length; index++) {
            if (localeLanguage.equals(LanguageUtils.languageCodes[index])) {
                selectedIndex = index;
                break;
            }
        }

        // Recolours each row's text and check mark. The cast holds because
        // simple_list_item_single_choice is a CheckedTextView.
        adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_single_choice, LanguageUtils.languageNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                view.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                view.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_2D9CFF)));
                return view;
            }
        };

        binding.rcvData.setAdapter(adapter);
        binding.rcvData.setDividerHeight(0);
        // Single-choice mode is set before setItemChecked, so the stored language shows as
        // checked.
        binding.rcvData.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.rcvData.setItemChecked(selectedIndex, true);
        binding.rcvData.setOnItemClickListener(new LanguageItemClickListener(this));
    }
}
