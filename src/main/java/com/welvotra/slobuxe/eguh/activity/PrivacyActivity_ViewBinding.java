/*
 * Fills the webView and topBar fields of a PrivacyActivity from the views with those ids under the
 * given root. findRequiredViewAsType fails at once on a missing or wrongly typed view, and unbind
 * releases nothing.
 */
package com.welvotra.slobuxe.eguh.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
