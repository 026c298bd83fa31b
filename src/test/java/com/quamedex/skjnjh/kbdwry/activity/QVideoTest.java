/*
 * Robolectric tests for the video screens. VideoFragment, hosted in a bare FragmentActivity, and
 * VideoActivity each show VideoModel.getVideos() in a RecyclerView, and tapOpens checks that
 * tapping a row starts SimplePlayer with that video. The player test stubs MediaPlayer through
 * ShadowMediaPlayer: a media info provider describes every source, and a create listener collects
 * each shadow. This lets the test check the source the player was given and that destroying the
 * activity releases it. The main looper is idled after setup, scrolls and clicks so that posted
 * work has run before anything is read.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.skjnjh.kbdwry.entity.VideoModel;
import com.quamedex.skjnjh.kbdwry.fragment.VideoFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import excel.xin.dsaiwh.R;

@RunWith(RobolectricTestRunner.class)
public class QVideoTest {

    /**
     * Runs every task already posted to the main looper and returns once the queue is empty.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i shows video v; a tap on it opens the player with v. */
    private static void tapOpens(Activity a, RecyclerView list, int i, VideoModel v) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so i
        // must already be on screen; this is why the first test scrolls to 11 and idles before its
        // second tap.
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        assertEquals(v.title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call to tapOpens consumes
        // exactly one started activity.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(v.title, next.getStringExtra("title"));
        // The video address travels under the "rawId" extra, and the next line also requires it to
        // be an https address.
        assertEquals(v.url, next.getStringExtra("rawId"));
        assertEquals("https", Uri.parse(next.getStringExtra("rawId")).getScheme());
    }

    @Test
    public void fragmentListsAllVideosAndTapOpensPlayer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment f = new VideoFragment();
        // commitNow attaches the fragment synchronously to the activity's root content container,
        // so requireView works right after the following idle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        RecyclerView list = f.requireView().findViewById(R.id.rv_hor);
        // The fragment lists every video, and the test expects there to be 43.
        assertEquals(43, list.getAdapter().getItemCount());
        tapOpens(host, list, 2, VideoModel.getVideos().get(2));
        list.scrollToPosition(11);
        idle();
        tapOpens(host, list, 11, VideoModel.getVideos().get(11));
    }

    @Test
    public void activityListsFromIndexEightAndTapOpensPlayer() {
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.list1);
        // VideoActivity skips the first eight videos, so it shows 43 - 8 = 35 rows, and adapter
        // position 0 holds video 8.
        assertEquals(43 - 8, list.getAdapter().getItemCount());
        tapOpens(a, list, 0, VideoModel.getVideos().get(8));
    }

    @Test
    public void playerStartsLeavesFullScreenOnBackAndIsReleased() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source is reported as 60000 ms long with no preparation delay, which gives
        // the shadow media player a known source to play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Each created player's shadow is recorded in order, so players.get(0) is the first
        // MediaPlayer the video player makes.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        Intent intent = new Intent().putExtra("title", "求和").putExtra("rawId", "https://oss.example/video/a.mp4");
        ActivityController<SimplePlayer> c = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer a = c.get();
        idle();
        NiceVideoPlayer player = a.findViewById(R.id.video_player);
        assertEquals("求和", ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(DataSource.toDataSource("https://oss.example/video/a.mp4"), players.get(0).getDataSource());
        assertTrue(player.isPlaying());

        player.enterFullScreen();
        assertTrue(player.isFullScreen());
        // The first back press only leaves full screen and must not finish the activity; the
        // second one finishes it.
        a.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Running pause, stop and destroy in that order must release the MediaPlayer, which the
        // shadow reports as State.END.
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
