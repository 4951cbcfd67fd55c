// Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer) VideoViewManager: the app-wide player setting of playing over mobile data.
package com.dueeeke.videoplayer.player;

public final class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private boolean playOnMobileNetwork;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }
}
