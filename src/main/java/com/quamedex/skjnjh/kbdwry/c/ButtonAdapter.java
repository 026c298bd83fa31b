/*
 * Draws a list of titles as buttons and colours the one at selectedPosition.
 */
package com.quamedex.skjnjh.kbdwry.c;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import excel.xin.dsaiwh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab buttons; the selected one is drawn highlighted.
 */
public class ButtonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selection starts at the first button.
     */
    private int selectedPosition = 0;

    public ButtonAdapter(List<String> titles) {
        // The titles are copied, so later changes to the caller's list don't affect the buttons.
        super(R.layout.item_button, new ArrayList<>(titles));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row, because the old selection is not tracked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The position is found from the title's value, so with duplicate titles such as
        // ["A","B","A"] and selection 2, no button is highlighted.
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setText(R.id.tv_title, item);
        holder.setTextColor(R.id.tv_title, selected ? Color.WHITE : Color.parseColor("#333333"));
        holder.setBackgroundColor(R.id.tv_title, selected ? Color.parseColor("#1E88E5") : Color.parseColor("#EEEEEE"));
    }
}
