/*
 * Tutorial page with two tab buttons over a pager, plus two image buttons that launch other
 * screens. Tapping a tab button marks it and moves the pager to the same index. Swiping is turned
 * off, so the buttons are the only way to change page. The image buttons store 1 or 2 in
 * pendingMenuId and call requestPendingAction from the base class, and onPostResume later posts
 * openPendingItem to start the matching activity.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quamedex.skjnjh.kbdwry.activity.MbkActivity;
import com.quamedex.skjnjh.kbdwry.activity.ModifyExcelActivity;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.quamedex.skjnjh.kbdwry.c.ButtonAdapter;
import com.quamedex.skjnjh.kbdwry.d.TabFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import excel.xin.dsaiwh.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Page2Fragment extends BaseFragment {

    private ArrayList<TabFragment> fragments;
    private ButtonAdapter buttonAdapter;
    /**
     * Two titles give two buttons, at positions 0 and 1, and those positions are passed straight
     * to the pager.
     */
    private String[] tabTitles = {"制作技巧", "学习教程"};
    @BindView(R.id.btnList) RecyclerView btnList;
    @BindView(R.id.fl_feed) FrameLayout flFeed;
    @BindView(R.id.pager) QMUIViewPager pager;
    @BindView(R.id.qib1) ImageView qib1;
    @BindView(R.id.qib2) ImageView qib2;
    /**
     * -1 means nothing is waiting; 1 and 2 are set by qib1 and qib2.
     */
    private int pendingMenuId = -1;

    private void setupPager() {
        fragments = new ArrayList<>();
        // The adapter keeps this same list object, so its page count and pages are read from
        // fragments. getChildFragmentManager nests the pages under this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(adapter);
        // With swiping off, onButtonSelected is the only path here that changes the page.
        pager.setSwipeable(false);
    }

    private void openPendingItem() {
        if (pendingMenuId != -1) {
            // Example: a tap on qib2 stores 2, so the resume after it starts MbkActivity.
            if (pendingMenuId == 1) {
                startActivity(new Intent(context, ModifyExcelActivity.class));
            } else if (pendingMenuId == 2) {
                startActivity(new Intent(context, MbkActivity.class));
            }
        }
        // Reset after every check, so one tap launches at most one activity.
        pendingMenuId = -1;
    }

    private void onQib1Click(View v) {
        pendingMenuId = 1;
        requestPendingAction();
    }

    private void onQib2Click(View v) {
        pendingMenuId = 2;
        requestPendingAction();
    }

    /**
     * Marks the tapped button and passes the same position to pager.setCurrentItem. Buttons and pages line up
     * by index, so the order of tabTitles must match the order of fragments.
     */
    private void onButtonSelected(BaseQuickAdapter baseAdapter, View v, int position) {
        buttonAdapter.setSelectedPosition(position);
        pager.setCurrentItem(position, false);
    }

    @Override
        protected int getLayoutId() {
            return R.layout.fragment_page2;
        }

        @Override
        protected void initView() {
            showFeed(flFeed);
            qib1.setOnClickListener(v -> onQib1Click(v));
            qib2.setOnClickListener(v -> onQib2Click(v));
            buttonAdapter = new ButtonAdapter(Arrays.asList(tabTitles));
            // Lays the tab buttons out in a horizontal row that is not reversed.
            btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            btnList.setAdapter(buttonAdapter);
            buttonAdapter.setOnItemClickListener((baseAdapter, view, position) -> onButtonSelected(baseAdapter, view, position));
            setupPager();
        }

        @Override
        protected void onPostResume() {
            flFeed.post(this::openPendingItem);
        }

        /**
         * Serves pages from the list by position. getItem has no bounds check, so position must be
         * below getCount.
         */
        private class TabPagerAdapter extends FragmentPagerAdapter {
            private List<TabFragment> fragments;

            public TabPagerAdapter(FragmentManager fm, List<TabFragment> fragments) {
                super(fm);
                this.fragments = fragments;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        }
    }
