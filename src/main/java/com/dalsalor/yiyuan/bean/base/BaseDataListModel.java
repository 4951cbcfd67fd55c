/*
 * Generic list response holding a code, a message and a dataList. A code of 0 means success, so a
 * freshly built model counts as successful until code is set.
 */
package com.dalsalor.yiyuan.bean.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表返回结构 {"code","message","dataList":[]}
 */
public class BaseDataListModel<T> {
    private int code;
    private String message;
    /**
     * Starts as an empty list, so failure models built by onFail return an empty list instead of
     * null.
     */
    private List<T> dataList = new ArrayList<>();

    public static <T> BaseDataListModel<T> onFail() {
        return onFail(null);
    }

    /**
     * Builds a failure with code -1 and the given message; the no-argument onFail() passes null as
     * the message.
     */
    public static <T> BaseDataListModel<T> onFail(String msg) {
        BaseDataListModel<T> model = new BaseDataListModel<>();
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

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
