/*
 * Lets the user pick one of up to four levels for an invited member and reports the choice through
 * a listener. Which options appear depends on the stored member's team level, read from SharedUtil
 * when the view is built. Which option starts checked depends on the type passed in. Four
 * check-change listeners clear the other buttons whenever one becomes checked, and the confirm
 * button turns the checked button into a level from 1 to 4, sent together with the invited id.
 * Cancel and confirm only call the listener; neither dismisses the dialog here.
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
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

public class SetLevelDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public SetLevelDialog.OnStateClickListener mOnStateClickListener;
    /**
     * Passed back unchanged in onLevelSettingSure so the receiver knows which member the level
     * applies to.
     */
    public int mInvitedId;
    /**
     * The level to preselect, from 1 to 4; any other value leaves the checked states as the layout
     * inflates them.
     */
    public int mType;
    public RadioButton radioButton1,radioButton2,radioButton3,radioButton4;

    public SetLevelDialog(@NonNull Context context, int invitedId, int type) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mType=type;
        this.mInvitedId=invitedId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_level_setting, null);
        setContentView(view);
        radioButton1=(RadioButton) view.findViewById(R.id.radiobutton1);
        radioButton2=(RadioButton) view.findViewById(R.id.radiobutton2);
        radioButton3=(RadioButton) view.findViewById(R.id.radiobutton3);
        radioButton4=(RadioButton) view.findViewById(R.id.radiobutton4);
        // Defaults to 0 when no member is stored, and level 0 falls into the case that changes no
        // visibility.
        int teamLevel = 0;
        if (SharedUtil.getMember() != null) {
            teamLevel = SharedUtil.getMember().getTeamLevel();
        }
        // Higher team levels show more options: level 1 shows one button, level 2 shows two, and
        // levels 3 to 5 show three. The fourth button is hidden for every level from 1 to 5, and
        // any level outside 1 to 5 keeps the layout's own visibility.
        switch (teamLevel) {
            case 0:
                break;
            case 1:
                radioButton1.setVisibility(View.VISIBLE);
                radioButton2.setVisibility(View.GONE);
                radioButton3.setVisibility(View.GONE);
                radioButton4.setVisibility(View.GONE);
                break;
            case 2:
                radioButton1.setVisibility(View.VISIBLE);
                radioButton2.setVisibility(View.VISIBLE);
                radioButton3.setVisibility(View.GONE);
                radioButton4.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
            case 5:
                radioButton1.setVisibility(View.VISIBLE);
                radioButton2.setVisibility(View.VISIBLE);
                radioButton3.setVisibility(View.VISIBLE);
                radioButton4.setVisibility(View.GONE);
                break;

        }
        // Preselection runs before the listeners are attached, so it fires none of them. That is
        // why each case clears the other three buttons itself.
        switch (mType){
            case 1:
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                break;
            case 2:
                radioButton1.setChecked(false);
                radioButton2.setChecked(true);
                radioButton3.setChecked(false);
                radioButton4.setChecked(false);
                break;
            case 3:
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(true);
                radioButton4.setChecked(false);
                break;
            case 4:
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
                radioButton4.setChecked(true);
                break;
        }
        // Only the isChecked branch acts. The setChecked(false) calls it makes fire the other
        // listeners with false, and those stop at once rather than cascading.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                }
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radioButton1.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                }
            }
        });
        radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton4.setChecked(false);
                }
            }
        });
        radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                }
            }
        });

        TextView sure = (TextView) view.findViewById(R.id.dialog_sure);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }


    @Override
    public void show() {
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
        // Setting the width to MATCH_PARENT makes the window full width, and the 40-pixel padding
        // on each side of the decor view keeps the card off the screen edges. Touches outside the
        // dialog and the back key both cancel it.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
    }

    public void setDialogListener(SetLevelDialog.OnStateClickListener onClickListener) {
        mOnStateClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (mOnStateClickListener != null) {
                    mOnStateClickListener.onLevelSettingCancel();
                }
                break;
            case R.id.dialog_sure:
                // The checks run in button order and each later match overwrites the earlier one,
                // so if two buttons were checked the higher level wins. With none checked, 0 is
                // sent; with only the third checked, 3 is sent.
                int teamLevel=0;
                if (radioButton1.isChecked()){
                    teamLevel=1;
                }
                if (radioButton2.isChecked()){
                    teamLevel=2;
                }
                if (radioButton3.isChecked()){
                    teamLevel=3;
                }
                if (radioButton4.isChecked()){
                    teamLevel=4;
                }
                // setDialogListener must have been called before the confirm button is tapped.
                mOnStateClickListener.onLevelSettingSure(mInvitedId,teamLevel);

                break;

        }
    }

    /**
     * level is 0 to 4, as computed in onClick, and invitedId is the constructor's value.
     */
    public interface OnStateClickListener {
        void onLevelSettingCancel();
        void onLevelSettingSure(int invitedId,int level);
    }

}
