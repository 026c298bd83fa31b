/*
 * Fills the topBar and webView fields of an IcpActivity by looking up the views with those ids
 * under the given root view. findRequiredViewAsType fails at once if a view is missing or has the
 * wrong type, and unbind releases nothing.
 */
package com.welvotra.slobuxe.eguh.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welvotra.slobuxe.eguh.view.ProgressWebView;

import excel.xin.dsaiwh.R;

public class IcpActivity_ViewBinding implements Unbinder {
    public IcpActivity_ViewBinding(IcpActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
    }
}
