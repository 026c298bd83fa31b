/*
 * Robolectric tests that drive the home tab, the article list, the shortcut grid, the web page
 * screen and the second page by tapping them, checking their lists against DataSource and which
 * screen each tap starts. home() and hosted() build an activity and keep it in host, which opens()
 * and tapOpens() then read for the started intent, so one of them must run first in each test.
 * list(), text() and tap() wait through Server.await until the adapter or row is ready. page()
 * starts WebActivity with the intent from a tap and returns the HTML it loaded.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamedex.skjnjh.kbdwry.activity.MbkActivity;
import com.quamedex.skjnjh.kbdwry.activity.ModifyExcelActivity;
import com.quamedex.skjnjh.kbdwry.activity.WdbgActivity;
import com.quamedex.skjnjh.kbdwry.activity.WebActivity;
import com.quamedex.skjnjh.kbdwry.entity.ZXModel;
import com.quamedex.skjnjh.kbdwry.f.DataSource;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welvotra.slobuxe.eguh.Server;
import com.welvotra.slobuxe.eguh.activity.MainActivity;

import excel.xin.dsaiwh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Activity the current test's fragment lives in; each call to home() or hosted() replaces it,
     * and opens() and tapOpens() read started intents from its shadow.
     */
    private FragmentActivity host;

    /**
     * Runs MainActivity through create, start and resume, then returns the first HomeFragment its
     * fragment manager holds; fails with an AssertionError rather than a null when the tab is
     * absent.
     */
    private HomeFragment home() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    private Fragment hosted(Fragment fragment) {
        // A bare FragmentActivity, so the fragment runs without MainActivity around it; commitNow
        // makes its view exist before requireView is called.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Waits until the adapter holds exactly count items, failing with "timed out" after about ten
     * seconds if the count never matches, since the data may arrive from other threads.
     */
    private static RecyclerView list(Fragment f, int id, int count) {
        RecyclerView rv = f.requireView().findViewById(id);
        Server.await(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /**
     * Reads the adapter's data rather than the views, so rows not yet laid out are included; each
     * item is cast to ZXModel, so this only fits lists of articles.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            titles.add(((ZXModel) item).getTitle());
        }
        return titles;
    }

    /**
     * The holder is null until the row is bound, so this waits for it before reading the TextView
     * with the given id.
     */
    private static String text(RecyclerView rv, int position, int id) {
        Server.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView rv, int position) {
        Server.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks view and returns the screen it opens (the gate runs at once: no ad shows). */
    private Intent opens(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a later check sees only screens
        // started after this one.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertTrue(next != null);
        return next;
    }

    /**
     * Unlike opens(), a null intent is returned as is, and the caller's getComponent() then fails.
     */
    private Intent tapOpens(RecyclerView rv, int position) {
        tap(rv, position);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Kept after page() so a test can press the back button of the same WebActivity.
     */
    private WebActivity web;

    /** Starts WebActivity with intent and returns the page it loads. */
    private String page(Intent intent, String title) {
        web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.webView));
        // The page is loaded through loadDataWithBaseURL, possibly late, so this waits until the
        // shadow has recorded a call.
        Server.await(() -> view.getLastLoadDataWithBaseURL() != null);
        assertEquals(title, ((QMUITopBarLayout) web.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // data is the HTML string the activity passed in, after whatever changes it makes to the
        // content.
        return view.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeListsArticlesInOrderAndOpensOne() {
        // The home list shows 60 of the articles.
        RecyclerView rv = list(home(), R.id.rv, 60);
        List<ZXModel> all = DataSource.getArticles();
        // Expected order puts articles 15 to 44 first, then 0 to 14, then 45 to 59: row 0 is
        // article 15, row 30 is article 0, row 45 is article 45.
        List<ZXModel> order = new ArrayList<>(all.subList(15, 45));
        order.addAll(all.subList(0, 15));
        order.addAll(all.subList(45, 60));
        List<String> expected = new ArrayList<>();
        for (ZXModel m : order) expected.add(m.getTitle());
        assertEquals(expected, titles(rv));
        // Checks the bound view as well as the adapter data: row 0 shows article 15's title.
        assertEquals(all.get(15).getTitle(), text(rv, 0, R.id.tv_title));

        Intent intent = tapOpens(rv, 0);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        String html = page(intent, all.get(15).getTitle());
        // The loaded page carries the article's own text, here a formula from article 15.
        assertTrue(html.contains("=LEFT(A2,3)"));
    }

    @Test
    public void homeMenusOpenTheirScreens() {
        HomeFragment home = home();
        list(home, R.id.rv, 60);
        // Each opens() consumes its intent, so the three checks cannot see one another's screens.
        assertEquals(ModifyExcelActivity.class.getName(), opens(home.requireView().findViewById(R.id.menu1)).getComponent().getClassName());
        // Page3Fragment is started here as an activity and is built as one in the shortcut test
        // below.
        assertEquals(Page3Fragment.class.getName(), opens(home.requireView().findViewById(R.id.quick)).getComponent().getClassName());
        assertEquals(WdbgActivity.class.getName(), opens(home.requireView().findViewById(R.id.menu_more2)).getComponent().getClassName());
        // one tap opens one screen: a later resume does not reopen it
        home.onPostResume();
        // Lets anything the resume posted run before checking that no further screen was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void shortcutGridShowsDataSourceInTwoColumns() {
        // Built as an activity, so its views are looked up on the activity itself.
        Page3Fragment page = Robolectric.buildActivity(Page3Fragment.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv);
        int count = DataSource.getShortcuts().size();
        assertTrue(count > 0);
        Server.await(() -> rv.getAdapter().getItemCount() == count);
        // The grid lays the shortcuts out in two columns.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(DataSource.getShortcuts().get(0).getKey(), text(rv, 0, R.id.tv_key));
        assertEquals(DataSource.getShortcuts().get(0).getDesc(), text(rv, 0, R.id.tv_desc));
        assertEquals("快捷键大全", ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // The top bar's back item finishes the screen.
        page.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void articleFragmentListsOneTo44AndOpensWithoutLinksOrFieldsets() {
        // The article tab lists 44 articles: entries 1 to 44 of DataSource, so entry 0 is left
        // out.
        RecyclerView rv = list(hosted(new ArticleFragment()), R.id.rv, 44);
        List<ZXModel> all = DataSource.getArticles();
        List<String> expected = new ArrayList<>();
        for (ZXModel m : all.subList(1, 45)) expected.add(m.getTitle());
        assertEquals(expected, titles(rv));

        ZXModel article = all.get(2); // has a fieldset holding a link
        assertTrue(article.getContent().contains("<fieldset>"));
        // Row 1 is article 2 because this list begins at article 1.
        Intent intent = tapOpens(rv, 1);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        String html = page(intent, article.getTitle());
        assertTrue(html.contains("=VLOOKUP(E2,A:C,3,FALSE)"));
        // The fieldset, the text it held and every link are removed from the page shown.
        assertFalse(html.contains("fieldset"));
        assertFalse(html.contains("延伸阅读"));
        assertFalse(html.contains("href"));
    }

    @Test
    public void webPageDropsEveryHrefAndFieldsetButKeepsLinkText() {
        // Links in both double- and single-quoted form, and two fieldsets, one holding a legend,
        // so each shape of markup is checked.
        String content = "<p>a <a href=\"https://x.example/1\">one</a></p><fieldset>f1</fieldset>"
                + "<a href='https://x.example/2'>two</a><fieldset><legend>f2</legend></fieldset><p>end</p>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "T").putExtra("web", content);
        String html = page(intent, "T");
        assertFalse(html.contains("href"));
        // Fieldsets go with everything inside them, so neither f1 nor f2 remains.
        assertFalse(html.contains("fieldset") || html.contains("f1") || html.contains("f2"));
        // Anchors keep their text and closing tag; only the href goes, and text outside the
        // removed parts stays.
        assertTrue(html.contains(">one</a>") && html.contains(">two</a>") && html.contains("end"));
        web.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void page2ButtonRowMarksTappedButtonAndQuickButtonsOpenScreens() {
        Page2Fragment page = (Page2Fragment) hosted(new Page2Fragment());
        RecyclerView buttons = list(page, R.id.btnList, 2);
        assertEquals("制作技巧", text(buttons, 0, R.id.tv_title));
        assertEquals("学习教程", text(buttons, 1, R.id.tv_title));
        // Tapping the second button marks it: its title turns white while the other keeps #333333.
        tap(buttons, 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        TextView second = buttons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), first.getCurrentTextColor());

        // The quick buttons below the row open their screens through the same click path as the
        // home menus.
        assertEquals(ModifyExcelActivity.class.getName(), opens(page.requireView().findViewById(R.id.qib1)).getComponent().getClassName());
        assertEquals(MbkActivity.class.getName(), opens(page.requireView().findViewById(R.id.qib2)).getComponent().getClassName());
    }
}
