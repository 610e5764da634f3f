/*
 * Animates the child rows of an expandable list as groups open and close. animateExpand marks the
 * group on the adapter before calling expandGroup. getChildView then starts a vertical grow-in on
 * each child row of that group as the list builds it, and clears the mark after the last child.
 * animateCollapse starts a shrink on the group's visible child rows and calls collapseGroup only
 * after DURATION, so the rows are removed once the shrink has played. The list's adapter must be
 * an AnimatedExpandableListAdapter, because animateExpand casts to it.
 */
package com.torranex.speedbooster.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose child rows grow in when a group opens and shrink away before it closes.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * Length in milliseconds of both the grow and the shrink, and also the delay before a
     * collapse.
     */
    public static final int DURATION = 300;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast throws ClassCastException if the list was given any other kind of adapter.
     */
    public boolean animateExpand(int groupPos) {
        ((AnimatedExpandableListAdapter) getExpandableListAdapter()).animatingGroup = groupPos;
        return expandGroup(groupPos);
    }

    public boolean animateCollapse(int groupPos) {
        // Only attached row views are visited. getFirstVisiblePosition() + i turns a view index
        // into a flat list position, which is then unpacked into its group and child.
        for (int i = 0; i < getChildCount(); i++) {
            long pos = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(pos) == PACKED_POSITION_TYPE_CHILD && getPackedPositionGroup(pos) == groupPos) {
                // Group headers and rows of other groups are skipped, so only this group's child
                // rows shrink.
                getChildAt(i).startAnimation(scale(1, 0));
            }
        }
        // The return value says whether the delayed collapse was queued, not whether the group has
        // collapsed yet.
        return postDelayed(() -> collapseGroup(groupPos), DURATION);
    }

    /**
     * X stays at 1 and only Y changes. The four-argument ScaleAnimation pivots at the top-left, so
     * rows grow down from, and shrink up to, their top edge.
     */
    static Animation scale(float from, float to) {
        Animation animation = new ScaleAnimation(1, 1, from, to);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Adapter base: its child rows are built by getRealChildView; those of a group being opened
     * are animated.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        /**
         * -1 means no group is being opened, since group positions start at 0.
         */
        int animatingGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (groupPosition == animatingGroup) {
                view.startAnimation(scale(0, 1));
                // The mark is cleared only when the last child row is built. Until then, any row
                // of that group that is rebuilt grows in again.
                if (isLastChild) {
                    animatingGroup = -1;
                }
            }
            return view;
        }
    }
}
