package com.dorreno.bwyysc.yunxin;

import android.content.Context;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.netease.nimlib.sdk.SDKOptions;

/**
 * IM options for DemoHelper.initUIKit: the app's Yunxin key (the one the call kit also gets as its
 * RTC key) and conversations kept by the conversation service, which the conversation list and the
 * stick-top switch in ChatSettingNormalActivity use.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.appKey = CommonConstant.yunxinKeyRelease;
        options.enableV2CloudConversation = true;
        return options;
    }
}
