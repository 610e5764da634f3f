/*
 * Every start command, including sticky restarts with a null intent, re-runs keepAlive, so the
 * lock service returns when the system brings this one back.
 */
package com.security.applock.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Brings the lock service back while protection is on.
 */
public class KeepLiveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceHelper.getInstance(this).keepAlive();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
