// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) CloudAppClient: the client of the cloud-phone service; the service is absent, so requests fail and device commands do nothing.
package com.zallevan.client.api;

import android.os.Bundle;

import org.json.JSONObject;

public final class CloudAppClient {
    static final String UNAVAILABLE = "cloud-phone service unavailable";

    private CloudAppClient() {
    }

    public static void requestSdkLatestFixVersion(Bundle data, IRequestListener listener) {
        if (listener != null) listener.onError(UNAVAILABLE);
    }

    public static void connectDevices(JSONObject devices, int interval) {
    }

    public static void updateScreenShot(boolean start, JSONObject devices, int interval, String userId) {
    }

    public static void connectWsScreenshotAppRestart(Bundle data) {
    }

    public static void muteVoice(boolean mute) {
    }

    public static void setProfile(int profile) {
    }

    public static void setMemberId(String memberId) {
    }
}
