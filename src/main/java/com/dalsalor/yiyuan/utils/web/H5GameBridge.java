/*
 * Connects an embedded H5 mini-game runtime to the native app through one shared instance. Its
 * ServiceListener answers the game's callbacks for login checks, real-name verification, device
 * and user info, returning to the app, and requests to open native pages. Page requests go through
 * jumpToApp, which stores the request body in params and opens the screen matching the given name.
 * For several screens it also hands over pendingTask, which runs openGamePage; that method parses
 * the same params to relaunch the game, so jumpToApp must have run first.
 */
package com.dalsalor.yiyuan.utils.web;

import appeal.AppealHelper;

import com.dalsalor.yiyuan.callback.OnPagerOpenListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.JsonParams;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.UserUtils;
import app.thread.MainThreadSchedulers;
import app.config.AppIdTracker;
import app.utils.ToastUtil;
import com.yuewan.webgame.domin.ServiceListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class H5GameBridge {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile H5GameBridge instance;

    /**
     * Creates the instance lazily; the second null check inside the lock keeps two racing threads
     * from each building one.
     */
    public static H5GameBridge getInstance() {
        if (instance == null) {
            synchronized (H5GameBridge.class) {
                if (instance == null) {
                    instance = new H5GameBridge();
                }
            }
        }
        return instance;
    }

    public boolean loggedIn = false;
    public int retryCount = 0;
    public String trackTag = "";
    public String params = null;
    /**
     * Bound to this instance when it is constructed, so running it reads whatever params holds at
     * that moment, not the value current when the listener was handed out.
     */
    public OnPagerOpenListener pendingTask = this::openGamePage;

    /**
     * 调用小游戏
     */
    private void openGamePage() {

        // The top activity is looked up when the listener runs, which may be a different screen
        // from the one jumpToApp opened.
        Activity activity = ActivityHolder.getTopActivity();

        // Activity或参数为空时不进行跳转
        if (activity == null || TextUtils.isEmpty(params)) {
            // With no activity or no stored body, the game is not relaunched and nothing is
            // reported.
            return;
        }

        // 触发小游戏的跳转
        try {
            JSONObject jsonObject = new JSONObject(params);

            String h5JumpUrl = jsonObject.optString("h5JumpUrl");

            // A missing or non-numeric gameId becomes 0; gameScreen likewise falls back to 0
            // through optInt.
            int gameId = jsonObject.optInt("gameId", 0);
            String gameName = jsonObject.optString("gameName");
            String gameIcon = jsonObject.optString("gameIcon");

            int gameScreen = jsonObject.optInt("gameScreen");

            // 拉起小游戏
            WebGameLauncher.getInstance().launch(activity, h5JumpUrl, new H5GameInfo(gameId, gameName, gameIcon), gameScreen);

        } catch (JSONException e) {
            // A params string that is not a JSON object ends here, so no launch happens.
            e.printStackTrace();
        }
    }

    public H5GameBridge() {

    }

    /**
     * Receives the callbacks from the web game runtime; each boolean method returns true no matter
     * how its work turns out.
     */
    public ServiceListener serviceListener = new ServiceListener() {
        @SuppressLint("CheckResult")
        @Override
        public boolean login() {

            // Checks the session by fetching member info asynchronously, so true is returned
            // before the server answers; results are observed on the main thread because they show
            // toasts and open screens.
            BTApp.getInstances().getHttpServer().getUserMemberInfo(BasePresenter.setPostParams(new HashMap<>()))
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(
                            baseDataModel -> {
                                // A null response or null data counts as logged out: the game gets
                                // the moveTaskToBack action, the launcher is marked as waiting for
                                // login, and the phone login screen opens on the current top
                                // activity.
                                if (baseDataModel == null || baseDataModel.getData() == null) {
                                    WebGameLauncher.getInstance().sendAction("moveTaskToBack");

                                    WebGameLauncher.getInstance().setWaitingLogin(true);

                                    Activity activity = ActivityHolder.getTopActivity();
                                    if (activity != null) {
                                        PhoneAuthActivity.jump(activity);
                                    }
                                } else {
                                    ToastUtil.showToast("已登录");
                                }
                            },
                            throwable -> {
                                // A failed request only shows a toast; no login screen is opened.
                                ToastUtil.showToast("网络异常，请稍后重试");
                            }
                    );
            return true;
        }

        @Override
        public void logout() {

        }

        @Override
        public boolean auth() {
            // The verification screen opens in mode 2 for a user who is already verified and mode
            // 1 otherwise.
            boolean userAuth = UserUtils.isRealNameVerified();

            Activity activity = ActivityHolder.getTopActivity();
            if (activity != null) {
                // 实名认证
                VerifyIDActivity.jump(activity, userAuth? 2: 1);
            }

            return true;
        }

        @Override
        public boolean jumpAppPager(@androidx.annotation.NonNull String bodyString) {

            try {
                // Expects a body like {"name":"myvoucher","params":{...}}; optString turns a
                // nested params object into its JSON text, and a missing key gives an empty
                // string.
                JSONObject jsonObject = new JSONObject(bodyString);
                String name = jsonObject.optString("name");
                String bodyString1 = jsonObject.optString("params");
                LogUtil2.d("H5GameRedirectPage", "name=" + name + ", bodyString = " + bodyString1.toString());

                // Passes true so that screens accepting a listener receive pendingTask and can
                // bring the game back.
                jumpToApp(name, bodyString1, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public void backToApp() {
            // Closes the task's activities first, then posts the float update so it runs on a
            // later turn rather than inside this callback.
            finishTaskActivities();

            TaskUtils.INSTANCE.post(this::showEntranceFloat);

            GGSMD.reportBackToApp(retryCount, trackTag);
        }

        @Override
        public void finishAct(@androidx.annotation.NonNull String url) {
            // Same order as backToApp, but the entrance float is updated with the URL the game
            // passed in instead of just being shown.
            finishTaskActivities();

            TaskUtils.INSTANCE.post(() -> updateEntranceFloat(url));

            GGSMD.reportFinishAct(retryCount, trackTag);
        }

        @androidx.annotation.NonNull
        @Override
        public String getDevice() {
            // Returns the device info object serialized as JSON text.
            return H5GameParams.deviceInfo().toString();
        }

        @androidx.annotation.NonNull
        @Override
        public String getUser() {
            return H5GameParams.userInfo().toString();
        }

        @Override
        public void killProcess() {
        }

        private void showEntranceFloat() {
            // 出现入口浮标
            WebGameEntranceFloatHelper.Companion.getInstance().showEntrance();
        }

        private void updateEntranceFloat(String url) {
            WebGameEntranceFloatHelper.instance().updateEntrance(url);
        }
    };

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public ServiceListener getServiceListener() {
        return serviceListener;
    }

    public void jumpToApp(String name, String bodyString, boolean recoverReceptionOrder) {

        // Stored before the null-activity check, so a later openGamePage uses this body even when
        // no page is opened here.
        this.params = bodyString;

        Activity topActivity = ActivityHolder.getTopActivity();
        LogUtil2.d("H5GameRedirectPage", "jumpToApp,topActivity=" + topActivity);

        String miniAppId = JsonParams.INSTANCE.getString(this.params, "miniAppId");

        // Stays null when recoverReceptionOrder is false, and every target screen then gets no
        // relaunch listener.
        OnPagerOpenListener onPagerOpenListener = null;
        if (recoverReceptionOrder) {
            onPagerOpenListener = pendingTask;
        }

        if (topActivity == null) {
            // Returning here also skips setPendingAppId at the end.
            return;
        }

        switch (name) {
            case "myvoucher":
                // 我的代金券
                MyVoucherActivity.h5GameJump(topActivity, onPagerOpenListener);
                break;
            case "voucher_page":
                // 游戏代金券
                String gameId = JsonParams.INSTANCE.getId(this.params, "gameId");
                VoucherListActivity.h5Jump(topActivity, StringUtils2.toInt(gameId), onPagerOpenListener);
                break;
            case "welfare_page":
                // 游戏福利
                String gameId2 = JsonParams.INSTANCE.getId(this.params, "gameId");
                String gameName = JsonParams.INSTANCE.getString(this.params, "gameName");
                WelfareListActivity.h5Jump(topActivity, gameId2, gameName, onPagerOpenListener);
                break;
            case "welfare_detail":
                // 游戏福利详情
                try {
                    // This case parses the body directly and, unlike the list pages, passes no
                    // relaunch listener.
                    JSONObject jsonObject = new JSONObject(this.params);
                    int welfareId = jsonObject.optInt("welfareId");
                    int gameId1 = jsonObject.optInt("gameId");
                    String gameName1 = jsonObject.optString("gameName");

                    WelfareDetailActivity.jump(topActivity, welfareId, gameName1, gameId1, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "mygiftlist":
                // 我的礼包页面
                MyGiftListActivity.h5Jump(topActivity, onPagerOpenListener);
                break;
            case "applywelfarelist":
                // 申请成功页
                ApplyWelfareListActivity.h5Jump(topActivity, onPagerOpenListener);
                break;
            case "rechargedlist":
                // 充值记录
                RechargedListActivity.Companion.start(topActivity);
                break;
            case "jumpToH5Activity":
                try {
                    JSONObject jsonObject = new JSONObject(this.params);
                    String url = jsonObject.optString("url");

                    // 跳原生webview，url跳转
                    WebActivity.h5Jump(topActivity,
                            url,
                            buildTrackData(
                                    jsonObject.optJSONObject("download_track"),
                                    // 下载来源2
                                    "openWebView",
                                    // 下载来源2名称
                                    "openWebView",
                                    url),
                            onPagerOpenListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "jumpqiyu":
                AppealHelper.jump(topActivity, this.params);
                break;
            case "rechargeact":
                // 充值
                YYRechargeActivity.Companion.jump(topActivity);
                break;
            case "jump_moneycard":
                MyFragment.Companion.openMoneyCard(topActivity);
                break;
            case "game_gift_page":
                // H5 游戏礼包领取页
                WebActivity.jump(topActivity, "https://share.webgame.example/game/my/gift/" + JsonParams.INSTANCE.getId(this.params, "gameId"));
                break;
            case "searchgame":
                // 搜索
                SearchActivity.start(topActivity);
                break;
            case "jumpToGiftDetail":
                try {
                    JSONObject jsonObject = new JSONObject(this.params);
                    String giftId = jsonObject.optString("gift_id");
                    GiftMainActivity.Companion.jump(topActivity, giftId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Unknown names open nothing but still reach setPendingAppId below.
            default:
                break;
        }

        // Records the miniAppId from the body, or whatever JsonParams returns when it is missing,
        // after any named page has been started.
        AppIdTracker.INSTANCE.setPendingAppId(miniAppId);
    }

    /**
     * Builds the download tracking record for a native web view opened from the game; defDown3 is
     * always used as the H5 URL.
     */
    public final TrackData buildTrackData(JSONObject downloadTrackInfo, String defDown1, String defDown2, String defDown3) {

        // 没有下载埋点需要的内容
        if (downloadTrackInfo == null) {
            // Without tracking data the first source is the fixed label H5页面; for example,
            // jumpToH5Activity yields source 2 "openWebView", name "openWebView" and its URL.
            return TrackData.create("H5页面", defDown1)
                    .withName(defDown2)
                    .withH5Url(defDown3);
        }

        // 有下载埋点需要的内容
        return TrackData.create(
                        // 下载来源1
                        downloadTrackInfo.optString("load_source_1"),
                        // 下载来源2
                        downloadTrackInfo.optString("load_source_2"))
                .withName(
                        // 下载来源2名称
                        downloadTrackInfo.optString("load_source_2_name"))
                .withId(
                        // 下载来源2ID
                        downloadTrackInfo.optString("load_source_2_id"))
                .withIndex(
                        // 下载来源3
                        downloadTrackInfo.optInt("load_source_3"))
                .withAutomaticOrNot(
                        // 是不是自动化操作
                        downloadTrackInfo.optBoolean("automatic_download_or_not"))
                .withAutomaticSource(
                        // 自动下载的来源
                        downloadTrackInfo.optString("automatic_download_source"))
                .withH5Url(defDown3);
    }

    /**
     * Hands off to ActivityHolder; both return callbacks run this before touching the entrance
     * float.
     */
    public final void finishTaskActivities() {
        ActivityHolder.finishTaskActivities();
    }
}
