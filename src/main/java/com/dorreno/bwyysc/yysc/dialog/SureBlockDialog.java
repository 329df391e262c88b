/*
 * Asks the user to confirm blocking: the confirm text button hands the decision to the listener
 * registered through setDialogListener, and the cancel image cancels the dialog. show() makes it
 * cancelable by outside touch and back key and places it centred at full width with side padding.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class SureBlockDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    /**
     * Set only through setDialogListener, and it must be set before the confirm button is tapped,
     * because onClick calls it directly.
     */
    public OnClickListener mClickListener;

    public SureBlockDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sure_block, null);
        setContentView(view);
        TextView surBlock = (TextView) view.findViewById(R.id.sure_block_btn);
        ImageView cancel = (ImageView) view.findViewById(R.id.sure_block_cancel);

        surBlock.setOnClickListener(this);
        cancel.setOnClickListener(this);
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
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 定义设置Click的方法
     */
    public void setDialogListener(OnClickListener listener) {
        this.mClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Confirming does not close the dialog here; the listener decides whether to dismiss it.
        if (viewId == R.id.sure_block_btn) {  //拉黑确定
            mClickListener.onSureBlock();

        } else if (viewId == R.id.sure_block_cancel) {  //取消
            // Uses cancel() rather than dismiss(), so any OnCancelListener registered on the
            // Dialog also fires.
            cancel();

        }

    }

    /**
     * Inside this class the simple name OnClickListener refers to this nested interface, so the
     * field and setDialogListener take it rather than View.OnClickListener.
     */
    public interface OnClickListener {


        void onSureBlock();


    }
}
