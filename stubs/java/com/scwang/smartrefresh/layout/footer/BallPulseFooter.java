/*
 * Stand-in for SmartRefreshLayout 1.x's BallPulseFooter, which no registry here serves: the served
 * 2.x footer (io.github.scwang90:refresh-footer-ball) under the 1.x name.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter {

    public BallPulseFooter(Context context) {
        super(context);
    }

    @Override
    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        super.setSpinnerStyle(style);
        return this;
    }
}
