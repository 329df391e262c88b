package com.dorreno.bwyysc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dorreno.bwyysc.testing.AppDriver;
import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the backend stand-in on loopback, then the app from its launcher
 * activity, each screen it reaches written as a PNG under target/screens. Without a stored login
 * it agrees to the privacy policy and goes to login; with -Dstart.login=mobile:password it stores
 * that login first (the account is created on the backend if it does not exist) and reaches the
 * main screen, whose four tabs it shows one by one. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void start() throws IOException {
        AppDriver app = new AppDriver();
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            String[] parts = login.split(":", 2);
            if (app.accounts().byMobile(parts[0]) == null) {
                app.registeredUser(parts[0], parts[1], "用户" + parts[0].substring(7), 1);
            }
            app.storeLogin(parts[0], parts[1]);
        }
        Activity entrance = app.launchApp();
        shot(entrance, "entrance");
        Dialog privacy = AppDriver.latestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.sure_policy_btn).performClick();
            app.settle();
        }
        if (login.isEmpty()) {
            Activity join = app.waitForActivity(JoinYueMianActivity.class);
            shot(join, "join");
            join.findViewById(R.id.rl_check_click).performClick();
            join.findViewById(R.id.join_btn).performClick();
            shot(app.waitForActivity(LoginActivity.class), "login");
        } else {
            MainActivity2 main = app.waitForActivity(MainActivity2.class);
            for (int tab = 0; tab < MainActivity2.TITLES.length; tab++) {
                main.binding.tabLayout.getTabAt(tab).select();
                app.settle();
                shot(main, "main-" + tab);
            }
        }
        System.out.println("backend requests: " + app.backend.requests());
    }

    /** Draws the activity's window, and a dialog showing over it, into target/screens/NN-name.png. */
    private void shot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = AppDriver.latestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
    }
}
