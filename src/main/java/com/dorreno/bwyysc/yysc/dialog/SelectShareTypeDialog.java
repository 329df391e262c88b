/*
 * Offers a bottom action sheet for choosing between a friend invite and a colleague invite, each
 * backed by a code and a URL passed in by the caller. initView relabels two rows, and a tap on
 * either row forwards the matching code/URL pair to the listener. Cancel just closes the sheet.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorreno.bwyysc.R;

/**
 * 邀请类型选择弹窗
 */
public class SelectShareTypeDialog extends Dialog implements View.OnClickListener {

    /**
     * Unlike the other dialogs, these fields are not final. The four invite strings are stored as
     * given, including null.
     */
    public Context mContext;
    public OnClickListener mClickListener;
    public String inviteColleagueCode;
    public String inviteColleagueUrl;

    public String inviteFriendCode;
    public String inviteFriendUrl;

    public SelectShareTypeDialog(Context context, String inviteColleagueCode, String inviteColleagueUrl, String inviteFriendCode, String inviteFriendUrl) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        this.inviteColleagueCode = inviteColleagueCode;
        this.inviteColleagueUrl = inviteColleagueUrl;
        this.inviteFriendCode = inviteFriendCode;
        this.inviteFriendUrl = inviteFriendUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_select_share, null);
        setContentView(view);
        TextView friendshareTip = view.findViewById(R.id.tv_video_tip);
        TextView colleagueshareTip = view.findViewById(R.id.tv_voice_tip);
        // The layout's tip texts are overwritten here: tv_video_tip becomes the friend label and
        // tv_voice_tip the colleague label, which matches the callbacks chosen in onClick.
        friendshareTip.setText("好友邀请");
        colleagueshareTip.setText("同事邀请");
        RelativeLayout videoCall = view.findViewById(R.id.rl_video_call);
        RelativeLayout voiceCall = view.findViewById(R.id.rl_voice_call);
        TextView rlCancel = view.findViewById(R.id.rl_cancel);

        videoCall.setOnClickListener(this);
        voiceCall.setOnClickListener(this);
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
        // The last setGravity wins, so the sheet sits at the bottom edge.
        window.setGravity(Gravity.BOTTOM);
    }

    public void setDialogListener(OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // rl_video_call sends the friend code and URL, and rl_voice_call sends the colleague
            // pair. Neither row dismisses the sheet; only rl_cancel calls cancel().
            case R.id.rl_video_call:
                mClickListener.onFriendsShare(inviteFriendCode, inviteFriendUrl);
                break;
            case R.id.rl_voice_call:
                mClickListener.onColleageShare(inviteColleagueCode, inviteColleagueUrl);
                break;
            case R.id.rl_cancel:
                cancel();
                break;
        }
    }


    public interface OnClickListener {
        void onFriendsShare(String inviteFriendCode, String inviteFriendUrl);

        void onColleageShare(String inviteColleagueCode, String inviteColleagueUrl);
    }
}
