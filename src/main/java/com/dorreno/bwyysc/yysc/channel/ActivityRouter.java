/*
 * Resolves a short string key such as "MainActivity2" to the Activity class to open, so that a
 * build channel can swap in a replacement class. The static block fills CHANNEL_ACTIVITY_MAP with
 * class names for each channel. init then puts five compiled default classes into fallbackMap and
 * activityMap, overlays the channel's entries by loading each name with Class.forName, and marks
 * the router ready. init must run before any lookup, because activityMap starts empty and
 * getActivityClass throws for any key it lacks. The startActivity overloads build an Intent
 * through createIntent, add flags or extras, launch it, and log any failure rather than rethrow
 * it.
 */
package com.dorreno.bwyysc.yysc.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.easeim.ui.MyP2PCallFragmentActivity;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.profile.view.BeautySetActivity;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 渠道化Activity路由器
 *
 */
public class ActivityRouter {
    public static final String TAG = "ActivityRouter";
    public static final Logger log = LoggerFactory.getLogger(ActivityRouter.class);
    
    // 存储Activity key到类的映射
    public static final Map<String, Class<?>> activityMap = new java.util.HashMap<>();
    
    // 存储默认的Activity映射（作为兜底）
    public static final Map<String, Class<?>> fallbackMap = new java.util.HashMap<>();
    
    // 静态初始化标志
    public static boolean isInitialized = false;
    
    // 渠道Activity映射配置
    public static final Map<String, Map<String, String>> CHANNEL_ACTIVITY_MAP = new java.util.HashMap<>();
    
    static {
        // 初始化渠道Activity映射
        Map<String, String> meiyanChannelConfig = new java.util.HashMap<>();
        // Values are fully qualified names rather than class literals, so these classes need not
        // exist at compile time; a name that fails to load during init leaves the default class on
        // that key.
        meiyanChannelConfig.put("BeautySetActivity", "com.dorreno.bwyysc.yysc.profile.view.LiaohaiBeautySetActivity");
        meiyanChannelConfig.put("MyP2PCallFragmentActivity", "com.dorreno.bwyysc.yysc.easeim.ui.LiaohaiMyP2PCallFragmentActivity");
        meiyanChannelConfig.put("JoinYueMianActivity", "com.dorreno.bwyysc.yysc.login.view.LiaohaiJoinYueMianActivity");
        meiyanChannelConfig.put("InvoteUserActivity", "com.dorreno.bwyysc.yysc.profile.view.invite.LiaohaiInvoteUserActivity");
        // The map built as meiyanChannelConfig is stored under "liaohai"; it overrides four of the
        // five default keys and leaves MainActivity2 on its default.
        CHANNEL_ACTIVITY_MAP.put("liaohai", meiyanChannelConfig);
        //删除美颜
        Map<String, String> delmeiyanChannelConfig = new java.util.HashMap<>();
        delmeiyanChannelConfig.put("JoinYueMianActivity", "com.dorreno.bwyysc.yysc.login.view.LiaohaiDelMeiyanJoinYueMianActivity");
        delmeiyanChannelConfig.put("InvoteUserActivity", "com.dorreno.bwyysc.yysc.profile.view.invite.LiaohaiDelMeiyanInvoteUserActivity");
        delmeiyanChannelConfig.put("MainActivity2", "com.dorreno.bwyysc.yysc.LiaohaiDelMeiyanMainActivity2");
        CHANNEL_ACTIVITY_MAP.put("liaohai_delmeiyan", delmeiyanChannelConfig);

        Map<String, String> liaohai_webutilChannelConfig = new java.util.HashMap<>();
        liaohai_webutilChannelConfig.put("MainActivity2", "com.dorreno.bwyysc.yysc.HailiaoWebutilMainActivity2");
        // For "hailiao_webutil" only MainActivity2 is replaced; the other four keys resolve to the
        // defaults.
        CHANNEL_ACTIVITY_MAP.put("hailiao_webutil", liaohai_webutilChannelConfig);
    }
    
    /**
     * 注册兜底的Activity类（作为默认选项）
     */
    public static void registerFallbackActivities() {
        // 注册所有兜底的Activity类
        fallbackMap.put("BeautySetActivity", BeautySetActivity.class);
        // Every channel config above uses only keys from this list, so after init activityMap
        // holds exactly these five keys.
        fallbackMap.put("MyP2PCallFragmentActivity", MyP2PCallFragmentActivity.class);
        fallbackMap.put("JoinYueMianActivity", JoinYueMianActivity.class);
        fallbackMap.put("InvoteUserActivity", InvoteUserActivity.class);
        fallbackMap.put("MainActivity2", MainActivity2.class);
    }
    
    /**
     * 初始化Activity路由器
     */
    public static void init(String channel) {
        // Only the first call does any work; a later call with a different channel returns here
        // and keeps the first channel's mapping.
        if (isInitialized) {
            return;
        }
        
        log.error("初始化ActivityRouter，当前渠道: " + channel);
        
        // 清空现有映射
        activityMap.clear();
        fallbackMap.clear();
        
        // 注册兜底的Activity
        registerFallbackActivities();
        
        // 根据渠道注册Activity
        registerChannelActivities(channel);
        
        // 校验注册结果
        validateRegistration();
        
        // The flag is set only after every step returns; if Class.forName throws an error other
        // than ClassNotFoundException, the error escapes init, the flag stays false, and the next
        // call tries again.
        isInitialized = true;
        log.error("ActivityRouter初始化完成");
    }
    
