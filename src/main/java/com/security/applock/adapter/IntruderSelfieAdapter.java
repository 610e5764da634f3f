/*
 * Binds a list of saved photo files to RecyclerView rows built from the platform's one-line list
 * item, each showing the image above a date-time label.
 */
package com.security.applock.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of the intruder selfies: the photo above the time it was taken.
 */
public class IntruderSelfieAdapter extends RecyclerView.Adapter<IntruderSelfieAdapter.ViewHolder> {
    public final Context context;
    public final List<File> files;

    public IntruderSelfieAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because the root of simple_list_item_1 is a single TextView.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = files.get(position);
        // Decodes the file again on every bind; createFromPath gives null for an unreadable file,
        // which leaves the top drawable empty.
        holder.row.setCompoundDrawablesWithIntrinsicBounds(null, Drawable.createFromPath(file.getPath()), null, null);
        // The label is the file's last-modified time, in the default locale's date-time style.
        holder.row.setText(DateFormat.getDateTimeInstance().format(new Date(file.lastModified())));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView row;

        public ViewHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
