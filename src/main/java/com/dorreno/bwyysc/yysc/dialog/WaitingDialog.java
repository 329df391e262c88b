/*
 * Shows a centred, full-width loading dialog whose icon plays the frame animation set as its
 * background. Passing true to the second constructor makes show() enable closing on outside touch
 * and back key; otherwise show() changes no cancel flags.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class WaitingDialog extends Dialog {
    public final Context mContext;
    /**
     * False by default. When it is false, show() leaves the Dialog's existing cancel settings
     * untouched.
     */
    public boolean cancelable = false;

    public WaitingDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    public WaitingDialog(@NonNull Context context, boolean can) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.cancelable = can;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_waiting, null);
        setContentView(view);

        ImageView iv_icon = (ImageView) view.findViewById(R.id.image_icon);
        // The image_icon background must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException. Because it starts in initView, the animation runs from the first
        // show onward.
        AnimationDrawable animBg = (AnimationDrawable) iv_icon.getBackground();
        animBg.start();
    }

    /**
     * 定义展示Dialog的方法
     */
    @Override
    public void show() {
        super.show();
        if (cancelable) {
            setCanceledOnTouchOutside(true);   //设置点击外层消失
            setCancelable(true);    // 返回键是否消失
        }
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
