package com.welvotra.slobuxe.eguh.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import excel.xin.dsaiwh.R;
import kotlin.Pair;

/**
 * Template type tabs: each item is (label, typeId); the selected label is green and bold.
 */
public class ModeTypeAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {
    private int selected = 0;

    public ModeTypeAdapter() {
        super(R.layout.item_mode_type);
    }

    /**
     * Returns false when i was already selected, so callers can skip redundant work.
     */
    public boolean selectPosition(int i) {
        if (i == selected) {
            return false;
        }
        int old = selected;
        selected = i;
        notifyItemChanged(old + getHeaderLayoutCount());
        notifyItemChanged(i + getHeaderLayoutCount());
        return true;
    }

    @Override
    protected void convert(BaseViewHolder holder, Pair<String, String> item) {
        boolean isSelected = getItemPosition(item) == selected;
        TextView tvType = holder.getView(R.id.tv_type);
        tvType.setText(item.getFirst());
        tvType.setTextColor(isSelected ? Color.parseColor("#2A8C53") : Color.parseColor("#666666"));
        tvType.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvType.setBackgroundColor(isSelected ? Color.parseColor("#E8F5EC") : Color.WHITE);
    }
}
