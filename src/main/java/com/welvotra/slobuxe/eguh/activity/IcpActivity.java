/*
 * Shows the government ICP filing site in a WebView under a top bar with a back button.
 * createContentView inflates the layout, and init then wires the back button, sets the title,
 * applies the web settings and loads the home page. The back button walks the WebView history
 * before it closes the screen.
 */
package com.welvotra.slobuxe.eguh.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welvotra.slobuxe.eguh.common.AdBaseActivity;
import com.welvotra.slobuxe.eguh.databinding.IcpBinding;
import com.welvotra.slobuxe.eguh.view.ProgressWebView;

import excel.xin.dsaiwh.R;

/**
 * ICP/IP地址/域名信息备案管理系统
 */
public class IcpActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    private IcpBinding binding;
    /**
     * Read from the WebView in init and used only by configureWebView, so configureWebView must
     * run after this field is set.
     */
    private WebSettings webSettings;

    @Override
    protected View createContentView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets the WebView draw the whole page, not only the visible part. The call exists
            // from API 21 on, and only before the layout creates the WebView.
            WebView.enableSlowWholeDocumentDraw();
        }
        binding = IcpBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected void init() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarClick(v));
        topBar.setTitle("ICP/IP地址/域名信息备案管理系统").setTextColor(Color.BLACK);
        webSettings = webView.getSettings();
        configureWebView();
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadUrl("https://beian.miit.gov.cn/#/home");
    }

    private void onTopBarClick(View view) {
        goBackOrFinish();
    }

    /**
     * Steps back one page in the WebView history while there is one, and closes the activity only
     * when the history is empty. The superclass handling runs first in both cases.
     */
    @Override
    protected void goBackOrFinish() {
        super.goBackOrFinish();
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private void configureWebView() {
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Replaces the whole default user-agent string with this fixed value instead of adding to
        // it.
        webSettings.setUserAgentString("User-Agent:Android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Every load goes to the network and ignores cached copies, so the page shows current
        // data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);

        // 设置访问文件权限
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setSupportMultipleWindows(true); // 多窗口

        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //  图片宽度适应屏幕大小
        webSettings.setUseWideViewPort(true);
        //  支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Lets the WebView take focus, also on touch, so text fields in the page can receive
        // keyboard input.
        webView.requestFocus();
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);

    }

}
