/*
 * Chat settings screen for a one-to-one conversation, built from intent extras that carry the
 * other user's IM profile, their app profile and a conversation id. It loads the pinned and mute
 * states through the IM kit repos and toggles them from icon clicks. It also clears message
 * history, opens the profile and report screens, and edits a remark. Blacklist and remark changes
 * go through ChatSettingNormalPresenter, which calls back into the *Response methods. Those
 * methods update the views and post RefreshEvent codes on EventBus for other screens. The shared
 * fields account, mLoginUserInfoBean and isInBlackList tie these flows together.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityChatSettingNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.CustomNickNameBody;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.dialog.DeleteDynamicDialog;
import com.dorreno.bwyysc.yysc.dialog.SetRemarkDialog;
import com.dorreno.bwyysc.yysc.dialog.SureBlockDialog;
import com.dorreno.bwyysc.yysc.discover.view.ReportOtherNormalActivity;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.presenter.ChatSettingNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 聊天设置
 * */
public class ChatSettingNormalActivity extends BaseNormalActivity<ChatSettingNormalPresenter> {
    public static final Logger log = LoggerFactory.getLogger(ChatSettingNormalActivity.class);

    /**
     * Set in getLayoutID; every method that touches a view assumes that inflation has already
     * happened.
     */
    public ActivityChatSettingNormalBinding binding;
    public LoginUserInfoBean mLoginUserInfoBean; //个人信息
    public SureBlockDialog sureBlockDialog;//拉黑确认弹窗
    /**
     * Mirrors the last server answer from checkDisLikeUserIdResponse and decides whether the block
     * row adds or removes; it stays false until that answer arrives.
     */
    public boolean isInBlackList = false;
    public DeleteDynamicDialog deleteDialog;//清空消息确认弹窗
    public SetRemarkDialog setRemarkDialog;

    /**
     * Conversation id from the intent, used only for the remark update; the SDK calls instead
     * derive a P2P id from account.
     */
    public String conversationID = "";
    /**
     * Filled only when the mV2NIMUser extra is present; the pin, mute and clear-history calls all
     * build their ids from it.
     */
    public String account;

    @Override
    public View getLayoutID() {
        // Inflating here also wires every clickable row to this activity's onClick, so each new
        // row needs both a listener here and a branch there.
        binding = ActivityChatSettingNormalBinding.inflate(getLayoutInflater());
        binding.chatSettingTop.tvOneTitle.setText("");
        binding.chatSettingTop.icBack.setOnClickListener(this);
        binding.ivSettingTopping.setOnClickListener(this);
        binding.ivMessageImmunity.setOnClickListener(this);
        binding.rlSettingClear.setOnClickListener(this);
        binding.rlSettingReport.setOnClickListener(this);
        binding.rlSettingBlock.setOnClickListener(this);
        binding.rlSettingInfo.setOnClickListener(this);
        binding.rlSettingRemark.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Both beans are read as Serializable extras, so the caller must put them under exactly
        // these keys.
        mLoginUserInfoBean = (LoginUserInfoBean) getIntent().getSerializableExtra("mLoginUserInfoBean");
        V2NIMUser mV2NIMUser = (V2NIMUser) getIntent().getSerializableExtra("mV2NIMUser");
        conversationID = getIntent().getStringExtra("conversationID");
        if (mV2NIMUser != null) {
            account = mV2NIMUser.getAccountId();
            setUserInfo(mV2NIMUser);
        }

        // The blacklist state is only requested when the app profile is present; otherwise the
        // block label keeps its layout default.
        if (mLoginUserInfoBean != null) {
            //获取黑名单
            mPresenter.checkDisLikeUserId(mLoginUserInfoBean.getData().getId());
        }
        // These two run even without mV2NIMUser, in which case account is still null when the ids
        // are built.
        getStickTop();
        getServiceMuteStatus();
    }

