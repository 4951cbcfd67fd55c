/*
 * Connects an applet runtime's game calls (init, login, enter game, create role, level upgrade,
 * pay) to YYReleaseSDK. Each entry method stores the caller's callback in a field for that action,
 * reads any JSON string into GameInfo or GamePayInfo models, and calls YYReleaseSDK with the
 * shared sdkCallback. sdkCallback then turns each SDK result into a JSONObject for the stored
 * callback of the matching action. Init takes an extra step: it first asks the main process for
 * base info, then stores that info and starts the SDK on the UI thread. Errors go through onError
 * and notifyFail, which pick the callback by a numeric code.
 */
package app.config;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dalsalor.yiyuan.utils.GsonUtils;
import com.syvonix.lib.applet.client.FinAppProcessClient;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.game.sdk.domain.LogUtil;
import com.game.sdk.finclip.listener.FinClipListener;
import com.game.sdk.utils.CrossProcessInvoke;
import com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean;
import com.yaoyue.release.boxlibrary.coreBox.net.utils.GetBaseInfoUtils;
import com.yaoyue.release.boxlibrary.sdk.YYReleaseSDK;
import com.yaoyue.release.boxlibrary.sdk.model.GameInfo;
import com.yaoyue.release.boxlibrary.sdk.model.GamePayInfo;
import com.yaoyue.release.boxlibrary.sdk.model.UserInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FinClipSdkBridge implements FinClipListener {

    /**
     * Each action has one slot, set by its entry method before the SDK call and read later by
     * sdkCallback and notifyFail. A second call of the same action replaces the callback of an
     * earlier call that is still pending.
     */
    public com.syvonix.lib.applet.interfaces.ICallback initCallback = null;
    public com.syvonix.lib.applet.interfaces.ICallback loginCallback = null;
    public com.syvonix.lib.applet.interfaces.ICallback createRoleCallback = null;
    public com.syvonix.lib.applet.interfaces.ICallback enterGameCallback = null;
    public com.syvonix.lib.applet.interfaces.ICallback levelUpgradeCallback = null;
    public com.syvonix.lib.applet.interfaces.ICallback payCallback = null;

    /**
     * Shared by every YYReleaseSDK call in this class; each of its methods routes one SDK result
     * to the slot of the matching action.
     */
    @SuppressLint("LongLogTag")
    public final com.yaoyue.release.boxlibrary.sdk.ICallback sdkCallback = new com.yaoyue.release.boxlibrary.sdk.ICallback() {
        @Override
        public void initSuccess() {
            initCallback.onSuccess(new JSONObject());
        }

        @Override
        public void loginSuccess(UserInfoModel userInfoModel) {
            // The user model is turned into JSON with Gson and parsed again into a JSONObject; if
            // that parse throws, login reports failure instead of success.
            String userStr = GsonUtils.Companion.toJson(userInfoModel);
            try {
                JSONObject jsonObject = new JSONObject(userStr);
                loginCallback.onSuccess(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                loginCallback.onFail();
            }
        }

        @Override
        public void paySuccess(String result) {
            try {
                // result is parsed as a JSON object, and the raw string is also added under
                // orderId, e.g. {"a":1} becomes {"a":1,"orderId":"{\"a\":1}"}. If result is not a
                // JSON object, success is still reported, with an empty object.
                JSONObject jsonObject = new JSONObject(result);
                jsonObject.put("orderId", result);
                payCallback.onSuccess(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                payCallback.onSuccess(new JSONObject());
            }
        }

        // Exit and logout results are not forwarded; there is no callback slot for them.
        @Override
        public void exitSuccess() {

        }

        @Override
        public void logoutSuccess() {

        }

        @Override
        public void setGameInfoSuccess(String result) {
            try {
                // The SDK string is placed under loginTime in a new object; success is reported on
                // both paths.
                JSONObject results = new JSONObject();
                results.put("loginTime", result);
                enterGameCallback.onSuccess(results);
            } catch (JSONException e) {
                e.printStackTrace();
                enterGameCallback.onSuccess(new JSONObject());
            }
        }

        @Override
        public void createRoleSuccess() {
            createRoleCallback.onSuccess(new JSONObject());
        }

        // SDK errors carry an action code. The message is wrapped as errorMsg and notifyFail picks
        // the callback, e.g. code 2 with message m sends {"errorMsg":"m"} to loginCallback.
        @Override
        public void onError(int code, String message) {
            try {
                JSONObject error = new JSONObject();
                error.put("errorMsg", message);
                notifyFail(code, error);
            } catch (JSONException e) {
                e.printStackTrace();
                notifyFail(code, new JSONObject());
            }
        }
    };

    /**
     * FinClip 初始化
     * @param activity      Activity
     * @param gameId        int
     * @param ygAppId       String
     * @param iCallback     com.syvonix.lib.applet.interfaces.ICallback
     */
    @Override
    public void sdkInit(Activity activity, int gameId, String ygAppId,
                        com.syvonix.lib.applet.interfaces.ICallback iCallback) {
        // Stored before the request because both the main-process error path and a null bean in
        // initSdkWithBean report failure through initCallback.
        initCallback = iCallback;
        startSdkInit(activity, gameId, ygAppId);
    }

    /**
     * 具体实现在主进程
     * @param activity      Activity
     * @param gameId        int
     * @param ygAppId       String
     */
    public final void startSdkInit(final Activity activity, final int gameId, final String ygAppId) {
        // gameId and ygAppId travel to the main process as a JSON string, e.g.
        // {"gameId":7,"ygAppId":"x"}. If building it throws, the request is not sent and no
        // callback fires.
        JSONObject params = new JSONObject();
        try {
            params.put("gameId", gameId);
            params.put("ygAppId", ygAppId);

            FinAppProcessClient.INSTANCE.getAppletProcessApiManager().callInMainProcess("sdkInit", params.toString(), new FinCallback<String>() {
                @Override
                public void onSuccess(String appletInfo) {
                    // Both outcomes are posted to the activity's UI thread before the SDK or the
                    // caller's callback is touched.
                    activity.runOnUiThread(() -> initSdkWithBean(activity, gameId, ygAppId, appletInfo));
                }

                @Override
                public void onError(int code, String error) {
                    activity.runOnUiThread(() -> initCallback.onFail(new JSONObject()));
                }

                @Override
                public void onProgress(int status, String info) {}
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化SDK
     * @param activity      Activity
     * @param gameId        int
     * @param ygAppId       String
     * @param info          String
     */
    public final void initSdkWithBean(Activity activity, int gameId, String ygAppId, String info){
        // info is the main-process reply, read with Gson as BoxBaseInfoBean. The caller's gameId
        // and ygAppId overwrite the bean's own values, and the bean is stored under gameId before
        // YYReleaseSDK.sdkInit runs.
        BoxBaseInfoBean baseInfoBean = GsonUtils.Companion.fromJson(info, BoxBaseInfoBean.class);
        if(baseInfoBean!=null){
            baseInfoBean.setGameId(gameId);
            baseInfoBean.setAppId(ygAppId);
            GetBaseInfoUtils.getInstance(gameId).setBoxBaseInfo(baseInfoBean);

            YYReleaseSDK.getInstance().sdkInit(activity, gameId, sdkCallback);
            CrossProcessInvoke.setMainProcessCallHandler(activity);
        }else {
            // A null bean fails init without starting the SDK or registering the cross-process
            // handler.
            initCallback.onFail(new JSONObject());
            LogUtil.getInstance().e("----FinClipDemoListener----", "初始化失败,bean为空");
        }
    }

    /**
     * FinClip 登录接口
     * @param activity          Activity
     * @param gameId            int
     * @param iCallback         com.syvonix.lib.applet.interfaces.ICallback
     */
    @Override
    public void sdkLogin(Activity activity, int gameId, com.syvonix.lib.applet.interfaces.ICallback iCallback) {
        // The login result arrives later through sdkCallback.loginSuccess, or through onError with
        // code 2.
        loginCallback = iCallback;
        YYReleaseSDK.getInstance().sdkLogin(activity, gameId, sdkCallback);
    }

    /**
     * FinClip 进入游戏接口
     * @param activity          Activity
     * @param gameId            int
     * @param gameInfoJson      String
     * @param iCallback         com.syvonix.lib.applet.interfaces.ICallback
     */
    @Override
    public void sdkEnterGame(Activity activity, int gameId, String gameInfoJson,
                             com.syvonix.lib.applet.interfaces.ICallback iCallback) {
        // Success arrives through setGameInfoSuccess. notifyFail has no code for this action, so
        // SDK errors do not reach this callback.
        enterGameCallback = iCallback;
        // gameInfoJson must be GameInfo JSON; the false flag is passed to setGameInfo unchanged.
        GameInfo gameInfo = GsonUtils.Companion.fromJson(gameInfoJson, GameInfo.class);
        YYReleaseSDK.getInstance().setGameInfo(activity, gameId, gameInfo, false, sdkCallback);
    }

    /**
     * FinClip 创建角色接口
     * @param activity          Activity
     * @param gameId            int
     * @param gameInfoJson      String
     * @param iCallback         com.syvonix.lib.applet.interfaces.ICallback
     */
    @Override
    public void sdkCreateRole(Activity activity, int gameId, String gameInfoJson,
                              com.syvonix.lib.applet.interfaces.ICallback iCallback) {
        // Success comes back through createRoleSuccess, and failure through onError with code 4.
        createRoleCallback = iCallback;
        GameInfo gameInfo = GsonUtils.Companion.fromJson(gameInfoJson, GameInfo.class);
        YYReleaseSDK.getInstance().createRole(activity, gameId, gameInfo, sdkCallback);
    }

    /**
     * FinClip 角色升级接口
     * @param activity          Activity
     * @param gameId            int
     * @param gameInfoJson      String
     * @param iCallback         com.syvonix.lib.applet.interfaces.ICallback
     */
    @Override
    public void sdkLevelUpgrade(Activity activity, int gameId, String gameInfoJson,
                                com.syvonix.lib.applet.interfaces.ICallback iCallback) {
        // levelUpdate is given no sdkCallback, so this slot is reached only by notifyFail with
        // code 5.
        levelUpgradeCallback = iCallback;
        GameInfo gameInfo = GsonUtils.Companion.fromJson(gameInfoJson, GameInfo.class);
        YYReleaseSDK.getInstance().levelUpdate(activity, gameId, gameInfo);
    }

    /**
     * FinClip 支付接口
     * @param activity          Activity
     * @param gameId            int
     * @param payInfoJson       String
     * @param extra             String
     * @param iCallback         com.syvonix.lib.applet.interfaces.ICallback
     */
    @Override
    public void sdkPay(Activity activity, int gameId, String payInfoJson, String extra,
                       com.syvonix.lib.applet.interfaces.ICallback iCallback) {
        // Results reach this slot through paySuccess or through onError with code 3.
        payCallback = iCallback;
        // The same string payInfoJson is read into both GameInfo and GamePayInfo, and each model
        // takes the fields it declares.
        GameInfo gameInfo = GsonUtils.Companion.fromJson(payInfoJson, GameInfo.class);
        GamePayInfo payInfo = GsonUtils.Companion.fromJson(payInfoJson, GamePayInfo.class);
        YYReleaseSDK.getInstance().doPay(activity, gameId, gameInfo, payInfo, sdkCallback);
    }

    /**
     * 错误提示
     * @param code      int
     * @param error     JSONObject
     */
    public final void notifyFail(int code, JSONObject error) {
        // Codes map to actions: 1 init, 2 login, 3 pay, 4 create role, 5 level upgrade. Any other
        // code is dropped without a callback.
        switch (code) {
            case 1:
                initCallback.onFail(error);
                break;
            case 2:
                loginCallback.onFail(error);
                break;
            case 3:
                payCallback.onFail(error);
                break;
            case 4:
                createRoleCallback.onFail(error);
                break;
            case 5:
                levelUpgradeCallback.onFail(error);
                break;
        }
    }
}
