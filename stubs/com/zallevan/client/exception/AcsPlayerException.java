// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) AcsPlayerException: a failed SDK server step, with its codes and the request it came from.
package com.zallevan.client.exception;

public class AcsPlayerException extends Exception {
    private final int code;
    private final String originCode;
    private String requestUrl;

    public AcsPlayerException(int code, String msg) {
        this(code, msg, msg, null);
    }

    public AcsPlayerException(int code, String msg, String detail, String originCode) {
        super(msg);
        this.code = code;
        this.originCode = originCode;
    }

    public int getCode() {
        return code;
    }

    public String getOriginCode() {
        return originCode;
    }

    public AcsPlayerException setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /** The request's headers: not recorded here. */
    public String getRequestHeaders() {
        return null;
    }

    /** The request's body: not recorded here. */
    public String getRequestBody() {
        return null;
    }
}
