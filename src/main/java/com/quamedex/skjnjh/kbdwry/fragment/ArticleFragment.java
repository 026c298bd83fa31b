/*
 * Shows a vertical list of articles and opens a tapped one in WebActivity. The list is read on a
 * new thread and handed back to the UI thread through refreshAdapter. A tap only stores the
 * article in pendingArticle and calls requestPendingAction from the base class. The page is opened
 * later, when onPostResume posts openPendingArticle.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quamedex.skjnjh.kbdwry.activity.WebActivity;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.quamedex.skjnjh.kbdwry.c.ArticleAdapter;
import com.quamedex.skjnjh.kbdwry.entity.ZXModel;
import com.quamedex.skjnjh.kbdwry.f.DataSource;

import excel.xin.dsaiwh.R;

import java.util.List;

public class ArticleFragment extends BaseFragment {

    private ArticleAdapter adapter;
    private List<ZXModel> articles;
    /**
     * Set by a tap and read once by openPendingArticle; null means nothing is waiting.
     */
    private ZXModel pendingArticle;
    @BindView(R.id.rv) RecyclerView rv;

    private void openPendingArticle() {
        if (pendingArticle != null) {
            WebActivity.start(context, pendingArticle.getTitle(), pendingArticle.getContent());
        }
        // Cleared even when nothing was opened, so a later resume never reopens the same article.
        pendingArticle = null;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        pendingArticle = adapter.getItem(position);
        requestPendingAction();
    }

    private void refreshAdapter() {
        adapter.setList(articles);
    }

    private void loadArticles() {
        // subList(1, 45) takes indices 1 through 44, which is 44 articles, leaving out index 0.
        articles = DataSource.getArticles().subList(1, 45);
        // Adapter changes belong on the UI thread, so the list is passed back there instead of
        // being set on this worker thread.
        activity.runOnUiThread(this::refreshAdapter);
    }

    private void startLoading() {
        new Thread(this::loadArticles).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        startLoading();
    }

    @Override
    protected void onPostResume() {
        rv.post(this::openPendingArticle);
    }
}
