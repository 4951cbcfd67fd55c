package app.open.api;

import android.os.Bundle;

import app.open.base.BaseResponse;

/**
 * A result read from a Bundle: error code (0 = success), message and extras.
 */
public class BaseBundleRequest extends BaseResponse {
    public static final String KEY_ERROR_CODE = "_bytedance_params_error_code";
    public static final String KEY_ERROR_MSG = "_bytedance_params_error_msg";

    public boolean hasErrorCode;
    public int errorCode;
    public String errorMsg;
    public Bundle extras;

    public BaseBundleRequest() {
    }

    public void fromBundle(Bundle bundle) {
        hasErrorCode = bundle.containsKey(KEY_ERROR_CODE);
        errorCode = bundle.getInt(KEY_ERROR_CODE);
        errorMsg = bundle.getString(KEY_ERROR_MSG);
        extras = bundle.getBundle(BaseMessage.KEY_EXTRA);
    }

    /**
     * A result must carry its error code.
     */
    @Override
    public boolean checkArgs() {
        return hasErrorCode;
    }
}
