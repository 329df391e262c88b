/*
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle, which no registry here serves: the 1.x name
 * of the served 2.x style the app uses.
 */
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Scale =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;

    private SpinnerStyle() {
    }
}
