/*
 * Finishes the given activity when the bound view is clicked, which returns to the screen below it
 * in the task.
 */
package app.guild.permission;

import android.view.View;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final GuildPermissionActivity activity;

    public FinishClickListener(GuildPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
