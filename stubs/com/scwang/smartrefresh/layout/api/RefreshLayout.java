/*
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout, written from this app's calls (the
 * library is not served): what the header/footer creators and the listeners get to see.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Whether the content view moves down with the header while it is pulled or refreshing. */
    void setEnableHeaderTranslationContent(boolean enable);

    /** Whether touches on the content are blocked while a refresh runs. */
    void setDisableContentWhenRefresh(boolean disable);
}
