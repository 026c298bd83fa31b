// Stand-in for the analytics SDK's page tracking: it keeps the mode and the page on screen; nothing
// is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL
    }

    private static volatile PageMode pageMode = PageMode.AUTO;
    private static volatile String currentPage;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        currentPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        if (context.getClass().getName().equals(currentPage)) {
            currentPage = null;
        }
    }
}
