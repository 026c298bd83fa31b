/*
 * Shows each VideoCollect as an item_video_collect row, with its file name.
 */
package com.welvotra.slobuxe.eguh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvotra.slobuxe.eguh.entity.VideoCollect;

import excel.xin.dsaiwh.R;

/**
 * Collected videos: name plus a delete icon (child view iv_del).
 */
public class VideoCollectAdapter extends BaseQuickAdapter<VideoCollect, BaseViewHolder> {

    public VideoCollectAdapter() {
        super(R.layout.item_video_collect);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoCollect item) {
        // Only the name is bound; iv_del comes from the layout unchanged.
        holder.setText(R.id.tv_name, item.getFileName());
    }
}
