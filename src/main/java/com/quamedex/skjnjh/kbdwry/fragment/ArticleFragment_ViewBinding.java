/*
 * Links ArticleFragment to its layout by finding the view with id rv and assigning it to the rv
 * field; unbind does nothing.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import excel.xin.dsaiwh.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
