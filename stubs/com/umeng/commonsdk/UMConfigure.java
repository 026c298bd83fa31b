// Stand-in for the analytics SDK's setup: it only remembers whether init ran and what the user
// answered to the privacy policy; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;
    private static volatile boolean policyGranted;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
