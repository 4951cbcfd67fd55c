// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) HotFixApi: there is no patch service here; start-up registers the skin-patch manager and reports no update, an update request fails, and strings come from the app's resources.
package com.sq.libhotfix;

import android.app.Application;

import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.consts.HotFixEventCode;
import com.sq.libhotfix.skin.SUnionSdkQQ;

public final class HotFixApi {
    private static Application application;

    private HotFixApi() {
    }

    public interface Callback {
        void onEvent(HotFixEventCode code, String msg);
    }

    /** Also registers the skin-patch manager for the activities the patch lists. */
    public static void onCreate(Application app, Callback callback) {
        application = app;
        SUnionSdkQQ skin = new SUnionSdkQQ();
        skin.SUnionSdkQQ_3 = app;
        app.registerActivityLifecycleCallbacks(skin.SUnionSdkEE);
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
