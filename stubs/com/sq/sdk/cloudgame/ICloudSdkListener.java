// Stand-in for the cloud-game SDK's session callback (com.sq.sdk.cloudgame.ICloudSdkListener).
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.view.View;

public interface ICloudSdkListener {
    boolean onMessage(int action, String extras);

    default boolean onPayment(Context ctx, String extras) {
        return false;
    }

    default boolean onMenuClick(Context ctx, View v) {
        return false;
    }
}
