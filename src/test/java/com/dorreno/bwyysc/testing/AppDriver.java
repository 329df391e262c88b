package com.dorreno.bwyysc.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.RuntimeEnvironment;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.bean.LoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.Cloud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import backend.Accounts;
import backend.Backend;

/**
 * Runs the app as Android would under Robolectric, its host: starts the backend stand-in, launches
 * activities from the intents the app itself starts, and runs the main looper (and its clock)
 * while background work such as HTTP calls completes.
 */
public final class AppDriver {

    public final Backend backend;
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    public Activity current;

    public AppDriver() {
        // The host's real process id, so that the app's trace check reads this process's status.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        backend = Backend.start();
        backend.reset();
        Cloud.reset();
        newProcessEventBus();
        // a new process: no click in the last second (the app's static double-click guard, and
        // the media picker's, which would read Robolectric's restarted clock as a double tap)
        com.dorreno.bwyysc.yysc.utils.HelperUtils.lastClickTime = 0;
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public Accounts accounts() {
        return backend.area(Accounts.class);
    }

    /** An account whose profile is complete, as after sign-up. */
    public Accounts.User registeredUser(String mobile, String password, String nickname, int sex) {
        Accounts.User u = accounts().createAccount(mobile, password);
        JsonObject p = u.profile;
        p.addProperty("nickname", nickname);
        p.addProperty("sex", sex);
        p.addProperty("birthday", "1995-05-20");
        p.addProperty("signUpCompleted", 1);
        p.addProperty("channel", CommonConstant.umengChannel);
        return u;
    }

    /** Stores a login as the app does after one, and the privacy consent given before it. */
    public SmsLoginBean storeLogin(String mobile, String password) {
        ArrayList<String> include = new ArrayList<>();
        include.add("memberUser");
        SmsLoginBean bean = IHttpClient.getInstance().getApi(HailiaoLoginApi.class)
                .Login(new LoginBodyBean(mobile, password, include)).blockingFirst();
        SharedUtil.setFirstflag("1");
        SharedUtil.setUseragree("1");
        SharedUtil.afterLogin(bean);
        SharedUtil.putBoolean("is-complete-userinfo", true);
        SharedUtil.setUserPre(bean.getData().getMemberUser().getYunXinAccount(), bean.getData().getMemberUser());
        return bean;
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    public Activity launchApp() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            current = controller.get();
            settle();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity the app started last; null if it started none. */
    public Activity followNext() {
        Intent next = null;
        Intent i;
        while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
            next = i;
        }
        return next == null ? null : launch(next);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /** Lets pending work finish: runs the looper for a while of real and looper time. */
    public void settle() {
        for (int i = 0; i < 15; i++) {
            step();
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows started activities until one of the given type is on top. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitForActivity(Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            if (type.isInstance(current)) {
                return true;
            }
            Intent next = shadowOf(app()).peekNextStartedActivity();
            if (next != null) {
                followNext();
            }
            return type.isInstance(current);
        });
        return (T) current;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Both views show on the screen, the first wholly above the second. */
    public static void assertAbove(View upper, View lower) {
        int[] u = new int[2];
        int[] l = new int[2];
        upper.getLocationOnScreen(u);
        lower.getLocationOnScreen(l);
        if (!upper.isShown() || !lower.isShown() || upper.getHeight() == 0 || lower.getHeight() == 0
                || u[1] + upper.getHeight() > l[1]) {
            throw new AssertionError("not one above the other: " + upper + " at " + u[1] + "+" + upper.getHeight()
                    + ", " + lower + " at " + l[1] + "+" + lower.getHeight());
        }
    }

    public void click(View view) {
        view.performClick();
        settle();
    }

    public void type(TextView view, String text) {
        view.setText(text);
    }

    public <V extends View> V find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * A user who agreed to the privacy policy before but holds no login: the app starts on
     * JoinYueMianActivity, where the user ticks the terms and goes on to LoginActivity.
     */
    public LoginActivity openLogin() {
        SharedUtil.setFirstflag("1");
        SharedUtil.setUseragree("1");
        launchApp();
        JoinYueMianActivity join = waitForActivity(JoinYueMianActivity.class);
        click(join.binding.rlCheckClick);
        click(join.binding.joinBtn);
        return waitForActivity(LoginActivity.class);
    }

    /** The app ignores a second tap within a second (HelperUtils.isFastClick2): the user waits. */
    public void waitASecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The process-wide EventBus starts empty, as in a new process: Robolectric finishes the
     * activities of earlier tests but never destroys them, so they would stay subscribed to it
     * (and answer LoginOutEvent and the like in place of the current screens).
     */
    private static void newProcessEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Back on the newest screen still open after the ones on top finished: those are destroyed
     * and it resumes, as Android does.
     */
    public Activity back() {
        ActivityController<? extends Activity> top = null;
        for (ActivityController<? extends Activity> c : started) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                c.pause().stop().destroy();
            } else if (!a.isFinishing()) {
                top = c;
            }
        }
        if (top == null) {
            throw new AssertionError("no screen left open");
        }
        top.pause().stop().restart().start().resume();
        current = top.get();
        settle();
        return current;
    }

    /**
     * The user picks this file in the media picker the app opened (PictureSelector): the picker's
     * screen is taken off the started list and the picker's result listener gets the file.
     */
    public void pickMedia(java.io.File file, String mimeType) {
        Intent picker = shadowOf(app()).getNextStartedActivity();
        if (picker == null || !picker.getComponent().getClassName().startsWith("com.luck.picture.lib")) {
            throw new AssertionError("no media picker open: " + picker);
        }
        com.luck.picture.lib.entity.LocalMedia media =
                com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(file.getPath(), mimeType);
        media.setRealPath(file.getPath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new ArrayList<>();
        result.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig()
                .onResultCallListener.onResult(result);
        settle();
    }

    /**
     * The user grants these permissions in the system settings; all-files access is asked of the
     * package that owns the app's uid on the device's shared storage, which the device knows.
     */
    public void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app().getPackageManager()).setPackagesForUid(app().getApplicationInfo().uid, app().getPackageName());
    }

    /** The fragment of that type the activity shows (in its pagers too), once its view exists. */
    public <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            found[0] = find(activity.getSupportFragmentManager(), type);
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
