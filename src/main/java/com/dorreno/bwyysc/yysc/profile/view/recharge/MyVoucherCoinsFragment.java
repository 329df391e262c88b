/*
 * Shows a coin recharge screen: it loads the user's coin balance and a grid of purchasable SKUs
 * through the presenter, lets the user pick one SKU and a payment channel, and creates an order
 * once the agreement box is ticked. The presenter calls back into the public response methods.
 * getAlipayOrderResponse then hands the order's display content to the channel chosen by payType.
 * Payment results come back as EventBus events. A RefreshEvent with message "29" starts polling
 * the order detail until its status is 20 or 30, and then reloads the balance and SKUs.
 */
package com.dorreno.bwyysc.yysc.profile.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentMyVoucherCoinsBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.AliResultBean;
import com.dorreno.bwyysc.yysc.bean.CreateOrderBodyBean;
import com.dorreno.bwyysc.yysc.bean.GoldCommoditiesCheckBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MallCommoditiesBean;
import com.dorreno.bwyysc.yysc.bean.OrderBean;
import com.dorreno.bwyysc.yysc.bean.OrderDetailBean;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.WXPayResultEvent;
import com.dorreno.bwyysc.yysc.profile.adapter.RechargeListNormalAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.MyVoucherCoinsPresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.PayMentUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyVoucherCoinsFragment extends BaseFragment<MyVoucherCoinsPresenter> implements View.OnClickListener {
    /**
     * Shared by instances; the event handlers write through it at error level.
     */
    public static final Logger log = LoggerFactory.getLogger(MyVoucherCoinsFragment.class);
    public FragmentMyVoucherCoinsBinding binding;
    public RechargeListNormalAdapter adapter;


    /**
     * Holds one of "wx_app", "wx_wap" or "alipay_app", or stays null if a saved type matches none
     * of them. While it is null, tapping recharge only shows a toast.
     */
    public String payType = null;
    /**
     * Id of the selected SKU, sent as the order's skuId. It stays null until a SKU is selected or
     * the list arrives with at least three entries.
     */
    public Integer commodityId;
    /**
     * Backing list the adapter was built on, so it is cleared and refilled in place and never
     * reassigned.
     */
    public final List<GoldCommoditiesCheckBean> list = new ArrayList<>();

    /**
     * Trade order id of the last order created here. The WX result handler reads it to build its
     * refresh event.
     */
    public String orderID = "";

    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Replaces every entry with a new bean rather than flipping a flag, so exactly one
            // entry, the tapped position, ends up checked.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.set(i, new GoldCommoditiesCheckBean(list.get(i).getDataDTO(), true));
                } else {
                    list.set(i, new GoldCommoditiesCheckBean(list.get(i).getDataDTO(), false));
                }
            }
            commodityId = list.get(position).getDataDTO().getId();
            // Notifies the adapter passed to the callback, which is the one this listener was
            // registered on in initAdapter.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must exist before setRichText and the listener setup below, because both touch
        // its views.
        binding = FragmentMyVoucherCoinsBinding.inflate(inflater, container, false);
        setRichText();
        //获取登录用户数据
        ArrayList<String> list = new ArrayList<>();
        list.add("rights");
        // The "rights" entry is the field list the presenter requests. getLoginUserResponse later
        // reads the gold value from the rights data.
        mPresenter.getLoginUser(list);
        mPresenter.mallCommodities();
        binding.ivPayAlipay.setOnClickListener(this);
        binding.ivPayWechat.setOnClickListener(this);
        binding.rlRechargeBtn.setOnClickListener(this);
        binding.rlPayWechat.setOnClickListener(this);
        binding.rlPayAlipay.setOnClickListener(this);
        binding.menberRechargeCheck.setOnClickListener(this);
        // Shows the cached gold value right away; getLoginUserResponse overwrites it when the
        // server reply arrives.
        binding.tvRemainingSum1.setText(SharedUtil.getGoldFlag());
        initAdapter();
        // Restores the last channel saved by the recharge tap. This local shadows the field, which
        // is set explicitly through this.payType.
        String payType = SharedUtil.getPayType();
        if (!TextUtils.isEmpty(payType)) {
            switch (payType) {
                // Either saved wx value is remapped to the variant for the current
                // CommonConstant.showFun mode, so a value saved under the other mode still works.
                case "wx_app", "wx_wap" -> {
                    binding.ivPayWechat.setSelected(true);
                    binding.ivPayAlipay.setSelected(false);
                    binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
                    binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
                    binding.ivPayWechat.setVisibility(View.VISIBLE);
                    binding.ivPayAlipay.setVisibility(View.INVISIBLE);
                    if (CommonConstant.showFun) {
                        this.payType = "wx_app";
                    } else {
                        this.payType = "wx_wap";
                    }
                }
                case "alipay_app" -> {
                    binding.ivPayWechat.setSelected(false);
                    binding.ivPayAlipay.setSelected(true);
                    binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
                    binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
                    binding.ivPayWechat.setVisibility(View.INVISIBLE);
                    binding.ivPayAlipay.setVisibility(View.VISIBLE);
                    this.payType = "alipay_app";
                }
            }
        } else {
            // With no saved type, the alipay channel is preselected.
            binding.ivPayWechat.setSelected(false);
            binding.ivPayAlipay.setSelected(true);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.ivPayWechat.setVisibility(View.INVISIBLE);
            binding.ivPayAlipay.setVisibility(View.VISIBLE);
            this.payType = "alipay_app";
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads balance and SKUs on each resume, but only when showFun is false. In that mode
        // the wx path leaves through startActivity in getAlipayOrderResponse.
        if (!CommonConstant.showFun) {
            //获取登录用户数据
            ArrayList<String> list = new ArrayList<>();
            list.add("rights");
            mPresenter.getLoginUser(list);
            mPresenter.mallCommodities();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration is tied to attach/detach rather than the view lifecycle, so events can
        // arrive after onDestroyView has nulled binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }


    private void setRichText() {
        String string = requireActivity().getString(R.string.voucher_tip);
        SpannableString spannableString2 = new SpannableString(string);
        // Offsets 24 to 30 are character positions in the voucher_tip string, end exclusive, so
        // characters 24 through 29 become the link. Changing that string's text needs matching
        // offsets.
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent clientService = new Intent(requireActivity(), ClientServiceNormalActivity.class);
                clientService.putExtra("type", "other");
                requireActivity().startActivity(clientService);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours the link and removes the default underline that ClickableSpan draws.
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        }, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTip.setText(spannableString2);

        // menber_recharge_privacy
        String string2 = getString(R.string.please_read_and_agree_coin_recharge_agreements);
        SpannableString spannableString3 = new SpannableString(string2);
        // Characters 7 through 14 of the agreement prompt open the agreement HTML in
        // ShowHtmlActivity. The text is passed as the strHtml extra.
        spannableString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent showHtmlActivity = new Intent(requireActivity(), ShowHtmlActivity.class);
                showHtmlActivity.putExtra("strHtml", requireContext().getResources().getString(R.string.coin_recharge_agreements));
                showHtmlActivity.putExtra("title", "金币充值协议");
                startActivity(showHtmlActivity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.menberRechargePrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.menberRechargePrivacy.setText(spannableString3);
    }

    //金币商品获取返回，默认选中第三项
    @SuppressLint("NotifyDataSetChanged")
    public void mallGoldCommoditiesResponse(MallCommoditiesBean mallGoldCommoditiesInfoData) {
        // Cleared before the null check, so a reply with no data empties the grid.
        list.clear();
        if (mallGoldCommoditiesInfoData.getData() != null) {
            for (int i = 0; i < mallGoldCommoditiesInfoData.getData().getSkus().size(); i++) {
                // Index 2, the third SKU, is preselected. With skus [a, b, c, d], c is checked and
                // its id becomes commodityId.
                if (i == 2) {
                    list.add(new GoldCommoditiesCheckBean(mallGoldCommoditiesInfoData.getData().getSkus().get(i), true));
                } else {
                    list.add(new GoldCommoditiesCheckBean(mallGoldCommoditiesInfoData.getData().getSkus().get(i), false));
                }
            }
        }
        // With fewer than three SKUs nothing is preselected and commodityId keeps its previous
        // value.
        if (list.size() > 2) {
            commodityId = list.get(2).getDataDTO().getId();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The payType argument comes from the presenter and is checked here instead of the field.
     */
    public void getAlipayOrderResponse(OrderBean orderBean, String payType) {
        // Closes the dialog opened by the recharge tap before any payment screen is launched.
        dialogCancel();
        // Marks the pending wx result as a coin purchase. The WXPayResultEvent handler only reacts
        // when it reads back "coin".
        SharedUtil.setWxtype("coin");
        // Concatenation turns the id into a String for storage and later use in RefreshEvent.
        orderID = "" + orderBean.getData().getTradeOrderId();
        if ("alipay_app".equals(payType)) {
            String displayContent = orderBean.getData().getDisplayContent();
            PayMentUtils.aliPayment(getActivity(), displayContent);
            // The callback is set on the shared PayMentUtils instance after aliPayment is started.
            PayMentUtils.getInstance().setPaymentCallBack(new PayMentUtils.PaymentCallBack() {
                @Override
                public void paySuccess(AliResultBean bean) {
                    // On success, posts message "28" with the trade order id so other subscribers
                    // can refresh.
                    EventBus.getDefault().post(new RefreshEvent("28", "" + orderBean.getData().getTradeOrderId()));
                    myToast("支付成功");
                }

                @Override
                public void payCancel(String message) {
                    myToast("订单已取消");
                }

                @Override
                public void payFailure(String str) {
                    myToast("支付出错:" + str);
                }
            });
        }
        // The three channel checks are independent ifs, so only the one matching payType runs.
        if (payType.equals("wx_app")) {
            String displayContent = orderBean.getData().getDisplayContent();
            PayMentUtils.getInstance().weChatPayment(getActivity(), displayContent);
        }
        if (payType.equals("wx_wap")) {
            // The wx_wap display content is turned into an intent by HelperUtils and launched,
            // rather than passed to an in-app payment call.
            Intent intent = HelperUtils.getIntent(orderBean.getData().getDisplayContent());
            startActivity(intent);
        }
        // Re-enables the button the recharge tap disabled, whichever channel ran.
        binding.rlRechargeBtn.setEnabled(true);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        // Four SKUs per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        binding.rechargeRv.setLayoutManager(gridLayoutManager);
        // The adapter receives the field list itself, which is why later updates only call
        // notifyDataSetChanged.
        adapter = new RechargeListNormalAdapter(getActivity(), R.layout.item_member_buy_gold_normal, list);
        binding.rechargeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Error path for order creation. It undoes the button lock and the dialog from the recharge
     * tap, then shows the message.
     */
    public void reponseError(String errorMsg) {
        binding.rlRechargeBtn.setEnabled(true);
        dialogCancel();
        myToast(errorMsg);
    }

    @NonNull
    @Override
    public MyVoucherCoinsPresenter getmPresenterInstance() {
        return new MyVoucherCoinsPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menber_recharge_check) {
            // Toggles the agreement box, and its selected state is what the recharge tap checks.
            binding.menberRechargeCheck.setSelected(!binding.menberRechargeCheck.isSelected());
        } else if (id == R.id.iv_pay_wechat) {
            binding.ivPayWechat.setSelected(true);
            binding.ivPayAlipay.setSelected(false);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
            binding.ivPayWechat.setVisibility(View.VISIBLE);
            binding.ivPayAlipay.setVisibility(View.INVISIBLE);
            if (CommonConstant.showFun) {
                this.payType = "wx_app";
            } else {
                this.payType = "wx_wap";
            }
        } else if (id == R.id.rl_pay_wechat) {
            binding.ivPayWechat.setSelected(true);
            binding.ivPayAlipay.setSelected(false);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
            binding.ivPayWechat.setVisibility(View.VISIBLE);
            binding.ivPayAlipay.setVisibility(View.INVISIBLE);
            if (CommonConstant.showFun) {
                this.payType = "wx_app";
            } else {
                this.payType = "wx_wap";
            }
        } else if (id == R.id.iv_pay_alipay) {
            binding.ivPayWechat.setSelected(false);
            binding.ivPayAlipay.setSelected(true);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.ivPayWechat.setVisibility(View.INVISIBLE);
            binding.ivPayAlipay.setVisibility(View.VISIBLE);
            this.payType = "alipay_app";
        } else if (id == R.id.rl_pay_alipay) {
            binding.ivPayWechat.setSelected(false);
            binding.ivPayAlipay.setSelected(true);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.ivPayWechat.setVisibility(View.INVISIBLE);
            binding.ivPayAlipay.setVisibility(View.VISIBLE);
            this.payType = "alipay_app";
        } else if (id == R.id.rl_recharge_btn) {
            // Without agreement, no order is created. The prompt shakes and the scroll view moves
            // to y equal to the grid's height.
            if (!binding.menberRechargeCheck.isSelected()) {
                YoYoPlay();
                binding.NestedScrollView.smoothScrollTo(0, binding.rechargeRv.getHeight());
                return;
            }
            if (!TextUtils.isEmpty(payType)) {
                // Disables the tapped button to block a second order. reponseError,
                // reponseOrderDetailError or getAlipayOrderResponse turn it back on.
                v.setEnabled(false);
                dialogShow();
                //创建订单
                CreateOrderBodyBean createOrderBodyBean = new CreateOrderBodyBean();
                // Saves the channel first, because the channel code below is read back from
                // SharedUtil. Only wx_app adds the app id.
                switch (payType) {
                    case "wx_app", "wx_wap" -> {
                        if (CommonConstant.showFun) {
                            SharedUtil.setPayType("wx_app");
                            createOrderBodyBean.setPayChannelAppId(CommonConstant.wxAPPid);
                        } else {
                            SharedUtil.setPayType("wx_wap");
                        }
                    }
                    case "alipay_app" -> SharedUtil.setPayType("alipay_app");
                }
                createOrderBodyBean.setSkuId(commodityId);
                // Integer.parseInt throws NumberFormatException if the stored user id is not a
                // decimal integer.
                createOrderBodyBean.setUserId(Integer.parseInt(SharedUtil.getUserId()));
                createOrderBodyBean.setChannelCode(SharedUtil.getPayType());
                mPresenter.getPayOrder(createOrderBodyBean);
            } else {
                myToast("请选择支付方式");
            }
        }
    }

    public void getLoginUserResponse(LoginUserInfoBean bean) {
        // Concatenating the double shows at least one decimal place, so 12 displays as "12.0".
        double gold = bean.getData().getRights().getGold();
        binding.tvRemainingSum1.setText("" + gold);
    }

    /**
     * 开始播放动画的方法
     */
    public void YoYoPlay() {
        // Shows the same agreement prompt text as a toast while the tips block shakes for 700 ms
        // per run.
        myToast(getString(R.string.please_read_and_agree_coin_recharge_agreements));
        YoYo.with(Techniques.Shake)
                .duration(700)
                .repeat(1)
                .playOn(binding.llRechargeTips);
    }


    @Subscribe
    public void Event(WXPayResultEvent WXPayResultEvent) {
        // The default Subscribe thread mode runs this on the posting thread, not necessarily the
        // main thread.
        log.error("WXPayResultEvent event" + WXPayResultEvent.getCode() + ",,msg:" + WXPayResultEvent.getMsg());
        // Only code 0 is acted on. It then needs the "coin" tag from getAlipayOrderResponse and a
        // recorded order id before posting refresh "28".
        if (WXPayResultEvent.getCode() == 0) {
            if (SharedUtil.getWxtype().equals("coin")) {
                if (!TextUtils.isEmpty(orderID)) {
                    EventBus.getDefault().post(new RefreshEvent("28", "" + orderID));
                }
            }
        }
    }

    /**
     * Counts order-detail requests in the current polling run. The "29" handler resets it to 1.
     */
    public int requestOrderDetailCount = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent message) {
        log.error("MyVoucherCoins event.getMsg()" + message.getMsg());
        // Message "29" starts a polling run for the order id carried in getExt.
        if (message.getMsg().equals("29")) {
            requestOrderDetailCount = 1;
            mPresenter.getOrderDetail(message.getExt());
        }
    }

    public void getOrderDetailResponse(OrderDetailBean orderDetailBean) {
        // Statuses 20 and 30 end polling and trigger the balance and SKU reload. Any other status
        // schedules another request.
        if (orderDetailBean.getData().getStatus() == 20 || orderDetailBean.getData().getStatus() == 30) {
            //获取登录用户数据
            ArrayList<String> list = new ArrayList<>();
            list.add("rights");
            mPresenter.getLoginUser(list);
            mPresenter.mallCommodities();
        } else {
            // With the counter starting at 1 and the limit at 10, a run makes at most ten
            // requests: the first plus nine retries 2000 ms apart. For example, after the ninth
            // retry the counter is 10 and polling stops.
            if (requestOrderDetailCount < 10) {
                requestOrderDetailCount += 1;
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry uses the id from the returned order detail, not the ext value
                        // that started the run.
                        mPresenter.getOrderDetail("" + orderDetailBean.getData().getId());
                    }
                }, 2000);
            }
        }
    }

    /**
     * No retry is scheduled here, so a failed detail request ends the polling run.
     */
    public void reponseOrderDetailError(String errorMsg) {
        binding.rlRechargeBtn.setEnabled(true);
        dialogCancel();
    }

}
