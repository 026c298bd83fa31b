/*
 * Checks the web-page screens. These are the privacy and agreement pages, which take their address
 * from a policy request to the local Server or fall back to bundled assets, plus the consent
 * dialog's two links, the ICP page with its progress bar and back handling, and the formula page,
 * hidden behind a loading dialog and a mask until progress reaches 100. JsLog replaces the WebView
 * shadow for the whole class, so every evaluateJavascript call is recorded. policy() clears that
 * record before firing onPageFinished, so only the scripts run by that callback are compared. A
 * fresh Server starts before each test and stops after it.
 */
package com.welvotra.slobuxe.eguh.activity;

import static com.welvotra.slobuxe.eguh.fragment.MineTest.assertPolicy;
import static com.welvotra.slobuxe.eguh.fragment.MineTest.click;
import static com.welvotra.slobuxe.eguh.fragment.MineTest.idle;
import static com.welvotra.slobuxe.eguh.fragment.MineTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welvotra.slobuxe.eguh.Server;

import excel.xin.dsaiwh.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PagesTest.JsLog.class)
public class PagesTest {

    /** Keeps every script a page was given, not only the last. */
    @Implements(WebView.class)
    public static class JsLog extends ShadowWebView {
        /**
         * Static, so one list is shared by every WebView shadow; callers clear it before the step
         * they check.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Passes the call on, so the base shadow still records the script as usual.
            super.evaluateJavascript(script, callback);
        }
    }

    private Server server;

    @Before
    public void start() throws Exception {
        server = new Server();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    /** Opens the policy page of that type and waits for the address it loads. */
    private static String policy(int type) {
        // Type 0 is the privacy policy and any other value is the user agreement, as the title
        // check below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals(type == 0 ? "隐私政策" : "用户协议", title(a));
        WebView webView = a.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        // The address arrives only after the request, so this waits for a first load; by then the
        // loading dialog must be gone.
        Server.await(() -> web.getLastLoadedUrl() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsLog.scripts.clear();
        // The test fires onPageFinished by hand, and both scripts must follow in this order with
        // these arguments.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        assertEquals(List.of("setCompany('表格助手工作室')", "textModify('Excel表格助手')"), JsLog.scripts);
        return web.getLastLoadedUrl();
    }

    private static String asset(String name) throws Exception {
        return new String(RuntimeEnvironment.getApplication().getAssets().open(name).readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void policyPagesFromServer() throws Exception {
        server.put("m/api/getPolicyInfo", "{\"code\":200,\"obj\":{\"pageUrl\":\"privacy/7.html\"}}");
        // Both types load the same address because one canned reply serves both requests.
        assertEquals("https://policy.example/m/privacy/7.html", policy(0));
        assertEquals("https://policy.example/m/privacy/7.html", policy(1));
        // The two requests differ only in the umengid field, where the agreement adds .UserRule;
        // channelId is 8 for both.
        assertEquals(List.of("POST /m/api/getPolicyInfo umengid=excel.xin.dsaiwh&channelId=8",
                "POST /m/api/getPolicyInfo umengid=excel.xin.dsaiwh.UserRule&channelId=8"), server.server.requests());
    }

    @Test
    public void bundledPoliciesWhenServerFails() throws Exception {
        // A non-200 code sends the agreement to its bundled asset; deleting the canned path then
        // covers a failed request for the privacy page.
        server.put("m/api/getPolicyInfo", "{\"code\":500,\"msg\":\"busy\"}");
        assertEquals("file:///android_asset/user_agreement.html", policy(1));
        new java.io.File(server.root, "m/api/getPolicyInfo").delete();
        assertEquals("file:///android_asset/privacy_policy.html", policy(0));
        // The bundled pages must define the functions that onPageFinished calls.
        assertTrue(asset("user_agreement.html").contains("function textModify"));
        assertTrue(asset("privacy_policy.html").contains("function setCompany"));
    }

    @Test
    public void privacyDialogLinks() {
        Robolectric.buildActivity(StartActivity.class).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan span : links) {
            span.onClick(message);
            // Each link opens PrivacyActivity; the span over 《隐私政策》 must pass type 0 and the other
            // span type 1.
            assertPolicy(next(), "《隐私政策》".contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))) ? 0 : 1);
        }
    }

    @Test
    public void icpPageProgressAndBack() {
        IcpActivity a = Robolectric.buildActivity(IcpActivity.class).setup().get();
        assertEquals("ICP/IP地址/域名信息备案管理系统", title(a));
        WebView webView = a.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://beian.miit.gov.cn/#/home", web.getLastLoadedUrl());
        // The progress bar is the WebView's first child; it shows at 40 and hides at 100.
        View bar = webView.getChildAt(0);
        web.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        web.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // With history, back goes back in the page and keeps the screen open; without history, the
        // top bar's back arrow closes the screen and goBack is not called again.
        web.setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(a.isFinishing());
        web.setCanGoBack(false);
        click(a.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backArrowIsTintedDarkOnTheBar() {
        IcpActivity a = Robolectric.buildActivity(IcpActivity.class).setup().get();
        ImageView back = a.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertEquals(a.getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_1),
                ImageViewCompat.getImageTintList(back).getDefaultColor());
    }

    @Test
    public void formulaPageCoveredUntilLoaded() throws Exception {
        FormulaActivity a = Robolectric.buildActivity(FormulaActivity.class).setup().get();
        WebView webView = a.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("file:///android_asset/excel_function/index.html", web.getLastLoadedUrl());
        assertTrue(asset("excel_function/index.html").contains("VLOOKUP"));
        Dialog loading = ShadowDialog.getLatestDialog();
        View mask = a.findViewById(R.id.mask);
        // Progress 70 keeps the dialog and the mask up, and 100 hides both; idle(1000) lets
        // delayed hiding run before each check.
        for (int progress : new int[]{70, 100}) {
            web.getWebChromeClient().onProgressChanged(webView, progress);
            idle(1000);
            assertEquals(progress < 100, loading.isShowing());
            assertEquals(progress < 100 ? View.VISIBLE : View.GONE, mask.getVisibility());
        }
    }
}
