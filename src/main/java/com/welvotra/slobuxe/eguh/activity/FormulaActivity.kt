/*
 * Shows a bundled HTML reference page of Excel formulas and functions in a WebView with JavaScript
 * enabled. A loading dialog and a mask view cover the page until the WebChromeClient reports
 * progress 100, and both are then cleared after a 950 ms delay. A nested WebViewClient blocks
 * exactly one URL and lets every other navigation load in place.
 */
package com.welvotra.slobuxe.eguh.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.FormulaBinding

/**
 * 公式大全
 */
@SuppressLint("SetJavaScriptEnabled")
class FormulaActivity : BaseActivity() {
    /**
     * Assigned in createContentView; init reads it, so createContentView must have run before
     * init.
     */
    private lateinit var binding: FormulaBinding

    override fun createContentView(): View {
        binding = FormulaBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        binding.topBar.setTitle("Excel公式与函数大全")
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Stays visible until the progress callback below reaches 100.
        showLoading("加载中")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = FormulaWebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                // Only the final progress value triggers cleanup, so partial loads leave the
                // loading dialog and mask in place.
                if (progress == 100) {
                    // The 950 ms delay keeps the mask up briefly after loading finishes; posting
                    // on a view runs the block on the main thread.
                    binding.topBar.postDelayed({
                        hideLoading()
                        binding.mask.visibility = View.GONE
                    }, 950)
                }
            }
        }
        binding.webView.loadUrl("file:///android_asset/excel_function/index.html")
    }

    class FormulaWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {

            // True cancels the navigation. Only the exact index URL with a trailing "?" matches,
            // so a null request or any other URL returns false and loads in this WebView.
            return "file:///android_asset/excel_function/index.html?" == request?.url?.toString()
        }
    }
}
