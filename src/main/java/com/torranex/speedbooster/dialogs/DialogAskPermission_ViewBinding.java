/*
 * Fills the content text view of DialogAskPermission and wires its single action view. A tap on
 * that view dismisses the dialog and then calls the dialog's OnConfirmListener, if one is set. The
 * dismiss comes first, so the dialog is already closing when the callback starts.
 */
package com.torranex.speedbooster.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogAskPermission_ViewBinding implements Unbinder {
  public View actionButton ;


  public DialogAskPermission_ViewBinding(final DialogAskPermission dialogAskPermission, View view) {

    dialogAskPermission.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    actionButton = Utils.findRequiredView(view, R.id.tv_action_1, "method 'click'");
    actionButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Dismiss the dialog and notify the listener
        if (view.getId() == R.id.tv_action_1) {
          // A null listener, as happens on a recreated dialog, means the tap only closes the
          // dialog.
          dialogAskPermission.dismiss();
          DialogAskPermission.OnConfirmListener listener = dialogAskPermission.listener;
          if (listener != null) {
            listener.onConfirm();
          }
        }
      }
    });
  }

  /**
   * This unbind is empty, so tvContent and the click listener stay attached.
   */
  @Override
  public void unbind() {}
}
