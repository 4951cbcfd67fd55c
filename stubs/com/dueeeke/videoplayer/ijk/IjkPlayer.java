// Stand-in for DKPlayer 3.2's ijkplayer engine (com.dueeeke.videoplayer.ijk): no native decoder here; VideoView plays through the platform MediaPlayer.
package com.dueeeke.videoplayer.ijk;

import android.content.Context;

public class IjkPlayer {
    public IjkPlayer(Context context) {
    }
}
