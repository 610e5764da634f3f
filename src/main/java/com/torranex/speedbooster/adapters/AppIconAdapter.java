/*
 * Shows a list of package names as app icons in a RecyclerView. onCreateViewHolder inflates
 * item_app_icon and saves the parent's context in the adapter's context field, which
 * ViewHolder.bind uses to reach the PackageManager. onBindViewHolder passes the name at each
 * position to bind, which sets the icon and attaches a BoostClickListener. The adapter keeps the
 * caller's list by reference, so getItemCount and onBindViewHolder follow its current size and
 * contents.
 */
package com.torranex.speedbooster.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.adapter.click.BoostClickListener;

import java.util.List;

public class AppIconAdapter extends RecyclerView.Adapter<AppIconAdapter.ViewHolder> {
    public List<String> packageNames;
    public Context context;
    public AppIconListener listener;

    public interface AppIconListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AppIconAdapter adapter = AppIconAdapter.this;
        @BindView(R.id.im_iconApp)
        public ImageView imIconApp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * There are three cases. A name that resolves shows its installed icon. A name the
         * PackageManager does not know throws NameNotFoundException and shows the system default
         * activity icon. A null name shows the add placeholder.
         */
        public void bind(String packageName) {
            if (packageName != null) {
                try {
                    Drawable applicationIcon = context.getPackageManager().getApplicationIcon(packageName);
                    imIconApp.setImageDrawable(applicationIcon);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    imIconApp.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
                }
            } else {
                // A missing package name shows the "add" placeholder.
                imIconApp.setImageResource(R.drawable.ic_add_round);
            }
            // The listener is set in all three cases, so the null placeholder row is clickable
            // too. It receives the holder and the possibly null name.
            itemView.setOnClickListener(new BoostClickListener(this, packageName));
        }
    }

    public AppIconAdapter(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is saved here because bind has no context of its own. bind depends on this
        // assignment having run before it.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_app_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(packageNames.get(position));
    }

    @Override
    public int getItemCount() {
        return packageNames.size();
    }
}
