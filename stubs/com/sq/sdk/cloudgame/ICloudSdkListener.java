// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) ICloudSdkListener: messages from a cloud session to the app.
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.view.View;

public interface ICloudSdkListener {
    boolean onMessage(int code, String json);

    default boolean onPayment(Context context, String extras) {
        return false;
    }

    default boolean onMenuClick(Context context, View view) {
        return false;
    }
}