    /**
     * 设置用户信息
     * */
    public final void setUserInfo(V2NIMUser mV2NIMUser) {
        // Center-crops the avatar and rounds its corners with a radius of 10; the default logo
        // serves as both placeholder and error image.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        log.error("v2NIMUsers.get(i).getAvatar()" + mV2NIMUser.getAvatar());
        HelperUtils.glideImage(mContext, mV2NIMUser.getAvatar(), R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, binding.settingHead, options);

        // A non-empty custom nickname wins over the IM name and is also shown in the remark row;
        // for example, remark "Ann" with IM name "A01" shows "Ann" in both places.
        if (mLoginUserInfoBean != null) {
            if (!TextUtils.isEmpty(mLoginUserInfoBean.getData().getCustomNickname())) {
                binding.settingName.setText(mLoginUserInfoBean.getData().getCustomNickname());
                binding.tvRemark.setText(mLoginUserInfoBean.getData().getCustomNickname());
            } else {
                binding.settingName.setText(mV2NIMUser.getName());
            }
        } else {
            binding.settingName.setText(mV2NIMUser.getName());

        }
    }

    //获取是否置顶
    public final void getStickTop() {
        // The P2P id is rebuilt from account rather than taken from conversationID, so it always
        // matches the user whose settings are shown.
        String conversationId = V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
        ConversationRepo.getConversation(conversationId, new FetchCallback<V2NIMConversation>() {
            @Override
            public void onError(int i, @Nullable String s) {
                log.error("v2NIMConversation.error：" + i + ",,," + s);
            }

            @Override
            public void onSuccess(@Nullable V2NIMConversation v2NIMConversation) {
                log.error("v2NIMConversation.isStickTop()：" + v2NIMConversation.isStickTop());
                // The pin icon's selected state stands for "pinned", and onClick reads it back to
                // decide the next request.
                if (v2NIMConversation.isStickTop()) {
                    binding.ivSettingTopping.setSelected(true);
                } else {
                    binding.ivSettingTopping.setSelected(false);
                }
            }
        });
    }

