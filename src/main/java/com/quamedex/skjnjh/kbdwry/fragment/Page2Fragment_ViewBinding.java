/*
 * Assigns Page2Fragment's five view fields (pager, btnList, flFeed, qib1 and qib2) by id. No click
 * listeners are bound here, because Page2Fragment sets its own in initView. unbind is empty.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import excel.xin.dsaiwh.R;

public class Page2Fragment_ViewBinding implements Unbinder {
  public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
    // Each lookup throws if the id is missing or the view has another type, and the field name
    // appears in the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
