/*
 * Hosts the main screen. Home, tool and personal fragments sit in a pager that cannot be swiped,
 * and the bottom navigation switches between them. The activity listens on the shared EventBus
 * from onCreate to onDestroy and starts ServiceManager. It routes the launch intent to a result
 * screen or a function, checking extras in a fixed order: result screen, then function, then
 * alarm, then deep-clean result. The back key first returns to the home tab. After that it either
 * exits at once or shows an exit dialog offering to rate the app.
 */
package com.torranex.speedbooster.activities.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torranex.speedbooster.Fragments.home.FragmentHome;
import com.torranex.speedbooster.Fragments.personal.FragmentPersional;
import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.activities.ExitActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.ServiceManager;
import com.torranex.speedbooster.widget.CustomViewPager;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.permission.tasks.BaseActivity;
import app.main.listener.NavigationListener;
import app.adapter.MainPagerAdapter;
import app.dialog.ExitCallback;
import app.dialog.ExitDialog;
import app.event.EventBus;
import app.event.EventListener;
import app.event.model.OpenFunctionEvent;
import app.event.model.RefreshEvent;
import app.notify.NotifyHelper;
import app.permission.PermissionUtils;
import app.permission.PermissionUtils.FunctionType;
import app.pref.PrefUtil;

public class MainActivity extends BaseActivity implements EventListener {
    public MainPagerAdapter pagerAdapter;
    /**
     * Kept as a field so onEvent can ask the home tab to reload on a RefreshEvent.
     */
    public FragmentHome homeFragment;
    public boolean shouldRefreshHome = true;
    @BindView(R.id.bottom_control_view)
    public BottomNavigationView mBottomNavigationView;
    @BindView(R.id.viewpager_home)
    public CustomViewPager mViewPagerHome;
    @BindView(R.id.tv_toolbar)
    public TextView tvTitleToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, since the @BindView ids are looked up in the decor view's
        // hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());

        EventBus eventBus = EventBus.getInstance();
        // The contains check keeps this instance from being registered twice; onDestroy removes
        // it.
        if (!eventBus.listeners.contains(this)) {
            eventBus.listeners.add(this);
        }

