/*
 * Binds one point-to-point conversation row: avatar, name, an online dot and an optional
 * IP-location label. The name is replaced by a non-empty customNickname from the conversation
 * info's server extension. The dot shows only when online status is enabled and the target is not
 * an AI user. The label is filled asynchronously from ContactRepo.getUserInfo, so the row's
 * TextView is tagged with the target id first and both callbacks compare that tag to drop results
 * for a row since rebound to another conversation. The location comes from loginCity in the user's
 * server extension.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.chatkit.OnlineStatusManager;
import com.netease.yunxin.kit.chatkit.manager.AIUserManager;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationBaseViewHolder;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyConversationP2PViewHolder extends ConversationBaseViewHolder {
    private static final Logger log = LoggerFactory.getLogger(MyConversationP2PViewHolder.class);

    public MyConversationP2PViewHolder(@NonNull ConversationViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void onBindData(ConversationBean conversationBean, int position) {
        // The base bind runs first and the name, avatar and status below overwrite what it set.
        super.onBindData(conversationBean, position);
        String name = conversationBean.getConversationName();
        // The avatar color is derived from the target id, so one account keeps the same color.
        viewBinding.avatarView.setData(
                conversationBean.infoData.getAvatar(),
                conversationBean.getAvatarName(),
                AvatarColor.avatarColor(conversationBean.getTargetId())
        );
        viewBinding.nameTv.setText(name);
        // The extension is parsed only when present; a parsed but empty customNickname keeps the
        // conversation name.
        if (!TextUtils.isEmpty(conversationBean.infoData.getServerExtension())) {
            try {
                JSONObject jsonObject = new JSONObject(conversationBean.infoData.getServerExtension());
                String customNickname = jsonObject.optString("customNickname");
                if (!TextUtils.isEmpty(customNickname)) {
                    viewBinding.nameTv.setText(customNickname);
                }
            } catch (JSONException e) {
                // A malformed extension is logged and the conversation name is kept.
                log.error("parse serverExtension failed", e);
            }
        }
        // The dot's visibility is set in both branches, so a reused row never keeps the previous
        // conversation's state.
        if (IMKitConfigCenter.getEnableOnlineStatus() && !AIUserManager.isAIUser(conversationBean.getTargetId())) {
            viewBinding.onlineView.setVisibility(View.VISIBLE);
            if (OnlineStatusManager.isOnlineSubscribe(conversationBean.getTargetId())) {
                // 在线
                viewBinding.onlineView.setBackgroundResource(R.drawable.ic_online_status);
            } else {
                viewBinding.onlineView.setBackgroundResource(R.drawable.ic_dis_online_status);
            }
        } else {
            viewBinding.onlineView.setVisibility(View.GONE);
        }
        // The tag records which target this row shows now; a late callback from an earlier bind
        // finds a different tag and returns.
        final TextView ipTv = viewBinding.getRoot().findViewById(R.id.ipTv);
        ipTv.setTag(conversationBean.getTargetId());
        // With the setting off the request is skipped and the label hidden.
        if (SharedUtil.getBoolean("is_show_message_ip_location")) {
            List<String> list = new ArrayList<>();
            list.add(conversationBean.getTargetId());
            log.error("data.getTargetId():" + conversationBean.getTargetId());
            ContactRepo.getUserInfo(list, new FetchCallback<List<V2NIMUser>>() {
                @Override
                public void onSuccess(@Nullable List<V2NIMUser> v2NIMUsers) {
                    // Results for a target the row no longer shows are dropped, e.g. a row bound
                    // to A then rebound to B ignores A's reply.
                    if (!conversationBean.getTargetId().equals(ipTv.getTag())) {
                        return;
                    }
                    // Only the user whose account id matches the target updates the label; other
                    // returned users are just logged.
                    for (int i = 0; i < v2NIMUsers.size(); i++) {
                        log.error("查询IP所属地"+v2NIMUsers.get(i).getAccountId());
                        if (v2NIMUsers.get(i).getAccountId().equals(conversationBean.getTargetId())) {
                            log.error("v2NIMUsers.get(" + i + ")"
                                    + v2NIMUsers.get(i).getAccountId() + ",,"
                                    + v2NIMUsers.get(i).getServerExtension());
                            // No extension means no location, so the label is hidden.
                            if (TextUtils.isEmpty(v2NIMUsers.get(i).getServerExtension())) {
                                ipTv.setVisibility(View.GONE);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(v2NIMUsers.get(i).getServerExtension());
                                    String loginCity = jsonObject.optString("loginCity");
                                    // An empty loginCity or the unknown marker hides the label;
                                    // any other value is shown after the IP-location prefix.
                                    if (TextUtils.isEmpty(loginCity) || "未知".equals(loginCity)) {
                                        ipTv.setVisibility(View.GONE);
                                    } else {
                                        ipTv.setVisibility(View.VISIBLE);
                                        ipTv.setText("IP所属地：" + loginCity);
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON hides the label rather than leaving text from
                                    // an earlier row.
                                    ipTv.setVisibility(View.GONE);
                                    log.error("parse serverExtension failed", e);
                                }
                            }
                        }
                    }
                }

                // On error the label is hidden if the row still shows this target.
                @Override
                public void onError(int i, @Nullable String s) {
                    if (conversationBean.getTargetId().equals(ipTv.getTag())) {
                        ipTv.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Hiding here keeps a recycled row from showing a label from its previous binding.
            ipTv.setVisibility(View.GONE);
        }
    }
}
