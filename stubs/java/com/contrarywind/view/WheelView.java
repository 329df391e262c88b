/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry here
 * serves: a plain View with the constructors that layout inflation needs; a binding only names
 * it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