    //获取消息免打扰
    public final void getServiceMuteStatus() {
        SettingRepo.getP2PMessageMuteMode(account, new FetchCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean aBoolean) {
                log.error("getP2PMessageMuteMode onSuccess：" + aBoolean);
                // The mute icon's selected state stands for "muted"; an error leaves the icon at
                // its layout default.
                binding.ivMessageImmunity.setSelected(aBoolean);
            }

            @Override
            public void onError(int i, @Nullable String s) {

            }
        });
    }

    //设置免打扰状态
    public void setServiceMuteStatus(boolean switchResult) {
        // Nothing happens on success because onClick has already set the icon; on failure the icon
        // is set back to the opposite of the requested value.
        SettingRepo.setP2PMessageMuteMode(account, switchResult, new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(@Nullable Void unused) {
                    }

                    @Override
                    public void onError(int i, @Nullable String s) {
                        binding.ivMessageImmunity.setSelected(!switchResult);
                    }
                }
        );
    }

    @Override
    public ChatSettingNormalPresenter getmPresenterInstance() {
        return new ChatSettingNormalPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.rl_setting_info) {//个人信息
            if (HelperUtils.isFastClick2() && mLoginUserInfoBean != null) {
                Intent jumpToUserInfo = new Intent(mContext, PersonalCenterNormalActivity.class);
                jumpToUserInfo.putExtra("userId", mLoginUserInfoBean.getData().getId());
                jumpToUserInfo.putExtra("type", "Other");
                startActivity(jumpToUserInfo);
            }

        } else if (id == R.id.iv_setting_topping) {//是否置顶
            // The request is the inverse of the current icon state: selected (pinned) sends false,
            // unselected sends true.
            boolean setBoolean = false;
            if (binding.ivSettingTopping.isSelected()) {
                setBoolean = false;
            } else {
                setBoolean = true;
            }
            String conversationId = V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
            // Needs a final copy because setBoolean is reassigned above and the anonymous callback
            // can only capture effectively final locals.
            final boolean requestedStickTop = setBoolean;

            // With cloud conversations disabled, the click sends nothing and the icon does not
            // change.
            if (IMKitClient.enableV2CloudConversation()) {
                ConversationRepo.setStickTop(conversationId, setBoolean, new FetchCallback<Void>() {
                    @Override
                    public void onError(int i, @Nullable String s) {
                        log.error("ConversationRepo.setStickTo" + i + ",," + s);
                    }

                    @Override
                    public void onSuccess(@Nullable Void unused) {
                        // The icon takes the requested state only after the server accepts the
                        // change, so on error it keeps the earlier state.
                        binding.ivSettingTopping.setSelected(requestedStickTop);
                        log.error("ConversationRepo.setStickTo");

                    }
                });
            }
        } else if (id == R.id.iv_message_immunity) {//是否免打扰
            // Same inversion as pinning: a selected (muted) icon requests unmute.
            boolean set2P2PMuteMode = false;
            if (binding.ivMessageImmunity.isSelected()) {
                set2P2PMuteMode = false;
            } else {
                set2P2PMuteMode = true;
            }
            // Unlike the stick-top toggle, the icon changes right away, and a failed call sets it
            // back to the earlier state.
            setServiceMuteStatus(set2P2PMuteMode);
            binding.ivMessageImmunity.setSelected(set2P2PMuteMode);
        } else if (id == R.id.rl_setting_clear) {//清除消息
            deleteConversationDialogShow();

        } else if (id == R.id.rl_setting_report) {//举报
            if (mLoginUserInfoBean != null) {
                log.error("mLoginUserInfoBean.getData().getUserId():" + mLoginUserInfoBean.getData().getId());
                Intent agreementIntent = new Intent(mContext, ReportOtherNormalActivity.class);
                agreementIntent.putExtra("type", "1");//个人中心举报
                agreementIntent.putExtra("informedUserId", mLoginUserInfoBean.getData().getId());//被举报者ID
                startActivity(agreementIntent);
            }

        } else if (id == R.id.rl_setting_block) {//拉黑
            // Adding to the blacklist asks for confirmation first, while removing it goes straight
            // to the presenter.
            if (!isInBlackList) {
                sureDialogShow();
            } else {
                removeBlackList();
            }
        } else if (id == R.id.rl_setting_remark) {//备注设置
            if (mLoginUserInfoBean != null) {
                remarkSettingShow();
            }
        }
    }

    //拉黑确认弹窗
    public void sureDialogShow() {
        sureBlockDialog = new SureBlockDialog(mContext);
        sureBlockDialog.setCanceledOnTouchOutside(true);
        // Confirming dismisses the dialog before sending the request, so a slow or failed request
        // leaves no dialog on screen.
        sureBlockDialog.setDialogListener(new SureBlockDialog.OnClickListener() {
            //拉黑
            @Override
            public void onSureBlock() {
                sureDialogCancel();
                addBLickList();
            }
        });
        sureBlockDialog.show();
    }

    //取消弹窗
    public void sureDialogCancel() {
        // Only reached from the dialog's own listener, so sureBlockDialog is set by then.
        sureBlockDialog.dismiss();
    }

    //拉黑
    public void addBLickList() {
        if (mLoginUserInfoBean != null) {
            mPresenter.disLikeUserId(mLoginUserInfoBean.getData().getId());
        }
    }

    //移除黑名单
    public void removeBlackList() {
        if (mLoginUserInfoBean != null) {
            mPresenter.removeDisLikeUserId(mLoginUserInfoBean.getData().getId());
        }
    }

    //清空消息确认弹窗
    public void deleteConversationDialogShow() {
        // Tapping outside does not close it, but setCancelable(true) below still lets the back key
        // close it.
        deleteDialog = new DeleteDynamicDialog(mContext, "删除后，将无法恢复，确定要删除吗？");
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.setDialogListener(new DeleteDynamicDialog.OnStateClickListener() {
            @Override
            public void onDeleteDynamicSure() {

                deleteConversationDialogCancel();
            }

            // The history clear runs from this onDeleteDynamicCancel callback, while
            // onDeleteDynamicSure only closes the dialog.
            @Override
            public void onDeleteDynamicCancel() {
                String conversationId = V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
                clearP2PHistoryMessage(conversationId);
            }
        });
        deleteDialog.setCancelable(true);
        deleteDialog.show();
    }

    //取消弹窗
    public void deleteConversationDialogCancel() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    //删除该会话的所有消息，不删除会话。
    public void clearP2PHistoryMessage(String conversationId) {
        // Clears the messages of the given conversation without deleting the conversation itself.
        V2NIMClearHistoryMessageOption option = V2NIMClearHistoryMessageOption.V2NIMClearHistoryMessageOptionBuilder.builder(conversationId).build();
        ChatRepo.clearHistoryMessage(option, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void unused) {
                myToast("消息已清空");
                log.error("ChatRepo.clearHistoryMessage onSuccess");
                // Posted only after a successful clear so that other screens reload the emptied
                // history; on error nothing is posted and the dialog stays open.
                EventBus.getDefault().post(new RefreshEvent("18"));
                deleteConversationDialogCancel();
            }

            @Override
            public void onError(int i, @Nullable String s) {
                log.error("ChatRepo.clearHistoryMessage " + "i:" + i + "s:" + s);
            }
        });
    }

    @Override
    public void reponseError(String message) {
        myToast(message);
    }

    //拉黑
    public void disLikeUserIdResponse(BaseBean2 baseBean2) {
        myToast("该用户已拉黑");
        if (mLoginUserInfoBean != null) {
            mPresenter.checkDisLikeUserId(mLoginUserInfoBean.getData().getId()); //获取是不是是黑名单
            EventBus.getDefault().post(new RefreshEvent("26"));
        }
    }

    //该用户是否已被拉黑
    public void checkDisLikeUserIdResponse(BaseBean2 baseBean2) {
        // Sets isInBlackList and the label together: true shows the remove text and routes the
        // next click to removeBlackList.
        isInBlackList = baseBean2.isData();
        if (isInBlackList) {
            binding.tvBlack.setText("移出黑名单");
        } else {
            binding.tvBlack.setText("加入黑名单");
        }
        if (mLoginUserInfoBean == null) {//无用户信息时不显示举报
            binding.rlSettingReport.setVisibility(View.GONE);
        }
    }

    //移除拉黑
    public void removeDisLikeUserIdResponse(BaseBean2 baseBean2) {
        // Like blocking, it re-queries the status so that isInBlackList flips back through
        // checkDisLikeUserIdResponse.
        myToast("移除黑名单成功");
        if (mLoginUserInfoBean != null) {
            mPresenter.checkDisLikeUserId(mLoginUserInfoBean.getData().getId());
        }

    }

    //取消设置备注弹窗
    public void remarkSettingDialogCancel() {
        if (setRemarkDialog != null) {
            setRemarkDialog.dismiss();
        }
    }

    //修改备注
    public void remarkSettingShow() {
        // The dialog is prefilled with the current custom nickname and the plain nickname; the
        // caller has already checked that mLoginUserInfoBean is not null.
        setRemarkDialog = new SetRemarkDialog(mContext, mLoginUserInfoBean.getData().getCustomNickname(),
                mLoginUserInfoBean.getData().getNickname());
        setRemarkDialog.setCanceledOnTouchOutside(false);
        setRemarkDialog.setDialogListener(new SetRemarkDialog.OnStateClickListener() {
            @Override
            public void onRemarkSettingSure(String remark) {
                CustomNickNameBody customNickNameBody = new CustomNickNameBody(mLoginUserInfoBean.getData().getId().intValue(),
                        remark);
                // The dialog stays open during the request and is closed in
                // putCustomNicknameResponse, so a failed request leaves it open for retry.
                mPresenter.putCustomNickname(customNickNameBody, conversationID);
            }

            @Override
            public void oRemarkSettingCancel() {
                remarkSettingDialogCancel();
            }
        });
        setRemarkDialog.setCancelable(true);
        setRemarkDialog.show();
    }

    /**
     * An empty remark returns the header to the plain nickname and blanks the remark row; any
     * other value fills both views. Either way the cached conversation is updated and a list
     * refresh is posted.
     */
    public void putCustomNicknameResponse(CustomNickNameBody customNickNameBody, String conversationId) {
        remarkSettingDialogCancel();
        if (!TextUtils.isEmpty(customNickNameBody.getNickname())) {
            binding.tvRemark.setText(customNickNameBody.getNickname()); //备注
            binding.settingName.setText(customNickNameBody.getNickname()); //设置界面增加名字
        } else {
            binding.settingName.setText(mLoginUserInfoBean.getData().getNickname());
            binding.tvRemark.setText("");
        }
        DemoHelper.updateConversation(customNickNameBody, conversationId);//更新缓存
        EventBus.getDefault().post(new RefreshEvent("30", HelperUtils.getJsonNickNameAndConversaion
                (customNickNameBody.getNickname(), conversationId))); //修改备注刷新列表

    }

    @Override
    public void destroy() {

    }
}
