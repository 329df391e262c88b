/*
 * Turns a TextView into a countdown button. While the timer runs, the view is disabled and shows
 * the whole seconds left; when it finishes, the view is enabled again with a final label. mType 1
 * selects a styled variant that shows endStr with the seconds in parentheses and changes the
 * background and text colour at each tick and at the end. Callers start it with
 * CountDownTimer.start(); context supplies the drawables and colours.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorreno.bwyysc.R;

public class CountDownTimerUtils2 extends CountDownTimer {
    public final TextView mTextView;
    public final Context context;
    public String endStr;
    /**
     * 1 selects the styled variant; 0 and any other value give plain "Ns" text.
     */
    public int mType = 0;

    /**
     * @param millisInFuture  表示以毫秒为单位 倒计时的总数
     *                        <p>
     *                        例如 millisInFuture=1000 表示1秒
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
     *                                                                    <p>
     *                                                                    例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
     */
    public CountDownTimerUtils2(TextView textView, Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.context = context;
    }

    public CountDownTimerUtils2(TextView textView, Context context, long millisInFuture, long countDownInterval, String endStr) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.context = context;
        this.endStr = endStr;
    }

    public CountDownTimerUtils2(TextView textView, Context context, long millisInFuture, long countDownInterval, String endStr, int style) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.context = context;
        this.endStr = endStr;
        mType = style;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates: 59999 ms left shows "59s". Both branches below overwrite
        // this text.
        mTextView.setText(millisUntilFinished / 1000 + "s");
        if (mType == 1) {
            // Example: endStr "Resend" with 59000 ms left shows "Resend(59s)".
            mTextView.setText(endStr + "(" + (millisUntilFinished / 1000) + "s)");
            mTextView.setBackground(context.getDrawable(R.drawable.dialog_bt_cancle));
            mTextView.setTextColor(context.getColor(R.color.color_1E1A33));
        } else {
            mTextView.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        // A null or empty endStr falls back to the verification-code string resource. The mType 1
        // styling is not restored in that branch, so the tick background stays.
        if (TextUtils.isEmpty(endStr)) {
            mTextView.setText(R.string.page_numberlogin_verification_code);
        } else {
            mTextView.setText(endStr);
            mTextView.setEnabled(true);
            // Only the styled variant swaps back to the gradient background and white text.
            if (mType == 1) {
                mTextView.setBackground(context.getDrawable(R.drawable.giadual_fd0304_ff7505_ra30));
                mTextView.setTextColor(context.getColor(R.color.white));
            }
        }
    }
}
