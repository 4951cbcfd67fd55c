/*
 * Adds a read-only dataList of type L beside the inherited paged data.
 */
package com.dalsalor.yiyuan.bean.base;

import java.util.List;

/**
 * 同时带分页数据和列表数据的返回结构 {"code","message","dataPage":{},"dataList":[]}
 */
public class BasePageDataListModel<T, L> extends BasePageModel<T> {
    private List<L> dataList;

    public List<L> getDataList() {
        return dataList;
    }
}
