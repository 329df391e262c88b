/*
 * Displays a consent prompt that back presses and outside touches cannot dismiss, so the user has
 * to press one of its two buttons. Its body is a string resource with two clickable ranges; each
 * one opens ShowHtmlActivity with an HTML string resource and a title. onCreate inflates the
 * layout, builds the spans and attaches the button handlers. Confirm and cancel presses go to the
 * listener set through setDialogListener.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import androidx.annotation.RequiresApi;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 隐私政策弹窗
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    public final static Logger log = LoggerFactory.getLogger(PrivacyPolicyDialog.class);
    public final Context mContext;
    public PrivacyPolicyDialog.OnClickListener mClickListener;
    /**
     * Assigned in initView; they remain null until onCreate has run.
     */
    public TextView mSure, mCancel, tv1;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_policy, null);
        setContentView(view);

        mSure = view.findViewById(R.id.sure_policy_btn);
        mCancel = view.findViewById(R.id.cancel_policy_btn);
        tv1 = view.findViewById(R.id.tv_dialog_policy);

        setRichText();

        mSure.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    /**
     * 设置富文本
     */
    public final void setRichText() {
        // Starts from the localized resource text, so the span offsets below are indices into that
        // exact string.
        SpannableString span = new SpannableString(mContext.getString(R.string.laws_and_regulations_with_name));
        // Opens ShowHtmlActivity with the user-agreement HTML under the extra key "strHtml" and a
        // title under "title". These keys have to match what that activity reads.
        ClickableSpan useAgreement = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", mContext.getResources().getString(R.string.user_agreement_html));
                intent.putExtra("title", "用户使用协议");
                mContext.startActivity(intent);
            }

            // Colors the link with color_f36b26 and removes the underline. Context.getColor needs
            // API 23, which is why the method carries the RequiresApi mark.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.color_f36b26));
                ds.setUnderlineText(false);
            }
        };

        // Same as the agreement span, but loads the privacy-policy HTML and its own title.
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", mContext.getResources().getString(R.string.privacy_policy_html));
                intent.putExtra("title", "用户隐私政策");
                mContext.startActivity(intent);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.color_f36b26));
                ds.setUnderlineText(false);
            }
        };
        // Both ranges are end-exclusive. Indices 12 to 17 (six characters) link to the agreement
        // and 19 to 24 link to the policy, leaving index 18 unlinked. If the string's wording
        // changes, these numbers have to change with it. A string shorter than 25 characters makes
        // setSpan throw.
        span.setSpan(useAgreement, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(privacy, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what turns taps on a ClickableSpan into onClick calls; without it
        // the ranges would only be colored.
        if (tv1 != null) {
            tv1.setMovementMethod(LinkMovementMethod.getInstance());
            tv1.setText(span);
        }
    }

    @Override
    public void show() {
        super.show();
        // Both cancel paths are off, so back presses and outside taps do nothing.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(PrivacyPolicyDialog.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Buttons only notify the listener. Because the dialog cannot be cancelled, the listener
        // has to dismiss it.
        switch (v.getId()) {
            case R.id.sure_policy_btn:
                mClickListener.onSure();
                break;
            case R.id.cancel_policy_btn:
                mClickListener.onCancel();
                break;
        }
    }

    public interface OnClickListener {
        void onSure();

        void onCancel();
    }
}
