/*
 * Shows each Video as an item_video_grid cell, with a cover image and a title.
 */
package com.welvotra.slobuxe.eguh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvotra.slobuxe.eguh.entity.Video;

import excel.xin.dsaiwh.R;

import java.util.List;

/**
 * Grid cell: the video's cover picture above its title.
 */
public class VideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public VideoAdapter(List<Video> data) {
        super(R.layout.item_video_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Video item) {
        // getCover is used as a drawable resource id, not as a URL.
        holder.setImageResource(R.id.iv_cover, item.getCover());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
