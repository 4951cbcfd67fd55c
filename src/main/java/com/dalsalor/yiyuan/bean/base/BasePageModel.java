/*
 * Paged response holding a code, a message and a PageData of T.
 */
package com.dalsalor.yiyuan.bean.base;

/**
 * 分页返回结构 {"code","message","dataPage":{"pageNo","totalPages","result":[]}}
 */
public class BasePageModel<T> {
    private int code;
    private String message;
    private PageData<T> dataPage;

    /**
     * Unlike the static factories in the other models, this marks the current instance as failed
     * with code -1 and returns it; dataPage is left unchanged.
     */
    public BasePageModel<T> onFail(String msg) {
        this.code = -1;
        this.message = msg;
        return this;
    }

    public boolean requestSuccess() {
        return code == 0;
    }

    /**
     * False when dataPage or its result list is null; an empty list still counts as initialized.
     */
    public boolean hasDataPageInit() {
        return dataPage != null && dataPage.getResult() != null;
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

    public PageData<T> getDataPage() {
        return dataPage;
    }

    public void setDataPage(PageData<T> dataPage) {
        this.dataPage = dataPage;
    }
}
