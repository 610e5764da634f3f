/*
 * Updates the junk selection when the checkbox of one child row is clicked. It reaches the
 * activity through the adapter's AllaTixAdapterListener, adds or removes the child's size in
 * selectedSize, and stores the new flag on the child. It then works out whether the group is now
 * fully checked, and finally refreshes the list and the totals.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

import app.allatix.listener.AllaTixAdapterListener;
import app.model.JunkSubItem;

import java.util.List;

public final class ChildCheckClickListener implements View.OnClickListener {
    public final JunkGroupAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final JunkGroupAdapter.ChildHolder holder;

    public ChildCheckClickListener(JunkGroupAdapter adapter, int groupPosition, int childPosition, JunkGroupAdapter.ChildHolder holder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JunkGroupAdapter ad = adapter;
        int groupPos = groupPosition;
        int childPos = childPosition;
        JunkGroupAdapter.ChildHolder holder = this.holder;
        JunkGroupAdapter.Listener listener = ad.listener;
        // A CheckBox toggles before its click listener runs, so this value is the state the user
        // just chose.
        boolean checked = holder.checkBox.isChecked();
        // If the adapter's listener is not an AllaTixAdapterListener, this cast throws
        // ClassCastException.
        AllaTixActivity activity = ((AllaTixAdapterListener) listener).activity;
        long size = activity.groupItems.get(groupPos).children.get(childPos).size;
        // For example, with 20 MB already selected, checking a 5 MB child gives 25 MB, and
        // unchecking it gives 20 MB again.
        if (checked) {
            activity.selectedSize += size;
        } else {
            activity.selectedSize -= size;
        }

        activity.groupItems.get(groupPos).children.get(childPos).checked = checked;

        // The group is checked only when every child is checked
        boolean allChecked = false;
        // For children [checked, unchecked, checked], the loop stops at the second child and
        // leaves false. An empty child list leaves the initial false, so the group stays
        // unchecked.
        List<JunkSubItem> children = activity.groupItems.get(groupPos).children;
        for (JunkSubItem child : children) {
            allChecked = child.checked;
            if (!allChecked) {
                break;
            }
        }

        if (allChecked) {
            activity.groupItems.get(groupPos).checked = true;
        } else {
            activity.groupItems.get(groupPos).checked = false;
        }

        // Rows are redrawn from the model, so the group's checkbox picks up the flag set above.
        activity.junkAdapter.notifyDataSetChanged();
        activity.updateTotals();
    }
}
