/*
 * Shows the lock-screen theme picker: createBinding inflates the layout and checks that the list
 * and save views exist, setupViews fills a ThemeAdapter with eight background drawables plus the
 * saved choice, and setupListeners attaches a save action to the save text. The saved choice is
 * read from the "setting value theme" setting, which falls back to the default background drawable
 * when unset, and PatternLockLayout reads the same key to style the lock screen. Both setup
 * methods cast the inherited binding field to ThemesFragmentBinding, so they rely on it holding
 * the object createBinding returned.
 */
package com.security.applock.ui.themes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import applock.common.base.databinding.ThemesFragmentBinding;
import com.security.applock.ui.BaseFragment;
import applock.common.base.ui.themes.SaveClickListener;
import applock.common.base.ui.themes.ThemeAdapter;
import com.security.applock.data.AppSettings;

import java.util.ArrayList;

public class ThemesFragment extends BaseFragment {
    public ThemeAdapter themeAdapter;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching to the container. id tracks which required view
        // is being checked, so the exception below names the first one missing: for example, an
        // absent rcvTheme gives the rcvTheme resource name.
        View view = inflater.inflate(R.layout.fragment_themes_lock, container, false);
        int id = R.id.rcvTheme;
        RecyclerView rcvTheme = (RecyclerView) view.findViewById(R.id.rcvTheme);
        if (rcvTheme != null) {
            id = R.id.tvSave;
            AppCompatTextView tvSave = (AppCompatTextView) view.findViewById(R.id.tvSave);
            if (tvSave != null) {
                return new ThemesFragmentBinding((FrameLayout) view, rcvTheme, tvSave);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getTitleRes() {
        return R.string.themes;
    }

    @Override
    public void setupViews() {
        Context context = requireContext();
        // Insertion order is list order: default first, blur second, then six image themes. The
        // adapter receives this list together with the saved drawable id.
        ArrayList<Integer> idTheme = new ArrayList<>();
        idTheme.add(R.drawable.bg_theme_defatult);
        idTheme.add(R.drawable.bg_theme_blur);
        idTheme.add(R.drawable.bg_theme_1);
        idTheme.add(R.drawable.bg_theme_2);
        idTheme.add(R.drawable.bg_theme_3);
        idTheme.add(R.drawable.bg_theme_4);
        idTheme.add(R.drawable.bg_theme_5);
        idTheme.add(R.drawable.bg_theme_6);
        int valueTheme = AppSettings.getInt("setting value theme", R.drawable.bg_theme_defatult);
        themeAdapter = new ThemeAdapter(context, idTheme, valueTheme);
        ((ThemesFragmentBinding) binding).rcvTheme.setAdapter(themeAdapter);

    }

    @Override
    public void setupListeners() {
        ((ThemesFragmentBinding) binding).tvSave.setOnClickListener(new SaveClickListener(this));
    }

}
