/*
 * Assigns VideoFragment's rvHor and flFeed fields by id, and fails with the field name if either
 * view is missing or of another type; unbind does nothing.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import excel.xin.dsaiwh.R;

public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    target.rvHor = Utils.findRequiredViewAsType(source, R.id.rv_hor, "field 'rvHor'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
