/*
 * Extends the chat kit's one-to-one chat screen by adding a profile header above the message list,
 * shortcut buttons for camera, album, call and gifts, and its own handling of message clicks.
 * initData reads the profile object that the header, the call extras, the gift balances and the
 * peer avatar click all use. onViewCreated posts the header wrapping and button wiring, and until
 * that runs, received messages go to the base class. Received and sent messages rebuild the list
 * when it still has newer messages to load. The fragment is registered on EventBus from attach to
 * detach.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.ChatCallSelectNormalDialog;
import com.dorreno.bwyysc.yysc.dialog.GiftDialog;
import com.dorreno.bwyysc.yysc.dialog.SentGiftNotGoldsDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.GiftAttachment;
import com.dorreno.bwyysc.yysc.easeim.util.ChatUtil;
import com.dorreno.bwyysc.yysc.easeim.util.YueMianMsgUtils;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.SendGiftEvent;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.message.presenter.MyChatP2PViewModel;
import com.dorreno.bwyysc.yysc.message.widget.HeaderChatMessageWrapper;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.view.ChatGallery;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.NERTCCallAttachment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyFunChatFragment extends FunChatP2PFragment {


    /**
     * Profile shown in the header and opened from the other party's avatar. Its id also goes to
     * the view model and into the call extras. It is set in initData, and most methods here
     * dereference it without a null check, so it must be set before any of them run.
     */
    public LoginUserInfoBean loginUserInfoBean;

    public static final Logger log = LoggerFactory.getLogger(MyFunChatFragment.class);

    @Override
    public void onAttach(@NonNull Context context) {
        // The super call comes first so the base fragment is attached before this fragment starts
        // receiving EventBus events. Unregistering in onDetach keeps the two calls paired.
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the profile from the bundle passed in, under the key "loginUserInfoBean".
        // initViewModel and the header need it, so this must run before them.
        loginUserInfoBean=(LoginUserInfoBean) savedInstanceState.getSerializable("loginUserInfoBean");
    }

    @Override
    public void initViewModel() {
        // Replaces the base view model with MyChatP2PViewModel, so the cast on the next line
        // holds. It is created through ViewModelProvider, so it lasts as long as this fragment.
        viewModel = new ViewModelProvider(this).get(MyChatP2PViewModel.class);
        // Always opens the conversation as P2P for accountId, whatever conversationType holds.
        viewModel.init(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
        ((MyChatP2PViewModel)viewModel).setUserID(loginUserInfoBean.getData().getId());
        // The listener and the read-status setting are both optional config, so each one is
        // null-checked on its own.
        if (chatConfig != null && chatConfig.chatListener != null) {
            chatConfig.chatListener.onConversationChange(accountId, conversationType);
        }

        if (chatConfig != null && chatConfig.messageProperties != null) {
            viewModel.setShowReadStatus(chatConfig.messageProperties.showP2pMessageStatus);
        }

    }

    @Override
    public void onReceiveMessage(FetchResult<List<ChatMessageBean>> data) {
        log.error("myfunchatfragment onReceiveMessage");
        // headerWrapper stays null until the runnable posted in onViewCreated has run. Messages
        // that arrive before then go to the base handling.
        if (headerWrapper == null) {
            super.onReceiveMessage(data);
            return;
        }
        if (data.getData() != null && !data.getData().isEmpty()) {
            log.error("myfunchatfragment onReceiveMessage"+headerWrapper.getHeaderListView().hasMoreNewerMessages());
            // The header list reports that newer messages exist when it is showing an older window
            // of history. In that case, appending would leave a gap, so the list is rebuilt around
            // the new data.
            if (headerWrapper.getHeaderListView().hasMoreNewerMessages()) {
                chatView.clearMessageList();
                chatView.getMessageListView().appendMessageList(data.getData());
                if (data.getData() != null) {
                    // The list is marked as having no newer messages before the older page is
                    // requested, so the next batch that arrives takes the plain append branch.
                    headerWrapper.getHeaderListView().setHasMoreNewerMessages(false);

                    // Anchors a descending fetch on the last received message. For example, with
                    // three new messages, the one at index 2 is the anchor, and the history older
                    // than it is loaded behind them.
                    viewModel.fetchMoreMessage(data.getData().get(data.getData().size() - 1).getMessageData().getMessage(), V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC);
                }

            } else {
                log.error("myfunchatfragment appendMessageList");
                // The list already reaches the newest message, so the batch is simply appended.
                headerWrapper.getHeaderListView().appendMessageList(data.getData());
            }


        } else {
            ALog.d("ChatKit-UI", "ChatBaseFragment", "rec message observe data is null or empty");
        }
    }


    /**
     * Photo row inside the header. It is assigned in setHeaderView and hidden by the RefreshEvent
     * handler, which therefore only works once the header exists.
     */
    public LinearLayout line_photo;
    /**
     * Wraps the kit's message list so a header view can sit above it. Its replace and restore
     * calls must be paired across onViewCreated and onDestroyView.
     */
    public HeaderChatMessageWrapper headerWrapper;
    /**
     * Points first to the kit's list and then, once the header is set up, to the wrapped list.
     * onSentMessage and audio clicks go through it, so they rely on the setup having run.
     */
    public ChatMessageListView originalList;

    @Override
    public void onViewCreated(@io.reactivex.rxjava3.annotations.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Work posted here runs after onViewCreated returns, on a later pass of the main loop. The
        // header, the buttons and the click listener are therefore set up later than the base
        // views.
        view.post(() -> {
            setupHeaderWithWrapper();
            setMessageButton(view);
            setIMessageItemClickListener(new IMessageItemClickListener() {
                @Override
                public boolean onMessageClick(View view1, int position, ChatMessageBean messageInfo) {
                    log.error("点击消息"+ delegateListener);
                    // Routes every message tap to this class's clickMessage, not the base
                    // handling, as a normal tap rather than a jump back to a replied message.
                    clickMessage(messageInfo.getMessageData(
                    ), position, false);
                    return true;
                }


                @Override
                public boolean onSelfIconClick(View view1, int position, ChatMessageBean messageInfo) {
                    log.error("点击自己头像"+SharedUtil.getUserId());

                    Intent intent = new Intent(requireActivity(), PersonalCenterNormalActivity.class);
                    // The own user id is stored as text and parsed to int for the extra, so a
                    // non-numeric value would throw here.
                    intent.putExtra("userId", Integer.parseInt(SharedUtil.getUserId()));
                    startActivity(intent);
                    return true;
                }

                @Override
                public boolean onUserIconClick(View view1, int position, ChatMessageBean messageInfo) {
                    log.error("点击对方头像");
                    Intent intent = new Intent(requireActivity(), PersonalCenterNormalActivity.class);
                    // The other party's avatar opens the personal page of the profile held in
                    // loginUserInfoBean.
                    intent.putExtra("userId", loginUserInfoBean.getData().getId());
                    startActivity(intent);
                    return true;
                }
            });

        });
    }

    //发送消息等点击事件设置
    public final void setMessageButton(View view) {
        // The custom buttons below all forward to the kit's input layout, so camera, album and
        // send behave as they do in the kit.
        MessageBottomLayout messageBottomLayout = view.findViewById(R.id.chatBottomInputLayout);

        LinearLayout ll_photo = view.findViewById(R.id.ll_photo);
        ll_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageBottomLayout.onCameraClick();
            }
        });

        LinearLayout ll_pic = view.findViewById(R.id.ll_pic);
        ll_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageBottomLayout.onAlbumClick();
            }
        });

        LinearLayout ll_call = view.findViewById(R.id.ll_call);
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the profile data to the call type picker, which then calls startCall.
                initSelectCallDialog(loginUserInfoBean.getData());
            }
        });


        LinearLayout ll_gift = view.findViewById(R.id.ll_gift);
        ll_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftDialogShow();
            }
        });

        // The gift button is shown only while this stored flag is true. Its click listener is set
        // either way.
        if (SharedUtil.getBoolean("is_sendGiftEnabled")) {
            ll_gift.setVisibility(View.VISIBLE);
        } else {
            ll_gift.setVisibility(View.GONE);
        }

        ImageView ivSend = view.findViewById(R.id.ivSend);
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text, along with any message being replied to, as the kit's own
                // send would.
                messageBottomLayout.sendText(messageBottomLayout.getReplyMessage());
            }
        });


        EditText chat_message_input_et = view.findViewById(R.id.chat_message_input_et);
        // The hint is changed only when a member record is stored. With sex code 1 it shows the
        // per-message gold cost from the profile's charge standard; any other code gets a generic
        // prompt.
        if (SharedUtil.getMember() != null) {
            if (SharedUtil.getMember().getSex() == 1) {
                chat_message_input_et.setHint("私信消息消耗" + loginUserInfoBean.getData().getChargeStandard().getChat() + "金币/条");
            } else {
                chat_message_input_et.setHint("请输入您想说的…");
            }
        }


    }



    //通话选择弹窗
    public void initSelectCallDialog(MemberUserBean communicateData) {
        // A new dialog is built for each tap. Video maps to call type 2 and voice to type 1, which
        // startCall reads as anything other than 1 meaning video.
        ChatCallSelectNormalDialog callSelectDialog = new ChatCallSelectNormalDialog(requireContext(), communicateData);
        callSelectDialog.setCanceledOnTouchOutside(true);
        callSelectDialog.setDialogListener(new ChatCallSelectNormalDialog.OnClickListener() {
            @Override
            public void onSelectVideoCall() {
                startCall(2);
                callSelectDialog.dismiss();
            }

            @Override
            public void onSelectVoiceCall() {
                startCall(1);
                callSelectDialog.dismiss();
            }
        });

        callSelectDialog.setCancelable(true);
        callSelectDialog.show();
    }

    /**
     * 使用包装器为消息列表设置Header
     */
    public final void setupHeaderWithWrapper() {
        // Any failure in the steps below is logged and swallowed. The chat then keeps the kit's
        // plain list, and headerWrapper may stay null or be half set up.
        try {
            originalList = chatView.getMessageListView();
            // Without a kit list there is nothing to wrap, so headerWrapper stays null and
            // received messages keep using the base handling.
            if (originalList == null) return;

            // 创建包装器
            headerWrapper = new HeaderChatMessageWrapper(originalList);

            // 创建Header视图
            View headerView = LayoutInflater.from(requireContext()).inflate(R.layout.header_view, null);

            // Fills the header from the profile before it is added to the wrapper.
            setHeaderView(headerView);

            // 设置Header并创建一个包装版本

            headerWrapper.addHeaderView(headerView);
            // Swaps the wrapped list in for the kit's list. onDestroyView undoes this with
            // restoreOriginalList.
            headerWrapper.replaceOriginalList();

            // 更新引用
            originalList = headerWrapper.getHeaderListView();

            log.error("ReferenceCheck当前列表类型："+originalList.getClass().getSimpleName() );

        } catch (Exception e) {
            // 记录错误但不崩溃
            log.error("HeaderWrapper", "使用包装器设置Header失败", e);
        }
    }

    public final void setHeaderView(View headerView) {
        TextView tv_base_info = headerView.findViewById(R.id.tv_base_info);
        // Builds the summary by appending fields that are present. For example, age 28, marriage
        // A, no education and height H give "基本资料：28岁 | A | H". The age is always included.
        String age = HelperUtils.calculateAge(loginUserInfoBean.getData().getBirthday()) + "岁";
        String tv_base_info_value = "基本资料：";
        tv_base_info_value = tv_base_info_value + age;
        if (!TextUtils.isEmpty(loginUserInfoBean.getData().getMarriage())) {
            tv_base_info_value = tv_base_info_value + " | " + loginUserInfoBean.getData().getMarriage();
        }
        if (!TextUtils.isEmpty(loginUserInfoBean.getData().getEducation())) {
            tv_base_info_value = tv_base_info_value + " | " + loginUserInfoBean.getData().getEducation();
        }
        if (!TextUtils.isEmpty(loginUserInfoBean.getData().getHeight())) {
            tv_base_info_value = tv_base_info_value + " | " + loginUserInfoBean.getData().getHeight();
        }
        tv_base_info.setText(tv_base_info_value);

        LinearLayout ll_address = headerView.findViewById(R.id.ll_address);
        TextView tv_address = headerView.findViewById(R.id.tv_address);
        // The hometown row is hidden entirely when the city is empty, rather than shown blank.
        if (TextUtils.isEmpty(loginUserInfoBean.getData().getCity())) {
            ll_address.setVisibility(View.GONE);
        } else {
            tv_address.setText("家乡：" + loginUserInfoBean.getData().getCity());
            ll_address.setVisibility(View.VISIBLE);
        }

        //认证
        ImageView iv_personal_auth = headerView.findViewById(R.id.iv_personal_auth);
        line_photo = headerView.findViewById(R.id.line_photo);
        // Only the value 1 selects the checked badge. Any other value shows the unchecked one, and
        // the real-name badge below uses the same rule.
        if (loginUserInfoBean.getData().getZhenRen() == 1) {
            iv_personal_auth.setBackground(getResources().getDrawable(R.mipmap.ic_zhenren_check, null));
        } else {
            iv_personal_auth.setBackground(getResources().getDrawable(R.mipmap.ic_zhenren_uncheck, null));
        }

        //实名
        ImageView iv_personal_realname = headerView.findViewById(R.id.iv_personal_realname);
        if (loginUserInfoBean.getData().getShiMing() == 1) {
            iv_personal_realname.setBackground(getResources().getDrawable(R.mipmap.ic_shiming_check, null));
        } else {
            iv_personal_realname.setBackground(getResources().getDrawable(R.mipmap.ic_shiming_uncheck, null));
        }

        ChatGallery chat_image_rv = headerView.findViewById(R.id.chat_image_rv);
        // Loads the photo gallery for the profile's id.
        chat_image_rv.init(loginUserInfoBean.getData().getId());
    }

    @Override
    public void onSentMessage(FetchResult<ChatMessageBean> data) {

        // Add means a newly sent message. Any other fetch type is treated as a status update for a
        // message already in the list.
        if(data.getType()==FetchResult.FetchType.Add){
            log.error("send message add");
            // As with received messages, a list that is still missing newer history is cleared and
            // rebuilt around the sent message. This is followed by a descending fetch anchored on
            // that message.
            if(originalList.hasMoreNewerMessages()){
                chatView.clearMessageList();
                originalList.insertMessage(data.getData());
                if (data.getData() != null) {
                    originalList.setHasMoreNewerMessages(false);
                    viewModel.fetchMoreMessage(data.getData().getMessageData().getMessage(), V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC);
                }
            }else {
                log.error("send message appendMessage");
                originalList.insertMessage(data.getData());
            }
        }else {
            log.error("send message updateMessageStatus");
            chatView.updateMessageStatus(data.getData());
        }

    }

    //清理资源
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 恢复原始引用

        if (headerWrapper != null) {
            // Puts the kit's own list back in place before the fragment's views go away, mirroring
            // replaceOriginalList.
            headerWrapper.restoreOriginalList();
        }
    }

    public void sendGiftCustomMessge(V2NIMMessage larkGiftMessage) {
        // Sends the message through the view model with both optional arguments null, so its
        // result comes back through onSentMessage.
        viewModel.sendMessage(larkGiftMessage, null, null);
    }

    @Override
    public void startCall(int type) {
        // Calls start only for P2P conversations backed by a ChatP2PViewModel. In any other case
        // the tap does nothing.
        if (
                conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P && viewModel instanceof ChatP2PViewModel) {
            // The call extra carries the own user id, the profile id and the display name from
            // getCustomNickName.
            String extra = HelperUtils.getExtraInfo(SharedUtil.getUserId(), loginUserInfoBean.getData().getId(), getCustomNickName());
            // Type 1 starts a voice call and any other value starts a video call. The same value
            // arrives from the picker dialog and from call records in clickMessage.
            if (type == 1) {
                DemoHelper.getInstance().canCall(getActivity(), YueMianMsgUtils.SINGLE_VOICE_CALL, accountId, extra);
            } else {
                DemoHelper.getInstance().canCall(getActivity(), YueMianMsgUtils.SINGLE_VIDEO_CALL, accountId, extra);
            }
        }
    }
    public String getCustomNickName() {
        // Prefers the custom nickname and falls back to the plain nickname when the custom one is
        // empty.
        return TextUtils.isEmpty(loginUserInfoBean.getData().getCustomNickname()) ? loginUserInfoBean.getData().getNickname() : loginUserInfoBean.getData().getCustomNickname();
    }

    //礼物弹窗
    public GiftDialog giftDialog;

    public void giftDialogShow() {
        giftDialog = new GiftDialog<>(requireContext(), new GiftDialog.OnSendGiftClickListener() {
            @Override
            public void onSendGiftClickListener(SendGiftEvent sendGiftEvent, MemberUserBean loginUserInfoBean) {
                //发送礼物
                int giftId = sendGiftEvent.getGiftId();
                String giftName = sendGiftEvent.getGiftName();
                String giftPtoto = sendGiftEvent.getGiftPtoto();
                double giftPirce = sendGiftEvent.getGiftPrice();
                String paymentGold = sendGiftEvent.getPaymentGold();

                // When this stored flag is set, the gift is sent without checking any balance.
                if (SharedUtil.getBoolean("sendGoldGiftForFree")) {
                    sendGiftMessage(giftId + "", giftName, giftPtoto, giftPirce + "", paymentGold);
                    giftDialog.dismiss();
                } else {

                    // An empty or "gold" payment type is checked against the gold balance and
                    // "inviteCoin" against the invite balance. Any other type sends nothing and
                    // only closes the dialog. For example, a price of 50 with a gold balance of 30
                    // opens the shortage dialog with "50.0" as the gift value.
                    if ("gold".equals(paymentGold) || TextUtils.isEmpty(paymentGold)) {
                        if (loginUserInfoBean.getRights().getGold() >= giftPirce) {
                            sendGiftMessage(giftId + "", giftName, giftPtoto, giftPirce + "", paymentGold);
                        } else {
                            //弹窗余额不足提示充值
                            initGiftNotGoldsDialog(giftPirce + "", loginUserInfoBean.getRights().getGold() + "", loginUserInfoBean.getRights().getInvite() + "", "礼物", paymentGold);
                        }
                    } else if ("inviteCoin".equals(paymentGold)) {
                        if (loginUserInfoBean.getRights().getInvite() >= giftPirce) {
                            sendGiftMessage(giftId + "", giftName, giftPtoto, giftPirce + "", paymentGold);
                        } else {
                            //弹窗余额不足提示充值
                            initGiftNotGoldsDialog(giftPirce + "", loginUserInfoBean.getRights().getGold() + "", loginUserInfoBean.getRights().getInvite() + "", "礼物", paymentGold);
                        }
                    }
                    // The gift dialog closes whether the gift was sent or the shortage dialog was
                    // opened.
                    giftDialog.dismiss();
                }
            }
        });
        giftDialog.show();
    }

    public final void sendGiftMessage(String giftId, String giftName, String giftPtoto, String giftPirce, String paymentGold) {
        // Builds the gift attachment with accountId as the recipient and serialises it to JSON for
        // the custom message body.
        GiftAttachment giftAttachment = new GiftAttachment(giftId, giftName, giftPtoto, giftPirce, paymentGold, accountId);
        String jsonStr = giftAttachment.toJsonStr();
        log.error("attachStr" + jsonStr);
        // The custom message carries a fixed text plus the JSON attachment.
        V2NIMMessage larkGiftMessage = V2NIMMessageCreator.createCustomMessage("这是条礼物消息", jsonStr);
        sendGiftCustomMessge(larkGiftMessage);
    }

    //余额不足弹窗
    public SentGiftNotGoldsDialog giftNotGoldsDialog;

    public void giftNotGoldsDialogCancel() {
        if (giftNotGoldsDialog != null) {
            giftNotGoldsDialog.dismiss();
        }
    }

    public void initGiftNotGoldsDialog(String sentGiftValue, String accountRemaining, String inviteyRemaining, String goldsOrGift, String paymentGold) {
        giftNotGoldsDialog = new SentGiftNotGoldsDialog(requireContext(), sentGiftValue, accountRemaining, inviteyRemaining, goldsOrGift, paymentGold);
        giftNotGoldsDialog.setCanceledOnTouchOutside(true);
        giftNotGoldsDialog.setDialogListener(() -> {
            // The confirm action depends on the payment type. An invite-coin shortage opens the
            // invite page through the router, and any other type opens the recharge screen.
            if ("inviteCoin".equals(paymentGold)) {
                //跳转邀请有礼
                ActivityRouter.startActivity(requireActivity(), "InvoteUserActivity");
            } else {
                Intent intent = new Intent(MyApplication.getApplication(), VoucherCenterNormalActivity.class);
                // The intent is built with the application context, and the NEW_TASK flag is added
                // to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            if (giftNotGoldsDialog != null && giftNotGoldsDialog.isShowing()) {
                // The shortage dialog closes after the route is started, but only if it is still
                // showing.
                giftNotGoldsDialogCancel();
            }
        });

        giftNotGoldsDialog.setCancelable(true);
        giftNotGoldsDialog.show();
    }


    @Override
    public void onDetach() {
        // Unregisters before super.onDetach, matching the registration made in onAttach.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent msg) {
        // Hides the header's photo row for one specific message value. line_photo must already
        // have been assigned by setHeaderView.
        if (msg.getMsg().equals("12")) {
            line_photo.setVisibility(View.GONE);
        }
    }

    //消息点击
    @Override
    public void clickMessage(IMMessageInfo messageInfo, int position, boolean isBackToReplyMessage) {
        // A null message or an active multi-select mode ends the tap with no action.
        if (messageInfo == null) {
            return;
        }

        if (chatView.isMultiSelect()) {
            return;
        }
        log.error("clickMessage(IMMessageInfo messageInfo, int position, boolean isReply) "+messageInfo.getMessage().getMessageType());
        if (messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {

            ArrayList<IMMessageInfo> messageInfoList = new ArrayList<>();
            // A normal tap opens the viewer over every image message currently in the list. A jump
            // back to a replied message shows only that one image.
            if (!isBackToReplyMessage) {
                List<ChatMessageBean> imageMsgList = chatView.getMessageListView().filterMessagesByType(messageInfo.getMessage().getMessageType()
                        .getValue());
                for (ChatMessageBean item : imageMsgList) {
                    messageInfoList.add(item.getMessageData());
                }
            } else {
                messageInfoList.add(messageInfo);
            }
            ChatUtil.watchImage(getContext(), messageInfo, messageInfoList);

        } else if (messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            //查看视频

            log.error("打开视频" );
            boolean res = ChatUtil.watchVideo(getContext(), messageInfo);
            log.error("打开视频"+res);
            // If the video cannot be opened and the tap came from a reply jump, the list scrolls
            // to the message instead. File taps below follow the same rule.
            if (!res) {
                if (isBackToReplyMessage) {
                    chatView.getMessageListView().scrollToMessage(
                            messageInfo.getMessage().getMessageClientId()
                    );
                }
            }
        } else if (messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
            //定位
            XKitRouter.withKey("imkit://chat/sendLocation.page")
                    .withContext(requireContext())
                    .withParam("chat_message", messageInfo.getMessage())
                    .withParam("location_page_type", 1)
                    .navigate();

        } else if (messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE) {
            //打开文件
            boolean res = ChatUtils.openFile(getContext(), messageInfo);
            if (!res) {
                if (isBackToReplyMessage) {
                    chatView.getMessageListView().scrollToMessage(
                            messageInfo.getMessage().getMessageClientId()
                    );
                }
            }
        } else if (messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL) {
            //音视频
            if (NetworkUtils.isConnected()) {
                // The parsed call data is cached on the message. When it is missing, it is rebuilt
                // from the raw attachment and stored, so later taps skip the parse. An empty raw
                // attachment ends the tap.
                NERTCCallAttachment customData = (NERTCCallAttachment) messageInfo.getCustomData();
                if (customData == null && messageInfo.getMessage().getAttachment() != null) {
                    String raw = messageInfo.getMessage().getAttachment().getRaw();
                    if (TextUtils.isEmpty(raw)) {
                        return;
                    }
                    customData = new NERTCCallAttachment(messageInfo.getMessage().getMessageClientId(), raw);
                    messageInfo.setCustomData(customData);
                }
                if (customData != null) {
                    int callType = customData.callType;
                    // Tapping a call record starts a new call of the same type.
                    startCall(callType);
                }
            } else {
                Toast.makeText(getContext(), R.string.chat_network_error_tip, Toast.LENGTH_SHORT).show();
            }
        } else if (messageInfo.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            // Applies the current earpiece setting before anything plays.
            ChatMessageAudioControl.getInstance().setEarPhoneModeEnable(ChatKitClient.isEarphoneMode());
            if (isBackToReplyMessage) {
                ChatMessageAudioControl.getInstance()
                        .startPlayAudioDelay(
                                500L,
                                messageInfo,
                                null
                        );
            } else {
                log.error(" this.chatView.getMessageListView().updateMessage(messageInfo.getMessageClientId(), PAYLOAD_REFRESH_AUDIO_ANIM)");
                // A normal tap sends the audio refresh payload through the wrapped list, so the
                // header-wrapped list handles the playback animation.
                originalList.updateMessage(
                        messageInfo.getMessageClientId(),
                        "refreshAudioAnim"
                );
            }
        } else {
            // Other message types only react to reply jumps, by scrolling to the message.
            if (isBackToReplyMessage) {
                chatView.getMessageListView().scrollToMessage(
                        messageInfo.getMessage().getMessageClientId()
                );
            }
        }
    }

}
