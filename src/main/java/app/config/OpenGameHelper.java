package app.config;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalsalor.yiyuan.base.H5GameInfo;
import app.liveplayer.ExoLivePlayer;
import app.liveplayer.standin.CameraStandIn;
import app.liveplayer.standin.LivePusherStandIn;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinAppProcessClient;
import com.syvonix.lib.applet.client.FinStoreConfig;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.syvonix.lib.applet.main.FinAppEnv;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens mini games: each one runs as an applet (its mini-game app id) in the applet runtime's
 * FinAppHomeActivity (extras appId, gameId, gameName),
 * with the host's game SDK bridge (FinClipSdkBridge) answering its sdk* calls, the app's native
 * views (live player, live pusher, camera) and the app's backend as the store of applets not yet
 * on the device.
 */
public class OpenGameHelper {

    private static final OpenGameHelper INSTANCE = new OpenGameHelper();

    /** Game of the chat room last entered; used when an applet is opened by app id alone. */
    private static String gameId = "";

    public static OpenGameHelper getInstance() {
        return INSTANCE;
    }

    public static void setGameId(String id) {
        gameId = id == null ? "" : id;
    }

    /** Opens the mini game miniGameAppId of the game gameId; without an app id nothing opens. */
    public void openMiniGame(Activity activity, int gameId, H5GameInfo gameInfo, String miniGameAppId) {
        if (activity == null || TextUtils.isEmpty(miniGameAppId)) {
            return;
        }
        if (FinAppEnv.getFinClipListener() == null) {
            FinAppEnv.setFinClipListener(new FinClipSdkBridge());
            FinAppProcessClient.INSTANCE.getAppletProcessApiManager()
                    .registerMainProcessHandler("sdkInit", OpenGameHelper::answerSdkInit);
        }
        Map<String, String> nativeViews = new HashMap<>();
        nativeViews.put("live-player", ExoLivePlayer.class.getName());
        nativeViews.put("live-pusher", LivePusherStandIn.class.getName());
        nativeViews.put("camera", CameraStandIn.class.getName());
        FinAppEnv.setFinAppConfig(new FinAppConfig(new FinAppConfig.UIConfig(), false, false, false,
                null, null, null, null, null, nativeViews));
        FinAppEnv.setFinStoreConfig(new FinStoreConfig("yiyuan", storeServer(), "", null, "MD5"));
        // The runtime's screen is named, not linked, so the host builds without the runtime.
        Intent intent = new Intent().setClassName(activity, "com.syvonix.lib.applet.main.FinAppHomeActivity")
                .putExtra("appId", miniGameAppId)
                .putExtra("gameId", gameId)
                .putExtra("gameName", gameInfo == null ? null : gameInfo.getGameName());
        activity.startActivity(intent);
    }

    /**
     * The host's answer to a mini game's SDK init: the game's base info, its game id and its
     * app id (the ygAppId it asked with).
     */
    private static void answerSdkInit(String params, FinCallback<String> callback) {
        try {
            JSONObject request = new JSONObject(params);
            JSONObject info = new JSONObject();
            info.put("gameId", request.optInt("gameId"));
            info.put("appId", request.optString("ygAppId"));
            callback.onSuccess(info.toString());
        } catch (JSONException e) {
            callback.onError(-1, e.toString());
        }
    }

    /**
     * The store of applets is the app's backend; the yiyuan.baseUrl setting points it at the
     * backend's stand-in, as it does the app's own requests (RetrofitProvider).
     */
    private static String storeServer() {
        String base = System.getProperty("yiyuan.baseUrl");
        return base == null ? "https://api.example/appapi/" : base.replaceAll("/+$", "") + "/appapi/";
    }

    /** Starts a reserved or tested mini game: the same launch as openMiniGame. */
    public void startMiniGame(Activity activity, int gameId, H5GameInfo gameInfo, String miniGameAppId) {
        openMiniGame(activity, gameId, gameInfo, miniGameAppId);
    }

    public void openGame(Activity activity, int gameId, H5GameInfo gameInfo, String miniGameAppId) {
        openMiniGame(activity, gameId, gameInfo, miniGameAppId);
    }

    /** Opens the applet appId for the game last set by setGameId. */
    public void openGame(Activity activity, String appId) {
        int id = 0;
        try {
            id = Integer.parseInt(gameId);
        } catch (NumberFormatException ignored) {
        }
        openMiniGame(activity, id, null, appId);
    }

    /** Opens the game gameId, whose applet has the game id as its app id. */
    public void openGame(Activity activity, int gameId) {
        openMiniGame(activity, gameId, null, String.valueOf(gameId));
    }
}
