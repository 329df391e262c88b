/*
 * Receives IM custom notifications and turns each one into a toast, an EventBus event, or both.
 * Each notification's content is parsed as JSON, and its "type" picks the action and the event's
 * code string and payload. Notifications without "type", or with an unlisted type, are ignored. An
 * object that has "type" must also have a string "content", even for types that never use it;
 * otherwise that notification is skipped through the JSONException handler. Broadcast
 * notifications are only logged.
 */
package com.dorreno.bwyysc.yysc.easeim;

import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.event.LoginOutEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyV2NIMNotificationListener implements V2NIMNotificationListener {
    private static final Logger log = LoggerFactory.getLogger(MyV2NIMNotificationListener.class);

    @Override
    public void onReceiveCustomNotifications(List<V2NIMCustomNotification> customNotifications) {
        log.error("收到 onReceiveCustomNotifications");
        // A JSON failure in one notification is logged and the rest of the list is still
        // handled.
        for (int i = 0; i < customNotifications.size(); i++) {
            log.error("customNotifications,,,"+i+customNotifications.get(i).getContent());
            try {
                JSONObject jsonObject=new JSONObject(customNotifications.get(i).getContent());
                if(jsonObject.has("type")){
                   String type=jsonObject.getString("type");
                    log.error("customNotifications,,,type:"+type);
                    // Read before the switch, so a missing "content" throws here for every type,
                    // and that notification produces no toast or event.
                    String content=jsonObject.getString("content");
                    switch (type){

                        case "call":
                            ToastUtil.show(MyApplication.getApplication(),content,Toast.LENGTH_SHORT);
                            break;
                        case "banned"://封号
                            // Ban notices post a LoginOutEvent with code "1" and the full raw
                            // notification string, not the parsed object.
                            EventBus.getDefault().post(new LoginOutEvent("1",customNotifications.get(i).getContent()));

                            break;
                        case "muted":{ //禁言
                            // Muted, warning and invalid-call-content each post a RefreshEvent
                            // with the raw notification string; their codes 17, 23 and 16 are the
                            // only difference in the event.
                            EventBus.getDefault().post(new RefreshEvent("17",customNotifications.get(i).getContent()));

                        }
                        break;
                        case "warning"://警告
                            EventBus.getDefault().post(new RefreshEvent("23",customNotifications.get(i).getContent()));

                            break;
                        case "invalid-video-content": //无效的音视频内容
                            // Only the "ext" field is carried as payload; a missing "ext" throws,
                            // and the notification is skipped.
                            EventBus.getDefault().post(new RefreshEvent("15",jsonObject.getString("ext")));
                            break;
                        case "invalid-call-audio-content":{ //无效的语音通话内容
                            // content is parsed as HTML in compact mode so markup shows as styled
                            // text, and this toast uses the long duration.
                            ToastUtil.show(MyApplication.getApplication(), HtmlCompat.fromHtml(content,HtmlCompat.FROM_HTML_MODE_COMPACT),Toast.LENGTH_LONG);

                        }
                        break;
                        case "invalid-call-content": //无效的通话内容
                            EventBus.getDefault().post(new RefreshEvent("16",customNotifications.get(i).getContent()));

                            break;
                        case "call-payer-gold-not-enough":
                            //余额不足
                        {


                            // The event is posted before the toast, and a missing "ext" throws
                            // before either happens.
                            EventBus.getDefault().post(new RefreshEvent("6",jsonObject.getString("ext")));
                            ToastUtil.show(MyApplication.getApplication(), content,Toast.LENGTH_SHORT);
                        }

                            break;
                        case "companion-level-up"://升级消息
                            EventBus.getDefault().post(new RefreshEvent("14",customNotifications.get(i).getContent()));
                            ToastUtil.show(MyApplication.getApplication(), HtmlCompat.fromHtml(content,HtmlCompat.FROM_HTML_MODE_COMPACT),Toast.LENGTH_SHORT);
                            break;

                    }

                }


            } catch (JSONException e) {
                log.error("onReceiveCustomNotifications e:"+e.getMessage());

                // As the last statement in the loop body, continue moves on to the next
                // notification just as the loop would anyway.
                continue;
            }

        }
    }

    @Override
    public void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> broadcastNotifications) {
        // The broadcast list itself is not read.
        log.error("广播 onReceiveBroadcastNotifications");
    }
}
