/*
 * Centered dialog showing the dialog_no_pass layout. Whether Back and outside taps close it comes
 * from mCancelable. Only the constructor taking an InvoteUserActivity sets that field; the other
 * two keep the default of true.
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

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;

public class NOPassedDialog extends Dialog implements View.OnClickListener {

    /**
     * Read in show for both outside-touch and Back cancelling; defaults to true.
     */
    public boolean mCancelable = true;
    public final Context mContext;

    /**
     * With b false, neither Back nor an outside tap closes the dialog.
     */
    public NOPassedDialog(InvoteUserActivity context, String title, String content, boolean b) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mCancelable = b;
    }

    public NOPassedDialog(@NonNull Context context, String title, int i) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    public NOPassedDialog(@NonNull Context context, String nickname) {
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
                R.layout.dialog_no_pass, null);
        setContentView(view);

    }

    @Override
    public void show() {
        super.show();
        // One flag drives both ways of cancelling, and it is applied after super.show().
        setCanceledOnTouchOutside(mCancelable);
        setCancelable(mCancelable);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        // Width fills the screen less 40 px on each side, and height wraps the content.
        window.getDecorView().setPadding(40, 0, 40, 0); //设置左右边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sure:
                dismiss();
                break;
        }
    }
}
