/*
 * Asks the user to confirm cancelling the account, showing a string resource with part of its text
 * tinted red, and forwards the confirm and cancel taps to an OnStateClickListener. The views are
 * created in onCreate. The listener may be set at any time before a tap, and taps made with no
 * listener do nothing. show() centres the full-width window with side padding.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class CancelAccountDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public OnStateClickListener mOnStateClickListener;

    public TextView sure;
    public TextView cancel;

    public CancelAccountDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_account, null);
        setContentView(localView);
        sure = (TextView) localView.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(this);
        cancel = (TextView) localView.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(this);
        TextView content = localView.findViewById(R.id.tv_content);

        String string = getContext().getString(R.string.are_you_sure_you_want_cancel_please_operate_carefully);
        SpannableString ss = new SpannableString(string);
        // Highlight the warning part of the message in red
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        // Characters 29 to 38 (end exclusive) are tinted, so the resource string must be at least
        // 39 characters long in every locale, or setSpan throws IndexOutOfBoundsException.
        ss.setSpan(colorSpan, 29, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(ss);
    }


    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        // 17 equals Gravity.CENTER, the same gravity that is set again at the end.
        window.setGravity(17);
        window.getDecorView().setPadding(40, 0, 40,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(OnStateClickListener stateDialogListener) {
        this.mOnStateClickListener = stateDialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                // Neither button dismisses the dialog; closing it is left to the listener.
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onAccountSure();
                }
                break;
            case R.id.dialog_cancel:
                if (mOnStateClickListener != null) {
                    // The cancel button is disabled before the callback and never re-enabled here,
                    // so repeated taps reach onAccountCancel only once; a tap with no listener
                    // leaves it enabled.
                    cancel.setEnabled(false);
                    mOnStateClickListener.onAccountCancel();
                }
                break;
        }
    }

    public interface OnStateClickListener {
        void onAccountSure();

        void onAccountCancel();
    }
}
