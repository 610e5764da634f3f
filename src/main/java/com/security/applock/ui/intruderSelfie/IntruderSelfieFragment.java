/*
 * Lists the intruder selfie files kept in the "intruder_selfie" folder under the app's internal
 * files directory. onResume rereads the folder each time, sorts the files with FileComparator and
 * reverses the order. It then refills the shared selfieFiles list and switches between the list
 * and the no-data text. The menu opens a dialog for the "intruder selfie entries" setting, and the
 * empty item deletes every listed file.
 */
package com.security.applock.ui.intruderSelfie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.adapter.IntruderSelfieAdapter;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.IntruderSelfieBinding;
import app.dialog.SelectItemDialog;
import com.security.applock.ui.BaseFragment;
import com.security.applock.utils.FileComparator;
import com.security.applock.utils.ThemeConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntruderSelfieFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The adapter holds this exact list object, so the list is only cleared and refilled, never
     * replaced. Assigning a new list would leave the adapter showing the old one.
     */
    public List<File> selfieFiles = new ArrayList<>();
    public IntruderSelfieAdapter selfieAdapter;

    @Override
    public int getTitleRes() {
        return R.string.intruder_selfie;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_intruder_selfie, container, false);
        int id = R.id.prg_loading;
        ProgressBar prgLoading = (ProgressBar) view.findViewById(R.id.prg_loading);
        if (prgLoading != null) {
            id = R.id.rcv_data;
            RecyclerView rcvData = (RecyclerView) view.findViewById(R.id.rcv_data);
            if (rcvData != null) {
                id = R.id.tv_nodata;
                AppCompatTextView tvNoData = (AppCompatTextView) view.findViewById(R.id.tv_nodata);
                if (tvNoData != null) {
                    return new IntruderSelfieBinding((ConstraintLayout) view, prgLoading, rcvData, tvNoData);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupViews() {
        // The adapter starts with an empty list; onResume fills it after the view is set up.
        selfieAdapter = new IntruderSelfieAdapter(requireContext(), selfieFiles);
        ((IntruderSelfieBinding) binding).rcvData.setAdapter(selfieAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_selfie, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_incorrect_password) {
            SelectItemDialog.SelectItemParams params = new SelectItemDialog.SelectItemParams();
            params.items = ThemeConstants.ENTRY_OPTIONS;
            // 3 is used when no entry count has been stored.
            params.selected = AppSettings.getInt("intruder selfie entries", 3);
            params.title = getString(R.string.incorrect_password_entries);
            params.positiveText = getString(R.string.save);
            params.listener = DialogAction.INSTANCE;
            new SelectItemDialog(params).show(getChildFragmentManager(), SelectItemDialog.class.getName());
            return true;
        }

        if (item.getItemId() == R.id.action_empty) {
            // The results of delete are ignored. A file that fails to delete still leaves the list
            // now and shows up again on the next onResume.
            for (File selfieFile : selfieFiles) {
                selfieFile.delete();
            }

            selfieFiles.clear();
            selfieAdapter.notifyDataSetChanged();
            ((IntruderSelfieBinding) binding).tvNoData.setVisibility(View.VISIBLE);
            ((IntruderSelfieBinding) binding).rcvData.setVisibility(View.GONE);

            return true;
        }

        // false leaves any other menu item for other handlers.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        Context context = requireContext();
        File folder = new File(context.getFilesDir(), "intruder_selfie");
        File[] files;
        // A folder that does not exist yet is treated as an empty folder.
        if (!folder.exists()) {
            files = new File[0];
        } else {
            files = folder.listFiles();
        }

        // An unreadable folder counts as empty, so the list is emptied and the no-data view shown.
        if (files == null) {
            files = new File[0];
        }

        // This local list shadows the field, so the new contents are fully built before the shared
        // list changes.
        List<File> selfieFiles = new ArrayList<>();
        Collections.addAll(selfieFiles, files);

        Collections.sort(selfieFiles, FileComparator.INSTANCE);
        // Reversing after the sort shows the files in the opposite of FileComparator's order.
        Collections.reverse(selfieFiles);

        if (selfieFiles.size() == 0) {
            ((IntruderSelfieBinding) binding).tvNoData.setVisibility(View.VISIBLE);
            ((IntruderSelfieBinding) binding).rcvData.setVisibility(View.GONE);
        } else {
            ((IntruderSelfieBinding) binding).tvNoData.setVisibility(View.GONE);
            ((IntruderSelfieBinding) binding).rcvData.setVisibility(View.VISIBLE);
        }

        // clear followed by addAll keeps the list instance the adapter holds.
        this.selfieFiles.clear();
        this.selfieFiles.addAll(selfieFiles);

        selfieAdapter.notifyDataSetChanged();
    }
}
