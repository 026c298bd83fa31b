/*
 * A FragmentPagerAdapter that serves the fragments of a given list as pager pages, in list order.
 */
package com.welvotra.slobuxe.eguh.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, in list order.
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept as given, not copied.
     */
    private final List<? extends Fragment> fragments;

    public PageFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself; the pager calls getItem only when it has no fragment
        // for that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
