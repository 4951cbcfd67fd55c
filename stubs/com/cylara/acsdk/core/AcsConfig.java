// Stand-in for the cloud-phone streaming SDK core (com.cylara) AcsConfig: the player's port ordering and profile folder.
package com.cylara.acsdk.core;

import org.json.JSONArray;

public final class AcsConfig {
    private AcsConfig() {
    }

    /** The ports in the order to try them: here, as given. */
    public static JSONArray sortPorts(JSONArray ports) {
        return ports;
    }

    /** The folder the player's profile is kept in. */
    public static String StreamSdkQ() {
        android.content.Context context = com.cylara.utils.ContextHolder.getContext();
        return context == null ? System.getProperty("java.io.tmpdir") : context.getFilesDir().getAbsolutePath();
    }
}
