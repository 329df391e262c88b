/*
 * Carries a tip message under custom type 1002: a reason code, a channel name and a numeric uid.
 * packData packs them into a flat JSON object, and parseData reads them back. Senders use the full
 * constructor or the setters. Receivers start from the no-argument constructor, whose fields stay
 * 0, null and 0 until parseData runs.
 */
package com.dorreno.bwyysc.yysc.easeim.ui.custommessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class TipAttachment extends CustomAttachment {

    private static final String TAG = "TipAttachment";

    private int reason;
    private String channelName;
    private long uid;

    public TipAttachment(int reason, String channelName, long uid) {
        super(1002);
        this.reason = reason;
        this.channelName = channelName;
        this.uid = uid;

    }


    public TipAttachment() {
        super(1002);
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        ALog.i(TAG, "parseData data:" + data);
        // Fields are read in order, and the first missing or non-numeric value throws. The catch
        // only logs, so earlier fields keep their new values and later ones their previous values.
        // For example, a payload with reason and uid but no channelName sets reason only.
        try {
            reason = data.getInt("reason");
            channelName = data.getString("channelName");
            uid = data.getLong("uid");

        } catch (Exception e) {
            ALog.e(TAG, "parseData exception e = " + e.getMessage());
        }
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("reason", reason);
            data.put("channelName", channelName);
            data.put("uid", uid);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return data;
    }

    @Nullable
    @Override
    public String getContent() {
        // Returns the same resource string for every tip, whatever its fields hold.
        return MyApplication.getApplication().getString(R.string.one_on_one_message_tip);
    }

    @NonNull
    @Override
    public String toJsonStr() {
        // Any exception leaves ret empty. Otherwise the result looks like
        // {"type":1002,"data":{"reason":1,"channelName":"room","uid":42}}.
        String ret = "";
        try {
            final JSONObject json = new JSONObject();

            json.put("type", getCustomType());
            final JSONObject data = packData();
            json.put("data", data);
            ret = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
