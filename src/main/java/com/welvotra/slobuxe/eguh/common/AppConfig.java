package com.welvotra.slobuxe.eguh.common;

import android.content.pm.PackageManager;

import com.welvotra.slobuxe.eguh.App;

import excel.xin.dsaiwh.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Build settings and the values the launcher reads from the config server.
 */
public class AppConfig {
    /**
     * "1" (or no splash code id) makes the launcher ask the config server by the package name.
     */
    public static String configKey = "1";
    public static String splashCodeId = "";
    public static String adAppId = "";
    public static String rewardCodeId = "";
    public static String expressCodeId = "";
    public static String umengKey = "";

    public static boolean closeAd;
    public static int adMode;
    public static boolean showCsjAd;
    public static boolean disabled;
    public static int mode;

    private static String appName;
    private static final Map<String, String> vendorValues = new HashMap<>();

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuawei(String value) {
        vendorValues.put("huawei", value);
    }

    public static void setVivo(String value) {
        vendorValues.put("vivo", value);
    }

    public static void setXiaomi(String value) {
        vendorValues.put("xiaomi", value);
    }

    public static void setOppo(String value) {
        vendorValues.put("oppo", value);
    }

    public static void setThree(String value) {
        vendorValues.put("three", value);
    }

    /**
     * The server keeps, per store, the version that is under review there; while this build's
     * store lists this very version, the splash ad stays off.
     */
    public static boolean isSplashBlocked() {
        App app = App.getContext();
        String value = vendorValues.get(app.getString(R.string.channel));
        try {
            String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return value != null && value.equalsIgnoreCase(version);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
