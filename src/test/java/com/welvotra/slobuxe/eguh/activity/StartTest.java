/*
 * Checks the first-start consent flow on two start activities. Agreeing in the dialog stores
 * first=false in the LuckyPrivacy preferences, starts LauncherActivity and finishes; declining
 * finishes without starting anything or storing anything. The helpers take the activity class, so
 * both start screens go through the same steps.
 */
package com.welvotra.slobuxe.eguh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import excel.xin.dsaiwh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Dialog privacyDialog() {
        // A dismissed dialog stays recorded as the latest one, so only a dialog that is still
        // showing counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** First start asks for consent; 同意 keeps it and opens the launcher; a later start goes straight on. */
    private static void agreeThenSkip(Class<? extends Activity> start) {
        Activity first = Robolectric.buildActivity(start).setup().get();
        Dialog dialog = privacyDialog();
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(first.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true));
        assertEquals(LauncherActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clears the recorded dialog so the second start cannot see the first start's dialog.
        ShadowDialog.reset();
        Activity later = Robolectric.buildActivity(start).setup().get();
        assertNull(privacyDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    /** 不同意 closes the screen, keeps nothing, and the next start asks again. */
    private static void disagree(Class<? extends Activity> start) {
        Activity activity = Robolectric.buildActivity(start).setup().get();
        privacyDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was kept, so a new start must show the dialog again.
        Robolectric.buildActivity(start).setup();
        assertTrue(privacyDialog() != null);
    }

    @Test
    public void consentOpensLauncherAndIsKept() {
        agreeThenSkip(StartActivity.class);
        // Agreeing also marks the policy as granted in UMConfigure.
        assertTrue(UMConfigure.isPolicyGranted());
    }

    @Test
    public void declineClosesStart() {
        disagree(StartActivity.class);
    }

    @Test
    public void otherStartScreenDoesTheSame() {
        // Declines first, while nothing is stored, then agrees; in the other order the stored
        // consent would skip the dialog.
        disagree(com.quamedex.skjnjh.kbdwry.activity.StartActivity.class);
        agreeThenSkip(com.quamedex.skjnjh.kbdwry.activity.StartActivity.class);
    }
}
