/*
 * Binds the icon view of an AppIconAdapter row: the constructor looks up im_iconApp in the row
 * view, fails if it is missing or is not an ImageView, and stores it on the holder. unbind
 * releases nothing.
 */
package com.torranex.speedbooster.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

public class AppIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppIconAdapter$ViewHolder_ViewBinding(AppIconAdapter.ViewHolder target, View source) {
    target.imIconApp = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Bound views are kept; nothing to release.
  }
}
