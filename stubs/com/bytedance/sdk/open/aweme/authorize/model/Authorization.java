// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme) Authorization: the sign-in request the app fills in.
package com.bytedance.sdk.open.aweme.authorize.model;

public final class Authorization {
    private Authorization() {
    }

    public static class Request {
        public String scope;
        public String callerLocalEntry;
    }
}
