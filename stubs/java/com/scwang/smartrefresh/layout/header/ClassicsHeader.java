/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, which no registry here serves: the served
 * 2.x header (io.github.scwang90:refresh-header-classics) under the 1.x name.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
