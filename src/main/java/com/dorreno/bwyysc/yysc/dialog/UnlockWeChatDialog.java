/*
 * Shows one layout in three modes picked by mType. Type 1 states that level `level` unlocks the
 * WeChat privilege, type 2 shows the WeChat id in strWeChat with a copy button, and type 3 asks
 * whether to share one's own WeChat id. initView sets the visibility of the shared views for each
 * mode and makes this class the click handler. onClick closes the dialog, copies the id to the
 * clipboard, or opens a non-cancelable ShowTextDialog with the wechat_notice text. That nested
 * dialog is built with type 2 and HTML off, so its confirm button also stores the
 * invitation-notice flag.
 */
package com.dorreno.bwyysc.yysc.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;

public class UnlockWeChatDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    /**
     * True by default; show() applies it to both outside-touch and back-key cancelling.
     */
    public boolean mCancelable = true;
    public ShowTextDialog showTextDialog;
    /**
     * Defaults to 1. A value other than 1, 2 or 3 leaves every view at its layout default
     * visibility and text.
     */
    public int mType = 1;
    /**
     * Shown in the title as "LV." + level. The one-argument and String constructors fix it at 7,
     * which gives "达到LV.7等级解锁微信特权".
     */
    public int level;
    /**
     * Displayed in type 2 and copied when the copy icon is tapped. It stays empty unless the
     * String constructor is used.
     */
    public String strWeChat = "";

    public UnlockWeChatDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.level = 7;
    }

    public UnlockWeChatDialog(@NonNull Context context, int type, int lv) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mType = type;
        this.level = lv;
    }

    public UnlockWeChatDialog(@NonNull Context context, int type, String strWeChat) {
        super(context, R.style.DefaultDialog);
        this.level = 7;
        this.mContext = context;
        this.mType = type;
        this.strWeChat = strWeChat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_unlock_wechat, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_title_small = (TextView) view.findViewById(R.id.tv_title_small);
        TextView tv_title_small2 = (TextView) view.findViewById(R.id.tv_title_small2);
        ImageView tv_type1cancel = (ImageView) view.findViewById(R.id.tv_type1cancel);
        ImageView img_type1sure = (ImageView) view.findViewById(R.id.img_type1sure);
        ImageView tv_type2cancel = (ImageView) view.findViewById(R.id.tv_type2cancel);
        TextView tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        TextView tv_content3 = (TextView) view.findViewById(R.id.tv_content3);
        LinearLayout line_button1 = (LinearLayout) view.findViewById(R.id.line_button1);
        ImageView img_copy = (ImageView) view.findViewById(R.id.img_copy);
        LinearLayout line_button3 = (LinearLayout) view.findViewById(R.id.line_button3);
        TextView tv_unlock_tip = (TextView) view.findViewById(R.id.tv_unlock_tip);

        // All five handlers are attached whatever the mode; hidden views simply receive no taps.
        tv_type1cancel.setOnClickListener(this);
        tv_type2cancel.setOnClickListener(this);
        img_copy.setOnClickListener(this);
        img_type1sure.setOnClickListener(this);
        tv_unlock_tip.setOnClickListener(this);

        // Each branch sets all eight toggled views explicitly, so the result does not depend on
        // layout defaults. Type 1 shows content1 and button row 1, type 2 shows content2 and the
        // copy icon, and type 3 shows the second subtitle, content3 and button row 3.
        if (mType == 1) {
            tv_title.setText("达到LV." + level + "等级解锁微信特权");
            tv_title_small.setVisibility(View.VISIBLE);
            tv_title_small2.setVisibility(View.GONE);
            tv_content1.setVisibility(View.VISIBLE);
            tv_content2.setVisibility(View.GONE);
            tv_content3.setVisibility(View.GONE);
            line_button1.setVisibility(View.VISIBLE);
            img_copy.setVisibility(View.GONE);
            line_button3.setVisibility(View.GONE);

        } else if (mType == 2) { //获取微信号
            tv_title.setText("达到LV." + level + "等级解锁微信特权");
            tv_title_small.setVisibility(View.VISIBLE);
            tv_title_small2.setVisibility(View.GONE);
            tv_content1.setVisibility(View.GONE);
            tv_content2.setVisibility(View.VISIBLE);
            tv_content3.setVisibility(View.GONE);
            line_button1.setVisibility(View.GONE);
            img_copy.setVisibility(View.VISIBLE);
            line_button3.setVisibility(View.GONE);
            // The newline puts the id on its own line below the label.
            tv_content2.setText("微信号：\n" + strWeChat);

        } else if (mType == 3) { //点击对方头像去确定交换微信
            tv_title.setText("确定与对方分享微信号吗？");
            tv_title_small.setVisibility(View.GONE);
            tv_title_small2.setVisibility(View.VISIBLE);
            tv_content1.setVisibility(View.GONE);
            tv_content2.setVisibility(View.GONE);
            tv_content3.setVisibility(View.VISIBLE);
            line_button1.setVisibility(View.GONE);
            img_copy.setVisibility(View.GONE);
            line_button3.setVisibility(View.VISIBLE);
        }
        setContentView(view);
    }

    /**
     * 定义展示Dialog的方法
     */
    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(mCancelable);   //设置点击外层消失
        setCancelable(mCancelable);    // 返回键是否消失
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The sure image and the unlock tip open the same notice, and this dialog stays open
            // underneath it.
            case R.id.img_type1sure: {
                setShowTextDialogShow(getContext().getResources().getString(R.string.wechat_notice));
                break;
            }

            case R.id.tv_type1cancel: {
                dismiss();
                break;
            }
            case R.id.tv_type2cancel: {
                dismiss();
                break;
            }
            case R.id.dialog_sure: {
                dismiss();
                break;
            }
            case R.id.img_copy: {
                // getSystemService(Class) requires API level 23 or later.
                ClipboardManager clipboardManager = getContext().getSystemService(ClipboardManager.class);
                ClipData clipData =
                        ClipData.newPlainText(strWeChat, strWeChat);
                clipboardManager.setPrimaryClip(clipData);
                // The application context keeps the toast independent of this dialog, which is
                // dismissed right after.
                Toast.makeText(MyApplication.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            }

            case R.id.tv_unlock_tip: {
                setShowTextDialogShow(getContext().getResources().getString(R.string.wechat_notice));
                break;
            }
            default:
                break;
        }

    }

    /**
     * Replaces any previous instance held in showTextDialog. Type 2 makes the confirm tap record
     * the invitation notice, and HTML off shows the content literally.
     */
    public void setShowTextDialogShow(String content) {
        showTextDialog = new ShowTextDialog(getContext(), content, 2, "解锁微信特权提示", false, false);
        // ShowTextDialog.show() applies its own mCancelable again, and that value is also false
        // here, so both setters agree with it.
        showTextDialog.setCanceledOnTouchOutside(false);   //设置点击外层消失
        showTextDialog.setCancelable(false);    // 返回键是否消失
        showTextDialog.show();
    }

}
