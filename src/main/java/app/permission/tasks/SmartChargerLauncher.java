/*
 * Starts the smart charger screen from the host activity. WriteSettingsCheckTask either calls it
 * directly or keeps it pending while the write-settings permission is requested.
 */
package app.permission.tasks;

import android.app.Activity;
import android.content.Intent;

import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SmartChargerLauncher implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() {
        Activity activity = host;
        // A null host throws NullPointerException before the intent is built.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, SmartChargerActivity.class));
        return null;
    }

    public SmartChargerLauncher(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
