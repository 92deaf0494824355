/*
 * Stand-in for SmartRefreshLayout 1.0.x's SpinnerStyle, written from this app's calls: how a
 * footer sits relative to the content. Translate: the content moves aside to show it.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
