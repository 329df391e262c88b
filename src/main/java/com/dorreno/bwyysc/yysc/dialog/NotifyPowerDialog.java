/*
 * Centered confirm/cancel dialog that passes each tap to an OnClickListener set through
 * setDialogListener. The two buttons are found and wired in onCreate, so mSure and mCancel stay
 * null until then.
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

public class NotifyPowerDialog extends Dialog implements View.OnClickListener {

  public final Context mContext;
  public TextView mSure;
  public TextView mCancel;
  /**
   * Called without a null check in onClick, so it must be set before either button can be tapped.
   */
  public OnClickListener mClickListener;

  public NotifyPowerDialog(@NonNull Context context) {
    super(context, R.style.DefaultDialog);
    this.mContext = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  public final void initView() {
    View view = LayoutInflater.from(mContext).inflate(
        R.layout.dialog_notify_power, null);
    setContentView(view);
    mSure = view.findViewById(R.id.notify_sure);
    mCancel = view.findViewById(R.id.notify_cancel);

    // This dialog handles clicks for both buttons; neither tap dismisses the dialog here.
    mSure.setOnClickListener(this);
    mCancel.setOnClickListener(this);
  }

  @Override
  public void show() {
    super.show();
    // Centered and full width less 40 px of side padding; outside taps and Back cancel it.
    setCanceledOnTouchOutside(true);
    setCancelable(true);
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);//可设置dialog的位置
    window.getDecorView().setPadding(40, 0, 40, 0); //设置左右边距
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置宽度
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
    window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
  }

  public void setDialogListener(OnClickListener listener) {
    this.mClickListener = listener;
  }

  public interface OnClickListener {
    void onNotifySure();

    void onNotifyCancel();
  }

  @Override
  public void onClick(View view) {
    // Only the two ids wired in initView arrive here.
    switch (view.getId()) {
      case R.id.notify_sure:
        mClickListener.onNotifySure();
        break;
      case R.id.notify_cancel:
        mClickListener.onNotifyCancel();
        break;
    }
  }
}
