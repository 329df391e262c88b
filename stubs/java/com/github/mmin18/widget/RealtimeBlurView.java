/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget), which no registry here serves: a
 * plain View with the constructors that layout inflation needs; a binding only names it.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
