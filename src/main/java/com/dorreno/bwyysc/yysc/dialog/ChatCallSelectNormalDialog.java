/*
 * Lets the user pick a video or voice call, optionally showing the price of each call type from a
 * MemberUserBean, and reports the choice to an OnClickListener. initView, called from onCreate,
 * fills the price rows only when a bean was given; with the one-argument constructor the layout's
 * defaults stay. The cancel row cancels the dialog itself, while the two call rows only notify the
 * listener. show() pins the full-width window to the bottom of the screen without padding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;

public class ChatCallSelectNormalDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;

    public OnClickListener mClickListener;

    /**
     * Null when the one-argument constructor is used, in which case initView leaves the cost rows
     * untouched.
     */
    public MemberUserBean memberUserBean;

    public ChatCallSelectNormalDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    public ChatCallSelectNormalDialog(Context context, MemberUserBean memberUserBean) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.memberUserBean = memberUserBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_call_normal, null);
        setContentView(localView);
        if (memberUserBean != null) {
            TextView tvVideoCall = localView.findViewById(R.id.tv_video_gold);
            TextView tvVoiceCall = localView.findViewById(R.id.tv_voice_gold);
            LinearLayout lineVideoCost = localView.findViewById(R.id.line_video_cost);
            LinearLayout lineVoiceCost = localView.findViewById(R.id.line_voice_cost);

            // A sex value of 1 hides both cost rows; any other value shows them.
            if (memberUserBean.getSex() == 1) {
                lineVideoCost.setVisibility(View.GONE);
                lineVoiceCost.setVisibility(View.GONE);
            } else {
                lineVideoCost.setVisibility(View.VISIBLE);
                lineVoiceCost.setVisibility(View.VISIBLE);
                if (memberUserBean.getChargeStandard() != null) {
                    // This first pass writes both prices with the unit suffix whenever the charge
                    // standard exists, including prices of zero.
                    tvVideoCall.setText(memberUserBean.getChargeStandard().getVideoCall() + "金币");
                    tvVoiceCall.setText(memberUserBean.getChargeStandard().getVoiceCall() + "金币");
                }
                if (memberUserBean.getChargeStandard() != null) {
                    // For a positive price the text is rewritten from a double, so a video price
                    // of 20 becomes "20.0" plus the suffix; a zero or negative price keeps the
                    // text from the first pass.
                    double videoNum = memberUserBean.getChargeStandard().getVideoCall();
                    if (videoNum > 0) {
                        tvVideoCall.setText(videoNum + "金币");
                    }
                }
                if (memberUserBean.getChargeStandard() != null) {
                    double voiceNum = memberUserBean.getChargeStandard().getVoiceCall();
                    if (voiceNum > 0) {
                        tvVoiceCall.setText(voiceNum + "金币");
                    }
                }

            }
        }
        LinearLayout lineVideo = localView.findViewById(R.id.rl_video_call);
        LinearLayout lineVoice = localView.findViewById(R.id.rl_voice_call);
        TextView cancel = localView.findViewById(R.id.rl_cancel);
        lineVideo.setOnClickListener(this);
        lineVoice.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }


    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        window.setGravity(17);
        window.getDecorView().setPadding(0, 0, 0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Bottom gravity replaces the centre gravity (17) set above.
        window.setGravity(Gravity.BOTTOM);
    }

    public void setDialogListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.rl_video_call) {
            // The listener is called without a null check, so setDialogListener must run before
            // either call row is tapped; the dialog stays open afterwards.
            mClickListener.onSelectVideoCall();
        } else if (vid == R.id.rl_voice_call) {
            mClickListener.onSelectVoiceCall();
        } else if (vid == R.id.rl_cancel) {
            // cancel() dismisses the dialog and fires any registered cancel listener, not this
            // dialog's own listener.
            cancel();
        }
    }

    public interface OnClickListener {
        void onSelectVideoCall();

        void onSelectVoiceCall();
    }
}
