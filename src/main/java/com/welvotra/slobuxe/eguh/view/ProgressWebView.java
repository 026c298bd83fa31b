package com.welvotra.slobuxe.eguh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

/**
 * A WebView with a thin load-progress bar along its top edge, hidden once the page is loaded.
 */
public class ProgressWebView extends WebView {
    private ProgressView progressView;

    public ProgressWebView(Context context) {
        super(context);
        init();
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        progressView = new ProgressView(getContext());
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressView, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        super.setWebChromeClient(new ProgressChromeClient(null));
    }

    /**
     * The client is wrapped: the bar follows onProgressChanged, which is then passed on to it.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new ProgressChromeClient(client));
    }

    private class ProgressChromeClient extends WebChromeClient {
        private final WebChromeClient client;

        ProgressChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressView.setProgress(newProgress);
            progressView.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            if (client != null) {
                client.onProgressChanged(view, newProgress);
            }
        }
    }
}
