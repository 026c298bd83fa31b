// Stand-in for the video player's controller: the title on top and a full-screen button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    private final TextView titleView;
    private NiceVideoPlayer player;

    /**
     * The controller has only a title and a full-screen button, while the library's controller
     * also has play and pause, a progress bar and time labels.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(24, 16, 24, 16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        Button fullScreenButton = new Button(context);
        fullScreenButton.setText("全屏");
        fullScreenButton.setOnClickListener(v -> {
            if (player != null) {
                player.enterFullScreen();
            }
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }
}
