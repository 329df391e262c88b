/*
 * Full-screen player for a single video message, built on the kit's video page. launch puts the
 * message into the Intent. onCreate registers for EventBus events and blocks screenshots unless a
 * stored setting allows them. When a RefreshEvent with msg "15" carries a message client id equal
 * to the displayed message's id, the player closes itself. It unregisters in onDestroy.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyWatchVideoActivity extends WatchVideoActivity {

    private static final Logger log = LoggerFactory.getLogger(MyWatchVideoActivity.class);



    /**
     * 启动方法
     *
     * @param context 上下文
     * @param msg 视频消息
     */
    public static void launch(Context context, V2NIMMessage msg) {
        Intent starter = new Intent(context, MyWatchVideoActivity.class);
        // Only one message is passed, so the matching below compares against a single id.
        starter.putExtra("EXT_MESSAGE_VIDEO_KEY", msg);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received only while the
        // activity exists.
        EventBus.getDefault().register(MyWatchVideoActivity.this);

        // Screenshots are blocked unless the stored "is_screen-capture" value is true.
        if(!SharedUtil.getBoolean("is_screen-capture")){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }

    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void Event(RefreshEvent event) {
        log.error("违规的视频消息event："+event.getMsg());
        if (event.getMsg().equals("15")){
            // A null or empty ext ends handling here, before JSON parsing, so it never causes a
            // parse exception.
            if (TextUtils.isEmpty(event.getExt())){
                return;
            }
            V2NIMMessage message = getMessage();
            log.error("违规的视频消息message："+message);
            // If no message is loaded yet, the event is ignored.
            if (message != null){
                try {
                    JSONObject jb = new JSONObject(event.getExt());
                    log.error("违规的视频消息："+jb.getString("msgIdClient"));
                    String msgIdClient = jb.getString("msgIdClient");
                    // The player closes only when the ids match exactly; an id for any other
                    // message leaves it open.
                    if (message.getMessageClientId().equals(msgIdClient)){
                        finish();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
