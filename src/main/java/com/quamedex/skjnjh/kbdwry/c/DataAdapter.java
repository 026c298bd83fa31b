/*
 * Shows each DataModel shortcut as an item_data row, with its keys and description.
 */
package com.quamedex.skjnjh.kbdwry.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.DataModel;

import excel.xin.dsaiwh.R;

/**
 * Keyboard shortcuts: the keys and what they do.
 */
public class DataAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataAdapter() {
        // Starts with no list; rows appear once data is given to the adapter.
        super(R.layout.item_data, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_key, item.getKey());
        holder.setText(R.id.tv_desc, item.getDesc());
    }
}
