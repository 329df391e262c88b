/*
 * Edits a remark for a user. The text box starts with the current note, and a clear icon empties
 * it and shows the given name as the hint. Confirm passes the typed text to the listener. Cancel
 * also only notifies the listener; neither button dismisses the dialog in this code.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class SetRemarkDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public SetRemarkDialog.OnStateClickListener mOnStateClickListener;
    /**
     * Copied into the edit box when the view is built; later edits in the box are not written back
     * to this field.
     */
    public String note;
    /**
     * Used only as the hint after the clear icon is tapped, so an emptied box displays the name
     * instead of being blank.
     */
    public String name;
    public EditText editText;

    public SetRemarkDialog(@NonNull Context context, String note, String name) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.note = note;
        this.name = name;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_remark_setting, null);
        setContentView(view);

        editText = (EditText) view.findViewById(R.id.ed_intput_num);
        editText.setText(note);

        TextView sure = (TextView) view.findViewById(R.id.dialog_sure);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        ImageView clear = (ImageView) view.findViewById(R.id.img_clear);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        clear.setOnClickListener(this);
    }


    @Override
    public void show() {
        // Outside touches and the back key both cancel the dialog. The 40-pixel decor padding
        // leaves a margin on each side of the full-width window.
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //去掉dialog默认的padding
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(SetRemarkDialog.OnStateClickListener onClickListener) {
        mOnStateClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.oRemarkSettingCancel();
                }
                break;
            case R.id.dialog_sure:
                // The text is read at tap time and may be empty, for example right after the clear
                // icon is tapped. Both callbacks are skipped when no listener is set.
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onRemarkSettingSure(editText.getText().toString());
                }
                break;
            case R.id.img_clear:
                editText.setText("");
                editText.setHint(name);
                break;

        }
    }

    public interface OnStateClickListener {
        void oRemarkSettingCancel();
        void onRemarkSettingSure(String str);
    }

}
