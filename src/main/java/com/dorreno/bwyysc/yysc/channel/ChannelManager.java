package com.dorreno.bwyysc.yysc.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 渠道管理器
 *
 */
public class ChannelManager {
    public static final String TAG = "ChannelManager";
    public static final String CHANNEL_KEY = "CHANNEL";
    
    // 当前渠道
    public static String currentChannel;
    public static boolean initialized = false;
    
    /**
     * 初始化渠道管理器
     * @param context Application Context
     */
    public static void init(Context context) {
        if (initialized) {
            return;
        }
        
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            
            // A manifest without meta-data gives a null bundle, so the channel falls back to
            // "default". If the lookup throws, currentChannel becomes "default" but initialized
            // stays false. getCurrentChannel then still throws, and a later init tries again.
            currentChannel = bundle != null ? bundle.getString(CHANNEL_KEY, "default") : "default";
            
            initialized = true;
            
        } catch (Exception e) {
            currentChannel = "default";
        }
    }
    
    /**
     * 获取当前渠道
     * @return 当前渠道标识
     */
    public static String getCurrentChannel() {
        // init must succeed first. isChannel, isGoogle, isHuawei and isXiaomi all throw until it
        // does.
        if (!initialized) {
            throw new IllegalStateException("ChannelManager未初始化，请先调用init()方法");
        }
        return currentChannel;
    }
    
    /**
     * 检查是否是指定渠道
     * @param channel 渠道标识
     * @return 是否是指定渠道
     */
    public static boolean isChannel(String channel) {
        // After a successful init the channel is never null, because the missing key falls back to
        // "default", so equals is called on a non-null value.
        return getCurrentChannel().equals(channel);
    }
    
    /**
     * 检查是否是Google渠道
     * @return 是否是Google渠道
     */
    public static boolean isGoogle() {
        return isChannel("google");
    }
    
    /**
     * 检查是否是华为渠道
     * @return 是否是华为渠道
     */
    public static boolean isHuawei() {
        return isChannel("huawei");
    }
    
    /**
     * 检查是否是小米渠道
     * @return 是否是小米渠道
     */
    public static boolean isXiaomi() {
        return isChannel("xiaomi");
    }
}
