/*
 * Low-balance notice with recharge and cancel buttons whose message depends on mType. Type 0 shows
 * the balance and remaining chat minutes, 1 shows a caller-supplied tip, and 2 compares the cost
 * of a greeting with the current balance. The constructor chosen decides which fields are filled,
 * and the two- and four-argument string constructors leave mType at 0. Amounts in types 0 and 2
 * are coloured through ClickableSpans whose onClick does nothing. Button taps go to a listener
 * that must be set with setDialogListener before either button is tapped.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class MaleCallNotGoldsDialog extends Dialog implements View.OnClickListener {

    /**
     * Defaults apply when a constructor leaves a field unset; e.g. the tip constructor leaves
     * mCoins as "0.0".
     */
    public String mCoins = "0.0";
    public String mDuration = "0";
    /**
     * Stays null unless the four-argument constructor is used, and is passed as it is to
     * onMaleCallCancel.
     */
    public String mEndAt = null;
    public String mGold = "0.0";
    public String strTip;//文本内容
    public int mType;//显示文本的类型 0=金币余额及可聊天时长 1=直接显示strTip 2=金币不足无法打招呼
    public final Context mContext;
    public OnClickListener mClickListener;

    public MaleCallNotGoldsDialog(@NonNull Context context,String tip,int type) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.strTip = tip;
        this.mType = type;
    }

    /**
     * Leaves mType at 0, so the balance and duration message is shown.
     */
    public MaleCallNotGoldsDialog(@NonNull Context context, String coins, String duration) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mCoins = coins;
        this.mDuration = duration;

    }

    /**
     * The value named diamond is stored in mGold, which initType2 prints as the remaining balance.
     */
    public MaleCallNotGoldsDialog(@NonNull Context context, String coins, String diamond, int dialogType) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mCoins = coins;
        this.mGold = diamond;
        this.mType = dialogType;
    }

    public MaleCallNotGoldsDialog(@NonNull Context context, String coins, String duration, String endAt) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mCoins = coins;
        this.mDuration = duration;
        this.mEndAt = endAt;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_man_call_not_golds_normal, null);
        setContentView(view);
        TextView tv_coins_call_content = view.findViewById(R.id.tv_coins_call_content);
        TextView tv_coins_call_recharge = view.findViewById(R.id.tv_coins_call_recharge);
        TextView tv_cancel = view.findViewById(R.id.cancel);
        // A type other than 0, 1 or 2 leaves the layout's own text in place; the buttons are wired
        // in every case.
        if (mType == 0) {
            initType0(tv_coins_call_content);
        } else if (mType == 1) {
            tv_coins_call_content.setText(strTip);
        } else if (mType == 2) {
            initType2(tv_coins_call_content);
        }

        tv_coins_call_recharge.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public final void initType2(TextView tv_coins_call_content) {
        String strCoins = mCoins;
        String strGold = mGold;
        // Span offsets depend on this exact wording: the prefix is 5 characters and "金币，你当前剩余" is
        // 8, so the balance starts at coins length + 13.
        String str = "打招呼需要" + strCoins + "金币，你当前剩余" + strGold + "金币，余额不足，请充值。";
        SpannableString builder = new SpannableString(str);
        ClickableSpan clickableCoins = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF001D"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        ClickableSpan clickableDiamond = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF001D"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // The first span covers the coins and the "金币" after them. With coins "10" and gold "3.5"
        // it spans 5 to 9, and the second spans 15 to 20, covering "3.5金币". Changing the sentence
        // means changing these offsets.
        builder.setSpan(clickableCoins, 5, strCoins.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableDiamond, strCoins.length() + 13, strCoins.length() + 13 + strGold.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the spans receive clicks; since their onClick is empty, the
        // spans serve only to colour the amounts.
        tv_coins_call_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_coins_call_content.setText(builder);
    }

    public final void initType0(TextView tv_coins_call_content) {
        // The fixed prefix is 8 characters, so the span from 8 to 8+length covers only the
        // balance; with mCoins "12.5" it colours indices 8 to 12.
        String str = "您当前金币余额为" + mCoins + "，可支持聊天" + mDuration + "分钟，请及时充值。";
        SpannableString builder = new SpannableString(str);

        //一部分字体颜色改变
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //什么也不做，不响应
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE546F"));
                ds.setUnderlineText(false);
            }
        }, 8, mCoins.length()+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_coins_call_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_coins_call_content.setText(builder);
    }

    @Override
    public void show() {
        super.show();
        // Outside taps do not close this dialog, though Back does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
    }

    public void setDialogListener(OnClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnClickListener {
        void onMaleCallToRecharge();
        void onMaleCallCancel(String duration,String endAt);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_coins_call_recharge:
                // mClickListener is called without a null check, so setDialogListener must be
                // called before a button can be tapped.
                mClickListener.onMaleCallToRecharge();
                break;
            case R.id.cancel:
                // Neither branch dismisses the dialog; the listener decides that.
                mClickListener.onMaleCallCancel(mDuration,mEndAt);
                break;
        }
    }
}
