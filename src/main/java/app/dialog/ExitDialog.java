/*
 * A Dialog whose layout, built in onCreate, wires three actions. Rate goes to the ExitCallback the
 * host supplied, feedback sends to the given email with the given subject, and exit asks
 * ExitActivity to close the app.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.torranex.speedbooster.activities.ExitActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import common.support.helpers.AppActionHelper;

/**
 * Asked on leaving the app: rate it, send feedback, or exit.
 */
public class ExitDialog extends Dialog {
    public final String email;
    public final String subject;
    public final ExitCallback callback;

    public ExitDialog(Context context, String email, String subject, ExitCallback callback) {
        super(context);
        this.email = email;
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.tv_rate).setOnClickListener(v -> callback.rateApp());
        findViewById(R.id.tv_feedback).setOnClickListener(v -> AppActionHelper.sendFeedback(getContext(), email, subject));
        // getOwnerActivity is null unless the dialog was built with an activity context or given
        // an owner through setOwnerActivity.
        findViewById(R.id.tv_exit).setOnClickListener(v -> ExitActivity.exitApp(getOwnerActivity()));
    }
}
