package com.welvotra.slobuxe.eguh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.commonsdk.UMConfigure;
import com.welvotra.slobuxe.eguh.Server;
import com.welvotra.slobuxe.eguh.common.AdBaseActivity;
import com.welvotra.slobuxe.eguh.common.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ordered: the stand-ins keep their started state for the rest of the run. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static final String CONFIG = "m/api/queryConfigByKey";
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = new Server();
        AppConfig.closeAd = false;
    }

    @After
    public void tearDown() {
        server.stop();
        AppConfig.configKey = "1";
        AppConfig.splashCodeId = "";
        AppConfig.closeAd = true;
    }

    private LauncherActivity launchUntilMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Server.await(launcher::isFinishing);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return launcher;
    }

    /** Without a config key the app asks by its package name, keeps the answer and, with no splash id, leaves ads off. */
    @Test
    public void adsOffWithoutSplashIdAskByPackageName() throws Exception {
        server.put(CONFIG, "{\"code\":200,\"closeAd\":0,\"obj\":{\"adMode\":\"2\",\"adDelay\":\"3\",\"huawei\":\"1.0\",\"zol\":\"x\"}}");
        launchUntilMain();
        assertEquals("POST /m/api/queryConfigByKey key=excel.xin.dsaiwh", server.server.requests().get(0));
        assertEquals(2, AppConfig.adMode);
        assertEquals(180000, AdBaseActivity.adInterval);
        // the store of this build's channel reviews this very version: no splash ad
        assertFalse(AppConfig.showCsjAd);
        assertTrue(AppConfig.closeAd);
        assertFalse(UMConfigure.isInitialized());
    }

    /** With a config key and a splash id, ads stay on: analytics and the ad SDK start, no splash comes, main opens. */
    @Test
    public void adsOnWithConfigKeyStartSdks() throws Exception {
        AppConfig.configKey = "excelAd";
        AppConfig.splashCodeId = "887";
        server.put(CONFIG, "{\"code\":200,\"closeAd\":0,\"obj\":{\"status\":\"1\",\"adMode\":\"9\"}}");
        launchUntilMain();
        assertEquals("POST /m/api/queryConfigByKey key=excelAd", server.server.requests().get(0));
        assertFalse(AppConfig.closeAd);
        assertTrue(AppConfig.showCsjAd);
        assertEquals(0, AppConfig.adMode);
        assertTrue(UMConfigure.isInitialized());
        assertTrue(TTAdSdk.isInitSuccess());
    }

    /** A failing server is asked three times, then the app goes on with ads as they were. */
    @Test
    public void failedConfigIsRetriedThreeTimes() {
        AppConfig.configKey = "excelAd";
        AppConfig.splashCodeId = "887";
        launchUntilMain();
        assertEquals(3, server.server.requests().size());
    }

    /** A code other than 200 only decides closeAd. */
    @Test
    public void otherCodeOnlySetsCloseAd() throws Exception {
        AppConfig.configKey = "excelAd";
        AppConfig.splashCodeId = "887";
        server.put(CONFIG, "{\"code\":501,\"closeAd\":1,\"obj\":{\"adMode\":\"4\"}}");
        launchUntilMain();
        assertTrue(AppConfig.closeAd);
        assertEquals(0, AppConfig.adMode);
    }

    @Test
    public void launchBroughtToFrontOnlyFinishes() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(server.server.requests().isEmpty());
    }
}
