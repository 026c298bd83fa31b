package com.quamedex.skjnjh.kbdwry.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.MbModel;

import excel.xin.dsaiwh.R;

/**
 * The template categories of MbModel.gettype(); the selected one is drawn highlighted.
 */
public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition = 0;

    public CategoryAdapter() {
        super(R.layout.item_category, MbModel.gettype());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setText(R.id.tv_title, item);
        holder.setTextColor(R.id.tv_title, selected ? Color.WHITE : Color.parseColor("#333333"));
        holder.setBackgroundColor(R.id.tv_title, selected ? Color.parseColor("#1E88E5") : Color.parseColor("#EEEEEE"));
    }
}
