/*
 * Declares the contract for handlers that process an incoming Intent for a listener, report
 * support for an API code, and accept share and auth requests, each returning a boolean.
 */
package app.open.handler;

import android.content.Intent;

import app.open.event.EventListener;
import app.open.util.ApiUtil;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public interface ApiEventHandler {

    /**
     * 处理传入的 Intent，并将结果交给 listener
     */
    boolean handleIntent(Intent intent, EventListener listener);

    /**
     * 是否支持指定的 API
     */
    boolean isApiSupported(int apiCode);

    boolean handleShareRequest(ApiUtil.ShareRequest request);

    boolean handleAuthRequest(Authorization.Request request);
}
