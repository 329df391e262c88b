package com.dorreno.bwyysc.yysc.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Android issue 5497: with a translucent or full-screen status bar, adjustResize does not shrink
 * the layout when the soft keyboard opens, so the chat input stays hidden behind it. This keeps
 * the height of the content's child equal to the visible part of the window.
 */
public class AndroidBug5497Workaround {

    /**
     * content is the android.R.id.content frame. Its child is looked up on each layout pass, so
     * this may be called before setContentView.
     */
    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    public final View content;
    public int usableHeightPrevious;

    public AndroidBug5497Workaround(View content) {
        this.content = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public void possiblyResizeChildOfContent() {
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) {
            return;
        }
        View child = ((ViewGroup) content).getChildAt(0);
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.height = usableHeightNow;
            child.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
