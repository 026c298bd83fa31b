/*
 * Sets Page3Fragment's rv, topBar and flFeed fields from the layout by id. No listeners are
 * attached, and unbind is empty.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

public class Page3Fragment_ViewBinding implements Unbinder {
  public Page3Fragment_ViewBinding(Page3Fragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The layout id is topbar in lower case while the field is topBar; the lookup goes by the id.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
