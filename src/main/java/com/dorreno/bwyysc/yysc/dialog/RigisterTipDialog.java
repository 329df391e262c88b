/*
 * Shows a notice that cannot be cancelled and whose HTML message must be acknowledged. The user
 * first toggles an agreement check; only then does the acknowledge button close the dialog and
 * report the stored id to the listener. An acknowledge press with the check unselected shows a
 * toast and shakes the agreement row instead. The second constructor supplies the title, id and
 * listener together. The first leaves id at 0 and needs setDialogListener before the notice is
 * acknowledged.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class RigisterTipDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public RigisterTipDialog.OnClickListener mClickListener;
    public TextView mTvKnow, tvTip;
    public String titleStr;
    public ImageView agreeCheck;
    public LinearLayout ll_agree;
    public String msg;
    /**
     * Returned unchanged through onCloseKnow so the caller can tell which notice was acknowledged;
     * it is 0 with the short constructor.
     */
    public int id;

    public RigisterTipDialog(@NonNull Context context, String msg) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        this.msg = msg;
    }

    public RigisterTipDialog(@NonNull Context context, int id, String msg, String title, RigisterTipDialog.OnClickListener clickListener) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        this.id = id;
        this.msg = msg;
        this.titleStr = title;
        this.mClickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rigister_tip, null);
        setContentView(view);
        TextView title = view.findViewById(R.id.tv_title);
        tvTip = view.findViewById(R.id.tv_tip);
        mTvKnow = view.findViewById(R.id.close_account_know);

        mTvKnow.setOnClickListener(this);
        // msg is parsed as HTML in compact mode, so its tags render as styling rather than literal
        // text.
        tvTip.setText(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // TextUtils.isEmpty also returns true for null, so with the short constructor the layout's
        // own title text stays.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }

        agreeCheck = view.findViewById(R.id.agree_check);
        agreeCheck.setOnClickListener(this);

        ll_agree = view.findViewById(R.id.ll_agree);
    }

    public void setDialogListener(RigisterTipDialog.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Unlike the other dialogs, the height is MATCH_PARENT. The final setGravity below
        // replaces CENTER with BOTTOM.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_check:
                // The check's selected state is the only record of agreement, and it starts
                // unselected each time the view is inflated.
                agreeCheck.setSelected(!agreeCheck.isSelected());
                break;
            case R.id.close_account_know:
                // Example: pressing acknowledge with the check unselected shows the toast, plays a
                // 700 ms shake repeated once on ll_agree, and returns with the dialog still open.
                if (!agreeCheck.isSelected()) {
                    ToastUtil.showShort(getContext(), "请先阅读平台严禁事项");
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .repeat(1)
                            .playOn(ll_agree);
                    return;
                }
                // The dialog is dismissed before the callback runs, so the listener is called
                // after the dialog has closed.
                dismiss();
                mClickListener.onCloseKnow(id);
                break;
        }
    }

    public interface OnClickListener {
        void onCloseKnow(int positon);
    }
}
