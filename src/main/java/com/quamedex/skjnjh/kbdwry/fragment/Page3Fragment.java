/*
 * An activity, despite its name, that shows a two-column grid of entries from
 * DataSource.getShortcuts under a top bar with a back button. init sets up the grid, then
 * scheduleLoad posts startLoading to rv. The list is read on a new thread and handed to updateList
 * on the UI thread, which calls hideLoading and fills the adapter.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.quamedex.skjnjh.kbdwry.c.DataAdapter;
import com.quamedex.skjnjh.kbdwry.decoration.GridSpacingItemDecoration;
import com.quamedex.skjnjh.kbdwry.entity.DataModel;
import com.quamedex.skjnjh.kbdwry.f.DataSource;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

import java.util.List;

public class Page3Fragment extends BaseActivity {

        private List<DataModel> dataList;
        private DataAdapter adapter;
        @BindView(R.id.fl_feed) FrameLayout flFeed;
        @BindView(R.id.rv) RecyclerView rv;
        @BindView(R.id.topbar) QMUITopBarLayout topBar;

        private void onBackClicked(View v) {
            // Ends this activity.
            finish();
        }

        private void updateList() {
            // Runs on the UI thread through runOnUiThread, where view and adapter changes belong.
            hideLoading();
            adapter.setList(dataList);
        }

        private void loadData() {
            dataList = DataSource.getShortcuts();
            activity.runOnUiThread(this::updateList);
        }

        private void startLoading() {
            new Thread(this::loadData).start();
        }

        private void scheduleLoad() {
            // Posting to rv delays the thread start until the UI thread's queue reaches it, which
            // is after init has returned.
            rv.post(this::startLoading);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_page3;
        }

        @Override
        protected void init() {
            topBar.setTitle("快捷键大全");
            topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            // Two columns, matching the span count of 2. The value 12 goes through QMUIDisplayHelper.dp2px for both
            // spacing arguments.
            rv.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12)));
            adapter = new DataAdapter();
            rv.setAdapter(adapter);
            scheduleLoad();
        }
    }
