/*
 * Extends the chat kit's one-to-one chat view model so that messages sent through the
 * five-argument sendMessage are first checked against a server endpoint before delivery. getType
 * maps the message to a type label. sendBefore pulls gift fields out of a custom attachment and
 * builds the request body. Only when the server answers code 200 with canSend true does it hand
 * the message to the parent's sendMessage. Pending checks live in a shared CompositeDisposable
 * that onCleared clears, while sendMessageStrExtension sends directly through ChatRepo, reports
 * upload progress through LiveData and skips the server check.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.CanISendBean;
import com.dorreno.bwyysc.yysc.bean.CanISendBodyBean;
import com.dorreno.bwyysc.yysc.easeim.util.MyMessageCreator;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.netease.yunxin.kit.corekit.im2.model.IMMessageProgress;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyChatP2PViewModel extends ChatP2PViewModel {
    public static final Logger log = LoggerFactory.getLogger(MyChatP2PViewModel.class);

    /**
     * Sender identifier put in the check request; when it is 0 or negative, sendBefore sends the
     * receiver id taken from the gift data instead.
     */
    public int userID = 0;
    /**
     * Holds every server-check subscription made by sendBefore so onCleared can cancel them
     * together.
     */
    @NonNull
    public final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void sendMessage(V2NIMMessage message, List<String> pushList,
                            Map<String, Object> remoteExtension) {
        super.sendMessage(message, pushList, remoteExtension);
    }

    /**
     * Routes every outgoing message of this signature through sendBefore instead of sending it at
     * once; the body starts empty and is filled in only for gift messages.
     */
    @Override
    public void sendMessage(V2NIMMessage message, List<String> pushList,
                            Map<String, Object> remoteExtension, V2NIMAIUser aiUser, List<V2NIMAIModelCallMessage> aiModelCallMessages) {
        log.error("sendMessage22" + message.getMessageType());
        String body = "";
        sendBefore(getType(message), body, message, pushList, remoteExtension, aiUser, aiModelCallMessages);
    }

    @Override
    public void sendAudioMessage(File audioFile, int duration) {
        super.sendAudioMessage(audioFile, duration);
    }

    @Override
    public void sendVideoMessage(File videoFile, int duration, int width, int height,
                                 String displayName) {
        super.sendVideoMessage(videoFile, duration, width, height, displayName);
    }

    @Override
    public void sendCustomMessage(Map<String, Object> remoteExtension, String content) {
        super.sendCustomMessage(remoteExtension, content);
    }

    @Override
    public void sendFile(Uri fileUri) {
        super.sendFile(fileUri);
    }

    @Override
    public void sendFileMessage(File filePath, String fileName) {
        super.sendFileMessage(filePath, fileName);
    }

    @Override
    public void sendImageMessage(File imagePath) {
        super.sendImageMessage(imagePath);
    }

    //判断消息类型
    public String getType(V2NIMMessage message) {
        //文本消息
        if (message.getMessageType().getValue() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT.getValue()) {
            return "text";
        }
        //图片消息
        if (message.getMessageType().getValue() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE.getValue()) {
            return "image";
        }
        //语音消息
        if (message.getMessageType().getValue() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO.getValue()) {
            return "audio";
        }
        //视频消息
        if (message.getMessageType().getValue() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue()) {
            return "video";
        }
        // A custom message is labelled "gift" only when its raw attachment parses as JSON with
        // type 1001; any other custom payload, an empty attachment or an unlisted message type
        // yields the empty string.
        if (message.getMessageType().getValue() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM.getValue()) {
            log.error("message.getAttachment()：" + message.getAttachment().getRaw());
            String attchment= message.getAttachment().getRaw();
            if (!TextUtils.isEmpty(attchment)){
                try {
                    JSONObject jsonObject = new JSONObject(attchment);
                    int type = jsonObject.optInt("type");
                    if (type==1001){
                        return "gift";
                    }
                } catch (JSONException e) {
                    // Malformed attachment JSON is rethrown unchecked, so it reaches the caller
                    // instead of producing a label.
                    throw new RuntimeException(e);
                }
            }
        }
        return "";
    }

    /**
     * Asks the server whether this message may be sent and sends it only on approval; type comes
     * from getType, and body is replaced with the gift id when the attachment is a gift.
     */
    public void sendBefore(String type, String body, V2NIMMessage message,
                           List<String> pushList, Map<String, Object> remoteExtension, V2NIMAIUser aiUser, List<V2NIMAIModelCallMessage> aiModelCallMessages) {
        CanISendBodyBean bodyBean;
        String giftPayment = "";
        String receiverId = "";
        if (message.getAttachment() != null) {
            log.error("message.getAttachment()：" + message.getAttachment().getRaw());
            String attchment= message.getAttachment().getRaw();
            if (!TextUtils.isEmpty(attchment)){
                try {
                    JSONObject jsonObject = new JSONObject(attchment);
                    int type1 = jsonObject.optInt("type");
                    if (type1==1001){
                        // For a gift attachment of type 1001 whose data holds giftid 7, body
                        // becomes "7"; giftPayment and targetUserUuid are read with getString, so
                        // a missing key throws and is rethrown below.
                        JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
                        body= String.valueOf(jsonObject1.optInt("giftid"));
                        giftPayment = jsonObject1.getString("giftPayment");
                        receiverId = jsonObject1.getString("targetUserUuid");
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

        }
        log.error("sendBefore userID：" + userID);
        // With a positive userID the three-argument constructor is used; otherwise the request
        // carries the receiver id, which stays empty for non-gift messages.
        if (userID > 0) {
            bodyBean = new CanISendBodyBean(userID, type, body);
        } else {
            bodyBean = new CanISendBodyBean();
            log.error(" sendBefore message.getReceiverId()：" + receiverId);
            bodyBean.setReceiverYunXinId(receiverId);
            bodyBean.setBody(body);
            bodyBean.setType(type);
        }
        // giftPayment is attached only when the gift data supplied one, so non-gift requests leave
        // it unset.
        if (!TextUtils.isEmpty(giftPayment))
            bodyBean.setGiftPayment(giftPayment);
        log.error("发送前判断用户金币余额");
        Observable observable = IHttpClient.getInstance().getApi(HailiaoMessageApi.class).canISend(bodyBean);
        BaseObserver observer = new BaseObserver<CanISendBean>() {
            @Override
            public void onSuccess(CanISendBean model) {
                if (model.getCode() == 200) {
                    if (model.getData().isCanSend()) {
                        log.error("金币充足");
                        // MyChatP2PViewModel.super reaches the parent's sendMessage directly;
                        // calling this.sendMessage here would re-enter the override and loop back
                        // into sendBefore.
                        MyChatP2PViewModel.super.sendMessage(message, pushList, remoteExtension, aiUser, aiModelCallMessages);
                    } else {
                        // One specific error code posts a RefreshEvent on the EventBus instead of
                        // a toast; any other refusal shows the server's reason.
                        if (model.getData().getErrorCode() == 1138002009) {
                            log.error("金币不足");
                            EventBus.getDefault().post(new RefreshEvent("13"));
                        } else
                            ToastUtil.show(MyApplication.getApplication(), model.getData().getReason(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // A non-200 reply drops the message and shows the server's msg.
                    ToastUtil.show(MyApplication.getApplication(), model.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On a network failure the message is not sent; the error is logged and shown.
                log.error("异常" + errorMsg);
                ToastUtil.show(MyApplication.getApplication(), errorMsg, Toast.LENGTH_SHORT);
            }
        };
        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // toasts and the send call happen; adding the subscription to disposable lets onCleared
        // cancel it.
        disposable.add((Disposable) observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    public Integer getUserID() {
        return userID;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    @Override
    protected void onCleared() {
        // Clearing before super.onCleared disposes pending checks, so no callback sends a message
        // or shows a toast after the view model is gone.
        disposable.clear();
        super.onCleared();
    }

    /*
     * @Param stringExtension 服务器拓展对应的json格式消息
     * */
    @Override
    public void sendMessageStrExtension(V2NIMMessage message, String conversationId, List<String> pushContent,
                                        String stringExtension, V2NIMAIUser aiUser, List<V2NIMAIModelCallMessage> aiModelCallMessages) {
        // A null message is ignored. The send parameters are built by MyMessageCreator from the
        // string extension together with the needACK and showRead flags inherited from the parent.
        if (message != null) {
            ALog.d("ChatKit-UI", "ChatViewModel", "sendMessage:" + message.getMessageClientId() + " needACK:" + needACK + " showRead:" + showRead);
            ChatRepo.sendMessage(message, conversationId, MyMessageCreator.createSendMessageParam(message, conversationId, pushContent, stringExtension, aiUser, aiModelCallMessages, needACK, showRead), new ProgressFetchCallback<V2NIMSendMessageResult>() {

                @Override
                public void onProgress(int progress) {
                    ALog.d("ChatKit-UI", "ChatViewModel", "sendMessage progress -->> " + progress);
                    // Progress is published only for the conversation this view model shows and
                    // only when the message has a client id, as an Update result with typeIndex
                    // set to -1.
                    if (TextUtils.equals(conversationId, mConversationId) && message.getMessageClientId() != null) {
                        FetchResult<IMMessageProgress> loadResult = new FetchResult<>(LoadStatus.Success);
                        loadResult.setData(new IMMessageProgress(message.getMessageClientId(), progress));
                        loadResult.setType(FetchResult.FetchType.Update);
                        loadResult.setTypeIndex(-1);
                        getAttachmentProgressMutableLiveData().setValue(loadResult);
                    }
                }

                @Override
                public void onSuccess(@Nullable V2NIMSendMessageResult result) {
                    ALog.d("ChatKit-UI", "ChatViewModel", "sendMessage onSuccess -->> ");
                    // A toast is shown only when the sent message belongs to the current
                    // conversation and carries an AI configuration.
                    if (result != null && TextUtils.equals(result.getMessage().getConversationId(), mConversationId)) {
                        ALog.d("ChatKit-UI", "ChatViewModel", "sendMessage onSuccess -->> " + mConversationId);
                        if (result.getMessage().getAIConfig() != null) {
                            ToastX.showShortToast(R.string.chat_ai_message_progressing);
                        }
                    }
                }

                @Override
                public void onError(int code, @Nullable String error) {
                    // Failures are only logged; nothing is shown to the user.
                    ALog.d("ChatKit-UI", "ChatViewModel", "sendMessage onError -->> " + code + " errorMsg:" + error);
                }
            });
        }
    }

}
