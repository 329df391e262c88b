/*
 * Shows a centred text dialog whose layout is picked by mType (2 and 1 have their own layouts, any
 * other value uses the default one) and whose body is rendered as HTML or as plain text. The
 * constructors only store the text, type, title and flags. onCreate inflates and fills the view,
 * and show() then applies mCancelable and stretches the window to full width. Tapping the confirm
 * button dismisses the dialog; for type 2 it first records the invitation-notice flag through
 * SharedUtil. A title equal to "邀请须知" also starts a countdown on the confirm button.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

public class ShowTextDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public String mStr;
    /**
     * Selects the layout in initView and decides whether onClick writes the invitation-notice
     * flag. It is 0 by default, which means the plain layout.
     */
    public int mType = 0;
    /**
     * Empty by default, in which case initView leaves the layout's own title untouched. It must
     * not be null, since initView calls isEmpty on it.
     */
    public String mTitle = "";
    /**
     * Applied to both outside-touch and back-key cancelling in show(), so changing it after show()
     * only takes effect at the next show().
     */
    public boolean mCancelable = true;
    /**
     * Defaults to true, so every constructor except the six-argument one renders mStr as HTML.
     */
    public boolean showHtml = true;  //设置是否使用Html 灵活控制富文本和普通文本

    public ShowTextDialog(@NonNull Context context, String str) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mStr = str;
    }

    public ShowTextDialog(@NonNull Context context, String str, String title) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mStr = str;
        this.mTitle = title;
    }

    public ShowTextDialog(@NonNull Context context, String str, int type) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mStr = str;
        this.mType = type;
    }

    public ShowTextDialog(Context context, String str, int type, String title, boolean cancelable) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mStr = str;
        this.mType = type;
        this.mTitle = title;
        this.mCancelable = cancelable;
    }

    /**
     * Same body as the Context overload above; overload resolution picks it when the caller passes
     * that activity type.
     */
    public ShowTextDialog(InvoteUserActivity context, String str, int type, String title, boolean cancelable) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mStr = str;
        this.mType = type;
        this.mTitle = title;
        this.mCancelable = cancelable;
    }

    /**
     * The only constructor that can turn HTML rendering off. UnlockWeChatDialog uses it with type
     * 2 and showHtml false.
     */
    public ShowTextDialog(Context context, String str, int type, String title, boolean cancelable, boolean showHtml) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
        this.mStr = str;
        this.mType = type;
        this.mTitle = title;
        this.mCancelable = cancelable;
        this.showHtml = showHtml;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * Runs from onCreate, so it executes at the first show of each instance. The chosen layout
     * must contain tv_tip and dialog_sure, and tv_title when a title is set, because the lookups
     * are used without checks.
     */
    public final void initView() {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Type 2 uses the type2 layout, type 1 the type1 layout, and anything else (for example
        // the default 0) the plain layout.
        if (mType == 2) {
            view = layoutInflater.inflate(R.layout.dialog_show_text_type2, null);
            setContentView(view);
        } else if (mType == 1) {

            view = layoutInflater.inflate(R.layout.dialog_show_text_type1, null);
            setContentView(view);
        } else {
            view = layoutInflater.inflate(R.layout.dialog_show_text, null);
            setContentView(view);
        }

        TextView tv_text = view.findViewById(R.id.tv_tip);
        if (showHtml) { //显示富文本
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than
            // blank lines.
            tv_text.setText(HtmlCompat.fromHtml(mStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else if (!showHtml) { //显示普通文本
            tv_text.setText(mStr);
        }

        TextView sure = view.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(this);

        // Only a non-empty title is written, so with "" the layout keeps its own title text.
        if (!mTitle.isEmpty()) {
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(mTitle);

            // An exact match on this title starts a CountDownTimerUtils2 on the confirm button
            // with 5000 ms total and a 1000 ms interval, passing "同意" and 1 through.
            if ("邀请须知".equals(mTitle)) {
                new CountDownTimerUtils2(
                        sure, mContext, 5000, 1000, "同意", 1).start();
            }
        }
    }

    /**
     * 定义展示Dialog的方法
     */
    @Override
    public void show() {
        // super.show() comes first because it triggers onCreate and creates the window; the flags
        // and layout params below act on that window.
        super.show();
        setCanceledOnTouchOutside(mCancelable);   //设置点击外层消失
        setCancelable(mCancelable);    // 返回键是否消失
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 40 px of horizontal padding on the decor view keeps the full-width window off the screen
        // edges.
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sure) {
            // Only type 2 records that the invitation notice was acknowledged; other types just
            // close.
            if (mType == 2) {
                SharedUtil.setInvitationNotice(true);
            }
            dismiss();
        }

    }
}
