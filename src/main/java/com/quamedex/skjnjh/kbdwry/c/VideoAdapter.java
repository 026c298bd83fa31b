package com.quamedex.skjnjh.kbdwry.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.VideoModel;

import excel.xin.dsaiwh.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.tv_title, item.title);
        ImageView image = holder.getView(R.id.iv_img);
        Glide.with(image).load(item.img).into(image);
    }
}
