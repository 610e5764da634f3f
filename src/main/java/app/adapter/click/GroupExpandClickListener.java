/*
 * Expands or collapses one group of the junk list, with animation, when its header is clicked. The
 * current state is read from the activity's expandable list.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.widget.AnimatedExpandableListView;

import app.allatix.listener.AllaTixAdapterListener;

public final class GroupExpandClickListener implements View.OnClickListener {
    public final JunkGroupAdapter adapter;
    public final int groupPosition;

    public GroupExpandClickListener(JunkGroupAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        JunkGroupAdapter ad = adapter;
        int groupPos = groupPosition;
        // Assumes the adapter listener is a AllaTixAdapterListener; another type throws
        // ClassCastException.
        AllaTixAdapterListener listener = (AllaTixAdapterListener) ad.listener;
        // The group position is fixed when the listener is built, so it refers to the group index
        // at bind time.
        boolean expanded = listener.activity.lvJunk.isGroupExpanded(groupPos);
        AnimatedExpandableListView rv = listener.activity.lvJunk;
        // A group that is open collapses and a closed one expands, so each click reverses the
        // previous state.
        if (expanded) {
            rv.animateCollapse(groupPos);
        } else {
            rv.animateExpand(groupPos);
        }
    }
}
