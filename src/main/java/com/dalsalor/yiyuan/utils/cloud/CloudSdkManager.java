/*
 * Drives the cloud-game SDK for the app: SDK setup, the launch chain for a game, saving per-device
 * session details, screenshot subscriptions for devices, and the device-management dialogs. A
 * launch runs from requestStart through a login check, a server request for an SDK token and an
 * identity-verification check into CloudGameManager. It ends in startCloudSession, which starts
 * the SDK session and records the device both in memory (cloudBeans) and in shared preferences.
 * Resuming a device prefers the in-memory CloudBean and otherwise rebuilds the screenshot
 * subscription from the saved entry. The manager is a lazily created singleton whose maps are
 * shared by every caller.
 */
package com.dalsalor.yiyuan.utils.cloud;

import app.utils.ToastUtil2;

import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener;

import app.cloud.callback.ExitListener;

import com.dalsalor.yiyuan.utils.LogUtil2;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.cloud.CloudBean;
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean;
import com.dalsalor.yiyuan.bean.cloud.CloudScreenBean;
import com.dalsalor.yiyuan.bean.cloud.DeviceBean;
import com.dalsalor.yiyuan.bean.game.FreeTimeBean;
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog;
import com.dalsalor.yiyuan.dialog.SetNickNameDialog;
import com.dalsalor.yiyuan.dialog.game.CloudWelfareTimeTipsDialog;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.DeviceLinkCallback;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.DeviceNameCallback;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.CloudType;
import com.sq.sdk.cloudgame.ICloudSdkApi;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.ISdkInitListener;
import com.sq.sdk.cloudgame.SPlatform;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.StartConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSdkManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * manager; releaseCache sets it back to null, so the next getInstance call builds a new
     * manager with empty maps.
     */
    public static volatile CloudSdkManager instance;

    /**
     * The unlocked check avoids locking once the instance exists; the second check inside the
     * class lock makes sure that threads racing on the first call create only one instance.
     */
    public static CloudSdkManager getInstance() {
        if (instance == null) {
            synchronized (CloudSdkManager.class) {
                if (instance == null) {
                    instance = new CloudSdkManager();
                }
            }
        }
        return instance;
    }

    //启动缓存
    public final HashMap<String, CloudBean> cloudBeans = new HashMap<>();
    //启动缓存
    public final HashMap<String, CloudScreenBean> screenBeans = new HashMap<>();
    /**
     * Listener per device id; loadCloudScreen updates an existing entry in place instead of
     * building a new listener.
     */
    public final HashMap<String, CloudMessageListener> listeners = new HashMap<>();

    /**
     * A null context leaves the SDK uninitialised. The init listener ignores the init result and
     * returns false for every message. Any exception from building the config or from init is
     * logged and swallowed, so the caller cannot tell whether setup succeeded.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        try {
            SdkConfig config = new SdkConfig.Builder(SdkConfig.CloudEnv.SQC)
                    .setSupportH265(true)
                    .setEnableLog(true)
                    .enableStretch(true)
                    .setPermissionCheck(false)
                    .setCloudType(CloudType.CLOUD_TYPE_APP)
                    .setPlatform(SPlatform.PlatformType.SQC)
                    .setSdkInitListener(new ISdkInitListener() {
                        @Override
                        public void onInitResult(int errCode, String desc) {
                        }

                        @Override
                        public boolean onMessage(int msgId, String msg) {
                            return false;
                        }
                    })
                    .create();
            CloudSdk.getInstance().init(context, config);
        } catch (Exception e) {
            LogUtil2.error("", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only shuts the SDK down; the cached beans and the saved preference entries stay as they are.
     */
    public void destroy() {
        CloudSdk.getInstance().fini();
    }

    /**
     * Despite the name, this only forwards the tag and listener to CloudGameManager.loadCloudData;
     * nothing is stored here.
     */
    public void addMessageCallback(String tag, ExitListener callback) {
        CloudGameManager.getInstance().loadCloudData(tag, callback);
    }

    /**
     * If checkLogin fails, the method returns and no token is requested.
     */
    public void requestStart(Activity activity, CloudGameBean gameBean, int position) {
        if (!UserUtils.checkLogin(activity)) {
            return;
        }
        fetchStartToken(activity, gameBean, position);
    }

    /**
     * Without login data the method does nothing. Otherwise it posts the game id, app token and yy
     * token to get an SDK login token. The request runs on the IO scheduler and its result arrives
     * on the main thread, where a response goes to startWithToken and a network error goes to
     * onStartError.
     */
    @SuppressLint("CheckResult")
    public final void fetchStartToken(Activity activity, CloudGameBean gameBean, int position) {
        LoginData loadUserInfoBean = UserUtils.getLoginData();
        if (loadUserInfoBean != null) {
            String yyToken = loadUserInfoBean.getYyToken();
            Map<String, Object> params = new HashMap<>();
            params.put("gameid", gameBean.getGameId());
            params.put("appToken", loadUserInfoBean.getToken());
            params.put("yyToken", yyToken);
            BTApp.getInstances().getHttpServer()
                    .getSdkLoginToken(BasePresenter.getCommonParams(), BasePresenter.setPostParams(params))
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribeOn(ThreadSchedulers.io())
                    .subscribe(bean -> startWithToken(activity, yyToken, position, gameBean, bean),
                            throwable -> onStartError(activity, throwable));
        }
    }

    /**
     * Only code 0 counts as success; a null bean or any other code shows the launch-failed toast.
     * The token from the response becomes appToken, and the earlier yy token (the token parameter)
     * is passed on unchanged beside it.
     */
    private void startWithToken(Activity activity, String token, int position, CloudGameBean gameBean, TokenBean tokenBean) throws Exception {
        if (tokenBean != null && tokenBean.getCode() == 0) {
            String appToken = tokenBean.getData().getToken();
            startIfAuthorized(activity, appToken, token, position, gameBean);
        } else {
            ToastUtil2.showToast(activity, "启动失败，请重新启动~");
        }
    }

    /**
     * Error path of the token request: the throwable is ignored and the user sees the same toast
     * as for a rejected response.
     */
    public static void onStartError(Activity activity, Throwable throwable) throws Exception {
        ToastUtil2.showToast(activity, "启动失败，请重新启动~");
    }

    private void launchCloud(Activity activity, CloudBean cloudBean) {
        startCloudSession(activity, cloudBean);
    }

    /**
     * Missing user data stops the launch with no message. Verified users go to
     * CloudGameManager.startCloudGame, whose callback hands the prepared CloudBean to launchCloud;
     * unverified users are sent to VerifyIDActivity and no session starts.
     */
    public final void startIfAuthorized(Activity activity, String appToken, String yyToken, int position, CloudGameBean gameBean) {
        UserData userData = UserUtils.getUserData();
        if (userData != null) {
            if (userData.isAuth()) {
                CloudGameManager.getInstance().startCloudGame(appToken, yyToken, gameBean, position, bean -> {
                    launchCloud(activity, bean);
                });
            } else {
                VerifyIDActivity.jump(activity, 1);
            }
        }
    }

    /**
     * Stops the SDK session but keeps the cache entries, so resumeCloud can still find the device
     * afterwards.
     */
    public void stopCloud(Context context) {
        CloudSdk.getInstance().stop(context);
    }

    /**
     * Clears only the in-memory CloudBeans and drops the singleton. The saveCloudStartInfo
     * preference is kept, so on a fresh manager resumeCloud falls back to loadCloudScreen.
     */
    public void releaseCache() {
        cloudBeans.clear();
        instance = null;
    }

    /**
     * The bean is cached by device id before the session starts, so resumeCloud and
     * updateListenerFromCache can find it. Every StartConfig option is copied from the bean except
     * two: queueing, which is always off, and the platform, which is fixed to the same value used
     * in init.
     */
    public final void startCloudSession(Context context, CloudBean cloudBean) {
        cloudBeans.put(cloudBean.getDeviceId(), cloudBean);
        StartConfig startConfig = new StartConfig.Builder(cloudBean.getUToken(), cloudBean.getUKey(), cloudBean.getPkgName())
                .setQueue(false)
                .setOrientation(cloudBean.getOrientation())
                .setUserId(cloudBean.getUserId())
                .setUserPhoneId(cloudBean.getUserPhoneId())
                .setDeviceNameList(cloudBean.getDeviceNameList())
                .setDeviceTotal(cloudBean.getDeviceSize())
                .setPlatform(SPlatform.PlatformType.SQC)
                .setPosition(cloudBean.getDevicePosition())
                .setDoubleClickOpenFloatMenu(cloudBean.getDoubleClickOpenFloatMenu())
                .setScreenshotUrl(cloudBean.getScreenShotUrl())
                .setListener(cloudBean.getListener())
                .customizeFloatUiConfig(cloudBean.getFloatUIConfig())
                .setLoadingUIConfig(cloudBean.getLoadingUIConfig())
                .switchCloudPhone(cloudBean.getSwitchCloudPhone())
                .setIdleTime(cloudBean.getMIdleTime())
                .setScreenshotInterval(cloudBean.getScreenshotInterval())
                .enableOpenSysBarDefault(cloudBean.getEnableOpenSysBarDefault())
                .enableFloatButtonRTTMs(cloudBean.getEnableFloatButtonRTTMs())
                .setLifecycleListener(cloudBean.getCloudLifecycleListener())
                .setGameConfig(cloudBean.getJsonConfig())
                .create();
        CloudSdk.getInstance().start(context, startConfig);
        // The SDK is given a device list that holds only this bean's user phone id.
        ArrayList<String> cloudPhoneIdList = new ArrayList<>();
        cloudPhoneIdList.add(cloudBean.getUserPhoneId());
        CloudSdk.getInstance().setDeviceList(cloudPhoneIdList);
        //保存设备信息并缓存
        saveScreenBean(new CloudScreenBean(cloudBean.getDeviceId(), cloudBean.getUToken(), cloudBean.getUserId(), cloudBean.getUserPhoneId(), cloudBean.getGameId(), cloudBean.getErrorCodeList()));
    }

    /**
     * Null input is ignored. The method reads the saved JSON object (an empty object if none
     * exists), stores the bean under its device id and writes the whole object back. Saving
     * devices A and then B therefore leaves both keys, while saving A twice keeps only the second
     * entry. A corrupt stored value throws JSONException, which is printed and the save is
     * skipped.
     */
    public final void saveScreenBean(CloudScreenBean screenBean) {
        if (screenBean == null) {
            return;
        }
        try {
            // Saved devices are kept by device id, so each device can be resumed from its own entry.
            JSONObject message = new JSONObject(SpUtils2.getString(BTApp.getContext(), "saveCloudStartInfo", "{}"));
            // The value is a JSON string inside the object, not a nested object, which is why
            // loadCloudScreen reads it with getString and parses it again with Gson.
            String data = GsonUtils.Companion.toJson(screenBean);
            message.put(screenBean.getDeviceId(), data);
            SpUtils2.putString(BTApp.getContext(), "saveCloudStartInfo", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a raw string to the cloud session; CloudEventSender uses it for its resume notice.
     */
    public void sendMessage(String msg) {
        CloudSdk.getInstance().sendMsgToCloud(msg);
    }

    /**
     * Requests screenshots for one cloud phone. The Bundle carries the access token, user id and
     * phone id, an empty secret key, an interval of 60, the SDK channel passed as its enum
     * ordinal, and compression turned off. The given listener receives the SDK callbacks.
     */
    public final void notifyScreenshot2(String uToken, String userId, String userPhoneId, ICloudSdkListener iCloudSdkListener) {
        Bundle bundle = new Bundle();
        bundle.putString("accessToken", uToken);
        bundle.putString("secretKey", "");
        bundle.putString("userId", userId);
        bundle.putString("userPhoneId", userPhoneId);
        bundle.putInt("screenshotInterval", 60);
        bundle.putInt("screenshotChannel", ICloudSdkApi.ScreenshotChannel.SDK.ordinal());
        bundle.putBoolean("compress", false);
        CloudSdk.getInstance().notifyScreenshot(bundle, iCloudSdkListener);
    }

    /**
     * Does nothing when no CloudBean is cached for the id. It reuses the bean's own listener after
     * refreshing its ids, error codes and screenshot callback from the bean, or builds a new one
     * from the same fields; the new listener is used only for this request and is not stored.
     */
    public void updateListenerFromCache(String deviceId) {
        CloudBean cloudBean = cloudBeans.get(deviceId);
        if(cloudBean != null) {
            CloudMessageListener listener = cloudBean.getListener();
            if (listener == null) {
                listener = new CloudMessageListener(cloudBean.getUserPhoneId(), cloudBean.getDeviceId(), cloudBean.getGameId(), cloudBean.getErrorCodeList(), cloudBean.getCloudScreenShortListener());
            } else {
                listener.setUserPhoneId(cloudBean.getUserPhoneId());
                listener.setDeviceId(cloudBean.getDeviceId());
                listener.setGameId(cloudBean.getGameId());
                listener.setCloudErrorCodesList(cloudBean.getErrorCodeList());
                listener.setShortListener(cloudBean.getCloudScreenShortListener());
            }
            notifyScreenshot2(cloudBean.getUToken(), cloudBean.getUserId(), cloudBean.getUserPhoneId(), listener);
        }
    }

    //加载缓存
    public void resumeCloud(String deviceId, CloudServiceListener listener) {
        CloudBean cloudBean = cloudBeans.get(deviceId);
        if(cloudBean != null) {
            updateListenerFromCache(deviceId);
        } else {
            loadCloudScreen(deviceId, listener);
        }
    }

    /**
     * Looks in screenBeans first, then in the saveCloudStartInfo preference. If the device id is
     * missing from that object, getString throws JSONException, which is printed, and the method
     * ends with no subscription.
     */
    public void loadCloudScreen(String deviceId, CloudServiceListener listener) {
        CloudScreenBean screenBean;
        try {
            screenBean = screenBeans.get(deviceId);
            if(screenBean == null) {
                String lastStartInfo = SpUtils2.getString("saveCloudStartInfo", "");
                JSONObject jsonObject = new JSONObject(lastStartInfo);
                String stringData = jsonObject.getString(deviceId);
                screenBean = GsonUtils.Companion.fromJson(stringData, CloudScreenBean.class);
            }
            // An existing listener is retargeted to the saved device and gets the caller's
            // listener as its screenshot callback; otherwise a new listener wraps the caller's
            // listener.
            CloudMessageListener cloudMessageListener = listeners.get(deviceId);
            if(cloudMessageListener == null) {
                cloudMessageListener = new CloudMessageListener(screenBean.getUserPhoneId(), screenBean.getDeviceId(), screenBean.getGameId(), screenBean.getErrorCodeList(), listener);
            } else {
                cloudMessageListener.setUserPhoneId(screenBean.getUserPhoneId());
                cloudMessageListener.setDeviceId(screenBean.getDeviceId());
                cloudMessageListener.setGameId(screenBean.getGameId());
                cloudMessageListener.setCloudErrorCodesList(screenBean.getErrorCodeList());
                cloudMessageListener.setShortListener(listener);
            }
            notifyScreenshot2(screenBean.getUToken(), screenBean.getUserId(), screenBean.getUserPhoneId(), cloudMessageListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 领取免费时长：有免费时长时弹出时长提示并刷新设备，没有时提示服务端返回的文案
     */
    @SuppressLint("CheckResult")
    public void receiveFreeTime(Activity activity, DeviceBean deviceInfo, Function1<Boolean, Unit> refreshDeviceCallBack) {
        BTApp.getInstances().getHttpServer()
                .getCloudFreePop(BasePresenter.setGetParams(new HashMap<String, Object>()))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    FreeTimeBean freeTime = result.getData();
                    // The tips dialog and the refresh appear only when the call succeeds, data is
                    // present and haveFree equals 1. Any other response shows the server's
                    // message, and a request error shows the throwable's message.
                    if (result.isSuccess() && freeTime != null && freeTime.getHaveFree() == 1) {
                        new CloudWelfareTimeTipsDialog(activity, freeTime.getHourDesc()).show();
                        // The refresh callback is given false.
                        refreshDeviceCallBack.invoke(false);
                    } else {
                        ToastUtil2.showToast(activity, result.getMessage());
                    }
                }, throwable -> ToastUtil2.showToast(activity, throwable.getMessage()));
    }

    /**
     * 结束挂机：确认后结束该设备上的云游戏，结束成功后刷新设备
     */
    public void stopHook(Activity activity, DeviceBean deviceInfo, Function1<Boolean, Unit> refreshDeviceCallBack) {
        // Both extra dialog texts are empty; the confirmation is handled by a DeviceLinkCallback
        // built from this device and the refresh callback.
        new CommonTwoOptionDialog(activity, "温馨提示", "确定结束挂机吗？", "", "",
                new DeviceLinkCallback(deviceInfo, refreshDeviceCallBack)).show();
    }

    /**
     * 删除设备：服务端没有单独的删除接口，确认后结束该设备上的云游戏并刷新设备
     */
    public void deleteDevice(Activity activity, DeviceBean deviceInfo, Function1<Boolean, Unit> refreshDeviceCallBack) {
        // Builds the same DeviceLinkCallback as stopHook, so confirming here has the same effect;
        // only the prompt text differs.
        new CommonTwoOptionDialog(activity, "温馨提示", "确定删除该设备吗？", "", "",
                new DeviceLinkCallback(deviceInfo, refreshDeviceCallBack)).show();
    }

    /**
     * 设备改名：输入新名称，名称有变化时交给 modifyDeviceNameCallback（设备 id，新名称）
     */
    public void renameDevice(Activity activity, DeviceBean deviceInfo, Function2<Integer, String, Unit> modifyDeviceNameCallback) {
        // The dialog opens with the current device name, and its result goes to a
        // DeviceNameCallback that holds this device and modifyDeviceNameCallback.
        SetNickNameDialog.Companion.show(activity, deviceInfo.getDeviceName(),
                new DeviceNameCallback(deviceInfo, modifyDeviceNameCallback));
    }
}
