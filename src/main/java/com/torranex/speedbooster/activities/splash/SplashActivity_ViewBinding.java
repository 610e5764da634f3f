/*
 * Binds the splash text view for SplashActivity: the constructor finds tv_content in the source
 * view, fails if it is absent or is not a TextView, and stores it on the activity.
 */
package com.torranex.speedbooster.activities.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are kept; nothing to release.
  }
}
