/*
 * Looks up four views in the fragment's inflated layout by id, casts each to its field type and
 * stores it on the fragment. Only the back button gets a click handler, which calls the fragment's
 * click method.
 */
package com.torranex.speedbooster.Fragments.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

public class ListAppVirusFragment_ViewBinding implements Unbinder {
  public View viewImBackToolbar;

  /**
   * A missing or wrongly typed view throws during construction, and the fields assigned before it
   * stay set.
   */
  public ListAppVirusFragment_ViewBinding(final ListAppVirusFragment fragment, View source) {
    View view;
    // The back button is both a field and a click source, so it is found once and the result is
    // reused.
    view = Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar' and method 'click'");
    fragment.imBackToolbar = Utils.castView(view, R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    viewImBackToolbar = view;
    // Debouncing drops rapid repeat taps; this is the only view routed to click here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.click(v);
      }
    });
    fragment.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    fragment.rcvApp = Utils.castView(Utils.findRequiredView(source, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    fragment.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * No cleanup is done.
   */
  @Override
  public void unbind() {
  }
}
