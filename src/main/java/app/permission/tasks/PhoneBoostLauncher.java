/*
 * Opens the phone boost screen for a given function type, with the type attached to the intent as
 * an extra. When the saved preferences say the function cannot be used, it hands that type to the
 * host's result view instead.
 */
package app.permission.tasks;

import android.content.Context;
import android.content.Intent;

import com.torranex.speedbooster.activities.phoneboost.PhoneBoostActivity;

import app.permission.PermissionUtils;
import app.pref.PrefUtil;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class PhoneBoostLauncher implements Callable {
    public final BaseActivity host;
    public final PermissionUtils.FunctionType boostInfo;

    @Override
    public final Object call() {
        BaseActivity activity = host;
        PermissionUtils.FunctionType type = boostInfo;
        Objects.requireNonNull(activity);


        Context context = activity;
        // When canUseFunction returns false, openResult(type) runs and PhoneBoostActivity is never
        // started.
        if (PrefUtil.canUseFunction(type)) {
            Intent intent = new Intent(activity, PhoneBoostActivity.class);
            // The key "data open boost screen" must match the key the receiving screen reads.
            intent.putExtra("data open boost screen", type);
            context.startActivity(intent);
        } else {
            activity.openResult(type);
        }
        return null;
    }

    public PhoneBoostLauncher(BaseActivity context, PermissionUtils.FunctionType type) {
        host = context;
        boostInfo = type;
    }
}
