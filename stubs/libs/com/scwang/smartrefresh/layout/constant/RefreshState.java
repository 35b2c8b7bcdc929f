/*
 * Stand-in for SmartRefreshLayout 1.0.x's states (com.scwang.smartrefresh), which no registry here
 * serves: the states SmartRefreshLayout passes to OnStateChangedListener.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullToUpLoad,
    ReleaseToLoad,
    Loading
}
