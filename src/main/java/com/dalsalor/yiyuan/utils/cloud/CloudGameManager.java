/*
 * Central singleton for starting cloud-played games: it caches trial and hook-tip beans, owns the
 * CloudViewModel that talks to the server, and assembles the configuration objects the cloud SDK
 * consumes. startCloudGame asks the view model for a start session and, on success, combines the
 * returned tokens and device position with a floating-button config, a custom loading view and a
 * device-info JSON string into a CloudBean handed to the caller's listener. Preference helpers
 * read and write a single show_cloud_on_hook flag. release drops the SDK cache and the singleton,
 * so the next getInstance builds a fresh manager and view model.
 */
package com.dalsalor.yiyuan.utils.cloud;

import app.utils.ToastUtil;

import app.cloud.callback.CloudListener;
import app.cloud.callback.CloudStartListener;
import app.cloud.callback.ExitListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.cloud.CloudBean;
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean;
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean;
import com.dalsalor.yiyuan.bean.cloud.CloudStartBean;
import com.dalsalor.yiyuan.bean.config.HookTipBean;
import com.dalsalor.yiyuan.main.cloud.CustomizeLoadingView;
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudViewModel;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.DeviceSpecUtils;
import com.dalsalor.yiyuan.utils.NetworkEnvHelper;
import com.dalsalor.yiyuan.utils.ScreenUtils;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.LoadingUIConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudGameManager {

    public CloudPerPlayBean playBean;

    public HookTipBean hookTipBean;

    /**
     * Volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference before the constructor has finished.
     */
    public static volatile CloudGameManager instance;

    /**
     * The outer null check skips locking once an instance exists; the inner check stops two
     * threads that both passed the outer check from each creating a manager.
     */
    public static CloudGameManager getInstance() {
        if (instance == null) {
            synchronized (CloudGameManager.class) {
                if (instance == null) {
                    instance = new CloudGameManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除缓存的云玩试玩数据
     */
    public void clearPlayBean() {
        playBean = null;
    }

    /**
     * Clears the SDK cache first and then nulls the singleton, so any later getInstance call
     * creates a new manager with its own new view model.
     */
    public void release() {
        CloudSdkManager.getInstance().releaseCache();
        instance = null;
    }

    public CloudViewModel viewModel = null;


    /**
     * Uses the viewModel field as is rather than getViewModel, so it relies on the constructor or
     * an earlier getViewModel call having set it.
     */
    public void loadCloudData(String id, ExitListener listener) {
        viewModel.loadData(id, listener);
    }


    /**
     * URL-encodes the reset channel as UTF-8, so a space becomes '+'; if encoding throws, the raw
     * channel is returned unchanged.
     */
    public final String getEncodedChannel() {
        String channel = ChannelManager.getInstance().getResetChannel();
        try {
            return URLEncoder.encode(channel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return channel;
    }

    public String getPayTypeLabel() {
        if (playBean == null) {
            return "";
        }
        // An isOldPayUser value of 1 selects the first label, which keeps its trailing space; any
        // other value gives "NEW". With no cached play bean the label is empty.
        return playBean.isOldPayUser() == 1 ? "免费试用 " : "NEW";
    }

    public CloudGameManager() {
        viewModel = new CloudViewModel();
    }

    /**
     * 获取ViewModel
     *
     * @return ViewModel
     */
    public final CloudViewModel getViewModel() {
        // Recreates the view model lazily if the public field was set to null after construction.
        if (viewModel == null) {
            viewModel = new CloudViewModel();
        }
        return viewModel;
    }

    @SuppressLint("MissingPermission")
    public final String getPhoneInfo() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) BTApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Produces "<line number>||android<release>"; the prefix is whatever getLine1Number
            // returns.
            return telephonyManager.getLine1Number() + "||android" + Build.VERSION.RELEASE;
        } catch (Exception e) {
            // If the telephony lookup throws, for example when the permission is missing, only the
            // "||android<release>" suffix is returned, so callers always receive the same
            // separator layout.
            return "||android" + Build.VERSION.RELEASE;
        }
    }


    public final FloatUIConfig getFloatUIConfig() {
        FloatUIConfig floatUIConfig = new FloatUIConfig();

        // All three entries hold the same icon, so the float button shows one image whichever
        // entry the SDK uses; menuNetRTTColors below follows the same pattern with one color.
        int[] floatBtBNetRTTImgResId = {
                R.mipmap.cloud_default_float_icon,
                R.mipmap.cloud_default_float_icon,
                R.mipmap.cloud_default_float_icon
        };
        floatUIConfig.floatBtnNetRTTImgResId = floatBtBNetRTTImgResId;
        int[] floatIconLocation = {
                0, 150
        };
        floatUIConfig.floatIconLocation = floatIconLocation;

        floatUIConfig.floatMenuLayoutResId = R.layout.cloud_game_default_float_menu_layout;

        String[] menuNetRTTColors = {
                "#FF50B9C0",
                "#FF50B9C0",
                "#FF50B9C0"
        };
        floatUIConfig.menuNetRTTColors = menuNetRTTColors;
        floatUIConfig.customizeSecPopupWinLocation = true;
        floatUIConfig.isAutoOpenFloatWindow = true;
        // Each tap on the float UI passes through this listener; the menu view and the opacity
        // button are handled, and the shutdown and minimize buttons get their handlers here.
        floatUIConfig.floatUIEventListener = new FloatUIConfig.FloatUIEventListener() {
            @Override
            public void clickedView(View view) {
                // Tapping the menu container hides it; VdsAgent is told of every visibility change
                // so the tracking agent stays in step with the view.
                if (view.getId() == R.id.cl_float_view_menu) {
                    View menuFloatView = view.getRootView().findViewById(R.id.cl_float_view_menu);
                    menuFloatView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(menuFloatView, View.GONE);

                } else if (view.getId() == R.id.btn_def_opacity) {
                    View defMenu = view.getRootView().findViewById(R.id.cl_float_view_menu);

                    // The menu is clicked first and only then forced to VISIBLE, so the final
                    // state is visible whatever that click did to it; the click is then reported
                    // through GGSMD.
                    defMenu.callOnClick();

                    View menuFloatView = view.getRootView().findViewById(R.id.cl_float_view_menu);
                    menuFloatView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(menuFloatView, View.VISIBLE);
                    GGSMD.reportCloudIdleBallReceiveClick();
                }

                // These handlers are attached again on every tap; setOnClickListener replaces the
                // previous one, so they never stack, but they exist only after the first tap
                // reaches this method. The shutdown handler only reports the click.
                view.getRootView().findViewById(R.id.iv_shutdown).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                });
                // Minimize repeats the opacity-button sequence: click the menu, make it visible,
                // report the click.
                view.getRootView().findViewById(R.id.minimize).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    View defMenu = view.getRootView().findViewById(R.id.cl_float_view_menu);

                    defMenu.callOnClick();

                    View menuFloatView = view.getRootView().findViewById(R.id.cl_float_view_menu);
                    menuFloatView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(menuFloatView, View.VISIBLE);

                    GGSMD.reportCloudIdleBallReceiveClick();
                });
            }

            @Override
            public void showPopupWindow(PopupWindow popupWindow, View view) {
            }
        };
        return floatUIConfig;

    }


    public HookTipBean getHookTipBean() {
        return hookTipBean;
    }

    /**
     * Delegates all setup to setupLoadingView; the returned config carries only the custom
     * start-loading view.
     */
    public final LoadingUIConfig getLoadingUIConfig(int orientation, String imgUrl) {
        LoadingUIConfig loadingUIConfig = new LoadingUIConfig();

        setupLoadingView(imgUrl, loadingUIConfig);

        return loadingUIConfig;

    }

    /**
     * 设置自定义loading界面
     */
    public final void setupLoadingView(String imgUrl, LoadingUIConfig loadingUIConfig) {
        CustomizeLoadingView customizeLoadingView = new CustomizeLoadingView(BTApp.getContext());
        // imgUrl must not be null because isEmpty is called on it; an empty URL leaves the logo at
        // its layout default instead of loading through Glide.
        if (!imgUrl.isEmpty()) {
            RoundImageView ivLogo = customizeLoadingView.findViewById(R.id.iv_loading_logo);
            Glide.with(customizeLoadingView.getContext()).load(imgUrl).into(ivLogo);
        }
        TextView textTips = customizeLoadingView.findViewById(R.id.text_loading_tips);
        // Routes progress messages from the loading view into its tips TextView, so the text
        // changes as the SDK reports loading steps.
        customizeLoadingView.setListener(msg -> textTips.setText(msg));
        loadingUIConfig.startLoadingView = customizeLoadingView;
    }

    public void startCloudGame(String gameToken, String YYToken, CloudGameBean gameBean, int isGift, CloudListener cloudListener) {
        // Goes through getViewModel so a start request still works after the field was cleared.
        viewModel = getViewModel();
        viewModel.requestCloudStart(gameBean.getGameId(), gameBean.getUserPhoneId(), gameBean.getPlayType(), gameBean.getUserType(), isGift, new CloudStartListener() {
            @Override
            public void onStart(@NonNull CloudStartBean cloudStartBean) {

                String devId = gameBean.getUserPhoneId();
                // A missing or "0" phone id from the game bean is replaced by the server's device
                // id; for example userPhoneId "0" and deviceId 42 give devId "42".
                if (StringUtils2.isEmpty(devId) || "0".equals(devId)) {
                    devId = "" + cloudStartBean.getDeviceId();
                }

                // The device name list and its size are passed side by side. The same devId goes
                // both to the message listener and to the device-info JSON, and the game bean's
                // own listener handles in-game messages.
                CloudBean bean = new CloudBean(cloudStartBean.getUToken(), cloudStartBean.getUKey(), cloudStartBean.getPkgName(),
                        cloudStartBean.getUserId(), cloudStartBean.getUserPhoneId(), cloudStartBean.getOrientation(),
                        new CloudMessageListener(cloudStartBean.getUserPhoneId(), devId, gameBean.getGameId(),
                                cloudStartBean.getErrorCodeList(), gameBean.getCloudListener()),
                        gameBean.getDeviceNameList(), gameBean.getDeviceNameList().size(), cloudStartBean.getDevicePosition(), getFloatUIConfig(), false, "",
                        false, 0, getLoadingUIConfig(cloudStartBean.getOrientation(), gameBean.getGameIcon()), 0, false, false,
                        getDeviceInfoJson(gameToken, YYToken, cloudStartBean.getUserPhoneId(), devId),
                        new CloudLifecycleListener(), gameBean.getGameId(), devId, cloudStartBean.getErrorCodeList(), gameBean.getCloudListener());
                // The listener passed to this method only receives the finished bean; starting the
                // session with it is left to the caller.
                cloudListener.onCloudLoaded(bean);


            }

            @Override
            public void onFail(@NonNull String msg) {
                // On failure the server message is only shown as a toast, and the caller's
                // listener is never called.
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * Reads the same key as getShowCloudOnHookDefaultOn; the two differ only in the fallback they
     * pass, false here and true there.
     */
    public Boolean getShowCloudOnHook() {
        return SpUtils2.getBoolean("show_cloud_on_hook", false);
    }

    public Boolean getShowCloudOnHookDefaultOn() {
        return SpUtils2.getBooleanOrDefault("show_cloud_on_hook", true);
    }

    /**
     * Marks the cloud on-hook entry as seen, so getShowCloudOnHook turns true and its badge stays
     * hidden.
     */
    public void showCloudOnHookDefaultOn() {
        SpUtils2.putBoolean("show_cloud_on_hook", true);
    }

    public void setPlayBean(CloudPerPlayBean playBean) {
        this.playBean = playBean;
    }

    public void setHookTipBean(HookTipBean hookTipBean) {
        this.hookTipBean = hookTipBean;
    }

    /**
     * Packs the two tokens and the cloud ids with local identifiers, hardware specs and network
     * state into one JSON string that travels inside the CloudBean.
     */
    public final String getDeviceInfoJson(String gameToken, String YYToken, String userPhoneId,
                                     String deviceId) {
        JSONObject first_obj = new JSONObject();
        try {
            first_obj.put("gameToken", gameToken);
            first_obj.put("YYToken", YYToken);
            first_obj.put("oaid", GlobalDataManager.getInstance().getOaid());
            first_obj.put("androidId", UserUtils.getAndroidId(BTApp.getContext()));
            // Both "imei" and "guestId" are filled from the guest id, and "model" and "buildModel"
            // share one value.
            first_obj.put("imei", GuestIdManager.getInstance().getGuestId());
            first_obj.put("model", CloudPhoneInfoUtils.Companion.getInstance().getModel());
            first_obj.put("systemVersion", Build.VERSION.RELEASE);
            first_obj.put("ramSize", DeviceSpecUtils.getRamSize());
            first_obj.put("diskSize", DeviceSpecUtils.getDiskSize());
            first_obj.put("displaySize", ScreenUtils.getScreenSize(BTApp.getContext()));
            first_obj.put("isEmulator", UserUtils.isEmulator(BTApp.getContext()) ? 1 : 0);
            first_obj.put("netType", NetworkEnvHelper.getNetworkType(BTApp.getContext()));
            first_obj.put("buildModel", CloudPhoneInfoUtils.Companion.getInstance().getModel());
            first_obj.put("buildBrand", CloudPhoneInfoUtils.Companion.getInstance().getBrand());
            first_obj.put("buildBoard", CloudPhoneInfoUtils.Companion.getInstance().getBoard());
            first_obj.put("buildFingerpring", CloudPhoneInfoUtils.Companion.getInstance().getFingerprint());
            first_obj.put("buildSerial", CloudPhoneInfoUtils.Companion.getInstance().getSerial());
            first_obj.put("buildManufacturer", CloudPhoneInfoUtils.Companion.getInstance().getManufacturer());
            first_obj.put("buildProduct", CloudPhoneInfoUtils.Companion.getInstance().getProduct());
            first_obj.put("buildDevice", CloudPhoneInfoUtils.Companion.getInstance().getDevice());
            first_obj.put("deviceinfo", getPhoneInfo());
            first_obj.put("channelInfo", getEncodedChannel());
            first_obj.put("guestId", GuestIdManager.getInstance().getGuestId());
            first_obj.put("webUserAgent", BTApp.getUa());
            first_obj.put("userPhoneId", userPhoneId);
            first_obj.put("cloudDeviceId", deviceId);


        } catch (JSONException e) {
            // If a put throws, the keys added before it remain, so the returned string can be a
            // partial object rather than an empty one.
            e.printStackTrace();
        }

        return first_obj.toString();
    }


}
