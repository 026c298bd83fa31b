package com.welvotra.slobuxe.eguh.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welvotra.slobuxe.eguh.App;

/**
 * Starts the ad SDK and loads the app's banner, feed, interstitial and rewarded ads through it.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String KEY_PERSONAL_AD = "personal_ad";

    public static AdManager get() {
        return INSTANCE;
    }

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.setPersonalized(isPersonalizedAdEnabled());
        TTAdSdk.init(App.getContext(), AppConfig.adAppId, callback);
    }

    public static boolean isSdkReady() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * Ads show only when the config server left them on and the SDK has started.
     */
    public static boolean isAdOn() {
        return !AppConfig.closeAd && isSdkReady();
    }

    public TTAdNative createAdNative(Activity activity) {
        return new TTAdNative(activity);
    }

    private static SharedPreferences settings() {
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        return settings().getBoolean(KEY_PERSONAL_AD, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        settings().edit().putBoolean(KEY_PERSONAL_AD, enabled).apply();
        TTAdSdk.setPersonalized(enabled);
    }

    private static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    /**
     * Fills the containers with an express ad, or hides them when there is none.
     */
    public void loadInto(Activity activity, ViewGroup... containers) {
        if (!isAdOn()) {
            hide(containers);
            return;
        }
        createAdNative(activity).loadExpressAd(slot(AppConfig.expressCodeId), new TTAdNative.ExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                hide(containers);
            }

            @Override
            public void onLoad(View ad) {
                if (containers.length > 0 && containers[0] != null) {
                    containers[0].removeAllViews();
                    containers[0].addView(ad);
                    containers[0].setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private static void hide(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows an interstitial when ads are on, then runs next (at once when no ad shows).
     */
    public void showInterstitial(Activity activity, Runnable next) {
        if (!isAdOn()) {
            next.run();
            return;
        }
        createAdNative(activity).loadExpressAd(slot(AppConfig.expressCodeId), new TTAdNative.ExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                next.run();
            }

            @Override
            public void onLoad(View ad) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(ad);
                dialog.setOnDismissListener(d -> next.run());
                dialog.show();
            }
        });
    }

    /**
     * Runs onReward only after a rewarded ad has granted its reward.
     */
    public void showReward(Activity activity, Runnable onReward, Runnable onFail) {
        createAdNative(activity).loadRewardAd(slot(AppConfig.rewardCodeId), new TTAdNative.RewardAdListener() {
            @Override
            public void onError(int code, String msg) {
                onFail.run();
            }

            @Override
            public void onRewarded() {
                onReward.run();
            }
        });
    }
}
