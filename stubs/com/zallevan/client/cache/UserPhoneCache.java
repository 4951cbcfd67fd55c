// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) UserPhoneCache: the in-memory cache of cloud-phone addresses.
package com.zallevan.client.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserPhoneCache {
    private static final UserPhoneCache INSTANCE = new UserPhoneCache();

    private final Map<String, String> entries = new ConcurrentHashMap<>();

    private UserPhoneCache() {
    }

    public static UserPhoneCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        entries.clear();
    }
}
