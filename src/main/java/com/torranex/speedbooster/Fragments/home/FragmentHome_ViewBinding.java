/*
 * Fills six view fields of FragmentHome from its inflated layout: two recycler views, two circular
 * progress indicators and two text views, each found by id and cast to its field type. No
 * listeners are set.
 */
package com.torranex.speedbooster.Fragments.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.circularprogressindicator.CircularProgressIndicator;

public class FragmentHome_ViewBinding implements Unbinder {

  /**
   * Lookups run in field order; if an id is missing or has the wrong view type, an exception stops
   * binding and the fields after it stay unset.
   */
  public FragmentHome_ViewBinding(FragmentHome target, View source) {
    // The string names the field in the error raised when the view is absent.
    target.rcvHorizontal =
        Utils.castView(
            Utils.findRequiredView(source, R.id.rcv_home_horizontal, "field 'rcvHorizontal'"),
            R.id.rcv_home_horizontal,
            "field 'rcvHorizontal'",
            RecyclerView.class);

    target.rcvVertical =
        Utils.castView(
            Utils.findRequiredView(source, R.id.rcv_home_vertical, "field 'rcvVertical'"),
            R.id.rcv_home_vertical,
            "field 'rcvVertical'",
            RecyclerView.class);

    // Both progress views must be the app's own CircularProgressIndicator, or castView throws.
    target.prgStorageUsed =
        Utils.castView(
            Utils.findRequiredView(source, R.id.prg_storage_used, "field 'prgStorageUsed'"),
            R.id.prg_storage_used,
            "field 'prgStorageUsed'",
            CircularProgressIndicator.class);

    target.prgMemoryUsed =
        Utils.castView(
            Utils.findRequiredView(source, R.id.prg_memory_used, "field 'prgMemoryUsed'"),
            R.id.prg_memory_used,
            "field 'prgMemoryUsed'",
            CircularProgressIndicator.class);

    target.tvMemoryUsed =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_memory_used, "field 'tvMemoryUsed'"),
            R.id.tv_memory_used,
            "field 'tvMemoryUsed'",
            TextView.class);

    target.tvStorageUsed =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_storage_used, "field 'tvStorageUsed'"),
            R.id.tv_storage_used,
            "field 'tvStorageUsed'",
            TextView.class);
  }

  /**
   * Fields are left set after unbind.
   */
  @Override
  public void unbind() {}
}
