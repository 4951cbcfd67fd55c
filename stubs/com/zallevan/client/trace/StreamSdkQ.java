// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) trace.StreamSdkQ (obfuscated name kept as called): the request details put into a trace line, as JSON.
package com.zallevan.client.trace;

import com.sq.api.core.HttpResponse;

import org.json.JSONObject;

public final class StreamSdkQ {
    private StreamSdkQ() {
    }

    public static String StreamSdkQ(HttpResponse response) {
        return response == null ? "" : StreamSdkQ(response.getUrl(), null, null);
    }

    public static String StreamSdkQ(String url, String headers, String body) {
        JSONObject o = new JSONObject();
        try {
            o.put("url", url);
            o.put("headers", headers);
            o.put("body", body);
        } catch (org.json.JSONException ignored) {
        }
        return o.toString();
    }
}
