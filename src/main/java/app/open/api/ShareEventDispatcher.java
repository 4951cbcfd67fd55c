/*
 * Rebuilds OpenRecord messages from a Bundle and hands them to a listener: event type 7 becomes a
 * request for onReq, and type 8 a response for onResp.
 */
package app.open.api;

import android.os.Bundle;

import app.open.base.BaseResponse;
import app.open.event.EventDispatcher;
import app.open.event.EventListener;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public class ShareEventDispatcher implements EventDispatcher {
    @Override
    public boolean dispatch(int eventType, Bundle bundle, EventListener listener) {
        boolean isSuccess = false;

        // Unhandled types, null inputs or a failed checkArgs leave the result false and the
        // listener untouched.
        if (bundle != null && listener != null) {
            if (eventType == 7) {
                OpenRecord.Request request = new OpenRecord.Request(bundle);
                if (request.checkArgs()) {
                    listener.onReq(request);
                    isSuccess = true;
                }
            } else if (eventType == 8) {
                BaseResponse resp = new OpenRecord.Response(bundle);
                if (resp.checkArgs()) {
                    listener.onResp(resp);
                    isSuccess = true;
                }
            }
        }
        return isSuccess;
    }
}
