/*
 * Shows two lists of tool functions and starts an interstitial ad load whenever one is tapped.
 * onCreateView binds two RecyclerViews and gives each a FunctionAdapter over a static function
 * list from PermissionUtils. This fragment is set as the click listener on both adapters.
 * onFunctionClick builds and loads a MoPub interstitial whose listener receives this fragment and
 * the tapped function type.
 */
package com.torranex.speedbooster.Fragments.tool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torranex.speedbooster.adapters.FunctionAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.mopub.mobileads.MoPubInterstitial;

import app.permission.PermissionUtils;
import app.permission.tasks.BaseFragment;
import app.tool.listeners.MoPubInterstitialListener;

import common.support.helpers.ViewSetupHelper;

public class FragmentTool extends BaseFragment implements FunctionAdapter.OnFunctionClickListener {
    @BindView(R.id.rcv_clean_boost) public RecyclerView rcvCleanBoost;
    @BindView(R.id.rcv_security) public RecyclerView rcvSecurity;
    /**
     * Both adapters report clicks to this fragment, so onFunctionClick serves both lists.
     */
    public FunctionAdapter cleanBoostAdapter, securityAdapter;
    /**
     * Replaced on every tap; only the most recent ad is referenced.
     */
    public MoPubInterstitial interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_new, container, false);
        ButterKnife.bind(this, view);
        // Both lists use vertical orientation.
        cleanBoostAdapter = new FunctionAdapter(PermissionUtils.cleanBoostFunctions, PermissionUtils.Orientation.VERTICAL);
        rcvCleanBoost.setAdapter(cleanBoostAdapter);
        securityAdapter = new FunctionAdapter(PermissionUtils.securityFunctions, PermissionUtils.Orientation.VERTICAL);
        rcvSecurity.setAdapter(securityAdapter);
        // Set after the adapters are attached but before the view is returned, so no tap can
        // arrive before a listener exists.
        cleanBoostAdapter.onFunctionClickListener = this;
        securityAdapter.onFunctionClickListener = this;
        return view;
    }
    @Override
    public void onFunctionClick(PermissionUtils.FunctionType functionType) {
        // The ad unit id comes from a string resource.
        interstitialAd = new MoPubInterstitial(getActivity(), getActivity().getResources().getString(R.string.mopub_interstitial));
        interstitialAd.load();
        // The listener is attached after load() is called; it is constructed with this fragment
        // and the tapped type.
        interstitialAd.setInterstitialAdListener(new MoPubInterstitialListener(this, functionType));
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewSetupHelper.getInstance().setupView(getActivity(), view);
    }
}
