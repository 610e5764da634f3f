/*
 * Handles a tap on a suggested function on the result screen, routes to that function and closes
 * the result screen.
 */
package app.ui.result.listener;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.CleanMasterApp;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.adapters.FunctionAdapter;

import app.event.EventBus;
import app.event.model.OpenFunctionEvent;
import app.permission.PermissionUtils;

public final class ResultFunctionClickHandler implements FunctionAdapter.OnFunctionClickListener {

    @NonNull
    public final ResultAcitvity activity;

    public ResultFunctionClickHandler(@NonNull ResultAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onFunctionClick(PermissionUtils.FunctionType type) {
        // When navStack holds a single entry, MainActivity is started with the function's id as an
        // extra. With any other size, including zero, the choice is posted as an OpenFunctionEvent
        // instead.
        if (CleanMasterApp.navStack.size() == 1) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("data open function", type.id);
            activity.startActivity(intent);
        } else {
            EventBus.getInstance().post(new OpenFunctionEvent(type));
        }
        // Finishing runs in both branches, so the result screen is removed whichever route was
        // taken.
        activity.finish();
    }
}
