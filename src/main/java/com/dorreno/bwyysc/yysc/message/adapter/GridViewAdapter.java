/*
 * Lays out a page of gift choices, each cell showing the gift's image, name and price, with a send
 * button visible only on the checked cell. Tapping that button builds a SendGiftEvent from the
 * gift data plus the stored paymentGold. It hands the event, with the target member, to the
 * listener. The price label depends on giftPaymentGold, which the constructor leaves unset, so
 * setGiftPaymentGold must be called before the grid renders.
 */
package com.dorreno.bwyysc.yysc.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.ChatGiftCheckBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.dialog.GiftDialog;
import com.dorreno.bwyysc.yysc.event.SendGiftEvent;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    public List<ChatGiftCheckBean> mList;
    public Context context;
    public GiftDialog.OnSendGiftClickListener onSendGiftClickListener;
    public String paymentGold;
    public MemberUserBean memberUserBean;
    /**
     * Read in getView: "gold" and "inviteCoin" each add a currency suffix to the price, and any
     * other non-null value leaves the label empty.
     */
    public String giftPaymentGold;

    public GridViewAdapter(Context context, List<ChatGiftCheckBean> mList, GiftDialog.OnSendGiftClickListener onSendGiftClickListener, String paymentGold, MemberUserBean memberUserBean) {
        this.mList = mList;
        this.context = context;
        this.onSendGiftClickListener = onSendGiftClickListener;
        this.paymentGold = paymentGold;
        this.memberUserBean = memberUserBean;
    }

    public String getGiftPaymentGold() {
        return giftPaymentGold;
    }

    public void setGiftPaymentGold(String giftPaymentGold) {
        this.giftPaymentGold = giftPaymentGold;
    }

    /**
     * Replaces one entry in place without notifying the grid; call notifyDataSetChanged afterwards
     * for the change to show.
     */
    public void setData(int position, ChatGiftCheckBean chatGiftCheckBean) {
        this.mList.set(position, chatGiftCheckBean);
    }

    public List<ChatGiftCheckBean> getmList() {
        return mList;
    }

    public void setmList(List<ChatGiftCheckBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever entries move.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and the convertView argument is not reused, so no
        // state carries over from another gift.
        View itemView = View.inflate(context, R.layout.item_message_chat_gift, null);

        ChatGiftCheckBean bean = mList.get(i);
        ImageView ivGiftSrc = itemView.findViewById(R.id.iv_gift_src);
        TextView tvGiftContent = itemView.findViewById(R.id.tv_gift_content);
        TextView tvGiftCoin = itemView.findViewById(R.id.tv_gift_coin);
        RelativeLayout rlGiftGive = itemView.findViewById(R.id.rl_gift_give);
        RelativeLayout rl = itemView.findViewById(R.id.rl_gift_give);
        // The listener captures this position's bean, so each cell's button sends its own gift and
        // the shared paymentGold.
        rl.setOnClickListener(v -> {
            int giftId = bean.getDataDTO().getId();
            String giftImg = bean.getDataDTO().getUrl();
            String giftName = bean.getDataDTO().getName();
            double giftPrice = bean.getDataDTO().getPrice();
            onSendGiftClickListener.onSendGiftClickListener(new SendGiftEvent(giftId, giftName, giftImg, giftPrice, paymentGold), memberUserBean);
        });
        if (bean.isCheck()) {
            rlGiftGive.setVisibility(View.VISIBLE);
        } else {
            rlGiftGive.setVisibility(View.GONE);
        }
        HelperUtils.glideImage(context,
                bean.getDataDTO().getUrl(),
                R.mipmap.page_iv_head_placeholder,
                R.mipmap.page_iv_head_placeholder,
                ivGiftSrc);
        tvGiftContent.setText(bean.getDataDTO().getName());
        // The price is a double, so a price of 10 with "gold" shows "10.0金币", and with
        // "inviteCoin" shows "10.0邀请币".
        tvGiftCoin.setText(giftPaymentGold.equals("gold") ? bean.getDataDTO().getPrice() + "金币" : giftPaymentGold.equals("inviteCoin") ? bean.getDataDTO().getPrice() + "邀请币" : "");
        return itemView;
    }
}