        Intent serviceIntent = new Intent(this, ServiceManager.class);
        // From Android O on, starting a service from the app needs startForegroundService, and
        // that service must then call startForeground within the platform's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
        this.pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        this.homeFragment = new FragmentHome();
        this.homeFragment.setArguments(new Bundle());
        // The home fragment goes through addFragment, while the other two are appended to the
        // adapter's fragments and titles lists directly. Both lists must stay index-aligned. Page
        // order is home 0, tool 1, personal 2, and onBackPressed relies on index 0 being home.
        this.pagerAdapter.addFragment(this.homeFragment, getString(R.string.title_home));
        Fragment toolFragment = new FragmentTool();
        toolFragment.setArguments(new Bundle());
        String toolTitle = getString(R.string.title_tool);
        this.pagerAdapter.fragments.add(toolFragment);
        this.pagerAdapter.titles.add(toolTitle);
        Fragment personalFragment = new FragmentPersional();
        personalFragment.setArguments(new Bundle());
        String personalTitle = getString(R.string.title_persional);
        this.pagerAdapter.fragments.add(personalFragment);
        this.pagerAdapter.titles.add(personalTitle);
        // With paging off, only the bottom navigation listener changes pages.
        this.mViewPagerHome.setPagingEnabled(false);
        // The limit equals the page count, 3, so every fragment stays alive when tabs are
        // switched.
        this.mViewPagerHome.setOffscreenPageLimit(this.pagerAdapter.getCount());
        this.mViewPagerHome.setAdapter(this.pagerAdapter);
        this.tvTitleToolbar.setTextSize(20.0f);
        this.mBottomNavigationView.setOnNavigationItemSelectedListener(new NavigationListener(this));
        // Selects home before launch routing, so a later selection below can override it.
        this.mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
        // A missing extra defaults to 0; fromId returning null means no result screen was
        // requested.
        FunctionType resultType = PermissionUtils.fromId(getIntent().getIntExtra("data open result screen", 0));
        if (resultType != null) {
            this.shouldRefreshHome = true;
            openResult(resultType);
        } else {
            FunctionType openFrom = PermissionUtils.fromId(getIntent().getIntExtra("data open function", 0));
            if (openFrom != null) {
                // Picks the tab that owns the function. The tool loop runs after the home loop, so
                // a type listed in both ends on the tools tab.
                for (FunctionType type : PermissionUtils.HOME_FUNCTIONS) {
                    if (type == openFrom) {
                        this.mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                    }
                }
                for (FunctionType type : PermissionUtils.TOOL_FUNCTIONS) {
                    if (type == openFrom) {
                        this.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                        break;
                    }
                }
                this.shouldRefreshHome = true;
                openFunction(openFrom);
            } else {
                // The extra key is spelled as the alarm sender uses it and must match exactly.
                FunctionType openFromAlarm = PermissionUtils.fromId(getIntent().getIntExtra("alarm open funtion", 0));
                if (openFromAlarm != null) {
                    this.shouldRefreshHome = true;
                    openFunction(openFromAlarm);
                    // Opened from a reminder: show its notification and re-arm it two hours later
                    if (openFromAlarm == FunctionType.PHONE_BOOST) {
                        NotifyHelper.getInstance().show(10004);
                        PrefUtil.setAlarmDelay(7200000L);
                        PrefUtil.setAlarm(this, "alarm phone boost", 7200000L);
                    } else if (openFromAlarm == FunctionType.CPU_COOLER) {
                        NotifyHelper.getInstance().show(10005);
                        PrefUtil.setAlarmDelay(7200000L);
                        PrefUtil.setAlarm(this, "alarm cpu cooler", 7200000L);
                    } else if (openFromAlarm == FunctionType.POWER_SAVING) {
                        NotifyHelper.getInstance().show(10006);
                        PrefUtil.setAlarmDelay(7200000L);
                        PrefUtil.setAlarm(this, "alarm battery save", 7200000L);
                    } else if (openFromAlarm == FunctionType.JUNK_FILES) {
                        NotifyHelper.getInstance().show(10007);
                    }
                } else if (getIntent().getBooleanExtra("result deep clean data", false)) {
                    this.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                    this.shouldRefreshHome = true;
                    openResult(FunctionType.DEEP_CLEAN);
                }
            }
        }
        // Loads the banner using the ad unit id from resources. The listener only logs load
        // results and ignores click, expand and collapse.
        MoPubView adView = findViewById(R.id.ad_view_banner);
        adView.setAdUnitId(getResources().getString(R.string.mopub_banner));
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        adView.loadAd();
        adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                Log.e("abc", "============onBannerLoaded===============" + banner);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                Log.e("abc", "===Banner=========moPubErrorCode===============" + errorCode.toString());
                Log.e("abc", "=====Banner=======moPubErrorCode===============" + errorCode);
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any tab other than home turns the back key into a jump back to home instead of leaving.
        if (this.mViewPagerHome.getCurrentItem() != 0) {
            this.mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
            return;
        }
        // Opens the store page for this package and records Show_rate, so later back presses skip
        // the dialog. It exits the app whether or not starting the store activity succeeds.
        ExitCallback exitCallback = new ExitCallback() {
            public void rateApp() {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainActivity.this.getPackageName()));
                    MainActivity.this.startActivity(intent);
                    PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit().putBoolean("Show_rate", true).apply();
                    ExitActivity.exitApp(MainActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    ExitActivity.exitApp(MainActivity.this);
                }
            }
        };
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            // Online only when a manager and an active network exist and that network reports
            // connected and available. Any null along the chain counts as offline.
            boolean isConnected = cm != null && (activeNetworkInfo = cm.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isConnectedOrConnecting() && activeNetworkInfo.isAvailable();
            // Offline users, or users who have already rated, leave at once without the dialog.
            if (!isConnected || PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {
                ExitActivity.exitApp(MainActivity.this);
                return;
            }
            Dialog exitDialog = new ExitDialog(this, getString(R.string.email_feedback), getString(R.string.Title_email), exitCallback);
            // "Exit" closes the app through the dialog's owner.
            exitDialog.setOwnerActivity(this);
            // The animation style is set on the window attributes before show so the opening
            // animation uses it.
            exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            exitDialog.show();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            ExitActivity.exitApp(MainActivity.this);
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getInstance().listeners.remove(this);
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof OpenFunctionEvent) {
            openFunction(((OpenFunctionEvent) event).functionType);
        } else if (event instanceof RefreshEvent) {
            this.shouldRefreshHome = true;
            if (this.homeFragment != null) {
                this.homeFragment.refreshData();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
