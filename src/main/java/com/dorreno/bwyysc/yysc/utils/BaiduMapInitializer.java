/*
 * Checks once, when the class loads, whether the Baidu Map SDK class can be found, and if so sets
 * up the SDK entirely through reflection, so this code has no compile-time link to the SDK. The
 * flag set by the static block controls whether initialize does anything, and isAvailable reports
 * that flag. initialize needs a Context, and any reflective failure is caught and logged.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 百度地图SDK初始化辅助类
 */
public class BaiduMapInitializer {
    public static final Logger log = LoggerFactory.getLogger(BaiduMapInitializer.class);
    
    /**
     * Only the static block below writes this, but it is public and non-final, so other code can
     * still overwrite it.
     */
    public static boolean isBaiduMapAvailable = false;

    static {
        try {
            // Only whether the class loads matters here; the class reference is thrown away.
            Class.forName("com.baidu.mapapi.SDKInitializer");
            isBaiduMapAvailable = true;
        } catch (ClassNotFoundException e) {
            isBaiduMapAvailable = false;
        }
    }

    /**
     * 初始化百度地图SDK
     * 如果SDK未加载，会跳过初始化
     */
    public static void initialize(Context context) {
        if (!isBaiduMapAvailable) {
            log.info("BaiduMapInitializer百度地图SDK未加载，跳过初始化");
            return;
        }

        try {
            // Looked up again because the static block does not keep the Class object.
            Class<?> sdkInitializerClass = Class.forName("com.baidu.mapapi.SDKInitializer");
            
            // 设置隐私政策同意
            sdkInitializerClass.getMethod("setAgreePrivacy", Context.class, boolean.class)
                .invoke(null, context, true);
            
            // 初始化地图SDK
            sdkInitializerClass.getMethod("initialize", Context.class).invoke(null, context);
            
            // 设置地图坐标类型
            Class<?> coordTypeClass = Class.forName("com.baidu.mapapi.CoordType");
            // The calls run in order: privacy consent, then initialize, then the coordinate type.
            // If a later step throws, the earlier ones have already taken effect.
            sdkInitializerClass.getMethod("setCoordType", coordTypeClass)
                .invoke(null, Enum.valueOf((Class<Enum>) coordTypeClass, "GCJ02"));
            
            log.info("BaiduMapInitializer百度地图SDK初始化成功");
        } catch (Exception e) {
            log.info("BaiduMapInitializer百度地图SDK初始化失败", e);
        }
    }

    /**
     * 检查百度地图SDK是否可用
     */
    public static boolean isAvailable() {
        return isBaiduMapAvailable;
    }
}
