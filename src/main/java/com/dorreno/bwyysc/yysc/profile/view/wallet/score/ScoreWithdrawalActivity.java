/*
 * Lets the user withdraw score to an Alipay account. initData shows a loading dialog and asks the
 * presenter for the saved receiver and for the withdrawal rule. withdrawReceiverResponse prefills
 * the account fields and closes the dialog, and getScoreNumResponse stores the rule bean that the
 * amount watcher and the submit click both need. Edits are clamped to the balance and previewed as
 * net cash after the fee. Submit checks the amount, account and name, then sends a
 * MallWithdrawBody through scoreMallWithdraw, whose response closes the screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.score;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityGoldWithdrawalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.CashReceiverBean;
import com.dorreno.bwyysc.yysc.bean.MallWithdrawBody;
import com.dorreno.bwyysc.yysc.bean.ScoreWithdrawBean;
import com.dorreno.bwyysc.yysc.profile.presenter.ScoreWithdrawalPresenter;
import com.dorreno.bwyysc.yysc.utils.EnhancedNameValidator;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreWithdrawalActivity extends BaseActivity<ScoreWithdrawalPresenter>{
    public static final Logger log = LoggerFactory.getLogger(ScoreWithdrawalActivity.class);

    public ActivityGoldWithdrawalBinding binding;
    public boolean aliType = false;

    /**
     * Null until getScoreNumResponse runs; while null, the watcher only clears the preview and
     * submit does nothing.
     */
    public ScoreWithdrawBean mGoldNumBean;
    /**
     * The saved receiver; if present, its id goes into the withdrawal body.
     */
    public CashReceiverBean receiverBean;

    @Override
    public View getLayoutID()
    {
        binding = ActivityGoldWithdrawalBinding.inflate(getLayoutInflater());
        binding.tvOneTitle.setText("积分提现");
        binding.oneTitleReturn.setOnClickListener(this);
        binding.rlWithdrawBtn.setOnClickListener(this);
        binding.edIntputNum.setInputType(2);
        return binding.getRoot();
    }

    @Override
    public void initData()
    {
        binding.tip.setVisibility(View.GONE);
        // Dismissed by withdrawReceiverResponse, reponseError or destroy.
        dialogShow();

        binding.edIntputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s)
            {

                if (!TextUtils.isEmpty(s) && mGoldNumBean!=null) {
                    double examount = Double.parseDouble(s.toString());
                    double myGoldNum = mGoldNumBean.getData().getScore();
                    // The exchange rate is both the minimum amount and the divisor of the cash
                    // preview.
                    double startOutMon = mGoldNumBean.getData().getExchangeRate();
                    double GoldOutRate = mGoldNumBean.getData().getFeeRate();
                    // When the balance is below the minimum, no amount can qualify. An amount at
                    // or above the minimum is reset to the balance, and the preview stays empty.
                    // The reset fires the watcher again, which then finds the amount below the
                    // minimum and only clears the preview.
                    if(myGoldNum<startOutMon)
                    {
                        if(!(examount<startOutMon))
                        {
                            binding.edIntputNum.setText(myGoldNum+"");
                        }
                        binding.tvCashRmb.setText("");
                    }else {
                        if(examount<startOutMon)
                        {
                            binding.tvCashRmb.setText("");
                        }else {
                            NumberFormat df = new DecimalFormat("#0.00");
                            // An amount above the balance is replaced by the balance, which fires
                            // the watcher again with equal values and takes the else branch. E.g.
                            // rate 100, fee 0.05, amount 500: 500/100*(1-0.05) = 4.75, shown as
                            // "4.75".
                            if(myGoldNum<examount){
                                binding.edIntputNum.setText(myGoldNum+"");
                                double cashRmb = myGoldNum/startOutMon*(1.0-GoldOutRate);
                                binding.tvCashRmb.setText(""+df.format(cashRmb));
                            }else {
                                double cashRmb = examount/startOutMon*(1.0-GoldOutRate);
                                binding.tvCashRmb.setText(""+df.format(cashRmb));
                            }
                        }
                    }
                }else {
                    binding.tvCashRmb.setText("");
                }
            }
        });
        aliType = true;
        mPresenter.withdrawReceiver();
        mPresenter.getScoreWithdrawRule();
        // On any keyboard change, shown or hidden, the scroll view is moved to its bottom.
        binding.keyboard.setKeyboardListener((isShown, keyboardHeight) -> {
            scrollToBottom();
        });
    }
    private void scrollToBottom() {

        // Posting with a 100 ms delay runs the scroll later on the UI thread, not inside the
        // keyboard callback.
        binding.scroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scroll.smoothScrollTo(0, binding.scroll.getBottom());
            }
        }, 100);
    }
    @Override
    public ScoreWithdrawalPresenter getmPresenterInstance()
    {
        return new ScoreWithdrawalPresenter();
    }

    @Override
    public void destroy()
    {
        dialogCancel();
    }

    @Override
    public void reponseError(String message)
    {
        myToast(message);
        // Any presenter error also clears the loading dialog, so the screen is usable again.
        dialogCancel();
    }

    private void myToast(String toast)
    {
        if(!TextUtils.isEmpty(toast))
        {
            ToastUtil.showShort(MyApplication.getApplication(),toast);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.one_title_return:
                finish();
                break;
            case R.id.rl_withdraw_btn:
                if (mGoldNumBean == null){
                    return;
                }
                String inputNum = binding.edIntputNum.getText().toString();

                if (TextUtils.isEmpty(inputNum)){
                    myToast("提现金额不能为空");
                    return;
                }
                Double startOutMon = mGoldNumBean.getData().getExchangeRate();
                // This is the same minimum the watcher uses; e.g. with rate 100, an amount of 99
                // is refused.
                if (Double.parseDouble(inputNum) < startOutMon){
                    myToast("提现金额需要大于"+startOutMon+"积分");
                    return;
                }

                String aliNum = binding.edBindAliNumber.getText().toString();
                if (TextUtils.isEmpty(aliNum)){
                    myToast("账号不能为空");
                    return;
                }

                String realName = binding.edBindAliName.getText().toString();
                // The name check is handed to EnhancedNameValidator, and its message is shown
                // unchanged on failure.
                EnhancedNameValidator.ValidationResult result = EnhancedNameValidator.validateChineseName(realName);
                if (!result.isValid()) {
                    myToast(result.getMessage());
                    return;
                }

                // The dialog stays up until scoreMallWithdrawResponse or reponseError.
                dialogShow();

                // The id is null when no saved receiver was loaded; the typed account and name are
                // sent in either case.
                Integer id = receiverBean != null && receiverBean.getData()!=null ? Integer.valueOf(receiverBean.getData().getId()) : null;
                MallWithdrawBody.WithdrawReceiverBean withdrawReceiverBean =  new MallWithdrawBody.WithdrawReceiverBean(aliNum,realName);

                MallWithdrawBody body = new MallWithdrawBody(
                        Double.parseDouble(inputNum),
                        "alipay",
                        id,
                        withdrawReceiverBean
                );

                mPresenter.scoreMallWithdraw(body);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void getScoreNumResponse(ScoreWithdrawBean bean)
    {
        if(bean.getData()==null)
        {
            return;
        }
        mGoldNumBean = bean;
        binding.goldCoinsNumber.setText(bean.getData().getScore()+"");
        double val = bean.getData().getFeeRate()*100d;
        // The rate is cast to int for display and the fee is shown as a percentage, e.g. rate
        // 100.0 and fee 0.5 show 100:1 and 50.0%.
        binding.tvGoldCoinsTip.setText("积分兑换比例为【"+(int)bean.getData().getExchangeRate()+":1】，收取"+val+"%手续费");
    }

    public void withdrawReceiverResponse(CashReceiverBean bean)
    {
        dialogCancel();
        // The dialog is closed before the null check, so an empty response still ends loading.
        if(bean.getData()==null)
        {
            return;
        }

        receiverBean = bean;
        String ali = bean.getData().getAlipayRealName();
        String aliNum = bean.getData().getAlipayAccount();
        // Only non-empty saved values overwrite the fields.
        if(!TextUtils.isEmpty(ali))
        {
            binding.edBindAliName.setText(ali);
        }
        if(!TextUtils.isEmpty(aliNum))
        {
            binding.edBindAliNumber.setText(aliNum);
        }
    }

    public void scoreMallWithdrawResponse(BaseBean3 bean)
    {
        dialogCancel();
        myToast("您的申请已经提交！请耐心等待。");
        finish();
    }
}
