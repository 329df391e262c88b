/*
 * Binds each MemberUserBean to one row: the avatar view gets the avatar URL, the nickname and a
 * color resource, and the name text shows the same nickname.
 */
package com.dorreno.bwyysc.yysc.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BestFriendAdapter extends BaseQuickAdapter<MemberUserBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(BestFriendAdapter.class);

    public BestFriendAdapter(Context context, int layoutResId, @Nullable List<MemberUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MemberUserBean bean) {
        ContactAvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.setData(bean.getAvatar(), bean.getNickname(), R.color.color_E24153);
        TextView tvName = holder.getView(R.id.nameTv);
        tvName.setText(bean.getNickname());
        View viewStatus = holder.getView(R.id.onlineView);
    }
}
