package com.welvotra.slobuxe.eguh.common;

import com.welvotra.slobuxe.eguh.base.BaseActivity;

/**
 * A screen whose back path may show an interstitial, at most once per adInterval.
 */
public abstract class AdBaseActivity extends BaseActivity {
    public static long currentTime;
    public static long nextAdTime;
    public static boolean fromLauncher;
    public static long adInterval;

    @Override
    protected void handleBackPressed() {
        goBackOrFinish();
    }

    protected void goBackOrFinish() {
        currentTime = System.currentTimeMillis();
        if (AdManager.isAdOn() && currentTime >= nextAdTime) {
            nextAdTime = currentTime + adInterval;
            AdManager.get().showInterstitial(this, () -> { });
        }
    }
}
