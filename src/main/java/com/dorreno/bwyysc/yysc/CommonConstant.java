package com.dorreno.bwyysc.yysc;

/**
 * App-wide constants.
 *
 * The keys of outside services are configuration values of the release build. No working key is
 * kept in the source: each one below is a placeholder that must be replaced for a real build.
 */
public class CommonConstant {

    /**
     * JPush app key. It also goes to the server in the login, sms, mobile and profile bodies.
     */
    public static final String jpushAppKey = "JPUSH_APP_KEY_PLACEHOLDER";

    /**
     * Umeng app key for UMConfigure.preInit / init.
     */
    public static final String umeng_key = "UMENG_APP_KEY_PLACEHOLDER";

    /**
     * WeChat open platform app id and secret. The app id is also sent as the pay channel app id of
     * an in-app WeChat order.
     */
    public static final String wxAPPid = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String wxAPPKey = "WECHAT_APP_SECRET_PLACEHOLDER";

    /**
     * NetEase IM / RTC app key of the release environment.
     */
    public static final String yunxinKeyRelease = "YUNXIN_APP_KEY_PLACEHOLDER";

    /**
     * Channel name: sent as the "channel" header and the sign-up channel. It is the channel the
     * application starts ActivityRouter with and the CHANNEL meta-data of the manifest. The
     * "oppo" branches of the screens apply only to an oppo build.
     */
    public static final String umengChannel = "hailiao";

    /**
     * In-app WeChat functions: WeChat pay through the WeChat SDK ("wx_app") and sharing to WeChat
     * and Moments. This build has no WeChat SDK and no WeChat pay callback activity, so WeChat is
     * paid through its H5 page ("wx_wap", after which the recharge screens reload on resume) and
     * the two WeChat share entries are hidden.
     */
    public static final boolean showFun = false;

    /**
     * Beauty filter entries (profile menu, call screens). The "hailiao" channel routes to the
     * default BeautySetActivity and MyP2PCallFragmentActivity, which carry no beauty panel, so the
     * entries stay hidden.
     */
    public static final boolean showMeiyan = false;
}
