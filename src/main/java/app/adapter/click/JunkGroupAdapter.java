/*
 * Backs the animated expandable junk list with JunkGroup entries, each holding JunkSubItem
 * children. Group rows and child rows both use item_junk through row(), which sets the title and a
 * formatted file size. Every bind gives the row a fresh holder and fresh click listeners tied to
 * its positions: a group row toggles expansion, and each check box reports to its group or child
 * listener. Ids are plain positions.
 */
package app.adapter.click;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.AnimatedExpandableListView;

import app.model.JunkGroup;
import app.model.JunkSubItem;

import java.util.List;

/**
 * Junk groups and their items with sizes and check boxes; a tap on a group row opens or closes it.
 */
public class JunkGroupAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    public final List<JunkGroup> groups;
    public Listener listener;

    public interface Listener {
    }

    /**
     * Built anew on every bind and set from the model's checked flag, so a recycled view never
     * keeps a previous row's check.
     */
    public static class GroupHolder {
        public final CheckBox checkBox;

        GroupHolder(View row, boolean checked) {
            checkBox = row.findViewById(R.id.checkBox);
            checkBox.setChecked(checked);
        }
    }

    public static class ChildHolder {
        public final CheckBox checkBox;

        ChildHolder(View row, boolean checked) {
            checkBox = row.findViewById(R.id.checkBox);
            checkBox.setChecked(checked);
        }
    }

    public JunkGroupAdapter(List<JunkGroup> groups) {
        this.groups = groups;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        JunkGroup group = groups.get(groupPosition);
        // group.title is a string resource id, resolved with the parent's context.
        View row = row(convertView, parent, parent.getContext().getString(group.title), group.totalSize);
        GroupHolder holder = new GroupHolder(row, group.checked);
        // Listeners are replaced on every bind, so a recycled view always reports the positions it
        // currently shows.
        holder.checkBox.setOnClickListener(new GroupCheckClickListener(this, groupPosition, holder));
        row.setOnClickListener(new GroupExpandClickListener(this, groupPosition));
        return row;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        JunkSubItem item = getChild(groupPosition, childPosition);
        View row = row(convertView, parent, item.name, item.size);
        // Child rows are indented past the group indicator.
        int pad = row.getPaddingEnd();
        // The end padding is left unchanged, so reading it back from a reused child row gives the
        // same value and the indent does not grow: an end padding of 8 px gives 48 px at the start
        // and 8 px on the other sides.
        row.setPaddingRelative(pad * 6, pad, pad, pad);
        ChildHolder holder = new ChildHolder(row, item.checked);
        holder.checkBox.setOnClickListener(new ChildCheckClickListener(this, groupPosition, childPosition, holder));
        return row;
    }

    private View row(View convertView, ViewGroup parent, CharSequence title, long size) {
        // Reuses convertView when one is given; otherwise inflates item_junk without attaching it,
        // leaving that to the list.
        View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk, parent, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(parent.getContext(), size));
        return row;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).children.size();
    }

    @Override
    public JunkGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public JunkSubItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // false, because ids are plain positions that shift when groups or children change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
