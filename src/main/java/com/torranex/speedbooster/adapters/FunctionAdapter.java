/*
 * Shows a list of FunctionType entries, each row taking its icon and title from its type. The row
 * layout is chosen from orientation when a holder is created. A tap goes through
 * FunctionClickListener, which receives the holder and the type; the holder's adapter field leads
 * back to this adapter.
 */
package com.torranex.speedbooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.adapter.click.FunctionClickListener;
import app.permission.PermissionUtils;

import java.util.List;

/**
 * One row per function: its icon and title, as a tile (horizontal) or a line (vertical).
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    /**
     * Held by reference; changes show only after a notify call.
     */
    public List<PermissionUtils.FunctionType> functions;
    public PermissionUtils.Orientation orientation;
    /**
     * Not taken by the constructor, so it is set by the code that creates the adapter.
     */
    public OnFunctionClickListener onFunctionClickListener;

    public interface OnFunctionClickListener {
        void onFunctionClick(PermissionUtils.FunctionType type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final FunctionAdapter adapter = FunctionAdapter.this;
        public final ImageView imIcon;
        public final TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            imIcon = itemView.findViewById(R.id.im_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public FunctionAdapter(List<PermissionUtils.FunctionType> functions, PermissionUtils.Orientation orientation) {
        this.functions = functions;
        this.orientation = orientation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read only when a holder is created. With a single view type, changing orientation later
        // leaves already created rows in the old layout. Both layouts must contain im_icon and
        // tv_title.
        int layout = orientation == PermissionUtils.Orientation.HORIZONTAL ? R.layout.item_function_horizontal : R.layout.item_function_vertical;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PermissionUtils.FunctionType type = functions.get(position);
        holder.imIcon.setImageResource(type.icon);
        holder.tvTitle.setText(type.title);
        // A new listener per bind, so a recycled row reports the type it shows now.
        holder.itemView.setOnClickListener(new FunctionClickListener(holder, type));
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }
}
