/*
 * Generic single-object response holding a code, a message and a payload of type T. The static
 * onFail factories build failure models, and isSuccess and isFail split on code 0.
 */
package com.dalsalor.yiyuan.bean.base;

/**
 * 接口返回的通用结构 {"code","message","data"}，code == 0 表示成功
 */
public class BaseDataModel<T> {
    private int code;
    private String message;
    private T data;

    public static <T> BaseDataModel<T> onFail() {
        return onFail(null);
    }

    /**
     * Sets code to -1 and stores the message; data stays null on the returned model.
     */
    public static <T> BaseDataModel<T> onFail(String msg) {
        BaseDataModel<T> model = new BaseDataModel<>();
        model.code = -1;
        model.message = msg;
        return model;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isFail() {
        return code != 0;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
