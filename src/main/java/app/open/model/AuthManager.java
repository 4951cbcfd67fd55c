/*
 * Keeps process-wide static auth settings: a client key used to build AuthRequest handlers and an
 * enabled flag that starts false.
 */
package app.open.model;

import android.app.Activity;
import android.text.TextUtils;

import app.open.api.AuthRequest;
import app.open.handler.ApiEventHandler;

public abstract class AuthManager {
    // 抖音开放平台分配给本应用的 client key（占位值，发布时替换为登记的 key）
    public static ClientKey clientKey = new ClientKey("douyin_client_key");
    public static boolean enabled = false;

    public static ApiEventHandler newAuthRequest(Activity activity) {
        // Gives null when the activity or key is null; the key string is read at each call.
        return (clientKey == null || activity == null) ? null : new AuthRequest(activity, clientKey.key);
    }

    public static boolean setClientKey(ClientKey key) {
        // A null key or empty key string is rejected, keeping the current key.
        if (key == null || TextUtils.isEmpty(key.key))
            return false;

        clientKey = key;
        return true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
