/*
 * Shows a prompt with a row that leads to authentication and a close icon. The row notifies the
 * listener, while the icon cancels the dialog itself. show() only makes the dialog cancelable and
 * leaves the window size to the dialog style and layout.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;

public class PersonalNotAuthDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public PersonalNotAuthDialog.OnClickListener mClickListener;

    public PersonalNotAuthDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_personal_auth, null);
        setContentView(view);

        RelativeLayout llToAuth = view.findViewById(R.id.ll_personal_to_auth);
        ImageView ivDismiss = view.findViewById(R.id.cancel);

        llToAuth.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Unlike its sibling dialogs, no window sizing or gravity is set here.
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setDialogListener(PersonalNotAuthDialog.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The auth row calls onPersonalToAuth without closing the dialog. The close icon calls
        // cancel(), which dismisses the dialog and fires any cancel listener, so the interface has
        // no cancel callback.
        switch (v.getId()) {
            case R.id.ll_personal_to_auth:
                mClickListener.onPersonalToAuth();
                break;
            case R.id.cancel:
                cancel();
                break;
        }
    }


    public interface OnClickListener {
        void onPersonalToAuth();
    }
}
