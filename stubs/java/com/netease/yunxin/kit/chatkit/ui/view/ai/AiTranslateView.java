/*
 * Stand-in for AiTranslateView of the NetEase XKit chat kit, which no registry here serves: the
 * strip offering an AI translation of the typed text. The IM stand-in has no AI service, so it is
 * a plain view the chat page keeps hidden.
 */
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AiTranslateView extends FrameLayout {

    public AiTranslateView(Context context) {
        this(context, null);
    }

    public AiTranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiTranslateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }
}
