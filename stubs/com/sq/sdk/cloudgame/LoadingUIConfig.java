// Stand-in for the cloud-game SDK's loading-screen settings (com.sq.sdk.cloudgame.LoadingUIConfig).
package com.sq.sdk.cloudgame;

import android.view.View;

public class LoadingUIConfig {
    public View startLoadingView;
}
