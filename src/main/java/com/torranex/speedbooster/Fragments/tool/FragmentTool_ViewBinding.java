/*
 * Stores the two RecyclerViews from the inflated layout in FragmentTool's fields. It attaches no
 * listeners, and unbind does nothing.
 */
package com.torranex.speedbooster.Fragments.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import butterknife.internal.Utils;

public class FragmentTool_ViewBinding implements Unbinder {
  public FragmentTool_ViewBinding(FragmentTool target, View source) {
    // Throws if either id is missing from the layout or the view found is not a RecyclerView.
    target.rcvCleanBoost = Utils.castView(Utils.findRequiredView(source, R.id.rcv_clean_boost, "field 'rcvCleanBoost'"), R.id.rcv_clean_boost, "field 'rcvCleanBoost'", RecyclerView.class);
    target.rcvSecurity = Utils.castView(Utils.findRequiredView(source, R.id.rcv_security, "field 'rcvSecurity'"), R.id.rcv_security, "field 'rcvSecurity'", RecyclerView.class);
  }
  @Override
  public void unbind() {}
}
