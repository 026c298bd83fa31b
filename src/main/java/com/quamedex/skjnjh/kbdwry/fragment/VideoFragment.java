/*
 * Lists videos and plays a tapped one in SimplePlayer. The list comes from VideoModel.getVideos
 * when the view is set up, with no background load. A tap stores the video in pendingVideo and
 * calls requestPendingAction from the base class. onPostResume then posts openPendingVideo, which
 * starts the player and clears the field.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamedex.skjnjh.kbdwry.activity.SimplePlayer;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.quamedex.skjnjh.kbdwry.c.VideoAdapter;
import com.quamedex.skjnjh.kbdwry.entity.VideoModel;

import excel.xin.dsaiwh.R;

public class VideoFragment extends BaseFragment {

    private VideoAdapter adapter;
    private VideoModel pendingVideo;
    @BindView(R.id.fl_feed) FrameLayout flFeed;
    @BindView(R.id.rv_hor) RecyclerView rvHor;

    private void openPendingVideo() {
        if (pendingVideo != null) {
            SimplePlayer.start(getContext(), pendingVideo.title, pendingVideo.url);
        }
        // Cleared even if nothing was started, so a later resume does not replay the same video.
        pendingVideo = null;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        pendingVideo = adapter.getItem(position);
        requestPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        showFeed(flFeed);
        rvHor.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoAdapter(VideoModel.getVideos());
        rvHor.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    @Override
    protected void onPostResume() {
        rvHor.post(this::openPendingVideo);
    }
}
