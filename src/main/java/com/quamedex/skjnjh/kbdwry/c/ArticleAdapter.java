/*
 * Shows each ZXModel tip as an item_article row, with only its title.
 */
package com.quamedex.skjnjh.kbdwry.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.ZXModel;

import excel.xin.dsaiwh.R;

public class ArticleAdapter extends BaseQuickAdapter<ZXModel, BaseViewHolder> {

    public ArticleAdapter() {
        // No initial list is passed, so rows appear only once data is given to the adapter.
        super(R.layout.item_article, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZXModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
