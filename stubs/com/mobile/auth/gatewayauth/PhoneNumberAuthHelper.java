// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth) PhoneNumberAuthHelper: one-key login is unavailable here, so every token request fails and the app falls back to its own login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onTokenFailed("{\"code\":\"-1\",\"msg\":\"one-key login unavailable\"}"));
        }
    }

    public void quitLoginPage() {
    }
}
