package com.dorreno.bwyysc.yysc.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the items of a list or grid: leftRight dp on each side, topBottom dp above
 * and below, so two neighbours end up twice that apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int leftRight;
    public final int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.leftRight = Math.round(leftRight * density);
        this.topBottom = Math.round(topBottom * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(leftRight, topBottom, leftRight, topBottom);
    }
}
