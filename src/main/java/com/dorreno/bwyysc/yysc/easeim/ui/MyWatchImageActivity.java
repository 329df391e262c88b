/*
 * Full-screen image viewer built on the kit's image page. launch puts the message list and the
 * starting index into the Intent. onCreate blocks screenshots unless a stored setting allows them,
 * then registers for EventBus events. When a RefreshEvent with msg "15" names a message client id
 * that is in the displayed list, the viewer closes itself. It unregisters in onDestroy.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyWatchImageActivity extends WatchImageActivity {

    private static final Logger log = LoggerFactory.getLogger(MyWatchImageActivity.class);


    /**
     * 启动浏览图片的Activity
     *
     * @param context 上下文
     * @param msgs        图片消息列表
     * @param firstDisplayIndex   第一个显示的图片在集合中的索引
     */
    public static void launch(Context context, ArrayList<V2NIMMessage> msgs, int firstDisplayIndex) {
        Intent starter = new Intent(context, MyWatchImageActivity.class);
        // The list is passed as the ArrayList itself, through the Intent extra that takes a
        // Serializable.
        starter.putExtra("EXT_MESSAGE_LIST_KEY", msgs);
        starter.putExtra("EXT_FIRST_DISPLAY_INDEX_KEY", firstDisplayIndex);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        log.error("MyWatchImageActivity MyWatchImageActivityMyWatchImageActivity");
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is set only
        // when the stored "is_screen-capture" value is false.
        if (!SharedUtil.getBoolean("is_screen-capture")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Paired with the unregister in onDestroy; without that call, EventBus would keep a
        // reference to the finished activity.
        EventBus.getDefault().register(MyWatchImageActivity.this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void Event(RefreshEvent event) {
        // Events with any other msg value are ignored. msg must not be null, because equals is
        // called on it.
        if (event.getMsg().equals("15")) {
            List<V2NIMMessage> messageData = getMessages();
            if (messageData != null) {
                try {
                    // ext must be a JSON object with a "msgIdClient" string, for example
                    // {"msgIdClient":"abc"}. Malformed JSON or a missing key throws a
                    // JSONException, which is rethrown unchecked.
                    JSONObject jb = new JSONObject(event.getExt());
                    log.error("违规的图片消息：" + jb.getString("msgIdClient"));
                    String msgIdClient = jb.getString("msgIdClient");
                    // Checks every displayed message. A match at any position closes the whole
                    // viewer, not only the matching image.
                    for (int i = 0; i < messageData.size(); i++) {
                        if (messageData.get(i).getMessageClientId().equals(msgIdClient)) {
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }


}
