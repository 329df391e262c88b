package com.dorreno.bwyysc.yysc.easeim;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyV2NIMMessageFilter implements V2NIMMessageFilter {
    private static final Logger log = LoggerFactory.getLogger(MyV2NIMMessageFilter.class);

    /**
     * Returns false for every message, so nothing is filtered. A server extension that is not
     * valid JSON is only logged.
     */
    @Override
    public boolean shouldIgnore(V2NIMMessage message) {
        //false不过滤  true 过滤
        log.error("消息过滤器---------"+message.getServerExtension());
        if (message.getServerExtension() == null || message.getServerExtension().isEmpty()) {
            return false;
        }
        try {
            JSONObject jsongObject=new JSONObject(message.getServerExtension());
            jsongObject.optBoolean("receiverVisible");
            return false;
        } catch (JSONException e) {
            log.error("消息过滤器 serverExtension is not JSON", e);
            return false;
        }

    }
}
