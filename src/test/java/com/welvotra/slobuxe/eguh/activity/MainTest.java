/*
 * Starts the main activity under Robolectric and checks its bottom tab segment: two tabs labelled
 * 首页 and 我的, with the home fragment resumed at first. Taps go to the tab views as raw touch
 * events, and Server.await polls until the pager or the resumed fragment has caught up, so each
 * check waits for the page change before it asserts.
 */
package com.welvotra.slobuxe.eguh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.quamedex.skjnjh.kbdwry.fragment.HomeFragment;
import com.welvotra.slobuxe.eguh.Server;
import com.welvotra.slobuxe.eguh.fragment.MineFragment;

import excel.xin.dsaiwh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Returns the first resumed fragment, in the order the manager lists them, or null when none
     * is resumed.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }

    /** QMUI's tab views take taps through a gesture detector, so a tap is a touch down and up. */
    private static void tap(View view) {
        long time = SystemClock.uptimeMillis();
        // Down and up share one downTime and are 50 ms apart at local point (1, 1), so the
        // detector reads them as one short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void tabsShowTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabSegment);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", tabs.getTab(0).getText().toString());
        assertEquals("我的", tabs.getTab(1).getText().toString());
        assertTrue(shown(main) instanceof HomeFragment);

        // The segment's first child holds one view per tab, in tab order, so child 1 is the 我的
        // tab.
        ViewGroup tabViews = (ViewGroup) tabs.getChildAt(0);
        tap(tabViews.getChildAt(1));
        // The page switch finishes after the tap returns, so this waits on the pager index before
        // checking which fragment is resumed.
        Server.await(() -> pager.getCurrentItem() == 1);
        assertTrue(shown(main) instanceof MineFragment);

        tap(tabViews.getChildAt(0));
        Server.await(() -> shown(main) instanceof HomeFragment);
    }
}
