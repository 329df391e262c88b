/*
 * Ends the process with System.exit(0) if it finds a debuggable build, an attached debugger, a
 * tracing process, an emulator or a rooted device. checkDebuggableInNotDebugModel runs the one-off
 * checks and starts a thread that checks for a debugger or tracer every 300 ms. isUnderTraced
 * reads the kernel status file of this process and looks for a non-zero TracerPid.
 */
package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class DebuggerUtils {

    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            // FLAG_DEBUGGABLE reflects the manifest's debuggable setting, so a debug build exits
            // right at this check.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true;
            }
        } catch (Exception e) {

        }
        return debuggable;
    }

    public static void checkDebuggableInNotDebugModel(final Context context) {
        if (isDebuggable(context)) {
            System.exit(0);
        }

        // The loop has no exit condition. An interrupt is only printed, and checking goes on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(300);

                        if (Debug.isDebuggerConnected()) {
                            System.exit(0);
                        }

                        if (isUnderTraced()) {
                            System.exit(0);
                        }


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, "SafeGuardThread").start();


        // These checks run after the thread has started, so the thread is already checking while
        // they execute.
        if (EmulatorDetectUtil.isEmulatorFromAll(context)) {
            System.exit(0);
        }

        if (RootChecker.isDeviceRooted()) {
            System.exit(0);
        }

        if (isUnderTraced()) {
            System.exit(0);
        }
    }


    // 读取 /proc/<pid>/status 中的 TracerPid，非0表示进程正被跟踪
    public static boolean isUnderTraced() {
        Locale locale = Locale.US;
        String statusPath = String.format(locale, "/proc/%d/status", Process.myPid());
        try {
            File statusFile = new File(statusPath);
            BufferedReader reader = new BufferedReader(new FileReader(statusFile));
            String line = null;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    // Example: "TracerPid:\t1234" splits into two parts, and the trimmed 1234
                    // returns true. "TracerPid:\t0" keeps scanning.
                    String[] involvedBits = line.split(":");
                    if (involvedBits.length != 2) {
                        continue;
                    }

                    int tracerId = Integer.parseInt(involvedBits[1].trim());
                    if (tracerId != 0) {
                        return true;
                    }
                }
            }
            reader.close();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
