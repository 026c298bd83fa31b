package com.welvotra.slobuxe.eguh.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvotra.slobuxe.eguh.common.AdManager;

import butterknife.ButterKnife;

/**
 * Every page's base: content from getLayoutId() or onCreateView(), ButterKnife, then initView()
 * and setupViews(); the ad gates and feed ads.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Context mContext;
    protected FragmentActivity activity;
    protected FragmentActivity mActivity;

    protected int getLayoutId() {
        return 0;
    }

    protected View onCreateView() {
        return null;
    }

    protected void initView() {
    }

    protected void setupViews() {
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = mContext = ctx;
        activity = mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutId() != 0 ? inflater.inflate(getLayoutId(), container, false) : onCreateView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setupViews();
    }

    public void requestPendingAction() {
        AdManager.get().showInterstitial(mActivity, this::onPostResume);
    }

    protected void onPostResume() {
    }

    public void startDownload() {
        AdManager.get().showInterstitial(mActivity, this::lazyLoad);
    }

    protected void lazyLoad() {
    }

    public void showFeed(FrameLayout frame) {
        AdManager.get().loadInto(mActivity, frame);
    }

    public void setupContainer(View view) {
        AdManager.get().loadInto(mActivity, (ViewGroup) view);
    }
}
