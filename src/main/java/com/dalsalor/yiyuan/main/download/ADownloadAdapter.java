/*
 * Base for list adapters with download buttons. It holds the context and item list, and asks
 * subclasses to work out each item's button state.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.DownloadButtonView;

/**
 * 带下载按钮的列表基类：数据列表、按数据刷新按钮状态
 */
public abstract class ADownloadAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH>
        implements DownloadButtonView {
    public final Context mContext;
    /**
     * Public and not final, so the list can be replaced from outside.
     */
    public List<T> items;

    public ADownloadAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    /** 数据下标 index 之前的头部行数；没有头部时为 0 */
    public int getHeaderCount(int index) {
        // Returns 0 here, so a data index equals its adapter position unless a subclass overrides
        // this.
        return 0;
    }

    /** 由数据算出下载按钮要显示的状态 */
    public abstract void updateGameStatus(T item);

    /** 按钮所在行 */
    public static class Position {
        /**
         * Row index of the button's item.
         */
        public final int index;

        public Position(int index) {
            this.index = index;
        }
    }
}
