/*
 * Shows each Main1Model as an item_sheet row; convert sets only the name text.
 */
package com.quamedex.skjnjh.kbdwry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.Main1Model;

import excel.xin.dsaiwh.R;

import java.util.List;

/**
 * The user's own sheets: name and a "more" button (R.id.morecz).
 */
public class SheetListAdapter extends BaseQuickAdapter<Main1Model, BaseViewHolder> {

    /**
     * The given list goes straight to the base adapter as its data.
     */
    public SheetListAdapter(List<Main1Model> data) {
        super(R.layout.item_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Main1Model item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
