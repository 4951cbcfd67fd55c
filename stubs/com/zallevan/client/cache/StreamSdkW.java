// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) cache.StreamSdkW (obfuscated name kept as called): the launch-token cache, kept in memory per cloud phone.
package com.zallevan.client.cache;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamSdkW {
    private static final StreamSdkW INSTANCE = new StreamSdkW();

    private final Map<String, Bundle> byPhone = new ConcurrentHashMap<>();

    private StreamSdkW() {
    }

    public static StreamSdkW StreamSdkE() {
        return INSTANCE;
    }

    /** Clears the cached launch for the phone named in params. */
    public void StreamSdkQ(Bundle params) {
        String userPhoneId = params == null ? null : params.getString("userPhoneId");
        if (userPhoneId != null) byPhone.remove(userPhoneId);
    }

    /** Caches the launch arguments for the phone. */
    public void StreamSdkQ(String userPhoneId, Bundle args) {
        if (userPhoneId != null && args != null) byPhone.put(userPhoneId, new Bundle(args));
    }
}
