// Stand-in for the video player's manager: keeps the player that started last, so a screen can
// release it when it closes.
package com.xiao.nicevideoplayer;

public final class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** Releases the current player, if any. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
        }
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    void clearCurrent(NiceVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }
}
