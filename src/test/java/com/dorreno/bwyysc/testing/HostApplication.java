package com.dorreno.bwyysc.testing;

import com.dorreno.bwyysc.yysc.MyApplication;

/**
 * The app's MyApplication as Robolectric's host runs it. Robolectric calls onTerminate after every
 * test but keeps the JVM, and with it MyApplication's static background executor, which onTerminate
 * shuts down for good; on a device the process ends there instead. So here onTerminate only
 * closes the activities, and the next test's application finds the executor running.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onTerminate() {
        finishAllActivities();
    }
}
