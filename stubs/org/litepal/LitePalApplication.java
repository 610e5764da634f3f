// Stand-in for LitePal's LitePalApplication (org.litepal), which no registry here serves: the
// Application base class the app extends. The app keeps no LitePal tables, so it is a plain
// Application.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
