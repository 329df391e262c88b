/*
 * Shows an image-error message with a dismiss button. A second "look image" button appears only
 * when an OnLookImgClickListener is supplied, and strTip can replace that button's tip text. The
 * constructors store the message, the optional tip and the listener, and initView fills the layout
 * and decides the second button's visibility. In onClick the first button cancels the dialog,
 * while the second calls the listener and then cancels. show() makes the window full width with
 * zero padding and cancelable.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserImageErrorTipDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    /**
     * Final and set by every constructor; initView writes it into image_error_tv.
     */
    public final String mContent;
    /**
     * Used only when a listener is present and the string is non-empty; otherwise the layout's own
     * tv_tip text stays.
     */
    public String strTip;
    public OnLookImgClickListener mLookImgClickListener;

    public static final Logger log = LoggerFactory.getLogger(UserImageErrorTipDialog.class);


    public UserImageErrorTipDialog(@NonNull Context context, String info) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mContent = info;
    }

    public UserImageErrorTipDialog(@NonNull Context context, String info, OnLookImgClickListener lookImgClickListener) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mContent = info;
        this.mLookImgClickListener = lookImgClickListener;
    }

    public UserImageErrorTipDialog(@NonNull Context context, String info, String str, OnLookImgClickListener lookImgClickListener) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mContent = info;
        this.strTip = str;
        this.mLookImgClickListener = lookImgClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_image_error_tip, null);
        setContentView(view);
        TextView imageErrorTv = (TextView) view.findViewById(R.id.image_error_tv);
        RelativeLayout imageErrorBtn = (RelativeLayout) view.findViewById(R.id.image_error_btn);
        RelativeLayout imageLeeLayout = (RelativeLayout) view.findViewById(R.id.image_look_img);

        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);

        imageErrorTv.setText(mContent);
        imageErrorBtn.setOnClickListener(this);
        imageLeeLayout.setOnClickListener(this);
        // With no listener the button is GONE and cannot be tapped, so onClick reaches the
        // listener call only when one exists.
        if (mLookImgClickListener == null) {
            imageLeeLayout.setVisibility(View.GONE);
        } else {
            imageLeeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(strTip)) {
                tvTip.setText(strTip);
            }
        }
    }

    /**
     * 定义展示Dialog的方法
     */
    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);   //设置点击外层消失
        setCancelable(true);    // 返回键是否消失
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero padding here, unlike the 40 px used by the other dialogs, lets the content span the
        // whole screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_error_btn) {
            cancel();
        } else if (v.getId() == R.id.image_look_img) {
            // The listener runs before cancel(), so it sees the dialog still showing.
            mLookImgClickListener.onLImgClickListener();
            cancel();
        }
    }

    public interface OnLookImgClickListener{
        void onLImgClickListener();
    }
}
