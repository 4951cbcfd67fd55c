package app.open.util;

import android.os.Bundle;

import app.open.api.BaseMessage;

public class ApiUtil {
    // 本地能力
    public static final int SUPPORT_AUTH = 1;
    public static final int SUPPORT_SHARE = 2;

    // 抖音侧要求的最低 API 版本
    public static final int AUTH_REQUIRE_API = 1;
    public static final int SHARE_REQUIRED_MIN_VERSION = 2;
    public static final int MIN_SDK_NEW_VERSION_API = 3;

    /**
     * Local ability -> the API version the Douyin app must support for it. Abilities added after
     * sharing all need the newer API.
     */
    public static int toApiCode(int apiCode) {
        switch (apiCode) {
            case SUPPORT_AUTH:
                return AUTH_REQUIRE_API;
            case SUPPORT_SHARE:
                return SHARE_REQUIRED_MIN_VERSION;
            default:
                return MIN_SDK_NEW_VERSION_API;
        }
    }

    /**
     * 分享到抖音的请求
     */
    public static class ShareRequest extends BaseMessage {
        public ShareRequest(Bundle bundle) {
            super(bundle);
        }
    }
}
