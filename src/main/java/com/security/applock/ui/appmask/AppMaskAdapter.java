/*
 * The superclass is built with an empty list, then the rows are added and the saved mode is
 * preselected.
 */
package com.security.applock.ui.appmask;

import android.content.Context;

import app.adapter.ItemListAdapter;
import app.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * App masks; the chosen value is the mask's index.
 */
public class AppMaskAdapter extends ItemListAdapter {

    public AppMaskAdapter(Context context, List<String> masks, int mode) {
        super(context, new ArrayList<>());
        for (int i = 0; i < masks.size(); i++) {
            items.add(new SelectableItem(masks.get(i), i));
        }
        // mode, an index into masks, marks the checked row.
        chosenItem = mode;
    }
}
