/*
 * Opens the AllaTix screen as a Callable, so it can be handed to code that runs it later.
 * AllaTixTask passes it to the host's storage-permission check, and call() always returns null.
 */
package app.permission.tasks;

import android.content.Context;
import android.content.Intent;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Starts AllaTixActivity. A null host throws NullPointerException before any intent is built.
 */
public final class AllaTixLauncher implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() {
        Context context = host;
        Objects.requireNonNull(context);
        context.startActivity(new Intent(context, AllaTixActivity.class));
        return null;
    }

    public AllaTixLauncher(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
