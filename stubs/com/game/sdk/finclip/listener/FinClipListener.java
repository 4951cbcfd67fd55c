// Stand-in for the private game SDK's FinClipListener (com.game.sdk.finclip.listener): the game-SDK calls a mini-program applet makes.
package com.game.sdk.finclip.listener;

import android.app.Activity;

import com.syvonix.lib.applet.interfaces.ICallback;

public interface FinClipListener {
    void sdkInit(Activity activity, int gameId, String ygAppId, ICallback callback);

    void sdkLogin(Activity activity, int gameId, ICallback callback);

    void sdkEnterGame(Activity activity, int gameId, String gameInfo, ICallback callback);

    void sdkCreateRole(Activity activity, int gameId, String gameInfo, ICallback callback);

    void sdkLevelUpgrade(Activity activity, int gameId, String gameInfo, ICallback callback);

    void sdkPay(Activity activity, int gameId, String payInfo, String extra, ICallback callback);
}
