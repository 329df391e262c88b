/*
 * Shows a dialog with a message about the account's closed state and two buttons, an acknowledge
 * button and a contact button, whose taps go to a caller-supplied OnClickListener. The
 * constructors only store fields. The views are built in onCreate through initView, so every field
 * must be set before the dialog is first shown. show() then makes the window full width with side
 * padding and anchors it at the bottom.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.dorreno.bwyysc.R;

public class AccountCloseDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public String msg;
    public String titleStr;
    /**
     * Left empty so that initView keeps the button label from the layout; only a non-empty value
     * replaces it.
     */
    public String okStr = "";
    public OnClickListener mClickListener;
    public TextView mTvKnow;
    public TextView mTvChat;
    public TextView tvTip;
    /**
     * Passed back unchanged to onCloseKnow, so one listener can tell several dialogs apart;
     * constructors without an id leave it at 0.
     */
    public int id = 0;
    /**
     * When true, msg is parsed as HTML in compact mode instead of being shown as plain text.
     */
    public boolean showHtml = false;

    public AccountCloseDialog(@NonNull Context context, String msg) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.msg = msg;
    }


    public AccountCloseDialog(@NonNull Context context, String msg,
                              String titleStr, OnClickListener clickListener) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.msg = msg;
        this.titleStr = titleStr;
        this.mClickListener = clickListener;
    }

    public AccountCloseDialog(@NonNull Context context, int id, String msg,
                              String titleStr, OnClickListener clickListener, boolean showHtml) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.id = id;
        this.msg = msg;
        this.titleStr = titleStr;
        this.mClickListener = clickListener;
        this.showHtml = showHtml;

    }

    public AccountCloseDialog(@NonNull Context context, int id, String msg,
                              String titleStr, OnClickListener clickListener, boolean showHtml, String okStr) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.id = id;
        this.msg = msg;
        this.titleStr = titleStr;
        this.mClickListener = clickListener;
        this.showHtml = showHtml;
        this.okStr = okStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_close_account, null);
        setContentView(localView);
        TextView tvTitle = (TextView) localView.findViewById(R.id.tv_title);
        tvTip = localView.findViewById(R.id.tv_tip);
        mTvKnow = localView.findViewById(R.id.close_account_know);
        mTvChat = localView.findViewById(R.id.close_account_message);
        mTvKnow.setOnClickListener(this);
        mTvChat.setOnClickListener(this);
        // msg must not be null: both branches here and the contains check below use it, and no
        // constructor supplies a default.
        if (showHtml){
            tvTip.setText(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }else {
            tvTip.setText(msg);
        }
        // A frozen account cannot contact support from here
        if (msg.contains("冻结")){
            mTvChat.setVisibility(View.GONE);
        }
        // A null or empty title leaves the layout's own title text in place, as happens with the
        // first constructor.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
        if (!TextUtils.isEmpty(okStr)) {
            mTvKnow.setText(okStr);
        }
    }

    public void setDialogListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        // 17 is Gravity.CENTER; the bottom gravity set at the end replaces it, so the dialog ends
        // up at the bottom.
        window.setGravity(17);
        // Padding is in pixels, not dp, so these 40-pixel side margins take up a smaller share of
        // the width on denser screens.
        window.getDecorView().setPadding(40, 0, 40,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_account_know:
                // The dialog is dismissed before the listener runs. The listener is called without
                // a null check, so it must have been set.
                dismiss();
                mClickListener.onCloseKnow(id);
                break;
            case R.id.close_account_message:
                 // Unlike the acknowledge button, this one leaves the dialog open.
                 mClickListener.onCloseChat();
                break;
        }
    }

    public interface OnClickListener {
        void onCloseKnow(int id);

        void onCloseChat();
    }
}
