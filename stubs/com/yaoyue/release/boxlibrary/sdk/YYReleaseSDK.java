// Stand-in for the private game SDK (com.yaoyue.release.boxlibrary) YYReleaseSDK: the service is absent, so every call reports an error (sign-in unavailable, payment unpaid).
package com.yaoyue.release.boxlibrary.sdk;

import android.app.Activity;

import com.yaoyue.release.boxlibrary.sdk.model.GameInfo;
import com.yaoyue.release.boxlibrary.sdk.model.GamePayInfo;

public final class YYReleaseSDK {
    private static final YYReleaseSDK INSTANCE = new YYReleaseSDK();
    private static final String UNAVAILABLE = "game SDK unavailable";

    private YYReleaseSDK() {
    }

    public static YYReleaseSDK getInstance() {
        return INSTANCE;
    }

    public void sdkInit(Activity activity, int gameId, ICallback callback) {
        if (callback != null) callback.onError(1, UNAVAILABLE);
    }

    public void sdkLogin(Activity activity, int gameId, ICallback callback) {
        if (callback != null) callback.onError(2, UNAVAILABLE);
    }

    public void doPay(Activity activity, int gameId, GameInfo gameInfo, GamePayInfo payInfo, ICallback callback) {
        if (callback != null) callback.onError(3, UNAVAILABLE);
    }

    public void createRole(Activity activity, int gameId, GameInfo gameInfo, ICallback callback) {
        if (callback != null) callback.onError(4, UNAVAILABLE);
    }

    public void levelUpdate(Activity activity, int gameId, GameInfo gameInfo) {
    }

    public void setGameInfo(Activity activity, int gameId, GameInfo gameInfo, boolean enterGame, ICallback callback) {
        if (callback != null) callback.onError(6, UNAVAILABLE);
    }
}
