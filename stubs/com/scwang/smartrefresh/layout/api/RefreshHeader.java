// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) RefreshHeader: a header told of the pull and of state changes.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);
}
