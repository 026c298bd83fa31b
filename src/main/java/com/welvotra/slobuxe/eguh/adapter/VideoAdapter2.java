package com.welvotra.slobuxe.eguh.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvotra.slobuxe.eguh.net.oss.VideoItem;

import excel.xin.dsaiwh.R;

/**
 * Video file list; the checked row is the one playing and is highlighted.
 */
public class VideoAdapter2 extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    /**
     * 0 because the list screen plays the first item as soon as the list loads.
     */
    private int checkedPosition = 0;

    public VideoAdapter2() {
        super(R.layout.item_video2);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int position) {
        int old = checkedPosition;
        checkedPosition = position;
        notifyItemChanged(old + getHeaderLayoutCount());
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoItem item) {
        boolean checked = getItemPosition(item) == checkedPosition;
        holder.setText(R.id.tv_name, item.getFileName());
        holder.setTextColor(R.id.tv_name, checked ? Color.parseColor("#2A8C53") : Color.parseColor("#333333"));
        holder.itemView.setBackgroundColor(checked ? Color.parseColor("#E8F5EC") : Color.WHITE);
    }
}
