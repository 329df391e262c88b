/*
 * Walks the user through removing their account: it renders five HTML notices, requires the
 * confirmation check to be ticked before a confirmation dialog opens, and lets the dialog's
 * callbacks start or abandon the removal request through the presenter. When unsubscribeResponse
 * runs, it clears local shared storage, opens the next screen by route name, removes the push
 * alias and calls DemoHelper's loginOut before this screen finishes. The tick lives only in the
 * selected flag of menberRechargeCheck, and accountDialog holds the most recently shown dialog.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.view.View;

import androidx.core.text.HtmlCompat;

import cn.jpush.android.api.JPushInterface;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityDeleteAccountBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.CancelAccountDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.profile.presenter.DeleteAccountPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteAccountActivity extends BaseNormalActivity<DeleteAccountPresenter> implements CancelAccountDialog.OnStateClickListener {
    public static final Logger log = LoggerFactory.getLogger(DeleteAccountActivity.class);
    public ActivityDeleteAccountBinding binding;

    /**
     * Null until the first dialog is shown; each later show replaces it, so dismissal only reaches
     * the latest dialog.
     */
    public CancelAccountDialog accountDialog;

    @Override
    public View getLayoutID() {
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        binding.top.icBack.setOnClickListener(this);
        binding.menberRechargeCheck.setOnClickListener(this);

        binding.llBtn.setOnClickListener(this);
        // The notice strings are parsed as HTML, so any tags in them are rendered as styling
        // rather than shown as text.
        binding.tvContent1.setText(HtmlCompat.fromHtml(getString(R.string.account_cancellation_notice1), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.tvContent2.setText(HtmlCompat.fromHtml(getString(R.string.account_cancellation_notice2), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.tvContent3.setText(HtmlCompat.fromHtml(getString(R.string.account_cancellation_notice3), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.tvContent4.setText(HtmlCompat.fromHtml(getString(R.string.account_cancellation_notice4), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.tvContent5.setText(HtmlCompat.fromHtml(getString(R.string.account_cancellation_notice5), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.top.tvOneTitle.setText("注销账号");
    }

    @Override
    public DeleteAccountPresenter getmPresenterInstance() {
        return new DeleteAccountPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        } else if (v.getId() == R.id.ll_btn) {
            // The selected flag serves as the confirmation tick; without it the user gets a toast
            // and a shake of the tips area instead of the dialog.
            if (!binding.menberRechargeCheck.isSelected()) {
                YoYoPlay();
                return;
            }
            accountDialogShow();
        } else if (v.getId() == R.id.menber_recharge_check) {
            binding.menberRechargeCheck.setSelected(!binding.menberRechargeCheck.isSelected());
        }
    }

    public void YoYoPlay() {
        myToast("请先勾选确认注销");
        YoYo.with(Techniques.Shake)
                .duration(700)
                .repeat(1)
                .playOn(binding.llTips);
    }

    public void accountDialogShow() {
        accountDialog = new CancelAccountDialog(mContext);
        // 设置这个 dialog 点击外部区域无效
        accountDialog.setCanceledOnTouchOutside(false);
        accountDialog.setDialogListener(this);
        // Back still closes the dialog even though outside taps do not.
        accountDialog.setCancelable(true);
        accountDialog.show();
    }

    @Override
    public void accountDialogCancel() {
        // Guards against error or result handling that runs before any dialog has been shown.
        if (accountDialog != null) {
            accountDialog.dismiss();
        }
    }

    @Override
    public void onAccountSure() {
        accountDialogCancel();
    }

    @Override
    public void onAccountCancel() {
        // This dialog callback is the one that starts the removal request; onAccountSure only
        // closes the dialog.
        mPresenter.unsubscribe();
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
        accountDialogCancel();
    }

    public void unsubscribeResponse(BaseBean2 data){
        SharedUtil.clear();
        ActivityRouter.startActivity(this, "JoinYueMianActivity");
        accountDialogCancel();
        // Seconds since the epoch serve as the JPush request sequence; the int cast keeps the
        // value intact only while it stays below 2,147,483,647.
        int sequence = (int) (System.currentTimeMillis() / 1000);
        JPushInterface.deleteAlias(mContext, sequence);
        DemoHelper.getInstance().loginOut(null);
        finish();
    }
}
