/*
 * Shows a bottom dialog with one text field for a WeChat ID, filled in with the given value when
 * one is supplied. On confirm, the text must be non-empty and pass
 * InputValidator.validateWithDetails; any failure is shown as a toast, and only valid text reaches
 * the listener's onConfirm. The dialog stays open after confirm, so closing it is left to the
 * listener or to the user.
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
import com.dorreno.bwyysc.yysc.utils.InputValidator;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class EditWeChatDialog extends Dialog {

    public final Context mContext;
    public OnClickListener mClickListener;
    /**
     * Pre-fills the input; a null or empty value leaves the field blank.
     */
    public String suject;


    public EditWeChatDialog(@NonNull Context context, String suject) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        this.suject = suject;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_wechat, null);
        setContentView(view);
        EditText etWeChat = view.findViewById(R.id.ed_intput_wechat);
        if(!TextUtils.isEmpty(suject)){
            etWeChat.setText(suject);
        }

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check comes first so the user sees a specific prompt instead of the
                // validator's message.
                if(TextUtils.isEmpty(etWeChat.getText().toString())){
                    ToastUtil.showShort(MyApplication.getApplication(),"请输入你的微信号");
                    return;
                }
                // The message from the validation result is shown as-is, so its wording comes from
                // InputValidator.
                InputValidator.ValidationResult validationResult = InputValidator.validateWithDetails(etWeChat.getText().toString());
                if (!validationResult.isValid()) {
                    ToastUtil.showShort(MyApplication.getApplication(),validationResult.getMessage());
                    return;
                }
                // Without a listener, a valid confirm does nothing visible.
                if (mClickListener != null) {
                    mClickListener.onConfirm(etWeChat.getText().toString());
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // These run after super.show(), so they apply to the window that is already showing;
        // tapping outside or pressing back closes the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        //获取窗口对象
        window.setGravity(Gravity.CENTER);
        View view = window.getDecorView();
        // Only the right side gets padding, 20 pixels.
        view.setPadding(0,0,20,0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width and content height; the later BOTTOM gravity overrides the earlier CENTER, so
        // the dialog sits at the bottom.
        attributes.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }



    public void setDialogListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public interface OnClickListener {
        void onConfirm(String wechat);
    }
}
