// Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer) VideoView: a player view over the platform MediaPlayer that reports play states to its controller.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView<P> extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    private final FrameLayout playerContainer;
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private BaseVideoController controller;
    private String url;
    private int currentPlayState = STATE_IDLE;
    private boolean mute;
    private boolean fullScreen;
    private boolean enableAudioFocus = true;
    private int screenScaleType;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerContainer = new FrameLayout(context);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) playerContainer.removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (currentPlayState == STATE_PAUSED || currentPlayState == STATE_PLAYBACK_COMPLETED
                || currentPlayState == STATE_PREPARED) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        if (currentPlayState != STATE_IDLE && currentPlayState != STATE_ERROR && currentPlayState != STATE_START_ABORT) {
            return;
        }
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                setPlayState(STATE_PREPARED);
                mp.start();
                setPlayState(STATE_PLAYING);
            });
            mediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setPlayState(STATE_ERROR);
                return true;
            });
            applyMute();
            mediaPlayer.setDataSource(url);
            addTextureView();
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (textureView != null) {
            playerContainer.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && currentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return currentPlayState;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only clears a flag that nothing here ever sets, so no layout changes. DKPlayer's VideoView
     * also moves the player out of the window's decor view and restores the system bars.
     */
    public void stopFullScreen() {
        fullScreen = false;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyMute();
    }

    /**
     * Only stores the flag, and no audio focus is ever requested. DKPlayer's VideoView asks for
     * audio focus while playing when this is on.
     */
    public void setEnableAudioFocus(boolean enableAudioFocus) {
        this.enableAudioFocus = enableAudioFocus;
    }

    /**
     * Only stored here: the texture view always fills the container, while DKPlayer applies the
     * scale type to its render view.
     */
    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            float v = mute ? 0f : 1f;
            mediaPlayer.setVolume(v, v);
        }
    }

    private void addTextureView() {
        if (textureView != null) return;
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        playerContainer.addView(textureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void setPlayState(int state) {
        currentPlayState = state;
        if (controller != null) controller.setPlayState(state);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