    /**
     * 根据渠道注册Activity
     */
    public static void registerChannelActivities(String channel) {
        // 先复制所有兜底的Activity
        activityMap.putAll(fallbackMap);
        
        // 获取当前渠道的配置
        Map<String, String> channelConfig = CHANNEL_ACTIVITY_MAP.get(channel);
        // An unconfigured or null channel, for example "default", leaves activityMap holding the
        // five fallback entries copied above.
        if (channelConfig == null) {
            log.error("渠道 " + channel + " 没有特定配置，使用默认Activity");
            return;
        }
        
        // 遍历渠道配置，使用反射动态注册
        for (Map.Entry<String, String> entry : channelConfig.entrySet()) {
            String key = entry.getKey();
            String className = entry.getValue();
            
            try {
                // 动态加载类
                Class<?> clazz = Class.forName(className);
                activityMap.put(key, clazz);
                log.error("渠道替换成功: " + key + " -> " + className);
            } catch (ClassNotFoundException e) {
                // 类不存在时，使用对应的兜底类
                Class<?> fallbackClass = fallbackMap.get(key);
                // putAll already copied fallbackClass in, so this put keeps the key on its
                // default; a key with no default gets no entry, and lookups for it throw.
                if (fallbackClass != null) {
                    activityMap.put(key, fallbackClass);
                    log.error("渠道特定类不存在，使用默认: " + key + " -> " + fallbackClass.getName());
                } else {
                    log.error("找不到默认类用于key: " + key);
                }
            }
        }
    }
    
    /**
     * 校验注册结果
     */
    public static void validateRegistration() {
        // Checks only that each default key is present; a failure is logged but never thrown, so
        // init still completes.
        for (String key : fallbackMap.keySet()) {
            if (!activityMap.containsKey(key)) {
                log.error("注册验证失败: key " + key + " 没有对应的Activity");
            }
        }
        log.error("注册验证通过，共注册 " + activityMap.size() + " 个Activity");
    }
    
    /**
     * 根据key获取Activity类
     */
    public static Class<?> getActivityClass(String key) {
        Class<?> activityClass = activityMap.get(key);
        if (activityClass == null) {
            log.error("未找到Activity: " + key);
            // Unknown keys, and every key looked up before init, end here; createIntent passes
            // this exception on, while the startActivity overloads catch and log it.
            throw new IllegalArgumentException("未知的Activity key: " + key);
        }
        return activityClass;
    }
    
    /**
     * 创建Intent
     */
    public static Intent createIntent(Context context, String key) {
        Class<?> activityClass = getActivityClass(key);
        return new Intent(context, activityClass);
    }
    
    /**
     * 启动Activity
     */
    public static void startActivity(Context context, String key) {
        // Any exception, whether from an unknown key or from the launch itself, is logged and
        // swallowed, so the caller gets no sign that the screen did not open.
        try {
            Intent intent = createIntent(context, key);
            context.startActivity(intent);
            log.error("启动Activity成功: " + key);
        } catch (Exception e) {
            log.error("启动Activity失败: " + key, e);
        }
    }
    
    /**
     * 启动Activity
     */
    public static void startActivity(Context context, String key,String json) {
        try {
            Intent intent = createIntent(context, key);
            // A non-Activity context such as an Application needs FLAG_ACTIVITY_NEW_TASK to start
            // an Activity; with an Activity context the new screen joins the caller's task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The receiving Activity must read this string under the extra name "ext"; a null json
            // is stored as a null extra.
            intent.putExtra("ext",json);
            context.startActivity(intent);

            log.error("启动Activity成功: " + key);
        } catch (Exception e) {
            log.error("启动Activity失败: " + key, e);
        }
    }


    /**
     * 启动Activity
     */
    public static void startActivity(Context context, String key, Bundle bundle) {
        try {
            Intent intent = createIntent(context, key);
            intent.putExtras(bundle);

            context.startActivity(intent);
            log.error("启动Activity成功TT: " + key);
        } catch (Exception e) {
            log.error("启动Activity失败TT: " + key, e);
        }
    }

    /**
     * 启动Activity with flags
     */
    public static void startActivity(Context context, String key, Bundle bundle, int flag) {
        try {
            Intent intent = createIntent(context, key);
            intent.addFlags(flag);
            intent.putExtras(bundle);
            context.startActivity(intent);
            log.error("启动Activity成功PP: " + key);
        } catch (Exception e) {
            log.error("启动Activity失败PP: " + key, e);
        }
    }
    
    /**
     * 启动Activity（带ActivityResultLauncher）
     */
    public static void startActivity(Context context, String key, ActivityResultLauncher<Intent> launcher) {
        try {
            Intent intent = createIntent(context, key);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The result arrives at the callback registered with this launcher; context is used
            // here only to build the Intent and to choose the flag.
            launcher.launch(intent);
            log.error("启动Activity成功: " + key);
        } catch (Exception e) {
            log.error("启动Activity失败: " + key, e);
        }
    }
    
    /**
     * 启动Activity（带Intent flags）
     */
    public static void startActivity(Context context, String key, int flags) {
        try {
            Intent intent = createIntent(context, key);
            // createIntent returns an Intent with no flags, so after addFlags it carries exactly
            // the flags passed in.
            intent.addFlags(flags);
            context.startActivity(intent);
            log.error("启动Activity成功: " + key);
        } catch (Exception e) {
            log.error("启动Activity失败: " + key, e);
        }
    }
}
