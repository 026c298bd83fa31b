// Stand-in for the ad SDK's entry point: init always succeeds; it keeps the personalised-ad switch.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile boolean initSuccess;
    private static volatile boolean personalized = true;

    private TTAdSdk() {
    }

    /** success() is posted to the main thread. */
    public static void init(Context context, String appId, Callback callback) {
        initSuccess = true;
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setPersonalized(boolean value) {
        personalized = value;
    }

    public static boolean isPersonalized() {
        return personalized;
    }
}
