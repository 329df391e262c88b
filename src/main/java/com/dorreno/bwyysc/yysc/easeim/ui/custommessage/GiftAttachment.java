/*
 * Carries a gift message for the chat kit as six string fields, sent as a flat JSON object under
 * custom type 1001. A sender fills the fields through the full constructor or the setters, then
 * packData and toJsonStr turn them into the payload. A receiver starts from the no-argument
 * constructor and lets parseData copy the payload back into the same fields. Both directions use
 * the same five literal keys plus the targetUserUuid constant, so a key renamed in one method must
 * be renamed in the other.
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

public class GiftAttachment extends CustomAttachment {

    private static final String TAG = "GiftAttachment";


    private static final String TARGET_USER_UUID = "targetUserUuid";
    private static final String GIFT_ID = "giftId";
    private static final String GIFT_COUNT = "giftCount";

    private String giftid;
    private String giftName;
    private String giftContent;
    private String giftprice;
    private String giftPayment;

    private String targetUserUuid;


    /**
     * 托管当前礼物信息
     *
     * @param giftid 礼物id
     * @param giftName 礼物名称
     * @param giftContent 礼物路径
     * @param giftprice 礼物支付价格
     * @param giftPayment 礼物支付类型
     * @param targetUserUuid 目标用户的用户id(reciverUid)
     */
    public GiftAttachment(String giftid, String giftName, String giftContent, String giftprice, String giftPayment, String targetUserUuid) {
        // Both constructors pass 1001, which toJsonStr writes as "type"; it differs from the 1002
        // that TipAttachment uses.
        super(1001);
        this.giftid = giftid;
        this.giftName = giftName;
        this.giftContent = giftContent;
        this.giftprice = giftprice;
        this.giftPayment = giftPayment;
        this.targetUserUuid = targetUserUuid;
    }


    public GiftAttachment() {
        // Leaves every field null until parseData or the setters fill them.
        super(1001);
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        ALog.i(TAG, "parseData data:" + data);
        // Keys are read in order, and getString throws on the first absent one. The catch only
        // logs, so fields read before the failure keep their new values and later ones keep their
        // old values. A null data throws at the first call and changes nothing.
        try {
            giftid = data.getString("giftid");
            giftName = data.getString("giftName");
            giftContent = data.getString("giftContent");
            giftprice = data.getString("giftprice");
            giftPayment = data.getString("giftPayment");
            targetUserUuid = data.getString(TARGET_USER_UUID);
        } catch (Exception e) {
            ALog.e(TAG, "parseData exception e = " + e.getMessage());
        }
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("giftid", giftid);
            data.put("giftName", giftName);
            data.put("giftContent", giftContent);
            data.put("giftprice", giftprice);
            data.put("giftPayment", giftPayment);
            data.put(TARGET_USER_UUID, targetUserUuid);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return data;
    }

    public String getTargetUserUuid() {
        return targetUserUuid;
    }

    @Nullable
    @Override
    public String getContent() {
        // Returns the same resource string for every gift, whatever the fields hold.
        return MyApplication.getApplication().getString(R.string.one_on_one_message_gift);
    }

    @NonNull
    @Override
    public String toJsonStr() {
        // If any exception occurs, this empty string is returned instead of throwing. Otherwise
        // giftid "7" and giftName "Rose" give a string like
        // {"type":1001,"data":{"giftid":"7","giftName":"Rose",...}}.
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


    /**
     * 获取礼物id
     */
    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftContent() {
        return giftContent;
    }

    public void setGiftContent(String giftContent) {
        this.giftContent = giftContent;
    }

    public String getGiftprice() {
        return giftprice;
    }

    public void setGiftprice(String giftprice) {
        this.giftprice = giftprice;
    }

    public String getGiftPayment() {
        return giftPayment;
    }

    public void setGiftPayment(String giftPayment) {
        this.giftPayment = giftPayment;
    }

    public void setTargetUserUuid(String targetUserUuid) {
        this.targetUserUuid = targetUserUuid;
    }
}
