/*
 * Holds the 我的 tab tests and the static helpers other tests reuse: click and idle drive the main
 * looper, next and assertPolicy read the last started activity, and feedback, personalSwitch and
 * links each run a full check on a given root view. mine() starts MainActivity anew and returns
 * the MineFragment's view, so each test here begins from a fresh screen.
 */
package com.welvotra.slobuxe.eguh.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welvotra.slobuxe.eguh.activity.IcpActivity;
import com.welvotra.slobuxe.eguh.activity.MainActivity;
import com.welvotra.slobuxe.eguh.activity.PrivacyActivity;
import com.welvotra.slobuxe.eguh.common.AdManager;

import excel.xin.dsaiwh.R;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab; Q's MineFragment and SetPersonalizedActivity go through the same checks. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static View mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns the view of the first MineFragment the manager holds; the error means no such
        // fragment was added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView();
        }
        throw new AssertionError("no 我的 tab");
    }

    @Test
    public void feedbackPanel() {
        feedback(mine());
    }

    @Test
    public void personalisedAdSwitch() {
        personalSwitch(MineTest::mine, R.id.qib_user_notice, true);
    }

    @Test
    public void icpAndPolicyLinks() {
        links(mine());
    }

    public static void click(View view) {
        view.performClick();
        // idle(0) runs only the main-looper work that is due now, not delayed posts.
        idle(0);
    }

    public static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static TextView byText(View v, String text) {
        // contentEquals compares with the CharSequence itself, so styled text still matches on its
        // characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Submits, finds message in the dialog that shows, and taps its 确定. */
    private static void submit(View v, String message, int panel) {
        click(v.findViewById(R.id.qib_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(byText(dialog.getWindow().getDecorView(), message));
        click(byText(dialog.getWindow().getDecorView(), "确定"));
        // The 300 ms idle lets the dialog's dismissal and the panel change run before the checks.
        idle(300);
        assertFalse(dialog.isShowing());
        // panel is the expected visibility of cl_advice after 确定: VISIBLE when the text is
        // rejected, GONE once it is sent.
        assertEquals(panel, v.findViewById(R.id.cl_advice).getVisibility());
    }

    private static void open(View v, String text) {
        click(v.findViewById(R.id.qib_advice));
        // Waits 600 ms for the panel to show before typing.
        idle(600);
        assertEquals(View.VISIBLE, v.findViewById(R.id.cl_advice).getVisibility());
        ((EditText) v.findViewById(R.id.et_des)).setText(text);
    }

    public static void feedback(View v) {
        EditText text = v.findViewById(R.id.et_des);
        // Three spaces are rejected and kept as typed; real text is sent and the field cleared;
        // closing the panel also clears it.
        open(v, "   ");
        submit(v, "请多写几个字呗~", View.VISIBLE);
        assertEquals("   ", text.getText().toString());
        text.setText("模板再多一些");
        submit(v, "您的反馈已经提交，我们会尽快查看，谢谢您的反馈！", View.GONE);
        assertEquals("", text.getText().toString());

        open(v, "不提交了");
        click(v.findViewById(R.id.qib_close));
        idle(300);
        assertEquals(View.GONE, v.findViewById(R.id.cl_advice).getVisibility());
        assertEquals("", text.getText().toString());
    }

    private static void flip(ImageView icon, boolean on, boolean toasts) {
        click(icon);
        assertEquals(on ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Each flip must agree in three places: the icon, AdManager's setting and the ad SDK's
        // personalized flag.
        assertEquals(on, AdManager.isPersonalizedAdEnabled());
        assertEquals(on, TTAdSdk.isPersonalized());
        if (toasts) assertEquals(on ? "个性化广告已开启" : "个性化广告已关闭", ShadowToast.getTextOfLatestToast());
    }

    /** open starts the screen anew and gives its root view. */
    public static void personalSwitch(Supplier<View> open, int id, boolean toasts) {
        ImageView icon = open.get().findViewById(id);
        // The switch starts on, so the first flip turns it off and the second turns it back on.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        flip(icon, false, toasts);
        // Opens the screen anew, so the off state must have been kept across screens.
        icon = open.get().findViewById(id);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        flip(icon, true, toasts);
    }

    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void assertPolicy(Intent intent, int type) {
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // With -1 as the default, a missing type extra fails the check.
        assertEquals(type, intent.getIntExtra("type", -1));
    }

    public static void links(View v) {
        click(v.findViewById(R.id.tv_icp));
        assertEquals(IcpActivity.class.getName(), next().getComponent().getClassName());
        click(v.findViewById(R.id.qib_private));
        assertPolicy(next(), 0);
        click(v.findViewById(R.id.qib_user));
        assertPolicy(next(), 1);
    }
}
