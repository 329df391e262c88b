/*
 * Wraps one private SharedPreferences file as static key-value storage for access and refresh
 * tokens, the user id, feature flags and Gson-serialised objects. init must run first, because
 * every typed put and get goes through the static sharedPreferences and editor it assigns. Each
 * put commits at once, and each get falls back to a fixed default (empty string, -1, false or -1L)
 * when the key is absent. Named getters and setters wrap those primitives for specific keys,
 * afterLogin and setUserPre store session data taken from login responses, and clear wipes
 * everything except the OAID and a few restored defaults.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SharedUtil {
    /**
     * Null until init runs, so any put or get before that throws NullPointerException.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * A single Editor created in init is reused by every write in this class.
     */
    public static SharedPreferences.Editor editor;
    public static final String ACCESS_TOEKN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String USER_ID = "USERID";
    public static final String beauty_version = "BEAUTY_VERSION";
    public static final String FIRSTFLAG = "FIRSTFLAG";
    public static final String WXTYPE = "WXTYPE";
    public static final String USERAGREE = "USERAGREE";
    public static final String UUID = "UUID";
    public static final String PAYTYPE = "PAYTYPE";
    public static final String INVITE_CODE = "INVITE_CODE";
    public static final String CLOSEADVERT = "CLOSEADVERT";
    public static final String EXPIRESINTIME = "EXPIRES_IN_TIME";
    public static final String OAID = "OAID";
    public static final String GOLD_FLAG = "GOLD_FLAG";             //金币弹窗标志
    public static final String IS_MESSAGE = "is_message";             //是否为今日首次登录
    public static final String IS_TEENAGE = "is_teenage";             //是否为青少年模式
    public static final String FIRST_LOAD_HEAR_URL = "FIRST_LOAD_HEAR_IP_URL";             //是否第一次进入首页
    /**
     * Returns a constant false without reading any stored key; isMessageWaitingForReview below
     * behaves the same way.
     */
    public static boolean isMessageRejected() {
        return false;
    }

    public static boolean isMessageWaitingForReview() {
        return false;
    }
    public static final Logger log = LoggerFactory.getLogger(SharedUtil.class);

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("liao_hai", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously and returns only after the disk write, so every put blocks
        // the calling thread for that time.
        editor.commit();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key) {
        // -1 doubles as the not-set value, so a stored -1 cannot be told apart from an absent key;
        // getLong below has the same rule.
        return sharedPreferences.getInt(key, -1);
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public static void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(String key) {
        return sharedPreferences.getLong(key, -1L);
    }

    // 清空数据，但保留 OAID 并恢复默认标志
    public static void clear() {
        // The OAID is read before the wipe because editor.clear removes every key, this one
        // included.
        String oaid = getOaid();
        editor.clear();
        // Android applies a pending clear before the other edits in the same commit, so this first
        // putBoolean both wipes the file and writes its own value. The defaults restored after it
        // are: user info incomplete, FIRSTFLAG and USERAGREE "1", expiry "0", and the saved OAID.
        putBoolean(COMPLETE_USERINFO, false);
        setFirstflag("1");
        setUseragree("1");
        setExpiresInTime("0");
        setOaid(oaid);
        editor.commit();
    }

    public static final String COMPLETE_USERINFO = "is-complete-userinfo";   //判断用户信息是否补全
    public static final String IS_SCREEN_CAPTURE = "is_screen-capture";   //开关录屏
    public static final String IS_ALLOW_BIND_INVITEE = "is_allowBindInvitee";   //邀请码填写开关
    public static final String IS_SEND_GIFT_INVITE_ENABLED = "is_sendInviteGiftEnabled";   //邀请是否发送钻石礼物开关
    public static final String IS_SEND_GIFT_ENABLED = "is_sendGiftEnabled";   //是否给钻石礼物
    public static final String IS_SEND_GIFT_GOLD_ENABLED = "is_sendGoldGiftEnabled";   //是否给金币礼物
    public static final String IS_SENDGOLDGIFTFORFREE = "sendGoldGiftForFree";   //是否第一次免费给金币
    public static final String IS_SHOW_LOCATION = "is_show_location";             //视频聊天界面是否显示地图
    public static final String IS_SHOW_MESSAGE_IP_LOCATION = "is_show_message_ip_location";             //验证码显示IP
    public static final String FIRST_INVITATION_NOTICE = "first_invitation_notice";             //首次接口延迟弹窗
    public static final String IS_TEAM_ENABLED = "is_teamEnabled";             //是否开启公会模式

    public static String getAccessToken() {
        return getString(ACCESS_TOEKN);
    }

    public static void setAccessToken(String accessToken) {
        putString(ACCESS_TOEKN, accessToken);
    }

    public static String getRefreshToken() {
        return getString(REFRESH_TOKEN);
    }

    public static void setRefreshToken(String refreshToken) {
        putString(REFRESH_TOKEN, refreshToken);
    }

    public static String getUserId() {
        // An absent or empty stored id is reported as "0", so callers never receive an empty user
        // id.
        if (TextUtils.isEmpty(getString(USER_ID))) {
            return "0";
        }
        return getString(USER_ID);
    }

    public static void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    public static String getFirstflag() {
        return getString(FIRSTFLAG);
    }

    public static void setFirstflag(String firstflag) {
        putString(FIRSTFLAG, firstflag);
    }

    public static String getWxtype() {
        return getString(WXTYPE);
    }

    public static void setWxtype(String wxtype) {
        putString(WXTYPE, wxtype);
    }

    public static String getUseragree() {
        return getString(USERAGREE);
    }

    public static void setUseragree(String useragree) {
        putString(USERAGREE, useragree);
    }

    public static String getUuid() {
        return getString(UUID);
    }

    public static void setUuid(String uuid) {
        putString(UUID, uuid);
    }

    public static String getPayType() {
        return getString(PAYTYPE);
    }

    public static void setPayType(String payType) {
        putString(PAYTYPE, payType);
    }

    public static String getInviteCode() {
        return getString(INVITE_CODE);
    }

    public static void setInviteCode(String inviteCode) {
        putString(INVITE_CODE, inviteCode);
    }

    public static String getCloseAdvert() {
        return getString(CLOSEADVERT);
    }

    public static void setCloseAdvert(String closeAdvert) {
        putString(CLOSEADVERT, closeAdvert);
    }

    public static String getExpiresInTime() {
        return getString(EXPIRESINTIME);
    }

    public static void setExpiresInTime(String expiresInTime) {
        putString(EXPIRESINTIME, expiresInTime);
    }

    public static String getOaid() {
        return getString(OAID);
    }

    public static void setOaid(String oaid) {
        putString(OAID, oaid);
    }

    public static String getGoldFlag() {
        return getString(GOLD_FLAG);
    }

    public static void setGoldFlag(String goldflag) {
        putString(GOLD_FLAG, goldflag);
    }

    public static void setInvitationNotice(boolean isFirstInvitationNotice){
        putBoolean(FIRST_INVITATION_NOTICE,isFirstInvitationNotice);
    }

    /**
     * Reads false when the flag was never set.
     */
    public static boolean isFirstInvitationNotice(){
        return getBoolean(FIRST_INVITATION_NOTICE);
    }

    public static boolean isMessage() {
        return getBoolean(IS_MESSAGE);
    }

    public static void setIsMessage(boolean isMessage){
        putBoolean(IS_MESSAGE,isMessage);
    }

    public static boolean isTeenage() {
        return getBoolean(IS_TEENAGE);
    }

    public static void setIsTeenage(boolean isMessage){
        putBoolean(IS_TEENAGE,isMessage);
    }

    public static void afterLogin(SmsLoginBean smsLoginBean) {
        // getData() must not return null here, or the call throws. Expiry and both tokens are
        // always stored; member-specific fields are stored only when getMemberUser() returns an
        // object.
        String accessToken = smsLoginBean.getData().getAccessToken();
        String refreshToken = smsLoginBean.getData().getRefreshToken();
        String expiresInTime = smsLoginBean.getData().getExpiresTime();
        log.error("----token---- 过期时间--" + expiresInTime);

        // Concatenating "" turns the value into a String; a null expiry is stored as the text
        // null.
        setExpiresInTime(expiresInTime + "");
        setAccessToken(accessToken);
        setRefreshToken(refreshToken);

        if (smsLoginBean.getData().getMemberUser() != null) {
            // Each id is written only when present, so a login that lacks one keeps whatever value
            // an earlier login left under that key.
            if (smsLoginBean.getData().getMemberUser().getYunXinAccount() != null) {
                putString("MyYunXinAccount", smsLoginBean.getData().getMemberUser().getYunXinAccount());
            }
            if (smsLoginBean.getData().getMemberUser().getYunXinUid() != null) {
                // putLong takes a primitive, so the uid is unboxed here; the null check above is
                // what keeps that unboxing from throwing.
                putLong("rtcUid", smsLoginBean.getData().getMemberUser().getYunXinUid());
            }

            saveMember(smsLoginBean.getData().getMemberUser());
        }
    }

    /**
     * One shared Gson instance serialises every object passed to saveObject and deserialises every
     * object read by getObject.
     */
    public static final Gson gson = new Gson();

    public static void saveMember(MemberUserBean user) {
        // Stored as JSON under the memberuser key; getMember reads the same key back into a
        // MemberUserBean.
        saveObject("memberuser", user);
    }

    public static MemberUserBean getMember() {
        return getObject("memberuser", MemberUserBean.class);
    }


    @SuppressLint("CheckResult")
    public static void setUserPre(String userId, MemberUserBean respData) {
        log.error("登录聊天服务器成功！" + userId);
        // The stored id comes from respData.getId(), not from the userId argument, which is only
        // logged.
        setUserId(respData.getId() + "");
        putString("yunxinToken", respData.getYunXinToken());
        saveMember(respData);
    }

    public static <T> void saveObject(String key, T obj) {
        // Gson turns a null obj into the JSON text null, which getObject later parses back to
        // null.
        String userJson = gson.toJson(obj);
        editor.putString(key, userJson).apply();
        editor.commit();
    }

    // 获取对象
    public static <T> T getObject(String key, Class<T> classOfT) {
        // The null default separates a missing key from stored JSON, so an absent key returns null
        // instead of being passed to fromJson.
        String userJson = sharedPreferences.getString(key, null);
        if (userJson != null) {
            // fromJson throws JsonSyntaxException when the stored text is not valid JSON for
            // classOfT.
            return gson.fromJson(userJson, classOfT);
        }
        return null;
    }
}
