/*
 * Shows each MbModel as a template card, with its name and an image loaded from getImg() by Glide.
 */
package com.quamedex.skjnjh.kbdwry.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.skjnjh.kbdwry.entity.MbModel;

import excel.xin.dsaiwh.R;

import java.util.List;

/**
 * Template cards: preview image, file name and a download button (R.id.user).
 */
public class TemplateGridAdapter extends BaseQuickAdapter<MbModel, BaseViewHolder> {

    public TemplateGridAdapter(List<MbModel> data) {
        super(R.layout.item_template, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MbModel item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageView image = holder.getView(R.id.iv_img);
        // Glide cancels the earlier load on a reused view, so a recycled card does not show the
        // previous template's image.
        Glide.with(image).load(item.getImg()).into(image);
    }
}
