/*
 * Asks for a coin amount for one of three charge types, chosen by mType, and hands the typed text
 * to an OnStateClickListener. The type only picks the hint that states each range and is echoed
 * back in both callbacks. The sure button rejects empty input with a toast and otherwise passes
 * the raw string; the cancel button reports the type. Neither button closes the dialog, and show()
 * sizes it to full width and centres it.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

/**
 * 描述:金币设置
 */
public class FeeSetDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public OnStateClickListener mOnStateClickListener;
    /**
     * 1-信息 2-语音 3-视频
     */
    public int mType = 0;
    /**
     * Kept as a field because onClick reads it after initView has set it.
     */
    public EditText editText;

    public FeeSetDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        mContext = context;
    }

    /**
     * The one-argument constructor leaves mType at 0, which matches no case in the hint switch, so
     * no hint is set.
     */
    public FeeSetDialog(Context context, int type) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        this.mType = type;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fee_setting, null);
        setContentView(view);
        editText = view.findViewById(R.id.ed_intput_num);

        // The ranges appear only in the hint text; onClick does not check the number against them.
        switch (mType) {
            case 1:
                editText.setHint("消息价格4 ~ 10金币/条");
                break;
            case 2:
                editText.setHint("语音通话价格30 ~ 150金币/分钟");
                break;
            case 3:
                editText.setHint("视频通话价格40 ~ 200金币/分钟");
                break;
        }


        TextView tvSure = view.findViewById(R.id.dialog_sure);
        TextView tvCancel = view.findViewById(R.id.dialog_cancel);
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        //获取窗口对象
        window.setGravity(Gravity.CENTER);
        View view = window.getDecorView();
        // Padding of 40 pixels on each side keeps the full-width dialog off the screen edges.
        view.setPadding(40,0,40,0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Both gravity calls are CENTER, so the dialog stays centred.
        window.setGravity(Gravity.CENTER);
    }


    public void setDialogListener(OnStateClickListener listener) {
        mOnStateClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                // TextUtils.isEmpty is true only for null or zero length, so whitespace or
                // non-numeric text gets through.
                if(TextUtils.isEmpty(editText.getText())){
                    ToastUtil.showShort(MyApplication.getApplication(),"请输入金币数量");
                    return;
                }
                if (mOnStateClickListener != null) {
                    // The amount is passed as the raw string; parsing it and checking its range
                    // are left to the listener.
                    mOnStateClickListener.onFeeSettingSure(mType,editText.getText().toString());
                }
                break;
            case R.id.dialog_cancel:
                if (mOnStateClickListener != null) {
                    // Cancel only notifies the listener with the type and does not close the
                    // dialog.
                    mOnStateClickListener.onFeeSettingCancel(mType);
                }
                break;
        }
    }

    public interface OnStateClickListener {
        void onFeeSettingSure( int type, String num);
        void onFeeSettingCancel( int type);
    }
}
