/*
 * Shows a centered, full-width dialog telling the user their balance is too low for an item. The
 * wording depends on the gift type: gold coins with a recharge button, or invite coins with an
 * invite button. Both amounts are spliced into one sentence and colored through spans. The
 * recharge-or-invite button is handed to the listener set with setDialogListener, and the cancel
 * button closes the dialog. The text is built in onCreate, which Dialog runs on the first show, so
 * the constructor arguments are what that first show displays.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class SentGiftNotGoldsDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public final String mCoins;
    public final String mGold;
    public final String mType;
    public SentGiftNotGoldsDialog.OnClickListener mClickListener;
    /**
     * These defaults are what the four-argument constructor leaves in place: an empty gift type
     * sends initView down the gold-coin branch, and that branch never reads the invite-coin
     * balance.
     */
    public String mInviteCoin = "0";
    public String mGiftType = "";

    public SentGiftNotGoldsDialog(@NonNull Context context, String mCoins, String mGold, String mType) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mCoins = mCoins;
        this.mGold = mGold;
        this.mType = mType;
    }

    public SentGiftNotGoldsDialog(@NonNull Context context, String mCoins, String mGold, String mInviteCoin, String mType, String giftType) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mCoins = mCoins;
        this.mGold = mGold;
        this.mType = mType;
        this.mInviteCoin = mInviteCoin;
        this.mGiftType = giftType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sent_gift_not_golds_normal, null);
        setContentView(view);
        TextView tvContent;
        TextView tvRecharge;
        TextView cancel;
        tvContent = (TextView) view.findViewById(R.id.tv_coins_call_content);
        tvRecharge = (TextView) view.findViewById(R.id.tv_coins_call_recharge);
        cancel = (TextView) view.findViewById(R.id.cancel);
        // 设置数字部分的文字颜色
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE546F"));
                ds.setUnderlineText(false); // 去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // 使用 SpannableString 设置文字颜色
        ClickableSpan clickableSpanBean = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE546F"));
                ds.setUnderlineText(false); // 去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // A non-empty type other than "gold" takes the invite-coin path only when it is exactly
        // "inviteCoin". Any other value sets no text, so both text views keep what the layout
        // inflated.
        if (!TextUtils.isEmpty(mGiftType) && !"gold".equals(mGiftType)) {
            if ("inviteCoin".equals(mGiftType)) {
                tvRecharge.setText("去邀请");
                String text = "该" + mType + "需要" + mCoins + "邀请币，你当前剩余" + mInviteCoin + "邀请币，余额不足，请努力邀请好友哦。";
                SpannableString spannableString = new SpannableString(text);
                String inviteGoldNum = mCoins + "邀请币";
                String inviteGoldBN = mInviteCoin + "邀请币";
                int highlightNumStart = text.indexOf(inviteGoldNum);
                int highlightNumEnd = highlightNumStart + inviteGoldNum.length();
                int highlightStartB = text.lastIndexOf(inviteGoldBN);
                int highlightEndB = highlightStartB + inviteGoldBN.length();
                // indexOf returns -1 when the text is not found, so this guard skips the span
                // instead of passing a negative start to setSpan.
                if (highlightNumStart >= 0 && highlightNumEnd > highlightNumStart) {
                    spannableString.setSpan(clickableSpan, highlightNumStart, highlightNumEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (highlightStartB >= 0 && highlightEndB > highlightStartB) {
                    spannableString.setSpan(clickableSpanBean, highlightStartB, highlightEndB, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // LinkMovementMethod routes touches to the ClickableSpans. The coloring from
                // updateDrawState applies with or without it.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(spannableString);
            }
        } else {
            tvRecharge.setText("去充值");
            String text = "该" + mType + "需要" + mCoins + "金币，你当前剩余" + mGold + "金币，余额不足，请充值。";
            SpannableString spannableString = new SpannableString(text);
            String highlightNum = mCoins + "金币";
            String highlightBeanNum = mGold + "金币";
            // The required amount is searched from the front and the balance from the back, so
            // equal numbers still get two spans. With mCoins "10" and mGold "10", indexOf finds
            // the first "10金币" and lastIndexOf finds the second; two forward searches would both
            // land on the first.
            int highlightNumStart = text.indexOf(highlightNum);
            int highlightNumEnd = highlightNumStart + highlightNum.length();
            // 设置金币文字颜色
            int highlightStart = text.lastIndexOf(highlightBeanNum);
            int highlightEnd = highlightStart + highlightBeanNum.length();
            if (highlightNumStart >= 0 && highlightNumEnd > highlightNumStart) {
                spannableString.setSpan(clickableSpan, highlightNumStart, highlightNumEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (highlightStart >= 0 && highlightEnd > highlightStart) {
                spannableString.setSpan(clickableSpanBean, highlightStart, highlightEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        }

        tvRecharge.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Outside taps are ignored, but the back key can still cancel the dialog.
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Zero decor padding plus a MATCH_PARENT width lets the content span the full screen
        // width, while the height follows the layout.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(SentGiftNotGoldsDialog.OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // The recharge button only notifies the listener and leaves the dialog open, so
        // setDialogListener must have been called before it is tapped. Cancel goes through
        // cancel(), which dismisses the dialog.
        int id = v.getId();
        if (id == R.id.tv_coins_call_recharge) {
            mClickListener.onSendGiftToRecharge();
        } else if (id == R.id.cancel) {
            cancel();
        }
    }

    /**
     * Called when the recharge or invite button is tapped. No amounts are passed, so the receiver
     * must already know which balance was short.
     */
    public interface OnClickListener {
        void onSendGiftToRecharge();
    }
}
