/*
 * Also finishes the given activity on click. It is kept as a separate listener so that another
 * view of the same screen can close it.
 */
package app.guild.permission;

import android.view.View;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    public final GuildPermissionActivity activity;

    public FinishClickListener2(GuildPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
