// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) HotFixApi: there is no patch service here; start-up reports no update, an update request fails, and strings come from the app's resources.
package com.sq.libhotfix;

import android.app.Application;

import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.consts.HotFixEventCode;

public final class HotFixApi {
    private static Application application;

    private HotFixApi() {
    }

    public interface Callback {
        void onEvent(HotFixEventCode code, String msg);
    }

    public static void onCreate(Application app, Callback callback) {
        application = app;
        if (callback != null) callback.onEvent(HotFixEventCode.NO_UPDATE, "no patch");
    }

    public static void startUpdate(GetPatchParam param, Callback callback) {
        if (callback != null) callback.onEvent(HotFixEventCode.HOT_FIX_FAIL, "patch service unavailable");
    }

    public static void clearUpdate() {
    }

    public static String getString(int resId) {
        return application == null ? "" : application.getString(resId);
    }
}
