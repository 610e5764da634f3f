/*
 * Shows the notifications collected by NotificationListener, passing that list to the adapter and
 * a click listener bound to this activity. Clean all empties the adapter's list, refreshes it,
 * opens the result screen for NOTIFICATION_CLEAN and closes.
 */
package com.torranex.speedbooster.activities.cleanNotification;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.adapters.NotificationCleanAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.NotificationListener;

import app.notification.listener.NotificationCleanClickListener;
import app.permission.PermissionUtils.FunctionType;
import app.permission.tasks.BaseActivity;

/**
 * The notifications the listener took off the status bar: a tap opens one, "Clean all" drops them
 * and shows the result screen.
 */
public class NotificationCleanActivity extends BaseActivity {
    public NotificationCleanAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean);
        // The listener service must already be running, since its instance is dereferenced here
        // when the screen opens.
        adapter = new NotificationCleanAdapter(NotificationListener.instance.notifications);
        adapter.listener = new NotificationCleanClickListener(this);
        ((RecyclerView) findViewById(R.id.rcv_notification)).setAdapter(adapter);
        findViewById(R.id.btn_clean_all).setOnClickListener(v -> {
            adapter.notifications.clear();
            adapter.notifyDataSetChanged();
            openResult(FunctionType.NOTIFICATION_CLEAN);
            finish();
        });
    }
}
