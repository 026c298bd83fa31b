// Stand-in for the ad SDK's splash ad. The stand-in never loads one, so nothing creates it.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private SplashAdListener listener;

    CSJSplashAd() {
    }

    /** There is no ad content, so the container is only cleared. */
    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
