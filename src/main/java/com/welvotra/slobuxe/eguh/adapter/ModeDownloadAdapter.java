/*
 * Lists downloaded template files, with each row showing only the File's name.
 */
package com.welvotra.slobuxe.eguh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import excel.xin.dsaiwh.R;

import java.io.File;

/**
 * Downloaded template files, shown by name.
 */
public class ModeDownloadAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public ModeDownloadAdapter() {
        // No list is passed; rows appear once data is given to the adapter.
        super(R.layout.item_mode_download);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
