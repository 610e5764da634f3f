/*
 * Process-wide singleton for lock state, plus static lists that every caller shares.
 */
package com.security.applock;

import android.content.Context;

import com.security.applock.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock state of this process: whether the lock home may show without asking, and the lock
 * screens that are open.
 */
public class AppLockState {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppLockState instance = new AppLockState();

    public static List<BaseActivity> activities = new ArrayList<>();
    public static List<String> items = new ArrayList<>();

    public Context context;
    public boolean unlocked;

    public static AppLockState getInstance() {
        return instance;
    }
}
