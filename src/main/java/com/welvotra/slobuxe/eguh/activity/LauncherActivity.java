/*
 * Runs the startup screen. It fetches remote configuration, sets the shared ad flags in AppConfig
 * and AdBaseActivity from it, and then either shows a splash ad or goes straight to MainActivity.
 * init picks one of two config requests. Both requests end in goToNextScreen, which after a short
 * delay calls initAdSdk, and that leads either to loadSplashAd or to openMainAndFinish. Failed
 * requests are retried through the shared retryCount, and each path that reaches the main screen
 * goes through openMainAndFinish.
 */
package com.welvotra.slobuxe.eguh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.welvotra.slobuxe.eguh.common.AdBaseActivity;
import com.welvotra.slobuxe.eguh.common.AdManager;
import com.welvotra.slobuxe.eguh.common.AppConfig;
import com.welvotra.slobuxe.eguh.common.ScreenUtils;
import com.welvotra.slobuxe.eguh.databinding.LauncherBinding;
import com.welvotra.slobuxe.eguh.entity.AdConfigModel;

import excel.xin.dsaiwh.R;

import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

public class LauncherActivity extends BaseActivity {
    private LauncherBinding binding;
    /**
     * Counts attempts for whichever config request runs. It starts at 1, and a failure retries
     * while the count is at most 2, raising it each time. The first and second failures retry (1
     * to 2, then 2 to 3), and the third failure, at 3, gives up and moves on, so there are three
     * requests in all.
     */
    private int retryCount = 1;

