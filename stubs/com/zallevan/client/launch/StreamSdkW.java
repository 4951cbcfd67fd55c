// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) launch.StreamSdkW (obfuscated name kept as called): launch helpers for access points and licences; there are no access points or licences here.
package com.zallevan.client.launch;

import android.os.Bundle;

import org.json.JSONArray;

public final class StreamSdkW {
    private StreamSdkW() {
    }

    /** The "ip:port" entries to use from the access list: none here. */
    public static String[] StreamSdkQ(JSONArray accessInfos) {
        return null;
    }

    /** Records the launch arguments' licence: nothing to record here. */
    public static void StreamSdkT(Bundle args) {
    }
}
