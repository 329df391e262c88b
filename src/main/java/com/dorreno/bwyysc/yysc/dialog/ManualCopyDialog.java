/*
 * Shows the string passed to the constructor in a text view so the user can copy it by hand, with
 * a close icon that cancels the dialog. The text is bound once in onCreate, and the dialog appears
 * full width at the bottom of the screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class ManualCopyDialog extends Dialog implements View.OnClickListener {


    public final Context mContext;
    /**
     * Shown as it is in tv_clipboard and never changed after construction.
     */
    public final String mUrl;

    public ManualCopyDialog(@NonNull Context context, String Url) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mUrl = Url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_manual_copy, null);
        setContentView(view);
        TextView textView = view.findViewById(R.id.tv_clipboard);
        ImageView iv_clipboard_cancel = view.findViewById(R.id.iv_clipboard_cancel);
        // Bound in onCreate, so only the constructor's value can appear.
        textView.setText(mUrl);
        iv_clipboard_cancel.setOnClickListener(this);
    }

    /**
     * Width is MATCH_PARENT, height WRAP_CONTENT. The second setGravity call, BOTTOM, replaces the
     * CENTER set earlier.
     */
    @Override
    public void show() {
        super.show();
        // Outside taps and Back also close the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clipboard_cancel:
                // Calls cancel() rather than dismiss(), so a registered OnCancelListener runs just
                // as it does for Back or an outside tap.
                cancel();
                break;
        }
    }
}