    @Override
    protected View createContentView() {
        binding = LauncherBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    /**
     * Starts MainActivity, clears any splash ad view from the container and closes this screen.
     * The SDK and splash-ad callbacks converge here.
     */
    private void openMainAndFinish() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Drops the exit animation so the switch to the next screen has no transition. This applies to
     * every finish call in this activity, including the early one in init.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void init() {
        // 已存在的任务被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the shared static ad timers and marks that later ad screens are reached from the
        // launcher, before any configuration is fetched.
        AdBaseActivity.currentTime = 0L;
        AdBaseActivity.nextAdTime = 0L;
        AdBaseActivity.fromLauncher = true;
        // A config key other than "1" together with a non-empty splash code id takes the ad-config
        // request. A key of "1" or an empty splash id takes the app-config request instead. For
        // example, key "2" with an empty splash id still goes to loadAppConfig.
        if (!"1".equals(AppConfig.getConfigKey()) && !TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            Log.i("广告TAG", "开始InitAdConfig");
            loadAdConfig();
        } else {
            loadAppConfig();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so the untitled full-screen
        // window is set up ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Posts the configured key and maps the reply into AppConfig. RxLife delivers the result on
     * the main thread and ties the subscription to this activity's lifecycle.
     */
    private void loadAdConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AppConfig.getConfigKey());
        request.asClass(AdConfigModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onError(Throwable e) {
                        //获取失败，跳转开屏
                        if (retryCount > 2) {
                            goToNextScreen();
                        } else {
                            retryCount++;
                            loadAdConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        Log.i("广告TAG", "http--" + adConfigModel.toString());
                        // Only code 200 with a non-null obj map reads the payload. Codes 501, 504
                        // and any other code, like a 200 reply without a map, only set closeAd
                        // from the top-level field.
                        switch (adConfigModel.getCode()) {
                            case 200:
                                Map<String, String> map = adConfigModel.getObj();
                                if (map != null) {
                                    //判断渠道号
                                    if ("0".equals(map.get("status")) && "1.6".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                                        // Set when the reply's status is "0" and the entry under
                                        // this build's channel name equals "1.6", ignoring case.
                                        // Nothing in this branch sets it back to false.
                                        AppConfig.closeAd = true;
                                    }
                                    //仍然判断closeAd
                                    if (adConfigModel.getCloseAd() == 1) {
                                        AppConfig.closeAd = true;
                                    }
                                    //设置三方广告
                                    AppConfig.adMode = adConfigModel.getVacation();
                                    // The obj entry adMode overrides the vacation value only when
                                    // it is one of "1" to "5"; any other or missing value keeps
                                    // getVacation(). For example, vacation 2 with adMode "4" gives
                                    // 4, and with adMode "9" it gives 2.
                                    String adMode = map.get("adMode");
                                    if ("1".equals(adMode)) {
                                        AppConfig.adMode = 1;
                                    } else if ("2".equals(adMode)) {
                                        AppConfig.adMode = 2;
                                    } else if ("3".equals(adMode)) {
                                        AppConfig.adMode = 3;
                                    } else if ("4".equals(adMode)) {
                                        AppConfig.adMode = 4;
                                    } else if ("5".equals(adMode)) {
                                        AppConfig.adMode = 5;
                                    }

                                    //返回广告展示时间
                                    String adDelay = map.get("adDelay");
                                    // adDelay is given in minutes and stored in milliseconds: "3"
                                    // gives 3 * 60 * 1000 = 180000. An empty or non-numeric value
                                    // leaves adInterval as it was.
                                    if (!TextUtils.isEmpty(adDelay)) {
                                        try {
                                            AdBaseActivity.adInterval = Integer.parseInt(adDelay) * 60 * 1000;
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    //查看是否需要开启csj
                                    if (TextUtils.isEmpty(map.get("zol")) && AppConfig.adMode != 3) {
                                        // The CSJ splash is turned on when zol is empty and adMode
                                        // is not 3. Otherwise isSplashBlocked decides, so adMode 3
                                        // with an empty zol still shows the splash unless it is
                                        // blocked.
                                        AppConfig.showCsjAd = true;
                                    } else {
                                        if (AppConfig.isSplashBlocked()) {
                                            AppConfig.showCsjAd = false;
                                        } else {
                                            AppConfig.showCsjAd = true;
                                        }
                                    }
                                } else {
                                    //判断closeAd状态
                                    AppConfig.closeAd = adConfigModel.getCloseAd() == 1;
                                }
                                break;
                            case 504:
                            default:
                            case 501:
                                AppConfig.closeAd = adConfigModel.getCloseAd() == 1;
                                break;
                        }
                        // Runs after any parsed reply, whatever its code, so a response always
                        // moves the launcher on.
                        goToNextScreen();
                    }

                    // Nothing to do here because onNext has already started navigation.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers Umeng with its app key and this build's channel name, and turns on automatic page
     * tracking. It is reached only when ads are not closed.
     */
    private void initUmeng() {
        UMConfigure.init(this, AppConfig.umengKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * With ads closed, it goes straight to the main screen. Otherwise the SDK init callback
     * decides. On failure it closes ads and opens the main screen on the UI thread. On success it
     * loads the splash when showCsjAd is set, and otherwise opens the main screen.
     */
    private void initAdSdk() {
        if (!AppConfig.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdManager.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    AppConfig.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openMainAndFinish();
                        }
                    });

                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    //是否显示穿山甲广告
                    if (AppConfig.showCsjAd) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //直接跳转MainActivity
                                openMainAndFinish();
                            }
                        });
                    }

                }
            });
        } else {
            openMainAndFinish();
        }

    }

    /**
     * Requests a splash sized to the full screen. The express size is in dp: width from the
     * screen's dp width, height converted from pixels. The image size stays in pixels. The final
     * argument, 5000, is the load timeout in milliseconds. Returns at once if the SDK is not
     * ready.
     */
    private void loadSplashAd() {
        if (!AdManager.isSdkReady()) {
            return;
        }
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.px2dp(LauncherActivity.this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdManager.get().createAdNative(LauncherActivity.this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing happens on load; the ad is shown only after it has rendered.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("广告TAG", "开屏广告加载失败--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                //直接跳转mainActivity
                openMainAndFinish();

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (null == csjSplashAd) {
                    return;
                }
                // The container is made visible and handed to the ad. When the ad closes, the
                // launcher moves on to the main screen.
                binding.splashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(binding.splashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "开屏广告展示成功--");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {//开屏广告点击回调
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        openMainAndFinish();
                    }
                });
            }

            // A render failure falls back to the main screen, the same as a load failure.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                openMainAndFinish();
            }
        }, 5000);
    }

    /**
     * Same flow as loadAdConfig but with a fixed key. It also stores the app name and the
     * per-vendor values from obj. There is no channel status check, so closeAd here comes only
     * from the reply's closeAd field.
     */
    private void loadAppConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "excel.xin.dsaiwh");
        request.asClass(AdConfigModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onError(Throwable e) {
                        //获取失败，跳转开屏
                        if (retryCount > 2) {
                            goToNextScreen();
                        } else {
                            retryCount++;
                            loadAppConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        switch (adConfigModel.getCode()) {
                            case 200:
                                Map<String, String> map = adConfigModel.getObj();
                                if (map != null) {
                                    //设置appName
                                    AppConfig.setAppName(map.get("appName"));
                                    AppConfig.setHuawei(map.get("huawei"));//华为
                                    AppConfig.setVivo(map.get("vivo"));//vivo
                                    AppConfig.setXiaomi(map.get("xiaomi"));//小米
                                    AppConfig.setOppo(map.get("oppo"));//oppo
                                    AppConfig.setThree(map.get("three"));
                                    //仍然判断closeAd
                                    if (adConfigModel.getCloseAd() == 1) {
                                        AppConfig.closeAd = true;
                                    }
                                    //设置三方广告
                                    AppConfig.adMode = adConfigModel.getVacation();
                                    String adMode = map.get("adMode");
                                    if ("1".equals(adMode)) {
                                        AppConfig.adMode = 1;
                                    } else if ("2".equals(adMode)) {
                                        AppConfig.adMode = 2;
                                    } else if ("3".equals(adMode)) {
                                        AppConfig.adMode = 3;
                                    } else if ("4".equals(adMode)) {
                                        AppConfig.adMode = 4;
                                    } else if ("5".equals(adMode)) {
                                        AppConfig.adMode = 5;
                                    }

                                    //返回广告展示时间
                                    String adDelay = map.get("adDelay");
                                    if (!TextUtils.isEmpty(adDelay)) {
                                        try {
                                            AdBaseActivity.adInterval = Integer.parseInt(adDelay) * 60 * 1000;
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    //查看是否需要开启csj
                                    if (TextUtils.isEmpty(map.get("zol")) && AppConfig.adMode != 3) {
                                        AppConfig.showCsjAd = true;
                                    } else {
                                        if (AppConfig.isSplashBlocked()) {
                                            AppConfig.showCsjAd = false;
                                        } else {
                                            AppConfig.showCsjAd = true;
                                        }
                                    }
                                } else {
                                    //判断closeAd状态
                                    AppConfig.closeAd = adConfigModel.getCloseAd() == 1;
                                }
                                break;
                            case 504:
                            default:
                            case 501:
                                AppConfig.closeAd = adConfigModel.getCloseAd() == 1;
                                break;
                        }
                        goToNextScreen();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * An empty splash code id forces ads off, so initAdSdk goes straight to the main screen. The
     * log shows closeAd before that check changes it. The Handler uses the current thread's looper
     * and runs initAdSdk after 500 ms.
     */
    private void goToNextScreen() {
        // 跳转开屏
        Log.i("广告TAG", "showMain--" + AppConfig.closeAd);
        if (TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            AppConfig.closeAd = true;
        }
        new Handler()
                .postDelayed(() -> {
                    //初始化穿山甲
                    initAdSdk();
                }, 500L);
    }

    /**
     * Reports session resume and pause to Umeng analytics so it can time each visit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
