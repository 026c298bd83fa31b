/*
 * Connects HomeFragment to its layout by assigning the flFeed and rv fields by id. It then
 * attaches a click listener to each of menu1, menu_more2 and quick, and each listener forwards the
 * tapped view to target.onClick.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import excel.xin.dsaiwh.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // findRequiredViewAsType throws if the layout has no view with this id, or if the view is of
    // another type, and names the field in the message.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a quick
    // double tap does not request the pending action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_more2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
