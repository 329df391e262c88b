package com.dorreno.bwyysc.yysc.profile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dorreno.bwyysc.R;

/**
 * description ： 下划线密码输入框. Takes a PASSWORD_LENGTH-digit password and draws one underline per
 * digit with a dot above each digit entered, instead of the text itself. After every change the
 * listener gets the text and its length, i.e. the index the next digit goes to, so an index of
 * PASSWORD_LENGTH means the password is complete.
 */
public class PasswordUnderLineEditText extends AppCompatEditText {

    public static final int PASSWORD_LENGTH = 4;

    public interface TextIndexChangeListener {
        void onTextIndexChange(CharSequence s, int start);
    }

    public TextIndexChangeListener mTextIndexChangeListener;
    public final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordUnderLineEditText(@NonNull Context context) {
        this(context, null);
    }

    public PasswordUnderLineEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordUnderLineEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * density);
        mDotPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setMinHeight((int) (48 * density));
    }

    public void setmTextIndexChangeListener(TextIndexChangeListener listener) {
        mTextIndexChangeListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the listener can be set.
        if (mTextIndexChangeListener != null) {
            mTextIndexChangeListener.onTextIndexChange(text, text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits themselves are never drawn, only a dot for each.
        int left = getPaddingLeft();
        float cell = (getWidth() - left - getPaddingRight()) / (float) PASSWORD_LENGTH;
        float gap = cell / 8;
        float bottom = getHeight() - getPaddingBottom() - mLinePaint.getStrokeWidth();
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float x = left + i * cell;
            // Filled places and the one to be typed next are underlined in the accent colour.
            mLinePaint.setColor(ContextCompat.getColor(getContext(),
                    i <= length ? R.color.color_FF487C : R.color.color_cccccc));
            canvas.drawLine(x + gap, bottom, x + cell - gap, bottom, mLinePaint);
            if (i < length) {
                canvas.drawCircle(x + cell / 2, getPaddingTop() + (bottom - getPaddingTop()) / 2,
                        Math.min(cell, bottom - getPaddingTop()) / 8, mDotPaint);
            }
        }
    }
}
