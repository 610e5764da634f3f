/*
 * Starts the antivirus screen from the host activity when called, and the Callable result is
 * always null.
 */
package app.permission.tasks;

import android.app.Activity;
import android.content.Intent;

import com.torranex.speedbooster.activities.antivirus.AntivirusActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AntivirusLauncher implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() {
        Activity activity = host;
        // A null host throws NullPointerException here, before any intent is created.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, AntivirusActivity.class));
        return null;
    }

    public AntivirusLauncher(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
