/*
 * Plain holder for a reply's code and message, filled through its setters. isSuccess is true only
 * for code 0, which is also the int default.
 */
package com.dalsalor.yiyuan.base;

/**
 * 无 data 的接口返回 {"code","message"}，code == 0 表示成功
 */
public class ApiResult {
    private int code;
    private String message;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
