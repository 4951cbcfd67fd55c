/*
 * Receives incoming requests through onReq and results through onResp.
 */
package app.open.event;

import app.open.base.BaseRequest;
import app.open.base.BaseResponse;

public interface EventListener {

    void onReq(BaseRequest request);

    void onResp(BaseResponse response);
}
