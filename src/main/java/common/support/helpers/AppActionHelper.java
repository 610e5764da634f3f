/*
 * Opens this app's store listing or an e-mail draft with a subject line. Both go through open,
 * which drops any exception from startActivity, so when nothing can handle the intent the call
 * does nothing.
 */
package common.support.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Store page and feedback e-mail; a phone with no app for either is left as it is.
 */
public class AppActionHelper {

    public static void upgrade(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void sendFeedback(Context context, String email, String subject) {
        // ACTION_SENDTO with a mailto: URI matches only apps that handle mailto links, and the
        // address goes in the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        open(context, intent);
    }

    private static void open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
