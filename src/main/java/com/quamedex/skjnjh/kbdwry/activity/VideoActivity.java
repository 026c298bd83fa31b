/*
 * Lists tutorial videos below the top bar and plays the chosen one in SimplePlayer. The list comes
 * from VideoModel.getVideos() with its first eight entries dropped. A tap passes that item's title
 * and url to SimplePlayer.start, and banners load into the two banner containers.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamedex.skjnjh.kbdwry.adapter.VideoListAdapter;
import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.quamedex.skjnjh.kbdwry.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

public class VideoActivity extends BaseActivity {

    private VideoListAdapter adapter;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void init() {
        topBar.setTitle("更多教程");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        list1.setLayoutManager(new LinearLayoutManager(context));
        // subList(8, size) needs at least eight videos. With exactly eight the list is empty, and
        // with fewer it throws IndexOutOfBoundsException.
        adapter = new VideoListAdapter(VideoModel.getVideos().subList(8, VideoModel.getVideos().size()));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // position indexes the adapter's data, so position 0 is the ninth video of the full list.
        selectedVideo = adapter.getItem(position);
        SimplePlayer.start(context, selectedVideo.title, selectedVideo.url);
    }

    private void onBackClick(View v) {
        finish();
    }
}
