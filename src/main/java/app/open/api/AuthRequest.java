/*
 * Builds request bundles for authorisation and sharing, asks AppCheckHelper whether the target app
 * is installed and supports the needed API, and starts that app's entry activity with the bundle.
 * Answers that come back as intents are offered to each dispatcher in turn until one handles them.
 * handleAuthRequest and handleShareRequest both end in sendToDouyin, which names the component
 * from the helper's package and entry activity.
 */
package app.open.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.open.event.EventDispatcher;
import app.open.event.EventListener;
import app.open.handler.ApiEventHandler;
import app.open.util.ApiUtil;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

/**
 * Sends authorisation and share requests to the Douyin app's entry activity and hands the Douyin
 * app's answers to the event dispatchers. Nothing is sent while Douyin is not installed or too old.
 */
public class AuthRequest implements ApiEventHandler {
    private static final String TAG = "AuthRequest";
    public static final String KEY_CLIENT_KEY = "_aweme_open_sdk_params_client_key";
    public static final String KEY_SCOPE = "_bytedance_params_scope";
    // Bundle 动作类型
    public static final int TYPE_AUTH_REQUEST = 1;
    public static final int TYPE_SHARE_REQUEST = 3;

    public final Activity activity;
    public final String clientKey;
    public final AppCheckHelper checkHelper;
    /**
     * handleIntent tries these in array order and stops at the first one that returns true, so the
     * group dispatcher always gets the first chance at an event.
     */
    public final EventDispatcher[] dispatchers = {new GroupEventDispatcher(), new ShareEventDispatcher()};

    public AuthRequest(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
        this.checkHelper = new AppCheckHelper(activity);
    }

    @Override
    public boolean handleIntent(Intent intent, EventListener listener) {
        // A null intent, missing extras or a null listener give false without asking any
        // dispatcher.
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null || listener == null) {
            return false;
        }
        // getInt gives 0 when the type key is absent, and that 0 is still offered to every
        // dispatcher.
        int type = bundle.getInt(BaseMessage.KEY_TYPE);
        for (EventDispatcher dispatcher : dispatchers) {
            if (dispatcher.dispatch(type, bundle, listener)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isApiSupported(int apiCode) {
        // Authorisation needs both an installed app and an entry activity that supports the auth
        // API; every other code, sharing included, is decided by isShareApiAvailable alone.
        if (apiCode == ApiUtil.SUPPORT_AUTH) {
            return checkHelper.isAppInstalled() && checkHelper.isAppSupportAPI(checkHelper.getPackageName(),
                    checkHelper.getRemoteAuthEntryActivity(), checkHelper.getAuthRequestApi());
        }
        return checkHelper.isShareApiAvailable(apiCode);
    }

    @Override
    public boolean handleShareRequest(ApiUtil.ShareRequest request) {
        // The request's own checkArgs runs first, so a share request with no caller package is
        // refused before any app check.
        if (request == null || !request.checkArgs() || !isApiSupported(ApiUtil.SUPPORT_SHARE)) {
            Log.w(TAG, "share to Douyin unavailable");
            return false;
        }
        Bundle bundle = new Bundle();
        // Writes callerPackage, callerLocalEntry and extras from the request; unlike the auth
        // path, the caller package here comes from the request and not from activity.
        request.toBundle(bundle);
        bundle.putInt(BaseMessage.KEY_TYPE, TYPE_SHARE_REQUEST);
        bundle.putString(KEY_CLIENT_KEY, clientKey);
        return sendToDouyin(bundle);
    }

    /**
     * The result comes back to request.callerLocalEntry. Returns false, and sends nothing, when
     * the request lacks its scope or entry or the Douyin app cannot authorise.
     */
    @Override
    public boolean handleAuthRequest(Authorization.Request request) {
        // An empty client key fails here, before any install check, so no log line is written for
        // it.
        if (request == null || TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(request.scope)
                || TextUtils.isEmpty(request.callerLocalEntry)) {
            return false;
        }
        if (!isApiSupported(ApiUtil.SUPPORT_AUTH)) {
            Log.w(TAG, "Douyin authorisation unavailable");
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(BaseMessage.KEY_TYPE, TYPE_AUTH_REQUEST);
        bundle.putString(KEY_CLIENT_KEY, clientKey);
        bundle.putString(KEY_SCOPE, request.scope);
        // The caller package is always this activity's own package, whatever the request holds.
        bundle.putString(BaseMessage.KEY_CALLER_PACKAGE, activity.getPackageName());
        bundle.putString(BaseMessage.KEY_FROM_ENTRY, request.callerLocalEntry);
        return sendToDouyin(bundle);
    }

    /**
     * Targets the entry activity by explicit package and class. When startActivity throws because
     * that activity cannot be started, the exception becomes a false result instead of a crash.
     */
    private boolean sendToDouyin(Bundle bundle) {
        String pkg = checkHelper.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, checkHelper.buildComponentClassName(pkg, checkHelper.getRemoteAuthEntryActivity())));
        intent.putExtras(bundle);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "Douyin entry not reachable", e);
            return false;
        }
    }
}
