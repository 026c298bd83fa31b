// Stand-in for the video player view: android.media.MediaPlayer drawing into a SurfaceView, with a
// controller on top and a simple full-screen mode (the view moves into the activity's content).
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private static final String TAG = "NiceVideoPlayer";

    private enum State { IDLE, PREPARING, PLAYING, PAUSED, COMPLETED, ERROR }

    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private State state = State.IDLE;
    private int playerType;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;

    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The type is stored but never read, so playback always uses android.media.MediaPlayer; the
     * library chooses between IjkPlayer and the platform player by this value.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /** Sets the source; headers may be null. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Prepares the source and plays it once ready; a source that cannot be opened is only logged. */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (state == State.PREPARING) {
                mp.start();
                state = State.PLAYING;
            }
        });
        // Completion and errors only change the state field and never reach the controller, while
        // the library's player reports each state change to its controller so that it can show it.
        mediaPlayer.setOnCompletionListener(mp -> state = State.COMPLETED);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + url);
            state = State.ERROR;
            return true;
        });
        try {
            if (headers != null) {
                mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            } else {
                mediaPlayer.setDataSource(url);
            }
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            state = State.PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + url, e);
            mediaPlayer.release();
            mediaPlayer = null;
            state = State.ERROR;
        }
    }

    public void pause() {
        if (state == State.PLAYING) {
            mediaPlayer.pause();
            state = State.PAUSED;
        } else if (state == State.PREPARING) {
            state = State.PAUSED;
        }
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    /** Is it paused. */
    public boolean isPaused() {
        return state == State.PAUSED;
    }

    /** Plays on after a pause (or from the start after the end). */
    public void restart() {
        // In the error state nothing happens here, while the library resets the media player and
        // opens it again when restart is called after an error.
        if (state != State.PAUSED && state != State.COMPLETED) {
            return;
        }
        if (prepared) {
            mediaPlayer.start();
            state = State.PLAYING;
        } else {
            state = State.PREPARING;
        }
    }

    /** Is it full screen. */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only the view is moved into the activity's content here; the library also hides the action
     * bar and turns the activity to landscape.
     */
    public void enterFullScreen() {
        Activity activity = findActivity(getContext());
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) getParent();
        if (fullScreen || content == null || parent == null) {
            return;
        }
        normalParent = parent;
        normalIndex = parent.indexOfChild(this);
        normalParams = getLayoutParams();
        parent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /** Leaves full screen; false when it was not full screen. */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        normalParams = null;
        fullScreen = false;
        return true;
    }

    /** Releases the media player; start() can be called again afterwards. */
    public void release() {
        exitFullScreen();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        state = State.IDLE;
        NiceVideoPlayerManager.instance().clearCurrent(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
