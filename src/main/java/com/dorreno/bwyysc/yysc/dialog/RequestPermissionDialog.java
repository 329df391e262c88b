/*
 * Presents a centered prompt that explains a permission request, with caller-supplied text and
 * confirm/cancel buttons whose presses are forwarded to a listener. onCreate inflates the layout
 * and sets the text. show() makes the dialog cancelable, adds 40 pixels of side padding and
 * stretches it to full width.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

/**
 * 通知相关的权限弹窗
 */
public class RequestPermissionDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public final String mContent;
    /**
     * Taken from the inflated layout in initView; they are null before onCreate.
     */
    public TextView mSure, mCancel, tips;
    public RequestPermissionDialog.OnClickListener mClickListener;

    public RequestPermissionDialog(@NonNull Context context, String content) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        mContent = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_request_permission, null);
        setContentView(view);

        mSure = view.findViewById(R.id.notify_sure);
        mCancel = view.findViewById(R.id.notify_cancel);
        tips = view.findViewById(R.id.tv_permission_tips);
        // The content is applied once, at creation. mContent is final, so different text needs a
        // new dialog.
        tips.setText(mContent);
        mSure.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(RequestPermissionDialog.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Neither button closes the dialog. The listener must be set before the user can tap, and
        // it handles dismissal.
        switch (v.getId()) {
            case R.id.notify_sure:
                mClickListener.onPermissionSure();
                break;
            case R.id.notify_cancel:
                mClickListener.onPermissionCancel();
                break;
        }
    }


    public interface OnClickListener {
        void onPermissionSure();

        void onPermissionCancel();
    }
}
