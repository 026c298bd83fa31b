/*
 * Shows each VideoModel as an item_video_list row, with its title and a cover picture loaded by
 * Glide.
 */
package com.quamedex.skjnjh.kbdwry.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.VideoModel;

import excel.xin.dsaiwh.R;

import java.util.List;

/**
 * Reads the public title and img fields directly, since VideoModel is used here without getters.
 */
public class VideoListAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoListAdapter(List<VideoModel> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.tv_title, item.title);
        ImageView image = holder.getView(R.id.iv_img);
        Glide.with(image).load(item.img).into(image);
    }
}
