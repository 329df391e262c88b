/*
 * Handles JPush service callbacks by logging each one at error level, and turns three of them into
 * broadcasts. Custom message text goes to this app's own receivers, notification button clicks
 * resend the incoming intent, and a new registration id is broadcast with the "rid" extra. Tag
 * operation results are logged with either the sequence number or the error code, then handed on
 * to the superclass.
 */
package com.dorreno.bwyysc.yysc.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushMessageReceiver extends JPushMessageService {
	/**
	 * Shared static logger; every callback logs at error level whether or not the event is a
	 * failure.
	 */
	public static final Logger log= LoggerFactory.getLogger(PushMessageReceiver.class);
	public static final String TAG = "PushMessageReceiver";

	@Override
    public void onMessage(Context context, CustomMessage customMessage) {
		log.error("PushMessageReceiver[onMessage] ------- "+customMessage);
		// The package name is the broadcast action and the target package, so only this app's
		// receivers registered for that exact action string get the text, under the "msg" extra.
		Intent msgIntent = new Intent(context.getPackageName());
		msgIntent.setPackage(context.getPackageName());
		msgIntent.putExtra("msg", customMessage.message);

		context.sendBroadcast(msgIntent);
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		String  notificationExtras = message.notificationExtras;
		log.error("PushMessageReceiver[onNotifyMessageOpened]-------- "+notificationExtras);
	}

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
		log.error("PushMessageReceiver[onMultiActionClicked]  ------ "+"用户点击了通知栏按钮");
        // The intent JPush delivered is rebroadcast unchanged, so it reaches whatever receivers
        // match it.
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    	log.error("PushMessageReceiver[onNotifyMessageArrived] -----"+message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    	log.error("PushMessageReceiver[onNotifyMessageDismiss] ------ "+message);
    }
    
    @Override
    public void onRegister(Context context, String registrationId) {
		log.error("PushMessageReceiver[onRegister] ------------- "+registrationId);
		// Unlike onMessage, no target package is set, so any receiver registered for this action
		// string can read the registration id.
		Intent intent = new Intent("com.jiguang.demo.message");
		intent.putExtra("rid", registrationId);
		context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
		log.error("PushMessageReceiver[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
		log.error("PushMessageReceiver[onCommandResult] "+cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    	int sequence = jPushMessage.getSequence();
    	String logs = "";
        // Code 0 is treated as success and any other code is logged as a failure; for example,
        // code 6018 yields "Failed to modify tags-------, tags is exceed limit need to clean,
        // errorCode:6018".
        if(jPushMessage.getErrorCode() == 0){
        	logs = "action - modify tag Success,sequence: -------" + sequence;
			log.error("PushMessageReceiver"+logs);
        }else {
        	logs = "Failed to modify tags-------";
        	if(jPushMessage.getErrorCode() == 6018){
				//标签数量超过限制需要先清除一部分再添加
        		logs += ", tags is exceed limit need to clean";
        	}
        	logs += ", errorCode:" + jPushMessage.getErrorCode();
			log.error(logs);
        }
        // Runs after logging in both branches, so the superclass handling still happens.
        super.onTagOperatorResult(context, jPushMessage);
    }

}
