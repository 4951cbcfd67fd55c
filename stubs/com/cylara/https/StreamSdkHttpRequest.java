// Stand-in for the cloud-phone streaming SDK core (com.cylara) StreamSdkHttpRequest: one HTTP request of the SDK, its settings and its answer.
package com.cylara.https;

import java.util.Map;

public abstract class StreamSdkHttpRequest {
    protected final boolean isTvSdk;
    protected final String url;
    protected boolean logEnabled = true;
    protected Map<String, String> requestHeaders;
    protected String requestBody = "";
    protected int responseCode;
    protected String responseBody;
    protected String connectionTag = "";
    protected String description = "";

    protected StreamSdkHttpRequest(boolean isTvSdk, String url) {
        this.isTvSdk = isTvSdk;
        this.url = url;
    }

    public abstract StreamSdkHttpRequest doGet(int timeOut);

    public abstract StreamSdkHttpRequest doPost(int timeOut);

    @Override
    public String toString() {
        return description;
    }
}
