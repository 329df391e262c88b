/*
 * Runs the screen for buying a VIP membership: it loads the signed-in user's VIP rights and the
 * list of membership SKUs through the presenter, shows the SKUs in a single-choice grid, and
 * tracks which payment channel is chosen. Purchase builds an order from the chosen SKU, the user
 * id and the channel, and the order reply launches Alipay, the WeChat SDK or a WeChat H5 page.
 * Payment results come back as EventBus events: a "29" RefreshEvent starts polling the order
 * detail, and once the order reaches status 20 or 30 the user and SKU list are reloaded. The
 * binding, selectVip, payType, orderID and the polling counter are shared across these callbacks.
 */
package com.dorreno.bwyysc.yysc.profile.view.recharge;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentMemberRechargeNormalBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.AliResultBean;
import com.dorreno.bwyysc.yysc.bean.CreateOrderBodyBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MallCommoditiesBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.OrderBean;
import com.dorreno.bwyysc.yysc.bean.OrderDetailBean;
import com.dorreno.bwyysc.yysc.bean.SkusBean;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.WXPayResultEvent;
import com.dorreno.bwyysc.yysc.profile.adapter.MemberRechargeAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.MemberRechargeNormalPresenter;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.PayMentUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 开通会员
 */
public class MemberRechargeNormalFragment extends BaseFragment<MemberRechargeNormalPresenter> implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(MemberRechargeNormalFragment.class);
    /**
     * Set in onCreateView and cleared in onDestroyView; every response handler writes through it.
     */
    public FragmentMemberRechargeNormalBinding binding;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place rather than
     * replaced; an item's checked flag drives the grid highlight.
     */
    public final List<SkusBean> list = new ArrayList<>();
    public MemberRechargeAdapter adapter;
    /**
     * Stays null until the SKU list has loaded or a grid item is tapped; purchase does nothing
     * while it is null.
     */
    public @Nullable SkusBean selectVip;
    /**
     * Holds "wx_app", "wx_wap", "alipay_app" or null; for WeChat, CommonConstant.showFun picks the
     * app channel over the H5 one.
     */
    public String payType=null;
    /**
     * Trade order id of the latest order reply, read by the WeChat result handler to announce that
     * order.
     */
    public String orderID="";
    /**
     * Counts order-detail requests in the current polling run; reset to 1 when polling starts and
     * capped at 10.
     */
    public int requestOrderDetailCount = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so both subscriber methods receive events
        // for the whole time the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMemberRechargeNormalBinding.inflate(inflater, container, false);
        ArrayList<String> includes = new ArrayList<>();
        includes.add("rights");
        // Both requests go out before initAdapter creates the adapter, and mallCommoditiesResponse
        // calls notifyDataSetChanged, so its reply has to arrive after this method finishes.
        mPresenter.getLoginUser(includes);
        //商品列表
        mPresenter.mallCommodities();
        initAdapter();//套餐列表初始化
        setRichText();
        // This local shadows the field; the stored channel from the last purchase decides the
        // initial selection. Example: stored "wx_wap" with showFun true still sets the field to
        // "wx_app". A stored value matching none of the three branches leaves the field null and
        // the icons untouched.
        String payType = SharedUtil.getPayType();
        if (!TextUtils.isEmpty(payType)){
            if (payType.equals("wx_app") || payType.equals("wx_wap")){//微信
                binding.ivPayWechat.setSelected(true);
                binding.ivPayAlipay.setSelected(false);
                binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
                binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
                binding.ivPayWechat.setVisibility(View.VISIBLE);
                binding.ivPayAlipay.setVisibility(View.INVISIBLE);
                if (CommonConstant.showFun){
                    this.payType="wx_app";
                }else {
                    this.payType="wx_wap";
                }
            }else if (payType.equals("alipay_app")){//支付宝
                binding.ivPayWechat.setSelected(false);
                binding.ivPayAlipay.setSelected(true);
                binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
                binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
                binding.ivPayWechat.setVisibility(View.INVISIBLE);
                binding.ivPayAlipay.setVisibility(View.VISIBLE);
                this.payType="alipay_app";
            }
        }else {//默认支付宝
            binding.ivPayWechat.setSelected(false);
            binding.ivPayAlipay.setSelected(true);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.ivPayWechat.setVisibility(View.INVISIBLE);
            binding.ivPayAlipay.setVisibility(View.VISIBLE);
            this.payType="alipay_app";
        }
        binding.ivPayAlipay.setOnClickListener(this);
        binding.ivPayWechat.setOnClickListener(this);
        binding.rlPayWechat.setOnClickListener(this);
        binding.rlPayAlipay.setOnClickListener(this);
        binding.purchase.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.menberRechargeCheck.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When showFun is false the user and SKUs are reloaded on every resume, which covers
        // coming back from the browser opened for wx_wap. On first display this repeats the
        // requests already sent from onCreateView.
        if (!CommonConstant.showFun){
            ArrayList<String> include = new ArrayList<>();
            include.add("rights");
            mPresenter.getLoginUser(include);
            //商品列表
            mPresenter.mallCommodities();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.memberRv.setLayoutManager(gridLayoutManager);
        adapter = new MemberRechargeAdapter(list);
        binding.memberRv.setAdapter(adapter);
        // Keeps exactly one SKU checked (the tapped one), makes it the selection, rewrites the
        // three VIP detail texts from it, then redraws the whole grid so old highlights clear.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.get(i).setChecked(true);
                } else {
                    list.get(i).setChecked(false);
                }
            }
            selectVip = list.get(position);
            binding.llVipDetail.tv4.setText("每天" + selectVip.getFreeChatMessageCountPerDay() + "条免费信息");
            binding.llVipDetail.tvInfo4.setText("赠送文字聊天" + selectVip.getFreeChatMessageCountPerDay() + "条/天");
            binding.llVipDetail.tvInfo2.setText("文字,语音,视频聊天" + selectVip.getDiscountName());
            baseQuickAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public MemberRechargeNormalPresenter getmPresenterInstance() {
        return new MemberRechargeNormalPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Undoes the loading dialog and the disabled purchase button that onClick set before
     * requesting an order.
     */
    public void reponseError(String result) {
        myToast(result);
        dialogCancel();
        binding.purchase.setEnabled(true);
    }

    public void getLoginUserResponse(LoginUserInfoBean bean) {
        // A reply without data leaves the header exactly as it was.
        if (bean.getData() == null) return;
        MemberUserBean userInfo = bean.getData();
        Glide.with(requireActivity()).load(userInfo.getAvatar())
                .error(R.mipmap.bg_person_default).into(binding.ivMemberHead);
        binding.tvNickname.setText(userInfo.getNickname());
        if (userInfo.getRights() != null) {
            if (HelperUtils.isVip(userInfo.getRights().getVip())) {
                binding.ivMemberKing.setVisibility(View.VISIBLE);
                // The vip right is read as an epoch-millisecond string and shown in the device's
                // time zone; a non-numeric value makes Long.parseLong throw.
                LocalDateTime localDateTime = Instant.ofEpochMilli(Long.parseLong(userInfo.getRights().getVip()))
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime();
                binding.tvMemberExptime.setText("到期时间: " + localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                // Levels other than 1 to 3 keep whatever icon and level text were already shown.
                switch (userInfo.getRights().getVipLevel()) {
                    case 1:
                        binding.ivMemberKing.setImageResource(R.mipmap.ic_huiyuan_level1);
                        binding.llVipDetail.tvVipLevel.setText("VIP1特权");
                        break;
                    case 2:
                        binding.ivMemberKing.setImageResource(R.mipmap.ic_huiyuan_level2);
                        binding.llVipDetail.tvVipLevel.setText("VIP2特权");
                        break;
                    case 3:
                        binding.ivMemberKing.setImageResource(R.mipmap.ic_huiyuan_level3);
                        binding.llVipDetail.tvVipLevel.setText("VIP3特权");
                        break;
                }
            } else {
                binding.ivMemberKing.setVisibility(View.GONE);
            }
        } else {
            binding.ivMemberKing.setVisibility(View.GONE);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void mallCommoditiesResponse(MallCommoditiesBean bean) {
        // The first SKU is forced checked, so a fresh load always selects it. If the server also
        // marks a later SKU checked, the loop assigns selectVip again and the last checked one
        // wins. An empty SKU list empties the grid but leaves selectVip and the detail texts
        // unchanged.
        list.clear();
        if (bean.getData().getSkus().size() > 0) {
            bean.getData().getSkus().get(0).setChecked(true);
            for (int i = 0; i < bean.getData().getSkus().size(); i++) {
                list.add(bean.getData().getSkus().get(i));
                if (bean.getData().getSkus().get(i).isChecked()) {
                    selectVip = list.get(i);
                }
            }
            binding.llVipDetail.tv4.setText("每天" + selectVip.getFreeChatMessageCountPerDay() + "条免费信息");
            binding.llVipDetail.tvInfo4.setText("赠送文字聊天" + selectVip.getFreeChatMessageCountPerDay() + "条/天");
            binding.llVipDetail.tvInfo2.setText("文字,语音,视频聊天" + selectVip.getDiscountName());
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Marks the pending WeChat payment as a member recharge and remembers the order id, which the
     * WXPayResultEvent handler checks. Only Alipay success is reported from here; WeChat app
     * results arrive as WXPayResultEvent.
     */
    public void getAlipayOrderResponse(OrderBean bean, String type) {
        dialogCancel();
        SharedUtil.setWxtype("MemberRecharge");//微信支付标识
        orderID=""+bean.getData().getTradeOrderId();
        if ("alipay_app".equals(type)) {
            //开始支付
            PayMentUtils.aliPayment(requireActivity(), bean.getData().getDisplayContent());
            //支付回调接口
            PayMentUtils.getInstance().setPaymentCallBack(new PayMentUtils.PaymentCallBack() {
                @Override
                public void paySuccess(AliResultBean aliBean) {
                    //>>>消息通知
                    EventBus.getDefault().post(new RefreshEvent("28", bean.getData().getTradeOrderId()+""));
                    log.error("支付成功");
                    myToast("支付成功");
                }

                @Override
                public void payCancel(String data) {
                    log.error("支付取消");
                    myToast("订单已取消");
                }

                @Override
                public void payFailure(String data) {
                    log.error("支付失败");
                    myToast("支付出错:" + data);
                }
            });
        }
        if (type.equals("wx_app")){
            PayMentUtils.getInstance().weChatPayment(getActivity(), bean.getData().getDisplayContent());
        }
        if (type.equals("wx_wap")) {
            // wx_wap hands the display content to an Intent from HelperUtils and leaves the app;
            // onResume reloads the state when the user comes back.
            startActivity(HelperUtils.getIntent(bean.getData().getDisplayContent()));
        }
        //支付完成回来后，可点购买
        binding.purchase.setEnabled(true);
    }


    /**
     * No thread mode is given, so this runs on whichever thread posts the event. Code 0 with the
     * "MemberRecharge" flag and a known order id is relayed as a "28" RefreshEvent.
     */
    @Subscribe
    public void Event(WXPayResultEvent event) {
        if (event.getCode() == 0){
            if (SharedUtil.getWxtype().equals("MemberRecharge")){
                if (!TextUtils.isEmpty(orderID)){
                    EventBus.getDefault().post(new RefreshEvent("28", orderID+""));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The agreement checkbox state is the view's selected flag, toggled on each tap.
        if (id ==  R.id.menber_recharge_check){//同意协议
            binding.menberRechargeCheck.setSelected(!binding.menberRechargeCheck.isSelected());
        }else if (id ==  R.id.iv_pay_wechat){//微信
            binding.ivPayWechat.setSelected(true);
            binding.ivPayAlipay.setSelected(false);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
            binding.ivPayWechat.setVisibility(View.VISIBLE);
            binding.ivPayAlipay.setVisibility(View.INVISIBLE);
            if (CommonConstant.showFun){
                this.payType="wx_app";
            }else {
                this.payType="wx_wap";
            }
        }else if (id ==  R.id.rl_pay_wechat){
            binding.ivPayWechat.setSelected(true);
            binding.ivPayAlipay.setSelected(false);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
            binding.ivPayWechat.setVisibility(View.VISIBLE);
            binding.ivPayAlipay.setVisibility(View.INVISIBLE);
            if (CommonConstant.showFun){
                this.payType="wx_app";
            }else {
                this.payType="wx_wap";
            }
        }else if (id ==  R.id.iv_pay_alipay){//支付宝
            binding.ivPayWechat.setSelected(false);
            binding.ivPayAlipay.setSelected(true);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.ivPayWechat.setVisibility(View.INVISIBLE);
            binding.ivPayAlipay.setVisibility(View.VISIBLE);
            this.payType="alipay_app";
        }else if (id ==  R.id.rl_pay_alipay){
            binding.ivPayWechat.setSelected(false);
            binding.ivPayAlipay.setSelected(true);
            binding.rlPayWechat.setBackgroundResource(R.drawable.rectangle_white_d5_ra5);//白
            binding.rlPayAlipay.setBackgroundResource(R.drawable.rectangle_fcecd3_d8bc8f_ra5);
            binding.ivPayWechat.setVisibility(View.INVISIBLE);
            binding.ivPayAlipay.setVisibility(View.VISIBLE);
            this.payType="alipay_app";
        }else if (id ==  R.id.purchase){//购买
            // Without the agreement accepted, the tips area shakes and no order is made.
            if (!binding.menberRechargeCheck.isSelected()){
                YoYoPlay();
                return;
            }
            // Nothing to buy until the commodity list has loaded and selectVip is set.
            if (selectVip == null){
                return;
            }
            int skuId=selectVip.getId();
            // payType is null only when the stored channel matched no known value and the user has
            // not picked one since.
            if (!TextUtils.isEmpty(payType)){
                // Disabled so repeated taps can't create duplicate orders; reponseError or the
                // order reply enables it again.
                view.setEnabled(false);
                dialogShow();
                //构造支付订单
                CreateOrderBodyBean bean = new CreateOrderBodyBean();
                // The WeChat channel is chosen again from showFun at click time, and only the app
                // channel carries the WeChat app id.
                if (payType.equals("wx_app") || payType.equals("wx_wap")){//微信
                    if (CommonConstant.showFun){
                        SharedUtil.setPayType("wx_app");
                        bean.setPayChannelAppId(CommonConstant.wxAPPid);
                    }else {//走H5
                        SharedUtil.setPayType("wx_wap");
                    }
                }else if (payType.equals("alipay_app")){//支付宝
                    SharedUtil.setPayType("alipay_app");
                }
                //skuid为商品id，userid 为用户id，channalCode为支付方式
                bean.setSkuId(skuId);
                // The stored user id must be a decimal integer or parseInt throws.
                bean.setUserId(Integer.parseInt(SharedUtil.getUserId()));
                // The channel code is read back from the preference just written, so the order
                // channel and the remembered choice always match.
                bean.setChannelCode(SharedUtil.getPayType());
                mPresenter.getPayOrder(bean);
            }else {
                myToast("请选择支付方式");
            }
        }else if (id ==  R.id.tv_copy){//复制加好
            // Copies the app_name_tip string, used both as the clip label and as the text.
            final ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            final ClipData clip = ClipData.newPlainText(
                    getResources().getString(R.string.app_name_tip),
                    getResources().getString(R.string.app_name_tip));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "已复制，请前往微信搜索并关注公众号", Toast.LENGTH_SHORT).show();
        }
    }

    public void YoYoPlay(){
        myToast(getString(R.string.please_read_and_agree_member_agreements));
        // Shakes the agreement tips for 700 ms with one repeat.
        YoYo.with(Techniques.Shake).duration(700).repeat(1).playOn(binding.llMenberRechargeTips);
    }

    private void setRichText(){
        // The clickable range is characters 7 to 15 of this string resource, so rewording it needs
        // the offsets updated; a string shorter than 15 characters makes setSpan throw
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(
                getString(R.string.please_read_and_agree_member_agreements));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the membership agreement HTML from a string resource in ShowHtmlActivity.
                Intent intent = new Intent(requireActivity(), ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.member_agreements));
                intent.putExtra("title","会员付费协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the span would draw but not respond to taps.
        binding.menberRechargePrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.menberRechargePrivacy.setText(spannableString);
    }

    /**
     * Delivered on the main thread; message "29" starts a new polling run with the event's ext as
     * the order id, resetting the counter to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        log.error("MemberRecharge event.getMsg()"+event.getMsg());
        if (event.getMsg().equals("29")){
            requestOrderDetailCount=1;
            mPresenter.getOrderDetail(event.getExt());
        }
    }

    public void getOrderDetailResponse(OrderDetailBean bean) {
        // 状态不是 20/30 时继续轮询订单详情，最多 10 次
        if (bean.getData().getStatus() != 20 && bean.getData().getStatus() != 30) {
            if (requestOrderDetailCount<10){
                requestOrderDetailCount++;
                // The no-argument Handler posts to the looper of the calling thread; later
                // requests use the order id from the reply, not the event ext.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getOrderDetail(bean.getData().getId()+"");
                    }
                }, 2000);//每两秒再次请求
            }
        }else {
            // A finished order reloads rights and SKUs, so the header shows the new VIP level and
            // expiry.
            ArrayList<String> includes = new ArrayList<>();
            includes.add("rights");
            mPresenter.getLoginUser(includes);
            // 获取充值产品列表
            mPresenter.mallCommodities();
        }
    }

    /**
     * An error stops the polling run, since no retry is scheduled, and unlocks the purchase
     * button.
     */
    public void reponseOrderDetailError(String result) {
        dialogCancel();
        binding.purchase.setEnabled(true);
    }
}
