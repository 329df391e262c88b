/*
 * Shows a full-width action sheet pinned to the bottom of the screen, with block, report and
 * cancel entries. Block and report are forwarded to the listener set through setDialogListener.
 * Cancel closes the dialog without involving the listener.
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

public class ReportBlockNormalDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public ReportBlockNormalDialog.OnClickListener mClickListener;

    public ReportBlockNormalDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_report_block_normal, null);
        setContentView(view);

        TextView rlBlock = view.findViewById(R.id.rl_block);
        TextView rlReport = view.findViewById(R.id.rl_report);
        TextView rlCancel = view.findViewById(R.id.rl_cancel);

        rlBlock.setOnClickListener(this);
        rlReport.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // This second setGravity replaces the CENTER set above, so the window ends up at the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
    }

    public void setDialogListener(ReportBlockNormalDialog.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Block and report leave the sheet open for the listener to close. The listener is called
        // directly, so it has to be set before showing.
        switch (v.getId()) {
            case R.id.rl_block:
                mClickListener.onBlock();
                break;
            case R.id.rl_report:
                mClickListener.onReport();
                break;
            case R.id.rl_cancel:
                cancel();
                break;
        }
    }


    public interface OnClickListener {
        void onBlock();

        void onReport();
    }
}
