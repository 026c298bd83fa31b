/*
 * Wires MineFragment to its layout. Four fields (topBar, qib_user_notice, clAdvice, etDes) are
 * looked up by id, and seven views get a click listener that passes the tapped view to viewClick.
 * Each lookup throws if its id is missing from the layout. unbind is empty, so nothing is
 * released.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // qib_user_notice is both a field and a click target, so it is found once as a plain View
        // and then cast to ImageView instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Every listener here forwards the view itself, because viewClick tells the buttons apart
        // by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.clAdvice = Utils.findRequiredViewAsType(source, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icp, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // qib_close and qib_submit drive the feedback panel through viewClick: close clears the
        // text and hides the panel, and submit checks the text first.
        view = Utils.findRequiredView(source, R.id.qib_close, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_submit, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
