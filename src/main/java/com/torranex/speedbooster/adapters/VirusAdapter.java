/*
 * Fills rows from a list of JunkItem apps with each app's icon and label. Tapping a row's
 * uninstall view starts the system uninstall prompt for that app. The prompt is started from the
 * fragment held by the listener, which is how the adapter reaches a host that can start
 * activities.
 */
package com.torranex.speedbooster.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.antivirus.listeners.VirusAppListener;
import app.model.JunkItem;

import java.util.List;

/**
 * Rows of virus apps: icon, name and an uninstall button (asked through the listener's fragment).
 */
public class VirusAdapter extends RecyclerView.Adapter<VirusAdapter.ViewHolder> {
    public List<JunkItem> apps;
    /**
     * Must be a VirusAppListener by the time an uninstall is tapped, because the click casts it;
     * nothing reads it at bind time.
     */
    public Listener listener;

    /**
     * Declares no methods; it only gives the listener field a type.
     */
    public interface Listener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imIconApp;
        public TextView tvAppName;
        public View tvUninstall;

        public ViewHolder(View itemView) {
            super(itemView);
            imIconApp = itemView.findViewById(R.id.im_iconApp);
            tvAppName = itemView.findViewById(R.id.tv_appname);
            tvUninstall = itemView.findViewById(R.id.tv_uninstall);
        }
    }

    public VirusAdapter(List<JunkItem> apps) {
        this.apps = apps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virus, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JunkItem item = apps.get(position);
        // The icon is loaded on each bind, on the main thread.
        holder.imIconApp.setImageDrawable(item.appInfo.loadIcon(holder.itemView.getContext().getPackageManager()));
        holder.tvAppName.setText(item.label);
        // ACTION_DELETE with a "package:<name>" URI opens the system uninstall prompt; the
        // adapter's list is not changed here.
        holder.tvUninstall.setOnClickListener(v -> ((VirusAppListener) listener).fragment
                .startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.appInfo.packageName))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
