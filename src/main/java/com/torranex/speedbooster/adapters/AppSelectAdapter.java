/*
 * Binds a list of JunkItem apps to rows of icon, label and switch. Each bind sets the switch from
 * item.selected and picks its click handler by mode. Row taps go to AppViewClickListener. Each
 * holder carries a reference back to its adapter, so the listeners built from a holder can reach
 * the adapter's mode, apps and listener.
 */
package com.torranex.speedbooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.adapter.click.AppCheckClickListener;
import app.adapter.click.AppCheckClickListener2;
import app.adapter.click.AppViewClickListener;
import app.model.JunkItem;

import java.util.List;

/**
 * Rows of apps with a switch: CHECK toggles selectable apps only, SELECT any app; ONLY_VIEW hides
 * it and reports row taps.
 */
public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount follows its current size, so whoever changes it must notify
     * the adapter.
     */
    public List<JunkItem> apps;
    public Mode mode;
    public SelectListener listener;

    public enum Mode {
        ONLY_VIEW, CHECK, SELECT
    }

    public interface SelectListener {
        void onSelectChanged(int position);
    }

    /**
     * A row tap in ONLY_VIEW mode.
     */
    public interface OnItemSelectedListener extends SelectListener {
        void onItemSelected(int position);

        /**
         * Lets one implementation serve as a SelectListener: code that calls onSelectChanged ends
         * up in onItemSelected with the same position.
         */
        @Override
        default void onSelectChanged(int position) {
            onItemSelected(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The outer adapter instance, exposed so the click listeners built with this holder can
         * reach it.
         */
        public final AppSelectAdapter adapter = AppSelectAdapter.this;
        public ImageView imIconApp;
        public TextView tvAppName;
        public CompoundButton swSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            imIconApp = itemView.findViewById(R.id.im_iconApp);
            tvAppName = itemView.findViewById(R.id.tv_appname);
            swSelect = itemView.findViewById(R.id.sw_select);
        }
    }

    public AppSelectAdapter(List<JunkItem> apps, Mode mode) {
        this.apps = apps;
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JunkItem item = apps.get(position);
        // The icon is loaded from the PackageManager on every bind, on the main thread.
        holder.imIconApp.setImageDrawable(item.appInfo.loadIcon(holder.itemView.getContext().getPackageManager()));
        holder.tvAppName.setText(item.label);
        // In ONLY_VIEW the switch is GONE, so only row taps remain.
        holder.swSelect.setVisibility(mode == Mode.ONLY_VIEW ? View.GONE : View.VISIBLE);
        // Set on every bind because a recycled row still shows the previous item's checked state.
        holder.swSelect.setChecked(item.selected);
        // SELECT and ONLY_VIEW both get AppCheckClickListener2; in ONLY_VIEW it is attached but
        // the switch is hidden. A new listener each bind keeps a recycled switch from acting on
        // its previous item.
        holder.swSelect.setOnClickListener(mode == Mode.CHECK ? new AppCheckClickListener(holder, item) : new AppCheckClickListener2(holder, item));
        holder.itemView.setOnClickListener(new AppViewClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
