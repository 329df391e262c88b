/*
 * Asks for confirmation of a delete action, with an optional custom message, and forwards the
 * confirm and cancel taps to an OnStateClickListener. Views are built in onCreate, and show()
 * centres the full-width window with 40-pixel side padding. Neither button closes the dialog
 * itself, and taps with no listener set do nothing.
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

import com.dorreno.bwyysc.R;

public class DeleteDynamicDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public OnStateClickListener mOnStateClickListener;
    /**
     * Set only by the two-argument constructor and read once in initView, so changing it after
     * creation does not update the view.
     */
    public String content;
    public DeleteDynamicDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    public DeleteDynamicDialog(@NonNull Context context, String content) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_dynamic_normal, null);
        setContentView(localView);
        TextView sure = (TextView) localView.findViewById(R.id.delete_dynamic_sure);
        sure.setOnClickListener(this);
        TextView cancel = (TextView) localView.findViewById(R.id.delete_dynamic_cancel);
        cancel.setOnClickListener(this);
        // The content view is looked up only when there is text to set; a null or empty value
        // keeps the text from the layout.
        if (!TextUtils.isEmpty(content)){
            TextView tvContent = localView.findViewById(R.id.tv_content);
            tvContent.setText(content);
        }
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        // 17 is Gravity.CENTER, which the final setGravity call repeats.
        window.setGravity(17);
        // Padding is in pixels, which gives fixed side margins regardless of screen density.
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
            case R.id.delete_dynamic_sure:
                // Because of the null check, the dialog can be shown without a listener; a tap
                // then does nothing and the dialog stays open.
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onDeleteDynamicSure();
                }
                break;
            case R.id.delete_dynamic_cancel:
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onDeleteDynamicCancel();
                }
                break;
        }
    }

    public interface OnStateClickListener {
        void onDeleteDynamicSure();
        void onDeleteDynamicCancel();
    }
}
