/*
 * Shows the privacy policy or the user agreement in a WebView, chosen by the int extra "type" that
 * start() puts in the intent. init sets up JavaScript, a page-finished hook and the title, then
 * starts one policy request. The reply gives either a remote page path or, on a non-200 code or an
 * error, a bundled asset page. After a page finishes loading, two JavaScript calls pass the
 * company and app names from string resources into it.
 */
package com.welvotra.slobuxe.eguh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.welvotra.slobuxe.eguh.databinding.IcpBinding;
import com.welvotra.slobuxe.eguh.entity.ChannelIdConfig;
import com.welvotra.slobuxe.eguh.entity.PolicyInfoModel;

import excel.xin.dsaiwh.R;

import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * View binding for the shared layout. Page loads and scripts go through binding.webView, while
     * the title and back button go through the ButterKnife topBar field.
     */
    private IcpBinding binding;

    @Override
    protected View createContentView() {
        binding = IcpBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // A value of 0, which is also the default when the extra is absent, means privacy policy;
        // any other value means user agreement.
        int type = getIntent().getIntExtra("type", 0);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Runs after every page load, remote or bundled, so the page's setCompany and textModify
        // functions receive the names. The values those calls return are ignored.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 调用JavaScript设置公司名称
                binding.webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                // 调用JavaScript修改文本
                binding.webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

    }

    /**
     * Shows a loading indicator and posts the fixed umengid with the channel id. Code 200 loads
     * the remote page at the returned pageUrl path. Any other code, and any error, loads
     * privacy_policy.html from assets.
     */
    private void loadPrivacyPolicy() {

        showLoading("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid",  "excel.xin.dsaiwh");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfo) {
                        System.out.println("onNext: " + policyInfo);
                        hideLoading();
                        if (policyInfo.getCode() == 200) {
                            binding.webView.loadUrl("https://policy.example/m/" + policyInfo.getObj().getPageUrl());
                        } else {
                            binding.webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        binding.webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    /**
     * Works like loadPrivacyPolicy, except the umengid gets the ".UserRule" suffix and the
     * fallback page is user_agreement.html.
     */
    private void loadUserAgreement() {

        showLoading("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid",  "excel.xin.dsaiwh" + ".UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfo) {
                        System.out.println("onNext: " + policyInfo);
                        hideLoading();
                        if (policyInfo.getCode() == 200) {
                            binding.webView.loadUrl("https://policy.example/m/" + policyInfo.getObj().getPageUrl());
                        } else {
                            binding.webView.loadUrl("file:///android_asset/user_agreement.html");
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        binding.webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Entry point for callers: type 0 opens the privacy policy, and any other value opens the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
