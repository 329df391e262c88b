/*
 * Binds one row of a daily earnings list: the date plus the gift, text-chat, voice-call and
 * video-call rewards of an OverviewList entry, each written as text. viewTag is fixed at
 * construction and decides whether the gift column shows exactly two decimals.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.OverviewList;

public class UserProfitNormalAdapter extends BaseQuickAdapter<OverviewList.DataBean.ListBean, BaseViewHolder> {
    public boolean viewTag;
    public UserProfitNormalAdapter(int layoutResId,boolean viewTag) {
        super(layoutResId);
        this.viewTag=viewTag;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, OverviewList.DataBean.ListBean item) {

        // A null item leaves the row's views as they were.
        if(item!=null){

            TextView item_data=helper.getView(R.id.item_data);
            TextView item_profitJinBi=helper.getView(R.id.item_profitJinBi);
            TextView item_profitText=helper.getView(R.id.item_profitText);
            TextView item_profitVoice=helper.getView(R.id.item_profitVoice);
            TextView item_profitVideo=helper.getView(R.id.item_profitVideo);
            //礼物收益保留两小数
            if (viewTag){
                // String.format follows the default locale, so 3.5 becomes "3.50", or "3,50" where
                // the comma is the decimal separator. Without viewTag, the value's own string form
                // is shown.
                item_profitJinBi.setText(""+String.format("%.2f",(double) item.getSocialGiftReward()));
            }else {
                item_profitJinBi.setText(""+item.getSocialGiftReward());
            }
            item_data.setText(""+item.getDate());
            item_profitText.setText(""+item.getSocialChatReward());
            item_profitVoice.setText(""+item.getSocialVoiceCallReward());
            item_profitVideo.setText(""+item.getSocialVideoCallReward());


        }
    }
}
