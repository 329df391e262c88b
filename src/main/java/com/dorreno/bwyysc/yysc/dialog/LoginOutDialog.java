/*
 * Centered confirm/cancel dialog for logging out that forwards each button tap to an optional
 * OnStateClickListener. The layout and its two buttons are wired in onCreate. Neither button
 * dismisses the dialog here, so closing it after a tap is left to the listener.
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

public class LoginOutDialog extends Dialog implements View.OnClickListener {

    /**
     * May stay null; onClick checks before each call, so a tap with no listener does nothing.
     */
    public OnStateClickListener mOnStateClickListener;
    public final Context mContext;

    public LoginOutDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_login_out, null);
        setContentView(view);
        TextView dialog_sure = view.findViewById(R.id.dialog_sure);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);

        dialog_sure.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Centered and full width less 40 px of padding on each side, with height wrapping the
        // content; outside taps and Back cancel it.
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        window.getDecorView().setPadding(40, 0, 40, 0); //设置左右边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
    }

    /**
     * Can be set before or after show, since onClick reads the field at tap time.
     */
    public void setDialogListener(OnStateClickListener listener) {
        this.mOnStateClickListener = listener;
    }

    public interface OnStateClickListener {
        void onSure();

        void onCancel();
    }

    @Override
    public void onClick(View view) {
        // Only the two ids registered in initView reach here; any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onCancel();
                }
                break;
            case R.id.dialog_sure:
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onSure();
                }
                break;
        }
    }
}
