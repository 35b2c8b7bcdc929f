/*
 * Stand-in for SmartRefreshLayout 1.0.x's footer type (com.scwang.smartrefresh), which no registry
 * here serves: the footer passed to OnMultiPurposeListener's footer callbacks.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
