/*
 * Connects FragmentPersional to its inflated layout. The constructor stores the header TextView in
 * the target's field and attaches a debounced click listener to each of the six rows. Every
 * listener forwards to target.click, which picks the action from the view id. The row views are
 * kept in fields, but unbind does nothing, so listeners and the target's field stay in place.
 */
package com.torranex.speedbooster.Fragments.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentPersional_ViewBinding implements Unbinder {
  /**
   * Holds the settings row that received a listener; the other view fields follow the same
   * pattern.
   */
  public View viewSettings;
  public View viewFeedback;
  public View viewGame;
  public View viewLikeFb;
  public View viewShare;
  public View viewUpgrade;

  public FragmentPersional_ViewBinding(final FragmentPersional target, View source) {
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView; the quoted names appear only in those error messages.
    target.tvPersionalHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_persional, "field 'tvPersionalHeader'"), R.id.tv_header_persional, "field 'tvPersionalHeader'", TextView.class);
    (viewSettings = Utils.findRequiredView(source, R.id.ll_settings, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener drops rapid repeat taps before they reach click.
        target.click(v);
      }
    });
    (viewFeedback = Utils.findRequiredView(source, R.id.ll_feedback, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewGame = Utils.findRequiredView(source, R.id.ll_game, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewLikeFb = Utils.findRequiredView(source, R.id.ll_like_fb, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewShare = Utils.findRequiredView(source, R.id.ll_share, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewUpgrade = Utils.findRequiredView(source, R.id.ll_upgrade, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }
  @Override
  public void unbind() {}
}
