// Stand-in for the cloud-game SDK's init callback (com.sq.sdk.cloudgame.ISdkInitListener).
package com.sq.sdk.cloudgame;

public interface ISdkInitListener {
    void onInitResult(int errCode, String desc);

    boolean onMessage(int msgId, String msg);
}
