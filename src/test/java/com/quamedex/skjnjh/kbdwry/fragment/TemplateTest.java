/*
 * Tests the template screen: choosing a category in rv1 fills the rv grid, each item's download
 * button asks a yes-or-no question, and a confirmed download with the storage permission fetches
 * template/<type>/<name> from the stub server into the app's download folder. JUnit builds a new
 * instance for each test, so the constructor gives every test its own stub server and freshly
 * mounted fragment, and stop() shuts the server afterwards. Rows, dialog texts and taps go through
 * the helpers imported from ModeTest.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import static com.welvotra.slobuxe.eguh.activity.ModeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.skjnjh.kbdwry.activity.MbkActivity;
import com.quamedex.skjnjh.kbdwry.entity.MbModel;
import com.welvotra.slobuxe.eguh.App;
import com.welvotra.slobuxe.eguh.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import excel.xin.dsaiwh.R;

@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    private final Server server;
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final RecyclerView grid;
    private final TemplateFragment fragment = new TemplateFragment();

    public TemplateTest() throws Exception {
        server = new Server();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        grid = host.findViewById(R.id.rv);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps the grid item's download button and answers the question. */
    private void download(int position, String answer) {
        // Scrolls first so the row at position is laid out and can be found.
        grid.scrollToPosition(position);
        row(grid, position).findViewById(R.id.user).performClick();
        assertTrue(texts(dialog()).contains("是否下载该模板到手机？"));
        tap(answer);
    }

    private File put(MbModel m) throws Exception {
        // Serves a three-byte body at the template's path and returns the file the download is
        // expected to write.
        server.put("template/" + m.getType() + "/" + m.getName(), "xls");
        return new File(App.getContext().getDownloadPath(), m.getName());
    }

    private void tvHomeOpensMbk() {
        // Clears earlier intents so only the tv_home tap is checked.
        shadowOf(host).clearNextStartedActivities();
        host.findViewById(R.id.tv_home).performClick();
        Server.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(MbkActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryShowsItsTemplatesAndDownloadSavesOne() throws Exception {
        // Storage permission is granted up front, so a confirmed download goes to the server.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MbModel m = MbModel.getcwkj().get(0);
        // Before any category is chosen, every listed template belongs to 行政人事.
        for (MbModel first : fragment.getList()) assertEquals("行政人事", first.getType());
        // Row 2 of the category list selects the category whose templates are MbModel.getcwkj().
        row(host.findViewById(R.id.rv1), 2).performClick();
        assertEquals(MbModel.getcwkj().size(), grid.getAdapter().getItemCount());
        assertEquals(m.getName() + "\n下载\n", texts(row(grid, 0)));

        // Cancelling closes the question and sends no request.
        download(0, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.server.requests().isEmpty());
        download(0, "确定");
        // With nothing served yet, the confirmed download fails: the app logs under tag 8899,
        // closes the dialog and writes no file.
        Server.await(() -> !ShadowLog.getLogsForTag("8899").isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File file = put(m);
        assertFalse(file.exists());
        download(0, "确定");
        Server.await(() -> texts(dialog()).contains("下载完成"));
        // Three bytes, the length of the "xls" body served by put().
        assertEquals(3, file.length());
        tvHomeOpensMbk();
    }

    @Test
    public void moreTemplatesOpensAfterRefusedOrFinishedDownload() throws Exception {
        // No permission has been granted yet in this test, so this confirmed download sends no
        // request.
        download(0, "确定");
        tvHomeOpensMbk();

        // Row 0 selects the category of MbModel.getmob(), which has an item at position 15.
        row(host.findViewById(R.id.rv1), 0).performClick();
        File file = put(MbModel.getmob().get(15));
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        download(15, "确定");
        // a shorter category chosen while the file is on its way
        row(host.findViewById(R.id.rv1), 2).performClick();
        Server.await(() -> texts(dialog()).contains("下载完成"));
        assertTrue(file.exists());
        tvHomeOpensMbk();
        // Only the download made after the permission grant reached the server.
        assertEquals(1, server.server.requests().size());
    }
}
