/*
 * Stand-in for SmartRefreshLayout 1.0.x's header type (com.scwang.smartrefresh), which no registry
 * here serves: the header passed to OnMultiPurposeListener's header callbacks.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
