/*
 * Shows a centered, full-width prompt that names a permission and the reason it is needed, with
 * confirm and cancel buttons. The caller builds it with the texts and permission strings, sets a
 * listener, then calls show(). onCreate inflates the layout and fills the texts, and show() sizes
 * the window. The optional flag decides which confirm callback overload receives the permissions.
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

public class PermissionTextDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public final String mName;
    public final String mReason;
    /**
     * Holds the exact array the varargs call produced; when no permission arguments are given it
     * is empty.
     */
    public String[] mPermissions;
    /**
     * Stays 0 when the first constructor is used; only a value above 0 sends confirm to the
     * flag-carrying callback.
     */
    public int flag;
    public PermissionTextDialog.OnClickListener mClickListener;

    public PermissionTextDialog(@NonNull Context context, String name, String reason, String... permissions) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        mName = name;
        mReason = reason;
        mPermissions = permissions;
    }

    public PermissionTextDialog(@NonNull Context context, String name, String reason, int flag, String... permissions) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        mName = name;
        mReason = reason;
        this.flag = flag;
        mPermissions = permissions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Runs from onCreate the first time the dialog is shown, so the name and reason are written
     * into the views once, at that point.
     */
    public final void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_text_normal, null);
        setContentView(view);

        TextView tvSure = view.findViewById(R.id.permission_sure);
        TextView tvCancel = view.findViewById(R.id.permission_cancel);

        TextView tvName = view.findViewById(R.id.tv_permission_name);
        TextView tvReason = view.findViewById(R.id.tv_permission_reason);

        tvName.setText(mName);
        tvReason.setText(mReason);

        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void setDialogListener(PermissionTextDialog.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void show() {
        // After super.show() the dialog is made cancelable by back and outside touch, decor
        // padding is cleared, and the window is stretched to full width while its height wraps the
        // content.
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
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog. The listener is used directly, so setDialogListener
        // has to be called before the user can tap, and the listener decides whether to close the
        // dialog.
        switch (v.getId()) {
            case R.id.permission_sure:
                // Example: built with flag 3, confirm calls onPermissionTextSure(3, permissions).
                // Built with the first constructor, flag is 0, so the overload without a flag
                // runs.
                if (flag > 0) {
                    mClickListener.onPermissionTextSure(flag, mPermissions);
                } else {
                    mClickListener.onPermissionTextSure(mPermissions);
                }
                break;
            case R.id.permission_cancel:
                mClickListener.onPermissionTextCancel();
                break;
        }
    }


    public interface OnClickListener {
        void onPermissionTextSure(String... permissions);

        void onPermissionTextSure(int flag, String... permissions);

        void onPermissionTextCancel();
    }
}
