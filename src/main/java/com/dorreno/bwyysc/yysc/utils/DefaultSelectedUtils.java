/*
 * Turns the stored member's channel string into feature switches. Most methods return true only
 * when the channel starts with "zhubo". showWealthCharm also requires sex 2, isShowCharges returns
 * the opposite, and isDefaultCheck is always false. Each call reads SharedUtil.getMember() again,
 * so results follow the member that is stored at that moment. The Context parameters are not used.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;

import com.dorreno.bwyysc.yysc.bean.MemberUserBean;

public class DefaultSelectedUtils {


    public static boolean showRecharge(Context context) {
        String channelStr = SharedUtil.getMember().getChannel();
        // startsWith is case-sensitive: "zhubo_01" gives true and "Zhubo" gives false. A null
        // member or channel throws NullPointerException.
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean isAnalysis() {
        String channelStr = SharedUtil.getMember().getChannel();
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean isShowSettingHiWord() {
        String channelStr = SharedUtil.getMember().getChannel();
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean isShowShare() {
        String channelStr = SharedUtil.getMember().getChannel();
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean showWealthCharm(Context context) {
        MemberUserBean memberUserBean = SharedUtil.getMember();
        String channelStr = memberUserBean.getChannel();
        // Both conditions must hold: a "zhubo" channel with sex 1 gives false.
        if (channelStr.startsWith("zhubo") && memberUserBean.getSex() == 2) {
            return true;
        }
        return false;
    }

    public static boolean showVoiceHi(Context context) {
        String channelStr = SharedUtil.getMember().getChannel();
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean showOneKeyHI() {
        String channelStr = SharedUtil.getMember().getChannel();
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean isSentCall() {
        String channelStr = SharedUtil.getMember().getChannel();
        if (channelStr.startsWith("zhubo")) {
            return true;
        }
        return false;
    }

    public static boolean isDefaultCheck(Context context) {
        return false;
    }

    public static boolean isShowCharges() {
        // The exact complement of the channel test used above: false for "zhubo" channels, true
        // otherwise.
        return !SharedUtil.getMember().getChannel().startsWith("zhubo");
    }
}
