// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) LoadingUIConfig: the view shown while a session starts.
package com.sq.sdk.cloudgame;

import android.view.View;

public class LoadingUIConfig {
    public View startLoadingView;
}
