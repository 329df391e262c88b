/*
 * Stand-in for Countdown progress ring (com.sfyc.ctpv), which no registry here serves: a plain
 * View with the constructors that layout inflation needs; a binding only names it.
 */
package com.sfyc.ctpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CountTimeProgressView extends View {

    public CountTimeProgressView(Context context) {
        super(context);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
