/*
 * One page of results with its page number and its page and item totals; isLast compares the page
 * number with the page total.
 */
package com.dalsalor.yiyuan.bean.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据 {"pageNo","totalPages","totalCount","result":[]}
 */
public class PageData<T> {
    private int pageNo;
    private int totalPages;
    private int totalCount;
    /**
     * Starts empty rather than null, unless setResult replaces it.
     */
    private List<T> result = new ArrayList<>();

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    /** 已是最后一页 */
    public boolean isLast() {
        // With pageNo 3 and totalPages 3 this is true; with no pages at all, 0 >= 0 also gives
        // true.
        return pageNo >= totalPages;
    }
}
