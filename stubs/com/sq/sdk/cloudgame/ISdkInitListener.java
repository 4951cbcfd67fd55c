// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) ISdkInitListener: result of starting the SDK.
package com.sq.sdk.cloudgame;

public interface ISdkInitListener {
    void onInitResult(int errCode, String desc);

    boolean onMessage(int msgId, String msg);
}
