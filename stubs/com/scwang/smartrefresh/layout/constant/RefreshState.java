// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) RefreshState: the states a pull-to-refresh goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    ReleaseToTwoLevel, TwoLevelReleased, TwoLevel, TwoLevelFinish
}
