package com.quamedex.skjnjh.kbdwry.d;

import androidx.fragment.app.Fragment;

/**
 * A page of Page2Fragment's pager; nothing fills that pager's list, so it shows nothing.
 */
public class TabFragment extends Fragment {
}
