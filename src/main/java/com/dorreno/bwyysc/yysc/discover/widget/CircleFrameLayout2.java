/*
 * Paints an anti-aliased circle behind the layout's children, the same as the white variant except
 * that its default color is the color_222222 resource. The radius is half the width, set in
 * onSizeChanged, and onDraw centers the circle at (radius, radius), so a 60-pixel-wide view gets a
 * 30-pixel radius. Either setColor overload replaces the paint color and redraws.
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

public class CircleFrameLayout2 extends FrameLayout {

    public final Context mContext;
    public final Paint mPaint;
    public int radius;
    public int mColor;

    public CircleFrameLayout2(@NonNull Context context) {
        this(context , null);
    }

    public CircleFrameLayout2(@NonNull Context context , @Nullable AttributeSet attrs ) {
        this(context , attrs ,0);
    }

    public CircleFrameLayout2(@NonNull Context context , @Nullable AttributeSet attrs , int defStyleAttr ) {
        super(context , attrs , defStyleAttr);
        mContext = context;

        mPaint =new Paint();
        //消除锯齿，保证圆弧的质量
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.color_222222));

        // Without this call the ViewGroup would never invoke onDraw, and no circle would appear.
        setWillNotDraw(false);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int childCount = getChildCount();

        // Uses only the width, so a view taller than it is wide shows the circle near the top
        // rather than centered.
        radius = w / 2;
    }

    public void setColor(String color) {
        // Parsing a malformed color string throws, and then the paint and mColor stay unchanged.
        mColor = Color.parseColor(color);
        mPaint.setColor(mColor);
        invalidate();
    }
    public void setColor(int color) {
        mColor =color;
        mPaint.setColor(mColor);
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        // Translating first lets drawCircle use (0, 0) as its center; restore then returns the
        // canvas to its original origin before the children are drawn.
        canvas.translate(radius , radius);
        canvas.drawCircle(0,0, radius ,mPaint);
        canvas.restore();

        super.onDraw(canvas);
    }
}
