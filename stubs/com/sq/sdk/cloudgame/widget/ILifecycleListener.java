// Stand-in for the cloud-game SDK's player lifecycle callback (com.sq.sdk.cloudgame.widget.ILifecycleListener).
package com.sq.sdk.cloudgame.widget;

import android.view.View;

public interface ILifecycleListener {
    void onCreate(View view);

    void onResume();

    void onPause();

    void onDestroy();
}
