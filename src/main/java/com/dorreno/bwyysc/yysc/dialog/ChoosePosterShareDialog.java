/*
 * Offers a bottom sheet of six share options, each forwarded to its own OnClickListener method.
 * The first two options are shown or hidden by the static flag CommonConstant.showFun, which is
 * read once when initView runs in onCreate. Changing the flag later does not affect a dialog that
 * was already created. show() pins the full-width window to the bottom; touches outside do not
 * close it, but the back key does.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.CommonConstant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChoosePosterShareDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public static final Logger log = LoggerFactory.getLogger(ChoosePosterShareDialog.class);
    public OnClickListener mClickListener;
    /**
     * Kept as fields so that the views found in initView stay reachable; all are null until
     * onCreate runs.
     */
    public LinearLayout wehcat;
    public LinearLayout moments;
    public LinearLayout sina;
    public LinearLayout qq;

    public LinearLayout link;
    public LinearLayout qrCode;



    public ChoosePosterShareDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDialogListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public final void initView() {
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_poster_share, null);
        setContentView(localView);
        wehcat = localView.findViewById(R.id.invite_wechat);
        moments = localView.findViewById(R.id.invite_moments);
        sina = localView.findViewById(R.id.invite_sina);
        qq = localView.findViewById(R.id.invite_qq);
        link = localView.findViewById(R.id.invite_link);
        qrCode = localView.findViewById(R.id.invite_qrcode);

        // Hidden rows use GONE, so they take no layout space and the remaining options close up.
        if (CommonConstant.showFun){
            wehcat.setVisibility(View.VISIBLE);
            moments.setVisibility(View.VISIBLE);
        }else {
            wehcat.setVisibility(View.GONE);
            moments.setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden rows; a GONE view receives no taps, so those
        // callbacks are not reached while the rows are hidden.
        wehcat.setOnClickListener(this);
        moments.setOnClickListener(this);
        sina.setOnClickListener(this);
        qq.setOnClickListener(this);
        link.setOnClickListener(this);
        qrCode.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window window = this.getWindow();
        // Gravity is set to bottom both before and after the size change; the second call leaves
        // it unchanged.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

    }

    @Override
    public void onClick(View v) {
        // Each option maps to one listener method and none of them dismisses the dialog.
        // mClickListener must be set first, since it is called without a null check.
        switch (v.getId()) {
            case R.id.invite_wechat:
                mClickListener.shareWechat();
                break;
            case R.id.invite_moments:
                mClickListener.shareWechatMoments();
                break;
            case R.id.invite_sina:
                mClickListener.shareSinaWeibo();
                break;
            case R.id.invite_qq:
                mClickListener.shareQQ();
                break;
            case R.id.invite_link:
                mClickListener.onChooseShareqLink();
                break;
            case R.id.invite_qrcode:
                mClickListener.onChooseShareqCode();
                break;
        }
    }

    public interface OnClickListener {
        void shareWechat();
        void shareWechatMoments();
        void shareSinaWeibo();
        void shareQQ();
        void onChooseShareqLink();
        void onChooseShareqCode();
    }
}
