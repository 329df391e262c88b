/*
 * Presents a centered confirm/cancel prompt whose message text comes from the caller, and forwards
 * each button press to a listener registered with setDialogListener. onCreate inflates the layout
 * and sets the message. show() makes the dialog cancelable and sizes its window.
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
 * 认证提示弹窗
 */
public class PersonAuthDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public final String mTips;
    public OnClickListener mClickListener;

    public PersonAuthDialog(@NonNull Context context, String tips) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        mTips = tips;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Called once from onCreate, so the tips string is copied into the TextView when the dialog is
     * first shown.
     */
    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_person_auth, null);
        setContentView(view);

        TextView btnSure = view.findViewById(R.id.person_auth_sure);
        TextView btnCancel = view.findViewById(R.id.person_auth_cancel);
        TextView tips = view.findViewById(R.id.tv_auth_tips);

        tips.setText(mTips);

        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Sixty pixels on each side keep the MATCH_PARENT window away from the screen edges; the
        // other dialogs here clear this padding to zero.
        window.getDecorView().setPadding(60, 0, 60, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks only notify the listener and leave the dialog open. The listener is called
        // directly, so it must be registered before the dialog is shown.
        switch (v.getId()) {
            case R.id.person_auth_sure:
                mClickListener.onNotifySure();
                break;
            case R.id.person_auth_cancel:
                mClickListener.onNotifyCancel();
                break;
        }
    }

    public interface OnClickListener {
        void onNotifySure();

        void onNotifyCancel();
    }
}
