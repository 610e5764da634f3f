/*
 * Base for RecyclerView lists whose rows are single CheckedTextViews. It inflates the given row
 * layout, and each ViewHolder registers itself as its row's click listener and forwards the tapped
 * position to the subclass's onRowClick.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of one CheckedTextView each (a framework choice row); a tap calls onRowClick.
 */
public abstract class CheckedRowAdapter extends RecyclerView.Adapter<CheckedRowAdapter.ViewHolder> {
    public final Context context;
    public final int rowLayout;

    public CheckedRowAdapter(Context context, int rowLayout) {
        this.context = context;
        this.rowLayout = rowLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires rowLayout's root to be a CheckedTextView; attachToRoot false leaves
        // adding the row to RecyclerView.
        return new ViewHolder((CheckedTextView) LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    public abstract void onRowClick(int position);

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CheckedTextView row;

        public ViewHolder(CheckedTextView row) {
            super(row);
            this.row = row;
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap can land while the row is being removed or before layout, when the position is
            // NO_POSITION (-1); such taps are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onRowClick(getAdapterPosition());
            }
        }
    }
}
