/*
 * Bootstraps each app process. Every start installs an RxJava error handler, publishes the
 * instance and initializes SharedUtil, then branches on the process name. The process named after
 * the package sets up the beauty modules and the analytics pre-init, and, once a user agreement
 * value is stored, the analytics SDK and DemoHelper. The ":pushcore" process starts push and
 * verification on the background pool. Shared statics give other code the app, the main thread and
 * a worker pool, and activityList tracks open activities under its own lock.
 */
package com.dorreno.bwyysc.yysc;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.utils.BaiduMapInitializer;
import com.dorreno.bwyysc.yysc.utils.DebuggerUtils;
import com.dorreno.bwyysc.yysc.utils.DefaultSelectedUtils;
import com.dorreno.bwyysc.yysc.utils.DeviceUUIDUtils;
import com.dorreno.bwyysc.yysc.utils.JVerificationHelper;
import com.dorreno.bwyysc.yysc.utils.ModuleSafeInitializer;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyApplication extends Application {

    public static final Logger log = LoggerFactory.getLogger(MyApplication.class);

    /**
     * Set by initEssentialSync near the start of onCreate; getApplication throws until then.
     */
    public static final AtomicReference<MyApplication> INSTANCE = new AtomicReference<>();
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Pool size is processors minus one, with a floor of two: 8 cores give 7 threads, and 2 or 1
     * cores give 2.
     */
    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors() - 1)
    );
    /**
     * Each accessor below synchronizes on the list itself; any direct use of this public field
     * must do the same.
     */
    public final List<Activity> activityList = new ArrayList<>();
    /**
     * Sticky: once the Espresso class is found it stays true, while a false result is re-checked
     * on every isRunningTest call.
     */
    public static final AtomicBoolean IS_RUNNING_TEST = new AtomicBoolean(false);
    public static final int BEAUTY_VERSION = 6;
    public final AtomicReference<String> processNameCache = new AtomicReference<>();

    public static MyApplication getApplication() {
        MyApplication app = INSTANCE.get();
        // Null means the call came before onCreate reached initEssentialSync.
        if (app == null) {
            throw new IllegalStateException("MyApplication 尚未初始化完成");
        }
        return app;
    }

    // Detects an Espresso test run by the presence of the Espresso class.
    public static boolean isRunningTest() {
        if (!IS_RUNNING_TEST.get()) {
            try {
                Class.forName("androidx.test.espresso.Espresso");
                IS_RUNNING_TEST.set(true);
            } catch (ClassNotFoundException e) {
                IS_RUNNING_TEST.set(false);
            }
        }
        return IS_RUNNING_TEST.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first so that errors from Rx chains started by any later step are logged
        // instead of going to RxJava's default handling.
        initRxJavaErrorHandler();
        // Each process runs onCreate separately. A process matching neither check below gets only
        // the RxJava handler and initEssentialSync.
        String processName = Application.getProcessName();
        log.info("MyApplication 创建，进程名称: {}", processName);
        initEssentialSync();
        if (isMainProcess(processName)) {
            initMainProcess();
        } else if (isPushProcess(processName)) {
            initPushProcess();
        }
    }

    public final void initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            // UndeliverableException wraps an error raised after the subscriber was gone;
            // unwrapping logs the real cause, and a wrapper with no cause is dropped silently.
            if (throwable instanceof UndeliverableException) {
                throwable = throwable.getCause();
            }
            if (throwable != null) {
                log.error("RxJava 未捕获异常", throwable);
            }
        });
    }

    public final void initMainProcess() {
        initNonMainThreadTasks();
        ActivityRouter.init("hailiao");
    }

    public final void initPushProcess() {
        log.info("开始初始化推送进程");
        // Push starts only once the agreement value is stored; with an empty value this process
        // does nothing further.
        if (!TextUtils.isEmpty(SharedUtil.getUseragree())) {
            submitBackgroundTask(this::initPush);
        }
    }

    public final void initEssentialSync() {
        // Must come before the next line, because getApplication reads INSTANCE and would throw
        // otherwise.
        INSTANCE.set(this);
        SharedUtil.init(getApplication());
        submitBackgroundTask(() -> DebuggerUtils.checkDebuggableInNotDebugModel(this));
    }

    public final void initNonMainThreadTasks() {
        initMeiYan();
        clearMeiYanShare();

        // When isDefaultCheck is false, analytics is only pre-initialized and JCollectionAuth
        // collection is switched off.
        if (!DefaultSelectedUtils.isDefaultCheck(getApplicationContext())) {
            UMConfigure.preInit(this, CommonConstant.umeng_key, null);
            JCollectionAuth.setAuth(this, false);
        }

        // Same agreement gate as initPushProcess: full analytics and DemoHelper start only when
        // SharedUtil holds a non-empty agreement value.
        if (!TextUtils.isEmpty(SharedUtil.getUseragree())) {
            initThirdPartySDKs();
            DemoHelper.getInstance().init(getApplicationContext());
        }
    }

    public final void initMeiYan() {
        ModuleSafeInitializer.initModuleSafely(this,
                "com.meishe.libmakeup.Utils.SharedCosmosUtil", "init");
        ModuleSafeInitializer.initModuleSafely(this,
                "com.meishe.libmsbeauty.utils.SharedBeautyUtil", "init");
    }

    public void initBaiduMap() {
        BaiduMapInitializer.initialize(this);
        log.info("百度地图初始化完成");
    }

    public void initThirdPartySDKs() {
        // A device UUID is generated and stored only when none is saved, so the value persists
        // across starts.
        if (TextUtils.isEmpty(SharedUtil.getUuid())) {
            DeviceUUIDUtils.getInstance().setUUIDtoSp();
        }
        initUmeng();
    }

    public final void initUmeng() {
        // getInitStatus prevents a second initialization if this method is reached again.
        if (!UMConfigure.getInitStatus()) {
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(this, CommonConstant.umeng_key, null,
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
            MobclickAgent.setCatchUncaughtExceptions(true);
            initWeChat();
            // The OAID arrives through a callback, and storing it is handed to the background
            // pool.
            UMConfigure.getOaid(this, oaid -> submitBackgroundTask(() -> {
                log.info("获取到UMeng OAID: {}", oaid);
                SharedUtil.setOaid(oaid);
            }));
        }
    }

    public final void initWeChat() {
        // Both settings go through ModuleSafeInitializer by class and method name, with the
        // parameter types given so the matching method is selected.
        ModuleSafeInitializer.initModuleSafely("com.umeng.socialize.PlatformConfig",
                "setWeixin", new Class[]{String.class, String.class},
                CommonConstant.wxAPPid, CommonConstant.wxAPPKey);
        ModuleSafeInitializer.initModuleSafely("com.umeng.socialize.PlatformConfig",
                "setWXFileProvider", new Class[]{String.class},
                "com.dianyan.hailiao.fileprovider");
        log.info("友盟第三方平台配置初始化完成");
    }

    public void initPush() {
        try {
            // Collection options are set before JPushInterface.init. Authorization is granted only
            // after init, then verification is set up and auto wakeup disabled.
            JPushInterface.setDebugMode(false);
            JPushInterface.setLbsEnable(this, false);
            JPushCollectControl config = new JPushCollectControl.Builder()
                    .appList(false)
                    .gps(false)
                    .build();
            JPushInterface.setCollectControl(this, config);
            JPushInterface.init(getApplicationContext());
            JCollectionAuth.setAuth(getApplicationContext(), true);
            initJVerification();
            JCollectionAuth.enableAutoWakeup(getApplicationContext(), false);
            log.info("推送服务初始化完成");
        } catch (Exception e) {
            log.error("推送初始化异常", e);
        }
    }

    public final void initJVerification() {
        JVerificationHelper.initialize(this, 5000,
                new JVerificationHelper.VerifyCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        log.info("极光认证初始化完成，code: {}, msg: {}", code, msg);
                    }
                });
    }

    // Clears the beauty module caches once when the stored version is older than BEAUTY_VERSION.
    public final void clearMeiYanShare() {
        try {
            // Example: a stored 5 is below 6, so both caches are cleared and 6 is written. On the
            // next start 6 is not below 6, so the block is skipped; raising BEAUTY_VERSION
            // triggers one more clear.
            if (SharedUtil.getInt("BEAUTY_VERSION") < BEAUTY_VERSION) {
                ModuleSafeInitializer.clearModuleSafely(
                        "com.meishe.libmakeup.Utils.SharedCosmosUtil", "clear");
                ModuleSafeInitializer.clearModuleSafely(
                        "com.meishe.libmsbeauty.utils.SharedBeautyUtil", "clear");
                // Written only after both clears return, so an exception before this line leaves
                // the old version and the clear repeats on the next start.
                SharedUtil.putInt("BEAUTY_VERSION", BEAUTY_VERSION);
                log.info("美颜缓存已清理，版本更新至: {}", BEAUTY_VERSION);
            }
        } catch (Exception e) {
            log.error("清理美颜缓存异常", e);
        }
    }

    // Reads the current process name from /proc/<pid>/cmdline and caches it.
    @Nullable
    public String getProcessName2() {
        String cached = processNameCache.get();
        if (cached != null) {
            return cached;
        }
        try {
            // cmdline holds the name followed by NUL bytes. readLine stops only at a line break,
            // and trim removes the NULs because they are below U+0020.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String processName = reader.readLine().trim();
                processNameCache.set(processName);
                return processName;
            }
        } catch (Exception e) {
            log.error("获取进程名称异常", e);
            // After a failure the empty string is cached, so later calls return "" rather than
            // null or a retry.
            processNameCache.set("");
            return null;
        }
    }

    public final boolean isMainProcess(@Nullable String processName) {
        // A null or empty name matches neither check. The main process is exactly the package
        // name, and a ":pushcore" suffix marks the push process.
        return !TextUtils.isEmpty(processName)
                && processName.equals(getPackageName());
    }

    public final boolean isPushProcess(@Nullable String processName) {
        return !TextUtils.isEmpty(processName)
                && processName.endsWith(":pushcore");
    }

    public final void submitBackgroundTask(@NonNull Runnable task) {
        // Catching Exception keeps a failing task from reaching the pool thread's
        // uncaught-exception handler; Errors still propagate.
        BACKGROUND_EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                log.error("后台任务执行异常", e);
            }
        });
    }

    public final void postToMainThreadDelayed(@NonNull Runnable task, long delayMs) {
        MAIN_HANDLER.postDelayed(() -> {
            try {
                task.run();
            } catch (Exception e) {
                log.error("主线程延迟任务执行异常", e);
            }
        }, delayMs);
    }

    public void addActivity(Activity activity) {
        synchronized (activityList) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityList) {
            activityList.remove(activity);
        }
    }

    public void finishAllActivities() {
        synchronized (activityList) {
            // Iterating a copy keeps the loop unaffected by changes to activityList made during
            // finish().
            for (Activity activity : new ArrayList<>(activityList)) {
                // Activities already finishing are skipped, and from API 29 destroyed ones are
                // skipped too. On API 28, a destroyed activity that is not finishing still gets
                // finish().
                if (!activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !activity.isDestroyed())) {
                    activity.finish();
                }
            }
            activityList.clear();
        }
    }

    @NonNull
    public List<Activity> getActivityList() {
        synchronized (activityList) {
            // Returns a snapshot, so callers can iterate it without holding the lock.
            return new ArrayList<>(activityList);
        }
    }

    public final void initMainThreadOnlyTasks() {}

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Activities are finished first, then the pool drains, then pending main-thread callbacks
        // are dropped.
        finishAllActivities();
        shutdownExecutorService();
        MAIN_HANDLER.removeCallbacksAndMessages(null);
        log.info("MyApplication 已终止，资源已清理");
    }

    public final void shutdownExecutorService() {
        ExecutorService executor = BACKGROUND_EXECUTOR;
        // The executor is static and never recreated. After shutdown, later submitBackgroundTask
        // calls are rejected with RejectedExecutionException.
        if (!executor.isShutdown()) {
            executor.shutdown();
            try {
                // Blocks the calling thread for up to 10 seconds, then interrupts whatever is
                // still running.
                if (!executor.awaitTermination(10, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                BACKGROUND_EXECUTOR.shutdownNow();
                // Restores the interrupt flag, which was cleared when InterruptedException was
                // thrown.
                Thread.currentThread().interrupt();
            }
        }
    }
}
