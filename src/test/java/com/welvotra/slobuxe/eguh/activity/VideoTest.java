/*
 * Covers the video screens with Robolectric's MediaPlayer shadow: the hot list in a two-column
 * grid, SimplePlayer's start checks, the folder list served by the local Server, favourites stored
 * in LitePal, and the favourites list. Every MediaPlayer created is added to players, so the list
 * size counts players and its last entry holds the current data source. Later items are gated
 * behind a dialog whose 去观看 goes on only when TTAdNative has a reward granted. stop() resets that
 * flag and stops any Server.
 */
package com.welvotra.slobuxe.eguh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.welvotra.slobuxe.eguh.Server;
import com.welvotra.slobuxe.eguh.entity.Video;
import com.welvotra.slobuxe.eguh.entity.VideoCollect;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import excel.xin.dsaiwh.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VideoTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Server s;

    @Before
    public void media() {
        // Every source reports a 60000 ms duration and a 0 ms preparation delay, so prepare
        // finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
    }

    @After
    public void stop() {
        TTAdNative.grantRewardForTest(false);
        if (s != null) s.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Returns the first TextView, in depth-first order, whose text equals text, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    private static View row(RecyclerView list, int i) {
        // Does not wait for layout, so callers idle the looper first; it throws if the row is not
        // bound.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tap(RecyclerView list, int i) {
        row(list, i).performClick();
        idle();
    }

    private static void dialog(String action) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action).performClick();
        idle();
    }

    private static boolean kept(View collect) {
        // getCurrent picks the state-list item in force, and the icon counts as kept when that
        // drawable came from icon_set_notice_open.
        return shadowOf(((ImageView) collect).getDrawable().getCurrent()).getCreatedFromResId() == R.mipmap.icon_set_notice_open;
    }

    private void playing(String url) {
        // Compares with the last player created, so only the most recent source is checked.
        assertEquals(DataSource.toDataSource(url), players.get(players.size() - 1).getDataSource());
    }

    @Test
    public void hotVideosPlayFirstFourAndGateTheRest() {
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_video);
        List<Video> videos = Video.Companion.loadVideo();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(videos.size(), list.getAdapter().getItemCount());
        // Index 3 opens SimplePlayer at once with that video's title and URL, while index 4 asks
        // first.
        tap(list, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(videos.get(3).getTitle(), next.getStringExtra("title"));
        assertEquals(videos.get(3).getUrl(), next.getStringExtra("url"));

        // With no reward granted, 去观看 ends in a toast and starts nothing; after the grant, the
        // same steps start item 4.
        tap(list, 4);
        dialog("去观看");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        TTAdNative.grantRewardForTest(true);
        tap(list, 4);
        dialog("去观看");
        assertEquals(videos.get(4).getUrl(), shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void playerOpensOnlyWithContextTitleAndUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://oss.example/video/a.mp4";
        // A null context, an empty title or an empty URL each start nothing.
        SimplePlayer.Companion.start(null, "求和", url);
        SimplePlayer.Companion.start(host, "", url);
        SimplePlayer.Companion.start(host, "求和", "");
        assertNull(shadowOf(host).getNextStartedActivity());
        SimplePlayer.Companion.start(host, "求和", url);
        SimplePlayer p = Robolectric.buildActivity(SimplePlayer.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        playing(url);
        assertTrue(((NiceVideoPlayer) p.findViewById(R.id.video_player)).isPlaying());
    }

    /** Opens the list of the stored folder excel/3 holding these files; waits for it to load. */
    private ActivityController<VideoListActivity> list(String... names) throws Exception {
        s = new Server();
        // Each name is served under video/excel/3/ with the body "x".
        for (String name : names) s.put("video/excel/3/" + name, "x");
        ActivityController<VideoListActivity> c = Robolectric.buildActivity(VideoListActivity.class,
                new Intent().putExtra("title", "函数").putExtra("path", "excel/3")).setup();
        // The list shows a loading dialog while it fetches the folder; the wait ends once that
        // dialog is gone, and idling then runs the posted work.
        Server.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle();
        return c;
    }

    @Test
    public void videoListPlaysInNumberOrderAndGatesFromTheFourth() throws Exception {
        // Either extra alone, the title without a path or the path without a title, makes the
        // screen finish at once.
        for (Intent half : new Intent[]{new Intent().putExtra("title", "函数"), new Intent().putExtra("path", "excel/3")}) {
            assertTrue(Robolectric.buildActivity(VideoListActivity.class, half).setup().get().isFinishing());
        }
        RecyclerView list = list("10.mp4", "2.mp4", "1.mp4", "3.mp4").get().findViewById(R.id.recycler_video);
        assertTrue(s.server.requests().contains("GET /video/excel/3/"));
        // Names sort by their number, so 10.mp4 comes last; sorted as text it would come right
        // after 1.mp4.
        String[] sorted = {"1.mp4", "2.mp4", "3.mp4", "10.mp4"};
        for (int i = 0; i < 4; i++) assertNotNull(find(row(list, i), sorted[i]));
        // The first video starts on its own once the list loads.
        playing(s.server.url() + "/video/excel/3/1.mp4");
        // Tapping the video already playing makes no new player; row 2 makes one, and row 3, the
        // fourth row, goes through the dialog and adds none because no reward was granted.
        tap(list, 0);
        assertEquals(1, players.size());
        tap(list, 2);
        playing(s.server.url() + "/video/excel/3/3.mp4");
        tap(list, 3);
        dialog("去观看");
        assertEquals(2, players.size());
    }

    @Test
    public void collectKeepsThePlayingVideoAndPlaybackFollowsTheScreen() throws Exception {
        ActivityController<VideoListActivity> c = list("1.mp4", "2.mp4");
        View collect = c.get().findViewById(R.id.qib_collect);
        RecyclerView list = c.get().findViewById(R.id.recycler_video);
        assertFalse(kept(collect));
        collect.performClick();
        assertTrue(kept(collect));
        // The favourite is stored with the folder path plus name as fileId, and the bare file
        // name.
        assertEquals("1.mp4", LitePal.where("fileId=?", "excel/3/1.mp4").find(VideoCollect.class).get(0).getFileName());
        // The icon follows the row that is playing: row 1 is not kept and row 0 is, and tapping
        // collect again removes the record.
        tap(list, 1);
        assertFalse(kept(collect));
        tap(list, 0);
        assertTrue(kept(collect));
        collect.performClick();
        assertEquals(0, LitePal.where().count(VideoCollect.class));

        NiceVideoPlayer player = c.get().findViewById(R.id.video_player);
        // Pausing the activity pauses playback, and resuming starts it again.
        c.pause();
        assertTrue(player.isPaused());
        c.resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void emptyVideoFolderPlaysNothing() throws Exception {
        // With no files nothing plays, and the collect button stays unselected.
        View collect = list().get().findViewById(R.id.qib_collect);
        assertEquals(0, players.size());
        collect.performClick();
        assertFalse(collect.isSelected());
    }

    private static void keep(String fileId, String name) {
        VideoCollect v = new VideoCollect();
        v.setFileId(fileId);
        v.setFileName(name);
        v.save();
    }

    @Test
    public void collectListShowsNewestFirstPlaysAndDeletesAfterAsking() {
        // Saved in this order, so 2.mp4 is the newest and shows first.
        keep("excel/3/1.mp4", "1.mp4");
        keep("excel/3/2.mp4", "2.mp4");
        VideoCollectActivity a = Robolectric.buildActivity(VideoCollectActivity.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recycler_collect);
        assertNotNull(find(row(list, 0), "2.mp4"));
        tap(list, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("2.mp4", next.getStringExtra("title"));
        // The URL joins a fixed video base with the stored fileId.
        assertEquals("https://oss.example/video/excel/3/2.mp4", next.getStringExtra("url"));

        // Cancel keeps both records; each of the two confirms removes the top row, leaving none
        // and the 暂无收藏 text.
        for (String action : new String[]{"取消", "确定", "确定"}) {
            row(list, 0).findViewById(R.id.iv_del).performClick();
            assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要删除此收藏课程？"));
            dialog(action);
            if (action.equals("取消")) assertEquals(2, LitePal.where().count(VideoCollect.class));
        }
        assertEquals(0, LitePal.where().count(VideoCollect.class));
        assertNotNull(find(list, "暂无收藏"));
    }
}
