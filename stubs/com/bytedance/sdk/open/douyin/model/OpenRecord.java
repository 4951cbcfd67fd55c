// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin) OpenRecord: the "open recording" request and response, read from a Bundle by the app's own open-API base classes.
package com.bytedance.sdk.open.douyin.model;

import android.os.Bundle;

import app.open.api.BaseBundleRequest;
import app.open.api.BaseMessage;

public final class OpenRecord {
    private OpenRecord() {
    }

    public static class Request extends BaseMessage {
        public Request(Bundle bundle) {
            super(bundle);
        }
    }

    public static class Response extends BaseBundleRequest {
        public Response(Bundle bundle) {
            super();
            fromBundle(bundle);
        }
    }
}
