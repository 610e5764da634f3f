/*
 * Shows a list of PermissionInfo entries in a RecyclerView, with one item_permission_app row per
 * entry showing its title and content. onBindViewHolder fills the rows directly, without a bind
 * method on the holder. The adapter keeps no context and sets no click listener.
 */
package com.torranex.speedbooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.PermissionUtils.PermissionInfo;

import java.util.List;

public class PermissionAppAdapter extends RecyclerView.Adapter<PermissionAppAdapter.ViewHolder> {
    public List<PermissionInfo> permissions;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PermissionAppAdapter(List<PermissionInfo> permissions) {
        this.permissions = permissions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled row keeps the text it showed before. getItemCount
        // still counts null entries.
        if (permissions.get(position) != null) {
            PermissionInfo permissionInfo = permissions.get(position);
            holder.tvTitle.setText(permissionInfo.title);
            holder.tvContent.setText(permissionInfo.content);
        }
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }
}
