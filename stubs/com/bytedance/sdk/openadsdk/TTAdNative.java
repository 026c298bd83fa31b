// Stand-in for the ad SDK's ad loader: it never has an ad. Every load answers "no ad" through the
// error callback, posted to the main thread; a rewarded ad rewards only after a test's own
// grantRewardForTest(true).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface ExpressAdListener {
        void onError(int code, String msg);

        void onLoad(View ad);
    }

    public interface RewardAdListener {
        void onError(int code, String msg);

        void onRewarded();
    }

    public static final int NO_AD = -1;
    private static final String NO_AD_MSG = "no ad";

    private static volatile boolean grantReward;

    public TTAdNative(Activity activity) {
    }

    /** Test hook only; nothing in the app calls it. */
    public static void grantRewardForTest(boolean grant) {
        grantReward = grant;
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
    }

    public void loadExpressAd(AdSlot slot, ExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRewardAd(AdSlot slot, RewardAdListener listener) {
        if (grantReward) {
            post(listener::onRewarded);
        } else {
            post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
