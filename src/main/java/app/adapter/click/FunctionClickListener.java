/*
 * Passes a tap on a function tile to the adapter's function listener, along with the function type
 * fixed when the listener was built.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.adapters.FunctionAdapter;

import app.permission.PermissionUtils;

public final class FunctionClickListener implements View.OnClickListener {
    public final FunctionAdapter.ViewHolder holder;
    public final PermissionUtils.FunctionType function;

    public FunctionClickListener(FunctionAdapter.ViewHolder holder, PermissionUtils.FunctionType function) {
        this.holder = holder;
        this.function = function;
    }

    @Override
    public void onClick(View v) {
        FunctionAdapter.ViewHolder vh = holder;
        PermissionUtils.FunctionType type = function;
        FunctionAdapter.OnFunctionClickListener listener = vh.adapter.onFunctionClickListener;
        // With no listener set on the adapter, the tap is ignored.
        if (listener != null) {
            listener.onFunctionClick(type);
        }
    }
}
