// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) RefreshLayout: the pull-to-refresh container as its parts see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);
}
