/*
 * Stand-in for V2NIMMessageCallAttachment of the NetEase IM SDK, which no registry here serves: the
 * record of a call that a call message carries: the call type (1 audio, 2 video), its channel, how
 * it ended (1 completed, 2 cancelled, 3 rejected, 4 not answered in time) and how long each side
 * was in it.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2NIMMessageCallAttachment extends V2NIMMessageAttachment {

    private final int type;
    private final String channelId;
    private final int status;
    private final List<V2NIMMessageCallDuration> durations;

    public V2NIMMessageCallAttachment(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations) {
        super(null);
        this.type = type;
        this.channelId = channelId;
        this.status = status;
        this.durations = durations == null ? new ArrayList<>() : new ArrayList<>(durations);
    }

    public int getType() {
        return type;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getStatus() {
        return status;
    }

    public List<V2NIMMessageCallDuration> getDurations() {
        return new ArrayList<>(durations);
    }

    @Override
    public String getRaw() {
        try {
            JSONArray list = new JSONArray();
            for (V2NIMMessageCallDuration d : durations) {
                list.put(new JSONObject().put("accid", d.getAccountId()).put("duration", d.getDuration()));
            }
            return new JSONObject().put("type", type).put("channelId", channelId).put("status", status)
                    .put("durations", list).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
