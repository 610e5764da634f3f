/*
 * Ends the whole app: exitApp starts this activity in a fresh, cleared task, and the activity
 * finishes at once and drops that task from recents.
 */
package com.torranex.speedbooster.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Closes the app: it clears the task it starts in and removes itself from recents.
 */
public class ExitActivity extends Activity {

    public static void exitApp(Activity activity) {
        Intent intent = new Intent(activity, ExitActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. With both, every activity already in the
        // task is finished before this one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }
}
