package com.quamedex.skjnjh.kbdwry.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quamedex.skjnjh.kbdwry.b.BaseActivity;
import com.quamedex.skjnjh.kbdwry.c.DataAdapter;
import com.quamedex.skjnjh.kbdwry.e.GridSpacingItemDecoration;
import com.quamedex.skjnjh.kbdwry.entity.DataModel;
import com.quamedex.skjnjh.kbdwry.f.DataSource;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import e.i.a.o.g_2;

import excel.xin.dsaiwh.R;

import java.util.List;

/**
 * This is an activity. It extends BaseActivity, sets up in init rather than initView, and closes
 * itself with finish.
 */
public class Page3Fragment extends BaseActivity {

        private List<DataModel> dataList;
        private DataAdapter adapter;
        @BindView FrameLayout flFeed;
        @BindView RecyclerView rv;
        @BindView QMUITopBarLayout topBar;

        private void onBackClicked(View v) {
            finish();
        }

        private void updateList() {
            hideLoading();
            adapter.l0(dataList);
        }

        /**
         * Runs on a worker thread. The adapter update and hideLoading run back on the UI thread.
         */
        private void loadData() {
            dataList = DataSource.getShortcuts();
            activity.runOnUiThread(this::updateList);
        }

        private void startLoading() {
            new Thread(this::loadData).start();
        }

        /**
         * Posting to rv delays starting the worker until rv's queue runs, which is after init
         * returns.
         */
        private void scheduleLoad() {
            rv.post(this::startLoading);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_page3;
        }

        @Override
        protected void init() {
            topBar.q("快捷键大全");
            topBar.g().setOnClickListener(v -> onBackClicked(v));
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            // Two columns, matching the span count of 2. The value 12 goes through g_2.a for both
            // spacing arguments.
            rv.k(new GridSpacingItemDecoration(2, g_2.a(context, 12), g_2.a(context, 12)));
            adapter = new DataAdapter();
            rv.setAdapter(adapter);
            scheduleLoad();
        }
    }
