/*
 * Checks or unchecks every child of one junk group when the group's checkbox is clicked. It
 * reaches the activity through the adapter's listener and changes selectedSize only by the size
 * whose state actually changes. It then sets the group and all its children to the new state, and
 * refreshes the list and the totals.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

import app.allatix.listener.AllaTixAdapterListener;
import app.model.JunkSubItem;

import java.util.Iterator;
import java.util.List;

public final class GroupCheckClickListener implements View.OnClickListener {
    public final JunkGroupAdapter adapter;
    public final int groupPosition;
    public final JunkGroupAdapter.GroupHolder holder;

    public GroupCheckClickListener(JunkGroupAdapter adapter, int groupPosition, JunkGroupAdapter.GroupHolder holder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JunkGroupAdapter ad = adapter;
        int groupPos = groupPosition;
        JunkGroupAdapter.GroupHolder holder = this.holder;
        JunkGroupAdapter.Listener listener = ad.listener;
        // A CheckBox toggles before its click listener runs, so this is the newly chosen state.
        boolean checked = holder.checkBox.isChecked();
        // Assumes the adapter listener is a AllaTixAdapterListener; another type throws
        // ClassCastException.
        AllaTixActivity activity = ((AllaTixAdapterListener) listener).activity;
        // selectedSize stays equal to the sum of the checked children only when totalSize equals
        // the sum of all child sizes.
        long size = activity.groupItems.get(groupPos).totalSize;
        // This sum must be taken before the child flags are overwritten below, because it reads
        // their old states.
        long checkedSize = 0;
        for (JunkSubItem child : activity.groupItems.get(groupPos).children) {
            checkedSize += child.checked ? child.size : 0;
        }
        // Children already checked stay counted once; e.g. checking a 40 MB group of which 10 MB
        // was checked, with 100 MB selected, gives 130 MB.
        if (checked) {
            activity.selectedSize += size - checkedSize;
        } else {
            // For example, unchecking a group with 30 MB of checked children and 130 MB selected
            // gives 100 MB.
            activity.selectedSize -= checkedSize;
        }
        activity.groupItems.get(groupPos).checked = checked;
        List<JunkSubItem> children = activity.groupItems.get(groupPos).children;
        // Every child, including ones already in the new state, gets the same flag, so the group
        // and its children agree.
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((JunkSubItem) iterator.next()).checked = checked;
        }
        activity.junkAdapter.notifyDataSetChanged();
        activity.updateTotals();
    }
}
