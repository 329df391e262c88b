/*
 * Hooks into the call kit's RTC lifecycle by overriding NERtcCallExtension callbacks, most of
 * which only log and pass through to super. Once the channel is joined, afterJoinChannel saves the
 * caller and callee account ids and the channel name from NECallEngine's current call, then
 * reports the call to the backend. onJoinChannel with an rtcUid uploads that uid to the profile
 * when none is stored locally. sendTipMessage relies on the saved fields to address a tip to the
 * other party, so it only makes sense after afterJoinChannel has run.
 */
package com.dorreno.bwyysc.yysc.easeim;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.bean.CreateYunxinBodyBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.TipAttachment;
import com.dorreno.bwyysc.yysc.easeim.util.MyMessageCreator;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;

import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyNERtcCallExtension extends NERtcCallExtension {
  private static final Logger log = LoggerFactory.getLogger(MyNERtcCallExtension.class);
  Disposable disposable;
  /**
   * Set in afterJoinChannel and read by sendTipMessage; they keep their initial values until a
   * channel has been joined.
   */
  String calleeID="";
  String callerID="";
  String channelName="";

  @Override
  public void initRtc() {
    super.initRtc();
  }

  @Override
  public boolean isJoinRtcWhenCall() {
    // 呼叫时即加入rtc频道
    return true;
  }

  @Override
  public void beforeJoinChannel() {
    // RTC 加入频道前
    super.beforeJoinChannel();
  }

  @Override
  public void afterJoinChannel() {
    // Taken from the engine's current call info; calleeInfo, callerInfo and rtcInfo must all be
    // set when this callback runs.
    calleeID=NECallEngine.sharedInstance().getCallInfo().calleeInfo.accId;
    callerID=NECallEngine.sharedInstance().getCallInfo().callerInfo.accId;
    channelName=NECallEngine.sharedInstance().getCallInfo().rtcInfo.channelName;
    log.error("MyNERtcCallExtension afterJoinChannel信息signalInfo："+NECallEngine.sharedInstance().getCallInfo().signalInfo.toString());
    log.error("MyNERtcCallExtension afterJoinChannel信息rtcInfo："+NECallEngine.sharedInstance().getCallInfo().rtcInfo.toString());
    log.error("MyNERtcCallExtension afterJoinChannel信息calleeInfo："+NECallEngine.sharedInstance().getCallInfo().calleeInfo.toString());
    // The report is sent before super.afterJoinChannel runs, and a JSONException from it
    // propagates out of this callback.
    reportYunXinMsg();
    // RTC 加入频道后
    super.afterJoinChannel();
  }


  @Override
  public void onJoinChannel(int result, long channelId, long elapsed) {

    super.onJoinChannel(result, channelId, elapsed);
  }

  @Override
  public void onJoinChannel(int result, long channelId, long elapsed, long rtcUid) {
    log.error("MyNERtcCallExtension onJoinChannel信息："+result+",,rtcChannelId:"+channelId+",,,rtcUid:"+rtcUid);
      // The upload happens only when the value under "rtcUid" is zero or negative: a stored 0
      // uploads rtcUid, while a stored 12345 does nothing. This method never writes the key.
      long  currentRtcUid = SharedUtil.getLong("rtcUid");
      if(currentRtcUid<=0){
        NetworkManager networkManager=new NetworkManager();
        MemberUserBean memberUserBean=new MemberUserBean();
        memberUserBean.setYunXinUid(rtcUid);
        networkManager.updateUserInfo(memberUserBean);
      }
    super.onJoinChannel(result, channelId, elapsed, rtcUid);
  }

  @SuppressLint("CheckResult")
  public  void reportYunXinMsg(){
    CreateYunxinBodyBean createYunxinBodyBean=new CreateYunxinBodyBean();
    createYunxinBodyBean.setChannelName(NECallEngine.sharedInstance().getCallInfo().rtcInfo.channelName);
    if(NECallEngine.sharedInstance().getCallInfo().callType==1){
      createYunxinBodyBean.setType("voice");
    }
    if(NECallEngine.sharedInstance().getCallInfo().callType==2){
      createYunxinBodyBean.setType("video");
    }
    String extraInfo=NECallEngine.sharedInstance().getCallInfo().signalInfo.extraInfo;
    if(extraInfo!=null){
      try {
        JSONObject jsonObject=new JSONObject(extraInfo);
        int calledID=jsonObject.optInt("calledID");
        createYunxinBodyBean.setReceiverId(calledID);
        //如果meid等于callid，不需要上传
        log.error("MyNERtcCallExtension 上传通话信息："+createYunxinBodyBean.toString());
        if(!SharedUtil.getUserId().equals(String.valueOf(calledID))) {
          NetworkManager networkManager = new NetworkManager();
          networkManager.createYunXinCall(createYunxinBodyBean);
        }

      } catch (JSONException e) {
        throw new RuntimeException(e);
      }
    }
  }
  @Override
  public void onUserLeave(long uid, int reason) {
    log.error("MyNERtcCallExtension onUserLeave uid："+uid+",,,reason:"+reason);
    // 远端用户离开当前频道回调
    super.onUserLeave(uid, reason);
  }

  @Override
  public void onLeaveChannel(int result) {
    // 结束通话 通话结束时回调
    log.error("MyNERtcCallExtension onLeaveChannel reason："+result);
    super.onLeaveChannel(result);
  }

  @Override
  public void onDisconnect(int reason) {
    // 被动挂断  断开连接回调
    log.error("MyNERtcCallExtension onDisconnect reason："+reason);
    super.onDisconnect(reason);
  }
  /**
   * The TipAttachment JSON becomes the custom message body beside a fixed text. If the account
   * under "MyYunXinAccount" is not callerID, the tip goes to the caller; otherwise it goes to the
   * callee, so each side addresses the other.
   */
  public  void sendTipMessage(int tipType,long time ){
    TipAttachment tipAttachment=new TipAttachment(tipType,channelName,time);
    String tipContent=tipAttachment.toJsonStr();
    log.error("sendTipMessage"+tipType);
    V2NIMMessage message= V2NIMMessageCreator.createCustomMessage("这是条提示消息",tipContent);
    String account="";
    String currentEMid=SharedUtil.getString("MyYunXinAccount");
    // 发给通话中的另一方
    if(!currentEMid.equals(callerID)){
      account=callerID;
    }else{
      account=calleeID;
    }
    log.error("account:"+account);
    String conversationId= V2NIMConversationIdUtil.conversationId(account, SessionTypeEnum.P2P);
    // Sent into the P2P conversation with that peer; progress, success and error are only logged.
    ChatRepo.sendMessage(message,conversationId,MyMessageCreator.createSendMessageParam(message,conversationId,null  ,null,null,null,false,true), new ProgressFetchCallback<V2NIMSendMessageResult>() {
      @Override
      public void onProgress(int i) {
        log.error("onProgress:"+i);
      }

      @Override
      public void onSuccess(@Nullable V2NIMSendMessageResult v2NIMSendMessageResult) {
        log.error("onSuccess:"+v2NIMSendMessageResult.getMessage());
      }

      @Override
      public void onError(int i, @Nullable String s) {
        log.error("onError:"+i+",,,errorMsg:"+s);
      }
    });
  }
}
