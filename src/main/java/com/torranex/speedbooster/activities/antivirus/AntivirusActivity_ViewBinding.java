/*
 * Connects AntivirusActivity to its layout. The constructor fills the activity's fields for the
 * toolbar, the scan view, the virus and dangerous count labels, the total issues label, and the
 * background and section containers. It attaches debounced click listeners to the menu icon and to
 * four text actions: check virus, check dangerous, skip dangerous and resolve all. Each listener
 * forwards to target.click. The menu icon is looked up once and serves as both a field and a click
 * target. unbind is empty, so fields and listeners stay in place.
 */
package com.torranex.speedbooster.activities.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.AntivirusScanView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AntivirusActivity_ViewBinding implements Unbinder {
  /**
   * Each view field refers to a view that received a click listener.
   */
  public View viewMenuToolbar;
  public View viewCheckVirus;
  public View viewCheckDangerous;
  public View viewSkipDangerous;
  public View viewResolveAll;

  public AntivirusActivity_ViewBinding(final AntivirusActivity target, View source) {
    target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    // The scan view must be an AntivirusScanView, or castView throws.
    target.mAntivirusScanView = Utils.castView(Utils.findRequiredView(source, R.id.antivirusScanView, "field 'mAntivirusScanView'"), R.id.antivirusScanView, "field 'mAntivirusScanView'", AntivirusScanView.class);
    target.tvVirusNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number_virus, "field 'tvVirusNumber'"), R.id.tv_number_virus, "field 'tvVirusNumber'", TextView.class);
    target.tvDangerousNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number_dangerous, "field 'tvDangerousNumber'"), R.id.tv_number_dangerous, "field 'tvDangerousNumber'", TextView.class);
    // Assigned without castView, so the View returned by findRequiredView is stored as is; the
    // same applies to llVirus and llDangerous.
    target.llBackground = Utils.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
    target.tvTotalIssues = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_issues, "field 'tvTotalIssues'"), R.id.tv_total_issues, "field 'tvTotalIssues'", TextView.class);
    target.llVirus = Utils.findRequiredView(source, R.id.ll_virus, "field 'llVirus'");
    target.llDangerous = Utils.findRequiredView(source, R.id.ll_dangerous, "field 'llDangerous'");
    View view;
    // A single lookup serves both the field and the listener, and the message names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imMenuToolbar' and method 'click'");
    target.imMenuToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imMenuToolbar'", ImageView.class);
    // Kept so this binding still refers to the menu view after setup.
    viewMenuToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Taps on the menu icon reach the same click method as the four text actions.
        target.click(v);
      }
    });
    (viewCheckVirus = Utils.findRequiredView(source, R.id.tv_check_virus, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewCheckDangerous = Utils.findRequiredView(source, R.id.tv_check_dangerous, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewSkipDangerous = Utils.findRequiredView(source, R.id.tv_skip_dangerous, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    (viewResolveAll = Utils.findRequiredView(source, R.id.tv_resolve_all, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Rapid repeat taps are dropped before reaching click, so resolve all is not triggered
        // twice in quick succession.
        target.click(v);
      }
    });
  }
  @Override
  public void unbind() {}
}
