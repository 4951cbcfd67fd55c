// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) SpCache: reads and writes the SDK's cached strings in SharedPreferences.
package com.zallevan.client.cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpCache {
    private static final SpCache INSTANCE = new SpCache();

    private SpCache() {
    }

    public static SpCache getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public String getString(SharedPreferences sp, String key) {
        return sp == null ? "" : sp.getString(key, "");
    }

    public void putString(SharedPreferences sp, String key, String value) {
        if (sp != null) sp.edit().putString(key, value).apply();
    }
}
