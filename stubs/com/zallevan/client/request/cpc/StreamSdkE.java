// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) request.cpc.StreamSdkE (obfuscated name kept as called): the base of the cloud-phone requests; the service is absent, so every request answers with a connection error and no body.
package com.zallevan.client.request.cpc;

import android.os.Bundle;

import com.sq.api.core.HttpResponse;

import java.io.IOException;

public abstract class StreamSdkE {
    /** The request's client value. */
    protected String StreamSdkQ_3;

    /** Sends params to url. */
    protected HttpResponse StreamSdkQ(String url, Bundle params) {
        return new HttpResponse(url, 0, null, new IOException("cloud-phone service unavailable"));
    }

    /** Records the response for tracing: nothing is recorded here. */
    protected void StreamSdkQ(HttpResponse response) {
    }

    /** Adds the common request parameters: none here. */
    protected void StreamSdkT(Bundle params) {
    }

    /** The codec id recorded for the category: none here. */
    protected String StreamSdkU(Bundle params) {
        return null;
    }

    /** Downloads the player profile: nothing to download here. */
    protected String StreamSdkL(Bundle params, String extra) {
        return null;
    }
}
