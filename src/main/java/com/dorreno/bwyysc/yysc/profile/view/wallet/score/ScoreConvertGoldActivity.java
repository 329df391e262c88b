/*
 * Lets the user convert score into gold coins. initData asks the presenter for the conversion rate
 * and watches the amount field. The presenter's reply reaches getScoreConvertGoldRateResponse,
 * which stores the bean and splits its rate string. Until that bean is set, the watcher only
 * clears the preview and the submit button does nothing. After that, each edit clamps the amount
 * to the score balance and previews the converted value, and submit sends the amount through
 * scoreConvertgoldOrders, whose success callback toasts and closes the screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.score;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityScoreConvertGoldBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.ConverRateBean;
import com.dorreno.bwyysc.yysc.profile.presenter.ScoreConvertGoldPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreConvertGoldActivity extends BaseActivity<ScoreConvertGoldPresenter>{
    public static final Logger log = LoggerFactory.getLogger(ScoreConvertGoldActivity.class);

    public ActivityScoreConvertGoldBinding binding;
    /**
     * Null until a rate response with data arrives; the watcher and the submit click both test it
     * before doing any work.
     */
    public ConverRateBean mConverRateBean;
    public String nonce;
    /**
     * The rate string split on ':', e.g. "10:1" gives {"10","1"}; index 1 multiplies the amount
     * and index 0 divides it.
     */
    public String[] rate;

    @Override
    public View getLayoutID()
    {
        binding = ActivityScoreConvertGoldBinding.inflate(getLayoutInflater());
        binding.withdrawalTop.tvOneTitle.setText("积分兑换");
        binding.withdrawalTop.oneTitleReturn.setOnClickListener(this);
        binding.rlWithdrawBtn.setOnClickListener(this);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field opens a numeric keypad.
        binding.edIntputNum.setInputType(2);
        return binding.getRoot();
    }

    @Override
    public void initData()
    {
        nonce = System.currentTimeMillis()+"";
        mPresenter.getScoreConvertGoldRate();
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
                if (!TextUtils.isEmpty(s) && mConverRateBean!=null) {
                    double examount = Double.parseDouble(s.toString());
                    // The score balance from the rate response; it caps the amount that can be
                    // entered.
                    double myGoldNum = mConverRateBean.getData().getScore();
                    if(myGoldNum>0)
                    {
                        DecimalFormat df = new DecimalFormat("#0.00");
                        // Setting the text fires this watcher again, and on that pass the amount
                        // equals the balance, so the else branch runs and the loop ends. E.g.
                        // balance 30, input 50, rate "10:1": the field becomes 30.0 and
                        // HelperUtils.div gets 1*30 and 10 with scale 2.
                        if(myGoldNum<examount){
                            binding.edIntputNum.setText(myGoldNum+"");
                            double cashRmb = HelperUtils.div(Double.parseDouble(rate[1])*myGoldNum,Double.parseDouble(rate[0]),2);
                            binding.tvCashRmb.setText(cashRmb+"");
                        }else {
                            double cashRmb = HelperUtils.div(examount*Double.parseDouble(rate[1]),Double.parseDouble(rate[0]),2);
                            binding.tvCashRmb.setText(cashRmb+"");
                        }

                    }else {
                        // With a zero or negative balance, the preview is left as it was and this
                        // toast repeats on every edit.
                        myToast("可兑换积分不足！");
                    }
                }else {
                    binding.tvCashRmb.setText("");
                }
            }
        });

    }

    @Override
    public ScoreConvertGoldPresenter getmPresenterInstance()
    {
        return new ScoreConvertGoldPresenter();
    }

    @Override
    public void reponseError(String message)
    {
        myToast(message);
    }

    private void myToast(String toast)
    {
        if(!TextUtils.isEmpty(toast))
        {
            ToastUtil.showShort(MyApplication.getApplication(),toast);
        }
    }

    @Override
    public void destroy() {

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
                // Ignored until the rate response has been stored.
                if (mConverRateBean == null){
                    return;
                }
                String inputNum = binding.edIntputNum.getText().toString();

                if (TextUtils.isEmpty(inputNum)){
                    myToast("兑换金币数量不能为空");
                    return;
                }

                // The watcher has already clamped the field to the balance, so the typed value is
                // sent as it is.
                mPresenter.scoreConvertgoldOrders(Double.parseDouble(inputNum));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void getScoreConvertGoldRateResponse(ConverRateBean bean)
    {
        // A response without data is dropped, leaving mConverRateBean null so the screen stays
        // inert.
        if(bean.getData()==null)
        {
            return;
        }
        mConverRateBean = bean;
        binding.goldCoinsNumber.setText(bean.getData().getScore()+"");
        binding.tvGoldCoinsTip.setText("积分兑换金币比例为【"+bean.getData().getRate()+"】");
        // The watcher checks only mConverRateBean, so rate is filled in this same call, before any
        // later edit can read it.
        rate = mConverRateBean.getData().getRate().split(":");
    }

    public void scoreConvertgoldOrdersResponse(BaseResponseBean bean)
    {
        myToast("积分兑换金币已经提交");
        finish();
    }
}
