/*
 * Runs the shared checks of the program's 我的 tab (feedback panel, personalised-ad switch, ICP and
 * policy links) against this package's MineFragment, mounted alone in a plain FragmentActivity.
 * mine() builds a fresh host on each call and returns the fragment's view.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import static com.welvotra.slobuxe.eguh.fragment.MineTest.feedback;
import static com.welvotra.slobuxe.eguh.fragment.MineTest.links;
import static com.welvotra.slobuxe.eguh.fragment.MineTest.personalSwitch;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import excel.xin.dsaiwh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Q's MineFragment in a plain host, through the same checks as the program's 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static View mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine.requireView();
    }

    @Test
    public void feedbackPanel() {
        feedback(mine());
    }

    @Test
    public void personalisedAdSwitch() {
        // Passed as a method reference so the shared check can build the screen again when it
        // needs a fresh one.
        personalSwitch(MineTest::mine, R.id.qib_user_notice, true);
    }

    @Test
    public void icpAndPolicyLinks() {
        links(mine());
    }
}
