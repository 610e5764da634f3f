/*
 * Makes a view click act like the back button by forwarding it to the host activity's
 * onBackPressed().
 */
package app.permission.tasks;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        host.onBackPressed();
    }

    public BackPressClickListener(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
