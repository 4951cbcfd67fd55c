/*
 * Application class that starts the app's shared services and tracks global state. onCreate stores
 * the instance for the static getters, reads the version, builds both API services, seeds and
 * watches connectivity, and counts resumed activities; code calling getInstances or getContext
 * must run after it. resumeStatus follows the resumed count, and also screen on/off broadcasts
 * once registerScreenReceiver has been called.
 */
package com.dalsalor.yiyuan.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import api.ApiService2;
import api.RetrofitProvider;
import app.crash.CrashReporter;
import com.dalsalor.yiyuan.utils.ActivityHolder;

/**
 * The application: holds the one ApiService / ApiService2 of the app, the version read from the
 * package, the network state and whether an activity of the app is in the foreground.
 */
public class BTApp extends Application {

    /**
     * Null until onCreate assigns it.
     */
    public static BTApp instances;

    public static String version = "";
    public static int versionCode;
    // 头条 SDK 转化上报类型，2 时上报（StartPresenter.reportSdkEvent）
    public static int reportType;
    /**
     * Volatile so that readers on other threads see writes from the network callback; it starts as
     * true until onCreate checks the active network.
     */
    public static volatile boolean isConnect = true;
    public static boolean isInitSucc = false;

    private ApiService httpServer;
    private ApiService2 httpServerKt;
    private boolean startBySdk;
    /**
     * Number of activities currently between onResume and onPause; resumeStatus is derived from
     * it.
     */
    private int resumedCount;
    private BroadcastReceiver screenReceiver;

    // true while an activity of the app is resumed and the screen is on
    public final MutableLiveData<Boolean> resumeStatus = new MutableLiveData<>(false);

    public static BTApp getInstances() {
        return instances;
    }

    public static Context getContext() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other steps so the static getters already work for anything they
        // start.
        instances = this;
        readVersion();
        httpServer = RetrofitProvider.INSTANCE.createApiService();
        httpServerKt = RetrofitProvider.INSTANCE.createKtApiService();
        watchNetwork();
        registerActivityLifecycleCallbacks(new ResumeCounter());
        ActivityHolder.init(this);
    }

    public ApiService getHttpServer() {
        return httpServer;
    }

    public ApiService2 getHttpServerKt() {
        return httpServerKt;
    }

    public void setStartBySdk(boolean startBySdk) {
        this.startBySdk = startBySdk;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the resource was not found; 0 is returned instead of a lookup that
        // would throw.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getUa() {
        return WebSettings.getDefaultUserAgent(instances);
    }

    // Bugly 崩溃上报服务不可用，这里不做初始化
    public void initBugConfig() {
    }

    // GrowingIO 统计服务不可用，这里不做初始化
    public void initGrowIo() {
    }

    // 熄屏时 resumeStatus 置为 false，亮屏后按当前是否有页面在前台恢复
    public void registerScreenReceiver() {
        // A second call returns early, so the receiver is registered only once.
        if (screenReceiver != null) return;
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    resumeStatus.setValue(false);
                } else {
                    // Screen on restores the value from the resumed count: one resumed activity
                    // gives true, none gives false.
                    resumeStatus.setValue(resumedCount > 0);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, filter);
    }

    private void readVersion() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A null versionName becomes empty text, so version is never null.
            version = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            // On failure, version and versionCode keep their defaults, empty text and 0.
            CrashReporter.report(e);
        }
    }

    @SuppressLint("MissingPermission")
    private void watchNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Seeded before the callback is registered so isConnect has a value from the start; no
        // active network gives false.
        isConnect = info != null && info.isConnected();
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                isConnect = true;
            }

            @Override
            public void onLost(@NonNull Network network) {
                // Losing the default network sets false even if another network takes over; the
                // next onAvailable sets it back to true.
                isConnect = false;
            }
        });
    }

    private class ResumeCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            resumedCount++;
            // When switching pages, the old activity pauses before the new one resumes, so the
            // count goes 1, 0, 1 and resumeStatus briefly drops to false.
            resumeStatus.setValue(true);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            resumedCount--;
            // False only when no activity of the app is left resumed.
            resumeStatus.setValue(resumedCount > 0);
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
