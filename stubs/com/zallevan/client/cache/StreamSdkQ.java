// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) cache.StreamSdkQ (obfuscated name kept as called): named records of Bundles, kept in memory.
package com.zallevan.client.cache;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamSdkQ {
    private static final StreamSdkQ INSTANCE = new StreamSdkQ();

    private final Map<String, Map<String, Bundle>> records = new ConcurrentHashMap<>();

    private StreamSdkQ() {
    }

    public static StreamSdkQ StreamSdkQ() {
        return INSTANCE;
    }

    public void StreamSdkQ(SharedPreferences prefs, String key, Map<String, Bundle> record) {
        records.put(key, new HashMap<>(record));
    }

    public Map<String, Bundle> StreamSdkQ(SharedPreferences prefs, String key) {
        Map<String, Bundle> record = records.get(key);
        return record == null ? new HashMap<>() : new HashMap<>(record);
    }
}
