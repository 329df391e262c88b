package com.dorreno.bwyysc.yysc.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * description ： 监听软键盘弹出/收起的布局. With the window resized for the soft keyboard
 * (adjustResize), the layout shrinks when the keyboard shows and grows back when it hides. The
 * tallest height seen at the current width counts as "no keyboard"; a loss of more than a quarter
 * of it counts as the keyboard, whose height is that loss. The listener hears each change of state
 * and each change of the keyboard's height while it shows.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    public KeyboardLayoutListener mListener;
    public boolean mIsKeyboardActive = false;
    public int mKeyboardHeight = 0;
    public int mMaxHeight = 0;

    public KeyboardLayout(@NonNull Context context) {
        this(context, null);
    }

    public KeyboardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // A new width (first layout, rotation) starts a new baseline.
            mMaxHeight = h;
        }
        mMaxHeight = Math.max(mMaxHeight, h);
        int lost = mMaxHeight - h;
        boolean active = lost > mMaxHeight / 4;
        int keyboardHeight = active ? lost : 0;
        if (active != mIsKeyboardActive || keyboardHeight != mKeyboardHeight) {
            mIsKeyboardActive = active;
            mKeyboardHeight = keyboardHeight;
            if (mListener != null) {
                mListener.onKeyboardStateChanged(active, keyboardHeight);
            }
        }
    }
}
