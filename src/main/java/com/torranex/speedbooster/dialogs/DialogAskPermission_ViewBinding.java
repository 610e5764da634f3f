package com.torranex.speedbooster.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import g.b.b;
import g.b.c;

public class DialogAskPermission_ViewBinding implements Unbinder {
  public View actionButton ;


  public DialogAskPermission_ViewBinding(final DialogAskPermission dialogAskPermission, View view) {

    dialogAskPermission.tvContent = c.a(c.b(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    actionButton = c.b(view, R.id.tv_action_1, "method 'click'");
    actionButton.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        // Dismiss the dialog and notify the listener
        if (view.getId() == R.id.tv_action_1) {
          dialogAskPermission.D0(false, false);
          DialogAskPermission.OnConfirmListener listener = dialogAskPermission.listener;
          // listener is null when newInstance got null or the constructor was used directly. The
          // click then only makes the dialog call above.
          if (listener != null) {
            listener.onConfirm();
          }
        }
      }
    });
  }

}
