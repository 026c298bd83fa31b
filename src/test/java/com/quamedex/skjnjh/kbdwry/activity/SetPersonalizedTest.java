/*
 * Checks, through the shared personalSwitch helper, the personalised-ad switch on
 * SetPersonalizedActivity.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import static com.welvotra.slobuxe.eguh.fragment.MineTest.personalSwitch;

import excel.xin.dsaiwh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetPersonalizedTest {

    @Test
    public void switchFollowsKeptValue() {
        // The helper receives a supplier, so each call builds a fresh activity and returns its
        // decor view.
        personalSwitch(() -> Robolectric.setupActivity(SetPersonalizedActivity.class).getWindow().getDecorView(),
                R.id.qib_personalized_ad, false);
    }
}
