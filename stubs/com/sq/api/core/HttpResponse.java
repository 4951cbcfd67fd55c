// Stand-in for the cloud-game SDK's HTTP layer (com.sq.api) HttpResponse: one answer of the SDK's HTTP client.
package com.sq.api.core;

public class HttpResponse {
    private final String url;
    private final int statusCode;
    private final String body;
    private final Exception error;

    public HttpResponse(String url, int statusCode, String body, Exception error) {
        this.url = url;
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBodyByteString() {
        return body;
    }

    public Exception getError() {
        return error;
    }
}
