// Stand-in for the cloud-game SDK's HTTP layer (com.sq.api) HttpResult: the server's {code, message, data} envelope, read from JSON.
package com.sq.api;

public class HttpResult<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** Code "1" means success. */
    public boolean isSuccess() {
        return "1".equals(code);
    }
}
