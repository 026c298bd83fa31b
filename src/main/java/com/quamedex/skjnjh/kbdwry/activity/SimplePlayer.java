/*
 * Plays a video with a title shown above it. start packs a title and a video address into the
 * Intent, and init reads them back to label the top bar and the player controller, then prepares
 * the player with the address and starts playback at once. Back leaves full screen first when it
 * is on, and destroying the screen releases the player held by NiceVideoPlayerManager.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import excel.xin.dsaiwh.R;

public class SimplePlayer extends BaseActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    public static void start(Context context, String title, String rawId) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);
        starter.putExtra("rawId", rawId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra carries whatever start received as rawId, and that value is handed to
        // setUp as the playback address.
        String url = getIntent().getStringExtra("rawId");
        //qmui
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        //player
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Release runs before super.onDestroy so the player kept by the manager singleton does not
        // outlive this screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // A back press in full screen only restores the normal layout; a second press then closes
        // the screen.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.handleBackPressed();
    }
}
