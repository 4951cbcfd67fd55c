/*
 * Rebuilds join-group messages from a Bundle and hands them to a listener: event type 5 becomes a
 * request passed to onReq, and type 6 a response passed to onResp.
 */
package app.open.api;

import android.os.Bundle;

import app.open.base.BaseRequest;
import app.open.base.BaseResponse;
import app.open.event.EventDispatcher;
import app.open.event.EventListener;
import app.open.model.DefaultJoinGroupRequest;
import app.open.model.JoinGroupRequest;

public class GroupEventDispatcher implements EventDispatcher {
    @Override
    public boolean dispatch(int eventType, Bundle bundle, EventListener listener) {
        boolean isSuccess = false;

        // Any other type, a null bundle or listener, or a message failing checkArgs returns false
        // without calling the listener.
        if (bundle != null && listener != null) {
            if (eventType == 5) {
                BaseRequest request = new JoinGroupRequest(bundle);
                if (request.checkArgs()) {
                    listener.onReq(request);
                    isSuccess = true;
                }
            } else if (eventType == 6) {
                BaseResponse resp = new DefaultJoinGroupRequest(bundle);
                if (resp.checkArgs()) {
                    listener.onResp(resp);
                    isSuccess = true;
                }
            }
        }
        return isSuccess;
    }
}
