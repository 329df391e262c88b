/*
 * Draws the theme's list divider between RecyclerView items and reserves space for it, skipping
 * the last item. getItemOffsets opens a gap below or right of each item, and onDraw paints the
 * line into that gap at the child's bottom or right edge; both ask isLast, so they agree on which
 * items get a line. A theme without listDivider gives a null divider, so no gaps open and nothing
 * is drawn.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a list, none after the last one. vertical true is a vertical list
 * (lines under the items), false a horizontal one (lines right of the items). The line is the
 * theme's android:listDivider.
 */
public class NoLastDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final boolean vertical;

    public NoLastDividerItemDecoration(Context context, boolean vertical) {
        // The attribute is resolved through the context's theme, so the same list can show
        // different lines under different themes; the TypedArray is recycled once the drawable is
        // read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
        this.vertical = vertical;
    }

    public boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A list with no adapter, or a view without an adapter position, also counts as last, so
        // it gets no gap and no line.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || isLast(view, parent)) {
            outRect.setEmpty();
        } else if (vertical) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (vertical) {
                int top = child.getBottom();
                // The line runs across the list inside its horizontal padding, from the child's
                // bottom down by the same intrinsic height that getItemOffsets reserved.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
