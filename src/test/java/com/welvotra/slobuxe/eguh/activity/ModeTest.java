/*
 * Exercises the template screens against a local Server that answers paths with canned bodies. It
 * covers the type list and its pager, the details screen that downloads a sheet and counts
 * downloads in the VipSp preferences, and the list of downloaded files with its share and delete
 * dialogs. Helpers walk view trees by text, tap views in the latest dialog, and wait for
 * RecyclerView rows through Server.await. Each test gets a fresh Server, and stop() shuts it and
 * turns the ad reward off, so a reward granted in one test does not carry into the next.
 */
package com.welvotra.slobuxe.eguh.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.welvotra.slobuxe.eguh.App;
import com.welvotra.slobuxe.eguh.Server;
import com.welvotra.slobuxe.eguh.entity.Mode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;

import excel.xin.dsaiwh.R;

@RunWith(RobolectricTestRunner.class)
public class ModeTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own Server from the
     * constructor.
     */
    private final Server server;

    public ModeTest() throws Exception {
        server = new Server();
    }

    @After
    public void stop() {
        server.stop();
        TTAdNative.grantRewardForTest(false);
    }

    /** The TextView showing text under root, or (text null) all the texts. */
    static Object find(View root, String text) {
        // With text null, returns the text of every TextView under root in depth-first order, each
        // followed by a newline; for example, a row holding one TextView 进货单 gives "进货单\n".
        // Otherwise returns the first TextView whose whole text equals text, or null.
        if (root instanceof TextView) {
            String s = ((TextView) root).getText().toString();
            return text == null ? s + "\n" : text.equals(s) ? root : null;
        }
        StringBuilder all = new StringBuilder();
        // The ViewGroup check sits in the loop condition, so a plain View skips the loop and
        // contributes an empty string; a View hit stops the walk at once, while string results
        // from children are joined.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            Object hit = find(((ViewGroup) root).getChildAt(i), text);
            if (hit instanceof View) return hit;
            if (hit != null) all.append(hit);
        }
        return text == null ? all.toString() : null;
    }

    public static String texts(View root) {
        return (String) find(root, null);
    }

    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static void tap(String text) {
        // The matching view may be a label inside a clickable container, so the loop climbs
        // parents until one accepts clicks; if text is not in the latest dialog, the cast gives
        // null and the loop throws a NullPointerException.
        View v = (View) find(dialog(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Server.await(() -> true);
    }

    public static View row(RecyclerView rv, int position) {
        // Rows are bound only after layout, so this waits until the adapter position has a view
        // holder before reading its item view.
        Server.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Id 7 is what the download request later carries as goodsId=7; the storage write permission
     * is granted before the activity is set up.
     */
    private static ModeDetailsActivity details(String title, String cover) {
        Mode mode = new Mode();
        mode.setId("7");
        mode.setTitle(title);
        mode.setCover(new Mode.Cover());
        mode.getCover().setImgUrl(cover);
        Intent intent = new Intent(App.getContext(), ModeDetailsActivity.class).putExtra("mode", mode);
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(ModeDetailsActivity.class, intent).setup().get();
    }

    private static int count() {
        // Returns 0 when the Mode key is absent; the details tests read it as the number of
        // counted downloads.
        return App.getContext().getSharedPreferences("VipSp", 0).getInt("Mode", 0);
    }

    @Test
    public void typeTapMovesPagerAndTemplateOpensDetails() throws Exception {
        // The canned list holds one template, id 7 titled 进货单, which the page at position 2 is
        // expected to show.
        server.put("m/api/mode/list/47", "{\"stateCode\":1,\"msg\":\"\",\"data\":[{\"id\":7,\"title\":\"进货单\"}]}");
        ModeActivity a = Robolectric.buildActivity(ModeActivity.class).setup().get();
        RecyclerView types = a.findViewById(R.id.recycler_mode_type);
        assertEquals(5, types.getAdapter().getItemCount());
        row(types, 2).performClick();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_mode)).getCurrentItem());
        assertEquals(Color.parseColor("#2A8C53"), ((TextView) row(types, 2)).getCurrentTextColor());

        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds the fragment at page 2.
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_mode + ":2").getView();
        View item = row(page.findViewById(R.id.recycler_mode), 0);
        assertEquals("进货单\n", texts(item));
        item.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ModeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.<Mode>getParcelableExtra("mode").getId());
    }

    @Test
    public void detailsDownloadsOnceThenGateNeedsReward() throws Exception {
        // put returns the Server, so the calls chain: the address reply names f/a1.xlsx, and that
        // path serves the body "sheet".
        server.put("v1/down/addr", "{\"data\":{\"downAddr\":\"http://files.example/f/a1.xlsx\"}}").put("f/a1.xlsx", "sheet");
        // Serves a real PNG as the cover, so the cover ImageView can end up with a drawable.
        Files.copy(new File("src/main/res/mipmap-xxhdpi/ic_mode_download.png").toPath(), new File(server.root, "c.png").toPath());
        ModeDetailsActivity a = details("月报", server.server.url() + "/c.png");
        assertTrue(screen(a).contains("月报"));
        Server.await(() -> ((ImageView) a.findViewById(R.id.iv_cover)).getDrawable() != null);
        File file = new File(App.getContext().getDownloadPath(), "月报.xlsx");

        View button = a.findViewById(R.id.top_bar_right_image);
        button.performClick();
        // The counter reaching 1 marks the first download as done; the file contents, the media
        // scan and the request are checked only after that.
        Server.await(() -> count() == 1);
        assertEquals("sheet", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        assertTrue(server.server.requests().contains("GET /v1/down/addr?goodsId=7"));
        assertTrue(screen(a).contains("下载成功~"));

        // A second tap now brings a dialog with 去观看; with no reward granted, the ad reports none
        // and the screen lacks 表格已下载~.
        button.performClick();
        tap("去观看");
        Server.await(() -> "暂无广告，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen(a).contains("表格已下载~"));
        TTAdNative.grantRewardForTest(true);
        button.performClick();
        tap("去观看");
        Server.await(() -> screen(a).contains("表格已下载~"));
        // The counter stays at 1 after the rewarded download, so only the first download is
        // counted.
        assertEquals(1, count());
    }

    @Test
    public void detailsFailsOnBadTitleMissingFileOrNoAddress() throws Exception {
        String addr = "{\"data\":{\"downAddr\":\"http://files.example/f/none.xls\"}}";
        // Each case is a title, an address reply and the expected text: a title with a
        // parent-directory segment, an address to a file the server lacks, and a reply with no
        // address. The first two expect 下载失败！ and the last expects 下载失败 without the mark.
        String[][] cases = {{"../逃出", addr, "下载失败！"}, {"缺文件", addr, "下载失败！"}, {"无地址", "{}", "下载失败"}};
        for (String[] c : cases) {
            server.put("v1/down/addr", c[1]);
            ModeDetailsActivity a = details(c[0], null);
            a.findViewById(R.id.top_bar_right_image).performClick();
            Server.await(() -> screen(a).contains(c[2]));
            assertFalse(new File(App.getContext().getDownloadPath(), c[0] + ".xls").exists());
        }
        // Two cases carry the none.xls address, but only one request names it, so the title with
        // the parent-directory segment fails before any fetch.
        assertEquals(1, server.server.requests().stream().filter(r -> r.contains("none.xls")).count());
        assertEquals(0, count());
    }

    @Test
    public void downloadListShowsSheetsSharesAndDeletesOnConfirm() throws Exception {
        Server.forgetSharedFolders();
        File dir = new File(App.getContext().getDownloadPath());
        // Only a.xls and B.XLSX count as sheets: the extension match ignores case, c.txt has
        // another extension and d.xls is a folder, which gives two rows.
        for (String name : new String[]{"a.xls", "B.XLSX", "c.txt"}) new File(dir, name).createNewFile();
        new File(dir, "d.xls").mkdir();
        // Without the write permission, this first screen shows 暂无下载 even though the files exist.
        Activity none = Robolectric.buildActivity(ModeDownloadActivity.class).setup().get();
        Server.await(() -> screen(none).contains("暂无下载"));

        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = Robolectric.buildActivity(ModeDownloadActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_mode);
        // The test does not fix the row order, so it reads the name in row 0 and uses that name
        // for the share and delete checks.
        String name = texts(row(rv, 0)).trim();
        assertEquals(2, rv.getAdapter().getItemCount());
        String shown = screen(a);
        assertTrue(shown.contains("a.xls") && shown.contains("B.XLSX") && !shown.contains("暂无下载"));

        row(rv, 0).performClick();
        tap("分享");
        // The share goes out wrapped in a chooser, so the send intent is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(name));
        // The first round cancels and keeps the file; the second confirms, so exactly one delete
        // takes effect and one row remains.
        for (String answer : new String[]{"取消", "确定"}) {
            row(rv, 0).performClick();
            tap("删除");
            tap(answer);
        }
        assertFalse(new File(dir, name).exists());
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
