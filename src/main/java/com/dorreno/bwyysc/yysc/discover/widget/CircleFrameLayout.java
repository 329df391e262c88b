/*
 * Fills the layout's background with an anti-aliased circle behind its children, and the circle's
 * color can be changed at runtime. The paint starts with the white color resource. onSizeChanged
 * derives the radius from the width, and onDraw uses it, so a resize always updates the radius
 * before the next draw. For example, a width of 100 gives radius 50 and a circle centered at (50,
 * 50).
 */
package com.dorreno.bwyysc.yysc.discover.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorreno.bwyysc.R;

/**
 * description ： 形状的FrameLayout
 */
public class CircleFrameLayout extends FrameLayout {

    public final Context mContext;
    public final Paint mPaint;
    public int radius;
    public int mColor;

    public CircleFrameLayout(@NonNull Context context) {
        this(context , null);
    }

    public CircleFrameLayout(@NonNull Context context ,  @Nullable AttributeSet attrs ) {
        this(context , attrs ,0);
    }

    public CircleFrameLayout(@NonNull Context context ,  @Nullable AttributeSet attrs , int defStyleAttr ) {
        super(context , attrs , defStyleAttr);
        mContext = context;

        mPaint =new Paint();
        //消除锯齿，保证圆弧的质量
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.white));

        // ViewGroups skip onDraw by default, so without this call the circle would never be
        // painted.
        setWillNotDraw(false);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int childCount = getChildCount();

        // The radius and the center come only from the width, so the circle is centered vertically
        // only when the height equals the width.
        radius = w / 2;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and then the
     * paint keeps its previous color.
     */
    public void setColor(String color) {
        mColor = Color.parseColor(color);
        mPaint.setColor(mColor);
        // Requests a redraw so the new color appears without waiting for another layout change.
        invalidate();
    }
    public void setColor(int color) {
        mColor =color;
        mPaint.setColor(mColor);
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // save and restore undo the translate, so later drawing, including the children's, uses
        // the original origin.
        canvas.save();

        canvas.translate(radius , radius);
        canvas.drawCircle(0,0, radius ,mPaint);
        canvas.restore();

        // The circle is drawn before the super call and before the children, which are drawn after
        // onDraw, so it always stays behind them.
        super.onDraw(canvas);
    }
}
