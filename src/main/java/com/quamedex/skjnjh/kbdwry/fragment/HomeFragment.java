/*
 * Home screen made of a feed container, a list of articles in a reordered sequence, and three menu
 * buttons that launch other screens. A tap on a list item or a menu button stores the choice in a
 * pending field and calls requestPendingAction from the base class. onPostResume later posts
 * openPendingItem, which starts the matching screen and clears every pending field. The feed is
 * built on a background thread and set on the UI thread.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import butterknife.OnClick;

import com.quamedex.skjnjh.kbdwry.activity.ModifyExcelActivity;
import com.quamedex.skjnjh.kbdwry.activity.SimplePlayer;
import com.quamedex.skjnjh.kbdwry.activity.WdbgActivity;
import com.quamedex.skjnjh.kbdwry.activity.WebActivity;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.quamedex.skjnjh.kbdwry.c.ArticleAdapter;
import com.quamedex.skjnjh.kbdwry.entity.VideoModel;
import com.quamedex.skjnjh.kbdwry.entity.ZXModel;
import com.quamedex.skjnjh.kbdwry.f.DataSource;

import excel.xin.dsaiwh.R;

import java.util.List;

public class HomeFragment extends BaseFragment {

    private ArticleAdapter adapter;
    private List<ZXModel> feedList;
    private ZXModel pendingArticle;
    private VideoModel pendingVideo;
    /**
     * -1 means no menu button is waiting; otherwise it holds the id of the tapped view.
     */
    private int pendingMenuId = -1;
    @BindView(R.id.fl_feed) FrameLayout flFeed;
    @BindView(R.id.rv) RecyclerView rv;

    /**
     * Checks video first, then article, then menu id, so if more than one is set only the first
     * one found is opened.
     */
    private void openPendingItem() {
        if (pendingVideo != null) {
            SimplePlayer.start(getContext(), pendingVideo.title, pendingVideo.url);
        } else if (pendingArticle != null) {
            WebActivity.start(context, pendingArticle.getTitle(), pendingArticle.getContent());
        } else if (pendingMenuId != -1) {
            if (pendingMenuId == R.id.menu1) {
                startActivity(new Intent(context, ModifyExcelActivity.class));
            } else if (pendingMenuId == R.id.quick) {
                // Page3Fragment extends BaseActivity, so it can be started with an Intent.
                startActivity(new Intent(context, Page3Fragment.class));
            } else if (pendingMenuId == R.id.menu_more2) {
                startActivity(new Intent(context, WdbgActivity.class));
            }
        }
        // All three are reset together, so nothing carries over into the next resume.
        pendingMenuId = -1;
        pendingArticle = null;
        pendingVideo = null;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        pendingArticle = adapter.getItem(position);
        requestPendingAction();
    }

    private void refreshAdapter() {
        adapter.setList(feedList);
    }

    private void loadFeed() {
        // Items 15-44 first, then 0-14, then 45-59
        feedList = DataSource.getArticles().subList(15, 45);
        feedList.addAll(DataSource.getArticles().subList(0, 15));
        // 30 + 15 + 15 gives 60 items in total.
        feedList.addAll(DataSource.getArticles().subList(45, 60));
        activity.runOnUiThread(this::refreshAdapter);
    }

    private void startLoading() {
        new Thread(this::loadFeed).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        showFeed(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        startLoading();
    }

    @Override
    protected void onPostResume() {
        flFeed.post(this::openPendingItem);
    }

    @OnClick
    public void onClick(View v) {
        // The clicked view's id is what openPendingItem compares against menu1, quick and
        // menu_more2; the bindings attach this method to exactly those three views.
        pendingMenuId = v.getId();
        requestPendingAction();
    }
}
