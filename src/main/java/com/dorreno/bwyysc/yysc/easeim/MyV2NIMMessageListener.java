package com.dorreno.bwyysc.yysc.easeim;

import android.text.TextUtils;
import android.widget.Toast;

import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.event.ReceiveGiftEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.UnreadMessageCountEvent;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Global message listener. It posts unread-count events and turns gift attachments into
 * ReceiveGiftEvent for both received and self-sent messages.
 */
public class MyV2NIMMessageListener implements V2NIMMessageListener {
    private static final Logger log = LoggerFactory.getLogger(MyV2NIMMessageListener.class);

    //接收消息
    @Override
    public void onReceiveMessages(List<V2NIMMessage> list) {
        log.error("接收到消息-----" + list.size());
        // One UnreadMessageCountEvent("1") is posted per batch, whatever the batch size.
        EventBus.getDefault().post(new UnreadMessageCountEvent("1"));
        // Only the first message of the batch is checked for a gift, so gifts later in the same
        // batch post no event.
        V2NIMMessage message=list.get(0);
        if(message.getAttachment()==null){
            return;
        }
        log.error("message.getAttachment()："+message.getAttachment().getRaw());
        String jsonStr =message.getAttachment().getRaw();
        //如果是礼物
        if(!TextUtils.isEmpty(jsonStr)){
            try {
                JSONObject jsonObject=new JSONObject(jsonStr);
                int type=jsonObject.optInt("type");
                String result=jsonObject.optString("data");
                // A gift is an attachment with type 1001 and a non-empty "data" string that holds
                // its own JSON object. The gift fields are read with optString, so a missing field
                // arrives as "".
                if(type==1001&&!TextUtils.isEmpty(result)){
                    JSONObject dataObject=new JSONObject(result);
                    EventBus.getDefault().post( new ReceiveGiftEvent(dataObject.optString("giftid"),dataObject.optString("giftName"),
                            dataObject.optString("giftContent"),dataObject.optString("giftprice"),message.getSenderId()));
                }
            } catch (JSONException e) {
                // An attachment that is not valid JSON is only logged.
                log.error("gift attachment is not JSON", e);
            }
        }
    }

    @Override
    public void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> list) {
        //单聊消息已读回执

        log.error("onReceiveP2PMessageReadReceipts");
    }

    @Override
    public void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> list) {
        log.error("onReceiveTeamMessageReadReceipts");
    }

    @Override
    public void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> list) {
        log.error("onMessageRevokeNotifications"+list.size()+list.get(0).getRevokeType());
    }

    @Override
    public void onMessagePinNotification(V2NIMMessagePinNotification v2NIMMessagePinNotification) {
        log.error("onMessagePinNotification");
    }

    @Override
    public void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification v2NIMMessageQuickCommentNotification) {
        log.error("onMessageQuickCommentNotification");
    }

    @Override
    public void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> list) {
        log.error("onMessageDeletedNotifications");
    }

    @Override
    public void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> list) {
        log.error("onClearHistoryNotifications");
    }

    @Override
    public void onSendMessage(V2NIMMessage v2NIMMessage) {
        log.error("onSendMessage");
        //自己发送的消息
        log.error("发送消息---MyV2NIMMessageListener onSendMessage"+v2NIMMessage.getMessageId()+",,,message.getMessageClientId():"+v2NIMMessage.getMessageClientId()+",,,"+v2NIMMessage.getMessageStatus().getErrorCode());
        // These are server error codes for the send. Only 20002 also posts RefreshEvent("13"), and
        // unlisted codes show nothing. Processing continues to the gift check below whatever the
        // code.
        switch (v2NIMMessage.getMessageStatus().getErrorCode()) {
            case 20002: //余额不足
                EventBus.getDefault().post(new RefreshEvent("13"));
                ToastUtil.show(MyApplication.getApplication(),"金币不足",Toast.LENGTH_SHORT);
                break;
            case 20004://对方已经封号/禁言
                ToastUtil.show(MyApplication.getApplication(),"对方已经封号/禁言",Toast.LENGTH_SHORT);
                break;
            case 20010://您已被禁言
                ToastUtil.show(MyApplication.getApplication(),"您已被禁言",Toast.LENGTH_SHORT);
                break;
            case 20011: //对方已禁言
                ToastUtil.show(MyApplication.getApplication(),"对方已禁言",Toast.LENGTH_SHORT);
                break;
            case 20012:
                ToastUtil.show(MyApplication.getApplication(),"该类型礼物暂不可发送",Toast.LENGTH_SHORT);
                break;


            default:
                break;
        }
        // This repeats the gift detection from onReceiveMessages, so a gift this user sends also
        // posts ReceiveGiftEvent, with this user as the sender id.
        V2NIMMessage message=v2NIMMessage;
        if(message.getAttachment()==null){
            return;
        }
        log.error("message.getAttachment()："+message.getAttachment().getRaw());
        String jsonStr =message.getAttachment().getRaw();
        //如果是礼物
        if(!TextUtils.isEmpty(jsonStr)){
            try {
                JSONObject jsonObject=new JSONObject(jsonStr);
                int type=jsonObject.optInt("type");
                String result=jsonObject.optString("data");
                if(type==1001&&!TextUtils.isEmpty(result)){
                    JSONObject dataObject=new JSONObject(result);
                    EventBus.getDefault().post( new ReceiveGiftEvent(dataObject.optString("giftid"),dataObject.optString("giftName"),
                            dataObject.optString("giftContent"),dataObject.optString("giftprice"),message.getSenderId()));
                }
            } catch (JSONException e) {
                log.error("gift attachment is not JSON", e);
            }
        }
    }

    @Override
    public void onReceiveMessagesModified(List<V2NIMMessage> list) {
        log.error("onReceiveMessagesModified");
    }
}
