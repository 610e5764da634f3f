/*
 * Shows a personal tab whose header states how many days the app has protected the phone, and
 * routes taps on six rows to sharing, settings, upgrade, feedback, a store page and a social page.
 * onCreateView inflates the layout, binds the views and fills the header from an install timestamp
 * kept in PrefUtil. click selects the action from the tapped view's id. onViewCreated then passes
 * the inflated view to ViewSetupHelper.
 */
package com.torranex.speedbooster.Fragments.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torranex.speedbooster.activities.setting.SettingActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.tasks.BaseFragment;
import app.pref.PrefUtil;

import common.support.helpers.AppActionHelper;
import common.support.helpers.ViewSetupHelper;

public class FragmentPersional extends BaseFragment {
    /**
     * Filled in by ButterKnife.bind in onCreateView, so it is null before that call.
     */
    @BindView(R.id.tv_header_persional) public TextView tvPersionalHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persional_new, container, false);
        ButterKnife.bind(this, view);
        long time_current = System.currentTimeMillis();
        // A missing key yields 0, which makes the elapsed time count from the epoch.
        long time_install = PrefUtil.preferences.getLong("time install app", 0);
        // Elapsed milliseconds are divided by 86,400,000 before the int cast, so partial days are
        // dropped: 36 hours gives 129,600,000 / 86,400,000 = 1.
        int day = (int) ((time_current - time_install) / (24 * 60 * 60 * 1000));
        // Day 0 is shown as 1, so a fresh install never reads zero days; the app name and the
        // count are the two format arguments.
        tvPersionalHeader.setText(getString(R.string.has_protected_your_phone, getString(R.string.app_name), String.valueOf(day == 0 ? 1 : day)));
        return view;
    }
    @OnClick({R.id.ll_settings, R.id.ll_feedback, R.id.ll_game, R.id.ll_like_fb, R.id.ll_share, R.id.ll_upgrade})
    public void click(View view) {
        // Each case matches one of the six ids registered in @OnClick; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.ll_share: // share this app
                // The store URL sent as plain text is built from this app's own package name.
                String app_package = getActivity().getPackageName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + app_package);
                intent.setType("text/plain");
                getActivity().startActivity(intent);
                break;
            case R.id.ll_settings:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_upgrade:
                AppActionHelper.upgrade(getActivity());
                break;
            case R.id.ll_feedback:
                AppActionHelper.sendFeedback(getActivity(), getString(R.string.email_feedback), getString(R.string.Title_email));
                break;
            case R.id.ll_game:
                Context context = getActivity();
                String link = getResources().getString(R.string.link_store_more_app);
                // Any failure to start the viewer, such as no app handling the URL, is swallowed,
                // so the tap silently does nothing.
                try {
                    Intent openLinkIntent = new Intent(Intent.ACTION_VIEW);
                    context.startActivity(openLinkIntent.setData(Uri.parse(link)));}
                catch (Exception ignored) {
                }
                break;
            case R.id.ll_like_fb:
                String fbLink = getResources().getString(R.string.link_fb);
                // Same silent-failure handling as the store link.
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fbLink)));
                }
                catch (Exception ignored) {
                }
                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base fragment's own setup has completed first.
        ViewSetupHelper.getInstance().setupView(getActivity(), view);
    }
}
